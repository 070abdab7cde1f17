/*
 * Dialog that walks the user through saying the wake phrase three times and hands each recording
 * to UploadWakeupWordsService. Each attempt, in speakWakeupWords, asks for storage and audio
 * permissions, starts a countdown and starts the shared recogniser writing to a new timestamped
 * pcm file whose name is kept in pcmFileName. The recogniser listener then handles the final
 * result. A match raises speakTimes, updates the prompts and queues the file for upload. A
 * different phrase queues it with the type flag false and shows an error. An empty result or a
 * recogniser error deletes the file. speakTimes drives every prompt, and the restart button
 * resumes from it.
 */
package com.example.pwx.demo.recordwakeup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.baiduspeechlib.speech.SpeechWakeupWordsUtils;
import com.example.pwx.baiduspeechlib.speech.util.FileUtil;
import com.example.pwx.demo.R;
import com.example.pwx.demo.databinding.ActivitySetWakeupWordsBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.rxpermissions.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 唤醒词录制dialogfragment
 */
public class WakeUpWordsFragment extends DialogFragment {

    private ActivitySetWakeupWordsBinding binding;
    private RxPermissions rxPermissions;

    //录音次数计数
    private int speakTimes = 0;

    //录音文件名称
    private String pcmFileName = "outfile.pcm";

    /**
     * Countdown subscription, kept so that a new attempt and onDestroy can dispose the previous
     * one.
     */
    private Disposable mdDisposable;

