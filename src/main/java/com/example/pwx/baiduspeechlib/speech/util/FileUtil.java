package com.example.pwx.baiduspeechlib.speech.util;

import java.io.File;

public class FileUtil {

    /**
     * Creates the folder (with its parents) if it is missing; true when it exists afterwards.
     */
    public static boolean makeDir(String path) {
        File file = new File(path);
        return file.isDirectory() || file.mkdirs();
    }
}
