/*
 * Feeds the conversation screen and its history. Text is broadcast to the foreground UI as a chat
 * bubble and spoken through TTS. Answer records are written to a database on a background thread
 * that trims each language's history. response chains addAdapterItem and speech, while
 * addAnswerItem works independently.
 */
package com.example.pwx.demo.intelligentcontrol;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsUtil;
import com.example.pwx.demo.utl.AppUtil;

public class ConversationAddItemUtil {
    /**
     * Null or empty text is dropped, and nothing is sent while the app is in the background, so
     * those items never reach the list.
     */
    public static void addAdapterItem(Context context, String item) {
        if (!TextUtils.isEmpty(item)) {
            if (AppUtil.getInstance().isForeground(context)) {
                Intent intent = new Intent("action.speech.conversation.add.item");
                intent.putExtra("key.speech.conversation.add.item", item);
                context.sendBroadcast(intent);
            }
        }
    }

    public static void addAnswerItem(final BaseResponse result) {
        // Only failures while creating or starting the thread land in the catch; exceptions thrown
        // inside run are not caught by this block.
        try {
            // A new thread per call keeps database work off the caller's thread; concurrent calls
            // run in no fixed order.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ResposeDatabase.getInstance().getResponseDao().insertResponseResult(result);
                    // Counting and trimming use the current language index, so each language keeps
                    // its own history.
                    int languageType = CommonConfig.getLanguageTypeIndex();
                    int allRows = ResposeDatabase.getInstance().getResponseDao().getAllResponseResultCount(languageType);
                    // After an insert that makes 31 rows, the row with the smallest id is deleted,
                    // leaving 30; only one row goes per call.
                    if (allRows > 30) {
                        ResposeDatabase.getInstance().getResponseDao().deleteResponseResultByMinId(languageType);
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用语音合成并添加聊天气泡
     */
    public static void response(String content) {
        if (!TextUtils.isEmpty(content)) {
            // 添加聊天气泡
            addAdapterItem(SpeechInteractionApplication.getContext(), content);
            // 调用语音合成
            TtsUtil.getInstance().speak(content);
        }
    }
}
