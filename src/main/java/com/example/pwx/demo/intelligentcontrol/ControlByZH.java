/*
 * Routes one recognized utterance either to a device action or to a cloud query. doControl tries a
 * fixed sequence of CommonUtil matchers against the text. The first one that fits speaks a short
 * reply through reponse and then, after a delay that grows with the reply's length, opens a
 * settings screen, an app, a URI or a system function, and returns. Location-dependent commands
 * need a non-null Location; without one they go through checkLocationIsOpen, which speaks why they
 * cannot run. Text that matches nothing is sent to the caller's listener with coordinates and the
 * saved city and district, unless the app is in the background, in which case the app is brought
 * forward and the text is re-delivered later as a final speech result.
 */
package com.example.pwx.demo.intelligentcontrol;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.GPS;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.GPSConverterUtils;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LaucherAppUtil;
import com.example.pwx.demo.utl.LocationUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.utl.UriUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public  class ControlByZH   {

    /**
     * Lazily created shared instance; the class keeps no other fields, so each call works only
     * from its arguments and static helpers.
     */
    private static ControlByZH intance = null;

    private ControlByZH (){

    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static  ControlByZH getIntance(){
        if (intance == null) {
            intance = new ControlByZH();
        }
        return intance;
    }


    /**
     * 指令处理方法
     * @param context
     * @param text
     */
    public void doControl(final Context context, final String text, String botKey, String botType,
                          NetworkResponseManager.RequestQueryResult listener, Location locationBean) {

        //获取语种索引
         int position = CommonConfig.getLanguageTypeIndex();

        //打开壁纸 (开发者可以屏蔽此行代码代码对其进行自定义)
        if (CommonUtil.matchWallpaper(text,position)) {
            // Matchers are tried top to bottom and every handled branch returns, so an earlier
            // match wins and reordering changes which handler a phrase reaches. position, the
            // language index, also selects entries from the localized string arrays used below.
            // Here the wallpaper screen opens after the 9-character reply, i.e. 9 × 300 = 2700 ms.
            openAppActivityByActivityName(context, "好的,正在打开页面", "com.huawei.android.thememanager", "com.huawei.android.thememanager.wallpaper.WallPaperSetActivity");
            return;
        }

        //设置铃声加震动模式(开发者可以屏蔽此行代码代码对其进行自定义)
        if (text.startsWith("设置铃声加震动模式")){
            // The ringer change runs only after the reply delay: 好的,正在执行 is 7 characters, so it
            // runs 2100 ms later.
            reponse("好的,正在执行",new Runnable() {
                @Override
                public void run() {
                                        LauchSysAppUtil.getInstance().setSystemRingMode(context);
                }
            });
            return;
        }

        //进入设置定位界面 (开发者可以屏蔽此行代码代码对其进行自定义)
        if (CommonUtil.macthSetingLocation(text)) {
            // Each settings branch hands a Settings action to openActivityByAction; with the
            // 2-character reply 好的 the screen opens 600 ms later. Some branches test a literal
            // prefix with startsWith, others use a CommonUtil matcher.
            openActivityByAction(context, "好的", Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            return;
        }
        if (CommonUtil.macthSetingGreen(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_DREAM_SETTINGS);
            return;
        }
        if (CommonUtil.macthSetingVoilet(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_SOUND_SETTINGS);
            return;
        }
        if (text.startsWith("设置开发者选项")) {
            openActivityByAction(context, "好的", Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            return;
        }
        if (CommonUtil.macthWIFISetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_WIFI_SETTINGS);
            return;
        }
        if (text.startsWith("设置IP")) {
            openActivityByAction(context, "好的", Settings.ACTION_WIFI_IP_SETTINGS);
            return;
        }
        if (CommonUtil.macthDisplaySetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_DISPLAY_SETTINGS);
            return;
        }
        if (CommonUtil.macthLangugeSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_LOCALE_SETTINGS);
            return;
        }
        if (CommonUtil.macthInputSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_INPUT_METHOD_SETTINGS);
            return;
        }
        if (CommonUtil.macthTimeSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_DATE_SETTINGS);
            return;
        }
        if (CommonUtil.macthNotifacationSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            return;
        }
        if (CommonUtil.macthDoNOtDisturbPemmision(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            return;
        }
        if (CommonUtil.macthBoothSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_BLUETOOTH_SETTINGS);
            return;
        }
        if (CommonUtil.macthHomeSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_HOME_SETTINGS);
            return;
        }
        if (CommonUtil.macthSecuritySetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_SECURITY_SETTINGS);
            return;
        }
        if (CommonUtil.macthBackupSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_PRIVACY_SETTINGS);
            return;
        }
        if (CommonUtil.macthSynchronizationSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_SYNC_SETTINGS);
            return;
        }
        if (CommonUtil.macthBarrierFreeSetting(text)) {
            openActivityByAction(context, "好的", Settings.ACTION_ACCESSIBILITY_SETTINGS);
            return;
        }
        if (text.startsWith("设置存储")) {
            openActivityByAction(context, "好的", Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
            return;
        }
        if (text.startsWith("设置应用管理")) {
            openActivityByAction(context, "好的", Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            return;
        }
        if (CommonUtil.macthLookPhotoModel(text)) {
            // Speaks the device model text only; no action is scheduled.
            reponse(LauchSysAppUtil.getInstance().getSystemModel(), null);
            return;
        }
        //关闭音乐(开发者可以屏蔽此行代码代码对其进行自定义)
        if (CommonUtil.matchCloseMusice(text)) {
            reponse("好的", new Runnable() {
                @Override
                public void run() {
                    // Sends the media STOP key rather than pause, through LauchSysAppUtil.
                    LauchSysAppUtil.getInstance().sendMediaButton(context, KeyEvent.KEYCODE_MEDIA_STOP);
                }
            });
            return;
        }
        if (CommonUtil.matchShowAlarm(text)) {
            reponse("好的,正在为您查看闹钟信息", new Runnable() {
                @Override
                public void run() {
                    LauchSysAppUtil.getInstance().showAllAlarm(context);
                }
            });
            return;
        }

        //应用操作
        if (!TextUtils.isEmpty(CommonUtil.matchOpen(text))) {
            // matchOpen's result serves both as the key for AppUtil.getAppPackageName and as the
            // name passed to launchapp; the matcher runs twice, once to test and once to fetch.
            String packageName = CommonUtil.matchOpen(text);
            AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName(packageName), packageName);
            return;
        }
        //下载应用
        if (!TextUtils.isEmpty(CommonUtil.matchDownloadApplication(text))) {
            // Uses the same launchapp call as the open branch, with the matched name as lookup key
            // and display name.
            String appName = CommonUtil.matchDownloadApplication(text);
            AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName(appName), appName);
            return;
        }
        //倒计时(开发者可以屏蔽此行代码代码对其进行自定义)
        if (CommonUtil.matchCountDown(text,position) != 0) {
            // The reply is the entry at position in R.array.start, so that array needs an entry
            // for every language index; the duration is matched again inside the delayed task.
            reponse(context.getResources().getStringArray(R.array.start)[position], new Runnable() {
                @Override
                public void run() {
                    LauchSysAppUtil.countDown(context, "倒计时", CommonUtil.matchCountDown(text,position), false);
                }
            });
            return;
        }
        //提醒(开发者可以屏蔽此行代码代码对其进行自定义)
        if (CommonUtil.matchRemind(text)>0) {
            reponse("好的，正在为您设置提醒 ", new Runnable() {
                @Override
                public void run() {
                    // Reminders reuse the countdown with the same label; only positive values from
                    // matchRemind reach here.
                    LauchSysAppUtil.countDown(context, "倒计时", CommonUtil.matchRemind(text), false);
                }
            });
            return;
        }
        //启动美团(开发者可以屏蔽此行代码代码对其进行自定义)
        if (CommonUtil.matchFood(text)) {
            reponse("正在启动美团", new Runnable() {
                @Override
                public void run() {
                    // Opens a food-ordering app through its custom URI scheme; the last argument
                    // is the name given to UriUtils.openAPP.
                    UriUtils.openAPP(context, "imeituan://www.meituan.com/category/show/poi/1", "美团");
                }
            });
            return;
        }
        //手电筒(开发者可以屏蔽此行代码代码对其进行自定义 )
        if (CommonUtil.matchFlash(text,position)) {
            reponse(context.getResources().getStringArray(R.array.start)[position], new Runnable() {
                @Override
                public void run() {
                    // Switched off when the command says so (关, off, apagar), else on.
                    if (!text.matches("(?is).*(关|off|apag).*")) {
                        LauchSysAppUtil.getInstance().controlFlashLightApp(context, true);
                    } else {
                        LauchSysAppUtil.getInstance().controlFlashLightApp(context, false);
                    }
                }
            });
            return;
        }
        //搜索(开发者可以屏蔽此行代码实现对其进行自定义)
        if (!TextUtils.isEmpty(CommonUtil.matchBaiduSearch(text))) {
            // The keyword is appended to the search URL as matched, and the reply repeats the
            // whole utterance after 正在.
            String keyword = CommonUtil.matchBaiduSearch(text);
            if (!TextUtils.isEmpty(keyword)) {
                reponse("正在" + text, new Runnable() {
                    @Override
                    public void run() {
                        UriUtils.openAPP(context, "http://m.baidu.com/s?wd=" + keyword, "百度");
                    }
                });

            } else {
                AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName("浏览器"), "浏览器");
            }
            return;
        }


        //播放音乐(开发者可以屏蔽此行代码实现对其进行自定义)
        if (!text.equals("播放") && CommonUtil.matchOneMusic(text)) {
            // Asynchronous: the reply and playback happen when the music request completes.
            playMusice1(context, text);
            return;
        }
        if (CommonUtil.matchCallPhoneWeb(text)) {
            // CALL_BUTTON opens the dialer screen; it does not place a call.
            openActivityByAction(context, "正在启动", "android.intent.action.CALL_BUTTON");
            return;
        }

        if (CommonUtil.matchBluetoothName(text)) {
            // getDefaultAdapter returns null on hardware without Bluetooth. In that case, and also
            // when the name is null, the localized entry from R.array.cannot_find_result is spoken
            // instead.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            String name = bluetoothAdapter == null ? null : bluetoothAdapter.getName();
            reponse(name != null ? name : context.getResources().getStringArray(R.array.cannot_find_result)[position], null);
            return;

        }

        if (!TextUtils.isEmpty(CommonUtil.matchCallPhone(text))) {
            // The matcher's result only gates this branch; callPhone receives the full utterance.
            LauchSysAppUtil.getInstance().callPhone(context, text);
            return;
        }

        if (CommonUtil.matchOpenSendMessage(text, position)) {
            // An empty display name is passed; launchapp's boolean result decides whether a
            // failure is spoken.
            boolean isSuccess = AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName("信息"), "");
            if (!isSuccess) {
                response("打开信息失败");
            }
            return;
        }
        if (!TextUtils.isEmpty(CommonUtil.matchSendMessage(text, position))) {
            // sendSMS gets the full utterance plus the language index rather than the matcher's
            // result.
            LauchSysAppUtil.getInstance().sendSMS(context, text, position);
            return;
        }
        if (CommonUtil.matchCar(text)) {
//           打开汽车(没装汽车之家以浏览器打开)
            if (!TextUtils.isEmpty(AppUtil.getAppPackageName("汽车之家"))) {
                AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName("汽车之家"), "汽车之家");
            } else {
                List<String> packagerNames = AppUtil.getAppPackageNames("浏览器");
                String packname = "";
                if (packagerNames != null && packagerNames.size() > 0) {
                    packname = packagerNames.get(0);
                }
                AppUtil.getInstance().launchapp(context, packname, "浏览器");
            }
            return;
        }
        if (!TextUtils.isEmpty(CommonUtil.matchClothes(text))) {
            final String keyWord = CommonUtil.matchClothes(text);
            // The keyword is placed into a JSON string by concatenation, and the whole JSON is
            // URL-encoded into a shopping app's deep link; e.g. a keyword 衬衫 gives
            // {"des":"productList","keyWord":"衬衫","from":"search","category":"jump"}.
            final String params = "{\"des\":\"productList\",\"keyWord\":\"" + keyWord + "\",\"from\":\"search\",\"category\":\"jump\"}";
            reponse("正在搜索" + keyWord, new Runnable() {
                @Override
                public void run() {
                    UriUtils.openAPP(context, "openapp.jdmobile://virtual?params=" + URLEncoder.encode(params), "京东");
                }
            });

            return;
        }
        if (!TextUtils.isEmpty(CommonUtil.matchTakeTaxi(text))) {
            String place = CommonUtil.matchTakeTaxi(text);
            if (locationBean != null) {
                Environment.getExternalStorageDirectory().getPath();
                // The place is looked up in the user's city from the last reverse geocode (empty:
                // anywhere). locationBean only decides whether the lookup is attempted.
                MainImplAPI.getPosition(context, place, SharedPreferencesUtil.getInstance().getString("city")).subscribe(new Consumer<PositionBean>() {
                    @Override
                    public void accept(PositionBean positionBean) throws Exception {
                        // A result is used only when status is the string OK and a result object
                        // exists; anything else speaks 位置不精确.
                        if(positionBean.getStatus().equals("OK") && positionBean.getResult() !=null){
                            String reponseText="正在启动滴滴";
                            response(reponseText);
                                // The geocoded latitude and longitude go through
                                // GPSConverterUtils.bd09_To_Gcj02 before being written into the
                                // ride-hailing deep link as dlat and dlon.
                                GPS destination =GPSConverterUtils. bd09_To_Gcj02(positionBean.getResult().getLocation().getLat(), positionBean.getResult().getLocation().getLng());
                                // This delay uses 400 ms per character instead of reponse's 300:
                                // 正在启动滴滴 is 6 characters, so the app opens after 2400 ms. new
                                // Handler() binds to the current thread's Looper, so this callback
                                // must run on a thread that has one.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        UriUtils.openAPP(context, "OneTravel://dache/sendorder?source=app_name&dlat="+destination.getLat()+"&dlon="+destination.getLon()+"&source=gs-openapi", "滴滴");
                                    }
                                },reponseText.length()*400);

                        }else {
                            response("位置不精确");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the position request ends here with a spoken retry
                        // message.
                        response("定位失败，请稍后重试");
                    }
                });


            } else {
                // With isinclude true, checkLocationIsOpen always returns false after speaking a
                // prompt or a failure message, so the command is dropped.
                checkLocationIsOpen(context,text,true);
            }
            return;
        }

        if (!TextUtils.isEmpty(CommonUtil.matchSearch(text))) {
            if (locationBean != null) {
                String str = CommonUtil.matchSearch(text);
                // 好吃的 is rewritten to 美食 before the query; e.g. a match of 附近好吃的 becomes 附近美食.
                if (str.contains("好吃的")) {
                    str = str.replace("好吃的", "美食");
                }
                final String finalStr = str;
                reponse("正在为您搜索" + str, new Runnable() {
                    @Override
                    public void run() {
                        // Raw WGS84 coordinates from the Location are sent with coord_type=wgs84
                        // and a 1000 m search radius.
                        UriUtils.openAPP(context, "baidumap://map/place/search?query=" + finalStr + "&location=" + locationBean.getLatitude() + "," + locationBean.getLongitude() + "&radius=1000&coord_type=wgs84&src=andr.baidu.openAPIdemo", "百度地图");
                    }
                });
            } else {
                checkLocationIsOpen(context,text,true);
            }

            return;
        }
        if (CommonUtil.matchMyLocation(text)) {
            if (locationBean != null) {
                reponse("正在为您打开定位", new Runnable() {
                    @Override
                    public void run() {
                        // Shows the current fix in the map app's geocoder view at zoom 15, again
                        // as WGS84.
                        UriUtils.openAPP(context, "baidumap://map/geocoder?location=" + locationBean.getLatitude() + "," + locationBean.getLongitude() + "&coord_type=wgs84&zoom=15&src=andr.baidu.openAPIdemo", "百度地图");
                    }
                });
            } else {
                checkLocationIsOpen(context,text,true);

            }
            return;
        }
        if (!TextUtils.isEmpty(CommonUtil.matchRoute(text))) {
            // matchRoute's result is split on '-': piece 0 is the origin and piece 1 the
            // destination, so the result must contain at least one '-'; any further pieces are
            // ignored.
            String[] palces = CommonUtil.matchRoute(text).split("-");
            navigation(context, palces[0], palces[1]);
            return;
        }


        //功能判断
        if (!CommonUtil.matchFunction(text)&& !TextUtils.isEmpty(CommonUtil.matchOpenAPP(text, position))) {

            String appName = CommonUtil.matchOpenAPP(text, position);
            String packagerName = "";
            List<String> packagerNames = AppUtil.getAppPackageNames(appName);
            if (packagerNames != null && packagerNames.size() > 0) {
                // The first listed package is launched; with no list or an empty list the package
                // name stays empty.
                packagerName = packagerNames.get(0);
            }
            // If the list's second entry appears inside the spoken name, that entry replaces
            // appName for both launchapp and the failure message.
            if (packagerNames != null && packagerNames.size() > 1 && packagerNames.get(1) != null && appName.contains(packagerNames.get(1))) {
                appName = packagerNames.get(1);
            }
           boolean isSuccess = AppUtil.getInstance().launchapp(context, packagerName, appName);
           if(!isSuccess){
               response("启动"+appName+"失败");
           }
           return;
        }
        //云端对话
        // 发送asr识别的结果
        Map<String, Object> bodyMap = new HashMap<>();
        // Known coordinates go in as numbers; without a fix they go in as empty strings, but only
        // if checkLocationIsOpen lets the query continue.
        if (locationBean != null) {
            bodyMap.put("longitude", locationBean.getLongitude());
            bodyMap.put("latitude", locationBean.getLatitude());
        } else {
            // matchSearchcloud supplies isinclude. When it is true, a location prompt or failure
            // is spoken and the query is abandoned; when it is false, the call returns true and
            // the query proceeds without coordinates.
            if( !checkLocationIsOpen(context,text,CommonUtil.matchSearchcloud(text))){
                return;
            }else{
                bodyMap.put("longitude", "");
                bodyMap.put("latitude", "");
            }


        }

        // City and district come from shared preferences; the taxi lookup reads the same city key.
        bodyMap.put("city", SharedPreferencesUtil.getInstance().getString("city"));
        bodyMap.put("district", SharedPreferencesUtil.getInstance().getString("district"));
        bodyMap.put("county", "");

        // In the background the query is not sent from here. The app's own launch intent brings it
        // forward, and 2000 ms later the text goes to IntelligentSpeechManager's listener, if it
        // is set, as a final recognition result tagged crrectRecog. bodyMap, botKey and botType
        // are unused on this path.
        if (!AppUtil.getInstance().isForeground(context)){
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.example.pwx.demo"));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(IntelligentSpeechManager.getInstance().listener!=null){
                        IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(text, "", "crrectRecog");
                    }
                }
            }, 2000);
        }else{
            // With a null listener a foreground query is silently dropped.
            if (listener != null) {
                listener.query(text, botKey, botType, bodyMap);
            }
        }




    }

    /**
     * Returns true only when isinclude is false, whatever the location state. When isinclude is
     * true it returns false either way: with location off it speaks the localized
     * R.array.connot_location entry and opens location settings after the reply delay; with
     * location on it speaks a failure message.
     */
    private boolean checkLocationIsOpen(final Context context, String text, boolean isinclude) {
        if (!LocationUtil.getInstance(context).isLocationEnable()&&isinclude){
            reponse(context.getResources().getStringArray(R.array.connot_location)[CommonConfig.getLanguageTypeIndex()], new Runnable() {
                @Override
                public void run() {
                    //跳转GPS设置界面
                    Intent i = new Intent();
                    // Needed because startActivity is called on a plain Context, which may not be
                    // an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(i);
                }
            });
            return false;
        }
        if (isinclude){
            response("定位失败,请稍后重试");
            return  false;
        }
        return true;
    }

    /**
     * 播放音乐
     *
     * @param context
     * @param text
     */
    private void playMusice1(final Context context, final String text) {

        // Start time, used to report how long a failed request took.
        final long time = System.currentTimeMillis();
        MainImplAPI.playMusice(time, text, CommonUtil.getIMEI(), "", "", null).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(final BaseResponse baseAnswerBean) throws Exception {

                // Success requires ret equal to SUCCESS_CODE, a non-null first answer with a
                // non-empty play list, and srcid 1100. The reply names the answer's entity, and
                // the first play-list URL is opened afterwards.
                if (baseAnswerBean.getRet() == BaseResponse.SUCCESS_CODE && baseAnswerBean.getAnswer() != null && baseAnswerBean.getAnswer().get(0) != null && baseAnswerBean.getAnswer().get(0).getPlayList_url() != null && baseAnswerBean.getAnswer().get(0).getPlayList_url().size() > 0 && baseAnswerBean.getSrcid().equals("1100")) {
                    reponse("正在播放" + baseAnswerBean.getAnswer().get(0).getEntityBean(), new Runnable() {
                        @Override
                        public void run() {
                            UriUtils.openAPP(context, baseAnswerBean.getAnswer().get(0).getPlayList_url().get(0), "");
                        }
                    });
                } else {
                    response("抱歉,没找到你想听的歌曲，请换一首");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message is taken from APIException or ExceptionHandle.ResponseThrowable. Any
                // other error leaves it empty, which later selects the fallback text 数据返回异常.
                String errorMessage = "";
                if (throwable instanceof APIException) {
                    APIException exception = (APIException) throwable;
                    errorMessage = exception.getMessage();
                } else if (throwable instanceof ExceptionHandle.ResponseThrowable) {

                    ExceptionHandle.ResponseThrowable responseThrowable = (ExceptionHandle.ResponseThrowable) throwable;
                    errorMessage = responseThrowable.message;
                }
//上报HiAnalytics 应用数据分析操作
                LinkedHashMap<String, String> maps = new LinkedHashMap<>();
                maps.put("response_type", "fail");
                // Elapsed milliseconds between sending the request and receiving this error.
                maps.put("response_use_time", "" + (System.currentTimeMillis() - time));
                maps.put("response_use_query", text);
                maps.put("response_eorror", errorMessage);
                maps.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(),"name"));

                // The same five fields go to three analytics sinks: HiAnalytics event 2001,
                // MobclickAgent with ID 2101 in release builds and 2001 otherwise, and AGC event
                // AGC_2001.
                HiAnalyticsUtil.reportEvent("2001", maps);
//上报友盟 应用数据分析操作
                MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE?"2101":"2001", "error");
