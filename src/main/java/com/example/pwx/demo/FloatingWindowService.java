/*
 * Runs as a service that keeps a draggable overlay showing recognized speech text while the app is
 * in the background. initFloatView builds the overlay only on API 23+ with overlay permission,
 * adds it to the WindowManager and registers callbacks with IntelligentSpeechManager. Those
 * callbacks show, hide and fill the overlay, and they share one handler and one runnable for
 * delayed hiding. onStartCommand builds the overlay if it is still missing and shows or hides it
 * from an intent extra. onDestroy cancels pending tasks, unregisters the callbacks and removes the
 * view.
 */
package com.example.pwx.demo;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.FloatingWindowUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.widget.AVLoadingIndicatorView;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class FloatingWindowService extends Service {

    /**
     * Assigned in onCreate; getInstance returns null before the service has first been created.
     */
    private static FloatingWindowService instance;// 本地服务对象

    // 弹出窗口管理类
    private WindowManager mWindowManager;

    // 窗口布局参数
    private WindowManager.LayoutParams mLayoutParams;

    // 设备密度
    private int mScreenDensity;

    // 屏幕宽
    private int mScreenWidth;

    // 屏幕高
    private int mScreenHeight;

    // 手势拖拽类
    private GestureDetector mGestureDetector;
    // 实际需要显示的视图
    private View mFloatView;

    /**
     * Public so other classes can set the text; stays null when initFloatView did not build the
     * overlay.
     */
    public TextView tvSpeakertext;

    /**
     * Holds the last value of the show extra received by onStartCommand.
     */
    private boolean isShowFloatingView = false;

    /**
     * Created in onCreate before initFloatView, because the speech callbacks post their delayed
     * hide tasks on it.
     */
    private Handler handler;

    /**
     * The single pending delayed task, shared by updateFinal and onWakeUpStop; each replaces the
     * other's task when it schedules its own.
     */
    private Runnable runnable;

    private AVLoadingIndicatorView avi;

    /**
     * 初始化窗口
     */
    private void initFloatView() {
        // Below API 23, or without overlay permission, nothing is built: mFloatView stays null,
        // show and hide do nothing, and no speech callback is registered until onStartCommand
        // retries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                // 手势识别类
                mGestureDetector = new GestureDetector(getApplicationContext(),
                        new FloatGestrueTouchListener());
                // 当前窗口布局的参数获取
                mLayoutParams = new WindowManager.LayoutParams();
                // 赋值WindowManager&LayoutParam.
                mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // 设置屏幕相关信息

                DisplayMetrics metrics = new DisplayMetrics();
                // Screen metrics are read once, when the overlay is built.
                mWindowManager.getDefaultDisplay().getMetrics(metrics);
                mScreenDensity = metrics.densityDpi;
                mScreenWidth = metrics.widthPixels;
                mScreenHeight = metrics.heightPixels;

                mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

                // From API 26 an app overlay must use TYPE_APPLICATION_OVERLAY; earlier releases
                // use TYPE_PHONE.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }

                mLayoutParams.format = PixelFormat.RGBA_8888;

                // 不获取按键焦点，触摸事件可传递到后面的窗口
                mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

                // 设置左上角对齐
                mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                // 窗口坐标为屏幕坐标
                // 设置起点坐标
                mLayoutParams.x = 50;
                // Starting position in pixels from the top-left corner, 50 to the right and 1500
                // down; dragging changes these values.
                mLayoutParams.y = 1500;
                // 自适应
                mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


                // 加载悬浮视图布局
                mFloatView = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.floating_window_view, null);
                // 将悬浮视图添加到窗口
                mWindowManager.addView(mFloatView, mLayoutParams);
                // Looked up after addView; the callbacks below update these views.
                tvSpeakertext = mFloatView.findViewById(R.id.tv_speaker_text);
                avi = mFloatView.findViewById(R.id.avi);

                // 为悬浮视图设置触摸事件(拖拽)
                mFloatView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Every touch goes to the gesture detector, and its return value decides
                        // whether the touch is consumed.
                        return mGestureDetector.onTouchEvent(event);
                    }
                });

                IntelligentSpeechManager.getInstance().setSpeechResultText(new IntelligentSpeechManager.SpeechResultText() {
                    @Override
                    public void updateText(String text) {
                        LogUtil.i("aaaa", "悬浮view" + text);
                        boolean isFloatingWindowShow = FloatingWindowUtil.isFloatingWindowShow();
                        // The overlay appears only while the app is not in the foreground and the
                        // floating-window setting is on; in every other case it is hidden, so it
                        // never covers the app's own screens.
                        if (AppUtil.getInstance().isForeground(getApplicationContext()) == false && isFloatingWindowShow) {
                            showFloatingWindow();
                            tvSpeakertext.setText(text);
                        } else {
                            hideFloatingWindow();
                        }

                    }

                    @Override
                    public void updateFinal(String text) {
                        // The text is set whether or not the window is visible.
                        tvSpeakertext.setText(text);
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                tvSpeakertext.setText("");
                                hideFloatingWindow();
                                Contant.isFinished = true;
                            }
                        };
                        // Five seconds after a final result, the text is cleared, the window is
                        // hidden and Contant.isFinished is set. This shares the single runnable
                        // with onWakeUpStop, so a new final result cancels whichever delayed task
                        // was still pending.
                        handler.postDelayed(runnable, 5000);
                    }

                    @Override
                    public void onWakeUpSuccess(String word) {
                        boolean isFloatingWindowShow = FloatingWindowUtil.isFloatingWindowShow();
                        LogUtil.e("TAG", isFloatingWindowShow + "");
                        // On wake-up the window appears empty, under the same
                        // background-and-setting condition that updateText uses.
                        if (AppUtil.getInstance().isForeground(getApplicationContext()) == false && isFloatingWindowShow) {
                            showFloatingWindow();
                            tvSpeakertext.setText("");
                        }


                    }

                    @Override
                    public void onWakeUpStop() {
                        /***4 秒后文字为空则悬浮窗消失**/
                        // Text already shown (a final result) is cleared and hidden by its own
                        // pending task, which is left to run.
                        if (!TextUtils.isEmpty(tvSpeakertext.getText().toString())) {
                            return;
                        }
                        // Reached only while the text is empty, so any pending task is replaced by
                        // this one.
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The text is checked again when the task runs, so text set by
                                // updateText during the 4 s keeps the window visible.
                                if (TextUtils.isEmpty(tvSpeakertext.getText().toString())) {
                                    hideFloatingWindow();
                                }
                            }
                        };
                        handler.postDelayed(runnable, 4000);

                    }

                    @Override
                    public void onWakeUpError() {

                        // Hides at once and leaves any pending task scheduled.
                        hideFloatingWindow();
                    }
                });
            }
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Exceptions are logged and swallowed so that creation still completes; a failure inside
        // initFloatView skips initChannel, and the service is then not moved to the foreground.
        try {
            instance = this;
            handler = new Handler();
            initFloatView();
            initChannel(this);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TAG", e.getMessage() + "");
        }


    }

    public static FloatingWindowService getInstance() {
        return instance;
    }

    /**
     * 绑定信息
     *
     * @param intent intent信息
     * @return 返回IBinder对象
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /**
     * 服务开启
     *
     * @param intent  启动intent
     * @param flags   标识
     * @param startId 服务id
     * @return 返回状态信息
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 重新建立窗口
        if (mFloatView == null) {
            // Retries building the overlay, for example after overlay permission was granted once
            // the service already existed.
            initFloatView();
        }
        if (intent != null) {
            // A missing extra counts as false and hides the window.
            isShowFloatingView = intent.getBooleanExtra("key.is.floating.window.show", false);
            if (isShowFloatingView) {
                showFloatingWindow();
            } else {
                hideFloatingWindow();
            }
        }
        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 服务销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending hide task so none runs after the service is gone; passing null to
        // the manager detaches the callbacks.
        handler.removeCallbacksAndMessages(null);
        IntelligentSpeechManager.getInstance().setSpeechResultText(null);
        if (mFloatView != null) {
            // The view is removed only if initFloatView added it.
            mWindowManager.removeView(mFloatView);
        }
        // Leaves the foreground state and, with true, removes the notification as well.
        stopForeground(true);
    }

    /**
     * 隐藏窗口
     */
    public void hideFloatingWindow() {
        // GONE keeps the view attached to the window manager, so showFloatingWindow can make it
        // visible again.
        if (mFloatView != null && mFloatView.getVisibility() != View.GONE) {
            mFloatView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示窗口
     */
    public void showFloatingWindow() {
        LogUtil.e("TAG", mFloatView + "--" + (mFloatView != null ? mFloatView.getVisibility() : -1) + "--" + !AppUtil.getInstance().isForeground(this));
        // The foreground check is repeated here, so a call from onStartCommand also cannot show
        // the overlay over the app.
        if (mFloatView != null && mFloatView.getVisibility() != View.VISIBLE && !AppUtil.getInstance().isForeground(this)) {
            mFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drags the overlay: onDown records the pointer and window positions, and each scroll sets the
     * window to its start position plus the total raw pointer displacement, not the per-event
     * distance arguments. For example, a down at raw (100, 1600) with the window at (50, 1500),
     * followed by a scroll to (160, 1550), moves the window to (110, 1450).
     */
    private class FloatGestrueTouchListener implements GestureDetector.OnGestureListener {
        int lastX, lastY;
        int paramX, paramY;

        @Override
        public boolean onDown(MotionEvent event) {
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            paramX = mLayoutParams.x;
            paramY = mLayoutParams.y;
            // Returning true here is what makes the detector go on to deliver scroll events for
            // this gesture.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            int dx = (int) e2.getRawX() - lastX;
            int dy = (int) e2.getRawY() - lastY;
            mLayoutParams.x = paramX + dx;
            mLayoutParams.y = paramY + dy;
            // 更新悬浮球控件位置
            mWindowManager.updateViewLayout(mFloatView, mLayoutParams);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are ignored, so the window stays where the last scroll left it.
            return false;
        }
    }


    /**
     * android 8.0 及以上创建通知渠道，并以前台服务方式运行
     **/
    private void initChannel(Context context) {
        // API 26+ needs a notification channel for the foreground notification; below that, the
        // service is not made foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "open_floating_window_service_id";
            String channelName = "open_floating_window_service";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentText("");
            builder.setContentTitle("");
            builder.setChannelId(channelId);
            Notification notification = builder.build();
            // Notification id 1, with an empty title and text, keeps the service running in the
            // foreground.
            startForeground(1, notification);

        }
    }


}
