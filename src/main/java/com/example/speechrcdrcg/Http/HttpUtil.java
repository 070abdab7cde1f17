/*
 * Posts JSON requests to the speech server over HttpURLConnection. runRecognizeMethod builds a
 * body with the device serial, request id, type, language, rate and base64 PCM, and posts it on
 * the caller's thread. runJsonPostMethod reads a file into a similar body and posts it on one
 * background thread. It hands the reply or the failure to the callback through a main-thread
 * handler. Both go through the private post method.
 */
package com.example.speechrcdrcg.Http;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the speech server: recognition of 16 kHz mono 16-bit PCM and upload of recorded
 * wake-up words. Requests are JSON with the audio in base64.
 */
public class HttpUtil {

    private static final String HOST = "http://203.0.113.10:8001";
    private static final String URL_RECOGNIZE = HOST + "/speech/recognize";
    private static final String URL_WAKEUP_WORDS = HOST + "/speech/wakeup_words";

    /**
     * Created lazily under the class lock in getInstance, so every caller shares one executor.
     */
    private static HttpUtil instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    /**
     * Uploads the PCM file at path. The file is read before this returns; the callback runs on
     * the main thread with the server's reply.
     */
    public void runJsonPostMethod(String sn, String rid, String type, String path,
            final IHttpCallbackListener callback) {
        final String body;
        try {
            body = new JSONObject().put("sn", sn).put("rid", rid).put("type", type)
                    .put("audio", Base64.encodeToString(readFile(path), Base64.NO_WRAP)).toString();
        } catch (IOException | JSONException e) {
            // A file or JSON failure is also posted through the main-thread handler, so the
            // callback runs later on the main thread, as it does for the other outcomes.
            mainHandler.post(() -> callback.onFailureCallBack(e));
            return;
        }
        // The single-thread executor sends uploads one after another, in call order.
        executor.execute(() -> {
            try {
                String result = post(URL_WAKEUP_WORDS, body);
                mainHandler.post(() -> callback.onSuccessCallBack(result));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onFailureCallBack(e));
            }
        });
    }

    /**
     * Recognises the audio and returns the server's reply ({"err_no", "result", ...}). Blocks:
     * call it off the main thread.
     */
    public String runRecognizeMethod(String sn, String rid, String type, String lan, byte[] pcm)
            throws IOException {
        try {
            return post(URL_RECOGNIZE, new JSONObject().put("sn", sn).put("rid", rid).put("type", type)
                    .put("lan", lan).put("rate", 16000)
                    .put("audio", Base64.encodeToString(pcm, Base64.NO_WRAP)).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String post(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Waits up to 10 s to connect and up to 30 s for each read of the reply.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes("UTF-8"));
            }
            // Any status other than 200 becomes an IOException that carries the code, so callers
            // treat it like a network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), "UTF-8");
            }
        } finally {
            // Disconnect runs on success and on failure alike, releasing the connection.
            connection.disconnect();
        }
    }

    private static byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8 KB blocks until read returns -1 at the end of the stream; a return of 0 also
        // ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