//上报华为  应用数据分析操作
                Bundle bundle = new Bundle();
                bundle.putString("response_type", "fail");
                bundle.putString("response_use_time", "" + (System.currentTimeMillis() - time));
                bundle.putString("response_use_query", text);
                bundle.putString("response_eorror", errorMessage);
                bundle.putString("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(),"name"));
                AgcConnectUtil.reportEvent("AGC_2001", bundle);
                response(TextUtils.isEmpty(errorMessage) ? "数据返回异常" : errorMessage);
            }
        });
    }



    /**
     * Speaks str, then after the reply delay starts the activity for the given intent action in a
     * new task.
     */
    public void openActivityByAction(Context context, String str, String action) {
        reponse(str, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(action);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Speaks speakText, then after the reply delay opens the explicit activity path inside
     * packageName through LaucherAppUtil.
     */
    public void openAppActivityByActivityName(Context context, String speakText, final String packageName, final String activtyPath) {
        reponse(speakText, new Runnable() {
            @Override
            public void run() {
                LaucherAppUtil.getInstance().openAppActivityByActivityName(context, packageName, activtyPath);
            }
        });
    }
    /**
     * 导航
     *
     * @param start
     * @param end
     */
    private void navigation(final Context context, final String start, final String end) {
        // Prefers the first installed map app found by name, then the second. If neither is found,
        // uri stays empty, only the market search for 地图 runs, and the route reply below is
        // skipped. Origin and destination are inserted into the URI as given.
        String uri = "";

        if (!TextUtils.isEmpty(AppUtil.getAppPackageName("百度地图"))) {
            uri = "baidumap://map/direction?origin=" + start + "&destination=" + end + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo";
        } else if (!TextUtils.isEmpty(AppUtil.getAppPackageName("高德地图"))) {
            uri = "androidamap://route?sourceApplication=softname" + "&sname=" + start + "&dname=" + end + "&dev=0&m=0&t=0";
        } else {

            reponse("正在为您搜索地图", new Runnable() {
                @Override
                public void run() {
                    AppUtil.goToMarket(context,"", "地图");
                }
            });
        }
        if (!TextUtils.isEmpty(uri)) {
            final String finalUri = uri;
            reponse("正在为您规划路线", new Runnable() {
                @Override
                public void run() {
                    UriUtils.openAPP(context, finalUri, "");
                }
            });

        }

    }

    /**
     * 回复指令
     *
     * @param str
     * @param runnable
     */
    private void reponse(String str, Runnable runnable) {
        // Shows the reply at once and runs the action after 300 ms per character; e.g. 好的 gives
        // 600 ms and 正在为您规划路线 (8 characters) gives 2400 ms. new Handler() uses the calling
        // thread's Looper, so callers must be on a thread that has one.
        response(str);
        //按回复文字长度延迟执行
        new Handler().postDelayed(runnable, str.length() * 300);

    }

    /**
     * 把回复结果和文字添加到对话框
     */
    private void response(String string) {
        // Only adds the text to the conversation; nothing is scheduled, unlike reponse.
        ConversationAddItemUtil.response(string);

    }
}
