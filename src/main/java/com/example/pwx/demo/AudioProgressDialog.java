/*
 * Wraps one Dialog built from dialog_audio_progress. showRecordingDialog clears the level and the
 * text before showing it, updateVoiceLevel sets the bar, and the countdown TextView is handed to
 * callers, who write the seconds into it themselves.
 */
package com.example.pwx.demo;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 录音动画：按住说话时显示音量和剩余秒数
 */
public class AudioProgressDialog {

    private final Dialog dialog;
    private final ProgressBar voiceLevel;
    private final TextView countDownShow;

    public AudioProgressDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_audio_progress);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        voiceLevel = dialog.findViewById(R.id.progress_voice_level);
        countDownShow = dialog.findViewById(R.id.tv_count_down);
    }

    public void showRecordingDialog() {
        voiceLevel.setProgress(0);
        countDownShow.setText("");
        dialog.show();
    }

    public void dismissDialog() {
        // Dismisses only a dialog that is showing, so calling this twice is harmless.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * level 0..100; values outside are shown as the nearest end
     */
    public void updateVoiceLevel(int level) {
        voiceLevel.setProgress(level);
    }

    public TextView getCountDownShow() {
        return countDownShow;
    }
}
