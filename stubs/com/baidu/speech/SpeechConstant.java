package com.baidu.speech;

/**
 * Stand-in for the Baidu speech SDK's SpeechConstant: the command, event and parameter names
 * that the recogniser stand-in knows.
 */
public class SpeechConstant {

    public static final String ASR_START = "asr.start";
    public static final String ASR_STOP = "asr.stop";
    public static final String ASR_CANCEL = "asr.cancel";
    public static final String ASR_KWS_LOAD_ENGINE = "asr.kws.load";

    public static final String CALLBACK_EVENT_ASR_BEGIN = "asr.begin";
    public static final String CALLBACK_EVENT_ASR_END = "asr.end";
    public static final String CALLBACK_EVENT_ASR_PARTIAL = "asr.partial";
    public static final String CALLBACK_EVENT_ASR_FINISH = "asr.finish";
    public static final String CALLBACK_EVENT_ASR_VOLUME = "asr.volume";
    public static final String CALLBACK_EVENT_ASR_CANCEL = "asr.cancel";

    /** 1737: English model; any other: Chinese. */
    public static final String PID = "pid";
    /** VAD_TOUCH: record until ASR_STOP; otherwise recording ends at silence. */
    public static final String VAD = "vad";
    public static final String VAD_TOUCH = "touch";
    public static final String DECODER = "decoder";
    public static final String ACCEPT_AUDIO_VOLUME = "accept-audio-volume";
    /** With OUT_FILE: the recording is saved there as PCM. */
    public static final String ACCEPT_AUDIO_DATA = "accept-audio-data";
    public static final String OUT_FILE = "outfile";
}