    public static WakeUpWordsFragment getInstance(){
        return new WakeUpWordsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_set_wakeup_words, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Dialog width is 85% of the screen width, truncated to int: on a 1080 px wide screen
            // that is 918 px. The height wraps its content.
            dialog.getWindow().setLayout(((int) (dm.widthPixels * 0.85)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it ends through the cancel
        // or finish buttons.
        setCancelable(false);

        // Cancel label is taken from a string array indexed by the configured language.
        binding.tvCancel.setText(getResources().getStringArray(R.array.cancel)[CommonConfig.getLanguageTypeIndex()]);
        binding.tvCancel.setOnClickListener(v->{
            // Cancel just dismisses; onDismiss stops the recogniser, and files already queued stay
            // with the service.
            dismiss();
        });

        binding.contentTip.setVisibility(View.VISIBLE);
        binding.avi.setVisibility(View.VISIBLE);
        binding.resetLayout.setVisibility(View.GONE);

        binding.titleTip.setText(R.string.setting_wakeup_words_sound_tip);
        binding.contentTip.setText(R.string.setting_wakeup_words_content_tip);
        // Shows progress as matches over three, 0/3 at first.
        binding.timeCount.setText(speakTimes + "/" + 3);
        rxPermissions = new RxPermissions(getActivity());

        // The listener is set on a shared instance built from the application context, yet its
        // callbacks touch this fragment's binding; onDestroy removes it.
        SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).setSpeechStatusRecogListener(new SpeechWakeupWordsUtils.SpeechStatusRecogListener(){

            @Override
            public void onAsrBegin() {}

            @Override
            public void onAsrCancel() {}

            @Override
            public void onAsrEnd() {}

            @Override
            public void onAsrFinishError(int errorCode, String errorMessage, String descMessage) {
                // Re-enables the restart button that the click handler disabled, and shows the
                // retry layout.
                binding.restartBtn.setEnabled(true);
                binding.avi.setVisibility(View.GONE);
                binding.resetLayout.setVisibility(View.VISIBLE);
                //显示客户端错误
                binding.titleTip.setText(R.string.setting_wakeup_words_client_error_tip);
                binding.contentTip.setVisibility(View.GONE);
                // This attempt produced no usable recording, so its file is removed instead of
                // being uploaded.
                deleteEmptyPCM(pcmFileName);
            }

            @Override
            public void onAsrPartialResult(String result) {
                // Stops recognition as soon as a partial result equals the phrase, instead of
                // waiting for the countdown.
                if(result.equals("小宝小宝")){
                    //提前结束识别
                    SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
                }
            }

            @Override
            public void onAsrFinalResult(String result) {
                // Recognition is stopped on every final result before the outcome is handled.
                SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
                binding.restartBtn.setEnabled(true);
                if(!TextUtils.isEmpty(result)){
                    if(result.equals("小宝小宝")) {
                        if (binding.titleTip.getVisibility() == View.GONE) {
                            binding.titleTip.setVisibility(View.VISIBLE);
                        }
                        if (binding.contentTip.getVisibility() == View.GONE) {
                            binding.contentTip.setVisibility(View.VISIBLE);
                        }
                        // Only exact matches count. Example: the second match makes speakTimes 2,
                        // shows the last-try prompt and 2/3, queues the file and starts the third
                        // attempt.
                        speakTimes++;
                        // On the third match the flow ends: the finish button appears and no new
                        // attempt is started. The preference flag marks the wake word as set
                        // before the last file is queued.
                        if(speakTimes == 3){
                            //说话次数3次
                            binding.avi.setVisibility(View.GONE);
                            binding.resetLayout.setVisibility(View.GONE);
                            binding.goStart.setVisibility(View.VISIBLE);
                            binding.titleTip.setText("设置完成");
                            binding.contentTip.setText("说出\"小宝小宝\"唤醒语音助手");
                            binding.timeCount.setText("3/3");
                            if(getActivity() != null){
                                SharedPreferencesUtils.getInstance(getActivity()).saveData("key.is.Have.Setting.Wakeup.Words", true);

                                //上传本次录制的唤醒词数据
                                Intent intent = new Intent(getActivity(), UploadWakeupWordsService.class);
                                intent.putExtra("fileName", pcmFileName);
                                intent.putExtra("isTypeXiaobao", true);
                                getActivity().startService(intent);
                            }
                        } else {
                            //继续说话
                            if(speakTimes == 1){
                                binding.titleTip.setText(R.string.setting_wakeup_words_again_speak_tip);
                                binding.contentTip.setText(R.string.setting_wakeup_words_content_tip);
                            } else if(speakTimes == 2){
                                binding.titleTip.setText(R.string.setting_wakeup_words_last_speak_tip);
                                binding.contentTip.setText(R.string.setting_wakeup_words_content_tip);
                            }
                            binding.timeCount.setText(speakTimes + "/" + 3);
                            // Each matching recording is queued with the type flag true, which the
                            // service uses to choose between its two SN lookups.
                            if(getActivity() != null){
                                //上传本次录制的唤醒词数据
                                Intent intent = new Intent(getActivity(), UploadWakeupWordsService.class);
                                intent.putExtra("fileName", pcmFileName);
                                intent.putExtra("isTypeXiaobao", true);
                                getActivity().startService(intent);
                            }

                            // First and second matches start the next attempt at once; failures
                            // wait for the restart button.
                            speakWakeupWords();
                        }
                    } else {
                        //显示语音错误
                        binding.avi.setVisibility(View.GONE);
                        binding.resetLayout.setVisibility(View.VISIBLE);
                        binding.titleTip.setText(R.string.setting_wakeup_words_sound_error_tip);
                        binding.contentTip.setVisibility(View.GONE);

                        if(getActivity() != null){
                            //上传本次录制的唤醒词数据
                            Intent intent = new Intent(getActivity(), UploadWakeupWordsService.class);
                            intent.putExtra("fileName", pcmFileName);
                            intent.putExtra("isTypeXiaobao", false);
                            getActivity().startService(intent);
                        }
                    }
                } else {
                    //语音识别结果为空
                    //显示客户端错误
                    binding.avi.setVisibility(View.GONE);
                    binding.resetLayout.setVisibility(View.VISIBLE);
                    binding.titleTip.setText(R.string.setting_wakeup_words_client_error_tip);
                    binding.contentTip.setVisibility(View.GONE);
                    deleteEmptyPCM(pcmFileName);
                }
            }
        });
        speakWakeupWords();

        //点击重新说话
        binding.restartBtn.setOnClickListener(v->{
            // Disabled until a final result or an error re-enables it, so one click starts one attempt.
            binding.restartBtn.setEnabled(false);
            binding.avi.setVisibility(View.VISIBLE);
            binding.resetLayout.setVisibility(View.GONE);
            binding.contentTip.setVisibility(View.VISIBLE);
            // The prompt is chosen from speakTimes, so a retry after one match shows the
            // second-try prompt.
            if (speakTimes == 0) {
                binding.titleTip.setText(R.string.setting_wakeup_words_sound_tip);
                binding.contentTip.setText(R.string.setting_wakeup_words_content_tip);
            } else if (speakTimes == 1) {
                binding.titleTip.setText(R.string.setting_wakeup_words_again_speak_tip);
                binding.contentTip.setText(R.string.setting_wakeup_words_content_tip);
            } else if (speakTimes == 2) {
                binding.titleTip.setText(R.string.setting_wakeup_words_last_speak_tip);
                binding.contentTip.setText(R.string.setting_wakeup_words_content_tip);
            }

            speakWakeupWords();
        });

        binding.goStart.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 删除识别结果为空的pcm文件
     * @param pcmFileName
     */
    private void deleteEmptyPCM(String pcmFileName) {
        // Builds the same path as the service's uploadPcmData, so both refer to the file the
        // recogniser wrote. A missing file is ignored, and delete failures are swallowed.
        String sampleDir = "baiduASR";
        String voicePath = Environment.getExternalStorageDirectory().toString() + "/" + sampleDir;
        if (!FileUtil.makeDir(voicePath)) {
            voicePath = getActivity().getExternalFilesDir(sampleDir).getAbsolutePath();
            if (!FileUtil.makeDir(voicePath)) {
                throw new RuntimeException("创建临时目录失败 :" + voicePath);
            }
        }
        voicePath += ("/" + pcmFileName );
        try {
            File f = new File(voicePath);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing the dialog stops any recognition in progress.
        SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown and the shared recogniser's listener no longer reach this fragment.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).setSpeechStatusRecogListener(null);
    }

    /**
     * 说唤醒词
     */
    private void speakWakeupWords(){
        // Resets the UI to the listening state before the permission request resolves.
        binding.avi.setVisibility(View.VISIBLE);
        binding.resetLayout.setVisibility(View.GONE);
        binding.goStart.setVisibility(View.GONE);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    // A new file name is taken per attempt, so each recording gets its own file.
                    // On denial only a toast is shown and nothing is recorded.
                    if (granted) {
                        //开启录音倒计时录音
                        countDownTime();

                        pcmFileName = getDateToString() + ".pcm";
                        SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).start(pcmFileName);
                    } else {
                        Toast.makeText(getActivity(), "需要开启文件读写权限和录音权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取当前时间年月日时分秒日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDateToString() {
        // Formats the current local time as yyyy-MM-dd-HH-mm-ss, so names change once per second;
        // the result plus .pcm names each recording.
        long milSecond = System.currentTimeMillis();
        String pattern = "yyyy-MM-dd-HH-mm-ss";
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops recognition. The countdown keeps running until it completes or
        // onDestroy disposes it.
        SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with a fade and commitAllowingStateLoss, so showing it after the
        // activity saved its state does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * 设置唤醒词录音倒计时
     */
    private void countDownTime(){
        // Disposing the previous countdown keeps one timer per attempt, so an old timer cannot
        // stop a newer recording early.
        if(mdDisposable != null){
            mdDisposable.dispose();
        }

        // intervalRange(0,10,0,1,SECONDS) emits 0 through 9: the first at once, then one per
        // second. It completes about nine seconds after start, and completion stops the recogniser
        // whatever the result so far.
        mdDisposable = Flowable.intervalRange(0,10,0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时结束停止识别
                        SpeechWakeupWordsUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
                    }
                })
                .subscribe();
    }

}
