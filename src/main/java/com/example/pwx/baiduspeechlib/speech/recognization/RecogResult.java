/*
 * Holds the fields of one recogniser event, filled by parseJson. The defaults stand when a key is
 * missing or parsing fails: no texts, an empty type and description, and error 0. hasError and the
 * two result checks answer from these fields, so a malformed event reads as neither a result nor
 * an error.
 */
package com.example.pwx.baiduspeechlib.speech.recognization;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One result or finish event of the recogniser, parsed from its JSON parameters.
 */
public class RecogResult {

    private String[] resultsRecognition = new String[0];
    private String resultType = "";
    private int error;
    private String desc = "";

    public static RecogResult parseJson(String json) {
        RecogResult result = new RecogResult();
        try {
            JSONObject object = new JSONObject(json);
            // optInt and optString give 0 and "" for missing keys; e.g. {"error":3} yields error
            // 3, desc "" and type "".
            result.error = object.optInt("error");
            result.desc = object.optString("desc");
            result.resultType = object.optString("result_type");
            JSONArray array = object.optJSONArray("results_recognition");
            if (array != null) {
                result.resultsRecognition = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // If an element fails here, the exception is caught below; the fields set
                    // before it are kept, and the entries after it stay null.
                    result.resultsRecognition[i] = array.getString(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean hasError() {
        return error != 0;
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public String[] getResultsRecognition() {
        // Returns the internal array itself, so changes to it by a caller change this result.
        return resultsRecognition;
    }

    public int getError() {
        return error;
    }

    public String getDesc() {
        return desc;
    }
}
