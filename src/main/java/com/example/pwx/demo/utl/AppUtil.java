/*
 * Device helpers for the voice assistant: finding installed apps by label, launching them or
 * falling back to an app-store search, reading the version, call state and foreground state,
 * formatting times, and getting a location. getInstance returns a shared object built with the
 * no-argument constructor, whose context field stays null, so the location path needs an object
 * made with AppUtil(Context). That path runs from getBestLocation to getLocationManager, which may
 * request GPS updates. On a fix, the listener removes updates and calls updateView, which converts
 * the coordinates and sends a Baidu reverse-geocode request. The result stores city and district
 * in SharedPreferencesUtil.
 */
package com.example.pwx.demo.utl;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.GPS;
import com.example.pwx.demo.intelligentcontrol.ConversationAddItemUtil;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppUtil {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AppUtil instance;
    /**
     * Read by getBestLocation and by every listener callback, and set only by AppUtil(Context).
     */
    private Context context;
    /**
     * Cache for getBestLocation. Once it is non-null it is returned without a new lookup, and
     * updateView never changes it.
     */
    private Location location;

    public AppUtil() {
    }

    public static AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    /**
     * 判断应用在手机中是否已经安装过
     *
     * @param context
     * @param packageName
     * @return
     */
    public boolean isAppInstalled(Context context, String packageName) {
        // Flag 0 asks for no extra data; an unknown package throws NameNotFoundException, which is
        // reported as false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动App
     *
     * @param context 上下文
     * @param packageName app完整名称
     * @param appName app名称
     * @return
     */
    public boolean launchApp(final Context context, final String packageName, final String appName) {
        boolean isSuccess = false;
        // An empty package name or an app that is not installed leads to a spoken and toasted
        // prompt and a market search, and the method still returns true because the request was
        // handled.
        if (TextUtils.isEmpty(packageName) || !isAppInstalled(context, packageName)) {
            String tip = "未安装此应用，为您在线搜索";
            /*语音播报*/
            TtsUtil.getInstance().speak(tip);
            Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
            /*跳转到应用商店*/
            goToMarket(context, packageName, appName);
            isSuccess = true;
        } else {
            try {
                // An installed app with no launch intent leaves isSuccess false, and no prompt is
                // shown.
                if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                    context.startActivity(SpeechInteractionApplication.getContext().getPackageManager()
                            .getLaunchIntentForPackage(packageName));
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * 启动App
     *
     * @param context 上下文
     * @param packageName app完整名称
     * @param appName app名称
     * @return
     */
    public boolean launchapp(final Context context, final String packageName, final String appName) {

        // The language index picks which entry of the looking_for and starting arrays is used for
        // the spoken prompt.
        int position = CommonConfig.getLanguageTypeIndex();
        boolean isSuccess = false;
        if (TextUtils.isEmpty(packageName) || !isAppInstalled(context, packageName)) {
            String tip = ResourceValueUtil.getInstance().getResourceStringValue(context, R.array.looking_for, position)
                    + appName;
            /*语音播报*/
            TtsUtil.getInstance().speak(tip);

            ConversationAddItemUtil.addAdapterItem(context, tip);
            /*跳转到应用商店*/
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToMarket(context, packageName, appName);
                }
            }, tip.length() * 400);

            isSuccess = true;
        } else {
            try {
                if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {

                    String tip = ResourceValueUtil.getInstance().getResourceStringValue(context, R.array.starting, position)
                            + appName;
                    /*语音播报*/
                    TtsUtil.getInstance().speak(tip);

                    ConversationAddItemUtil.addAdapterItem(context, tip);
                    // Launching waits in the same way, and success is reported as soon as the
                    // launch is scheduled, so a failure inside the delayed start does not change
                    // the result.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            context.startActivity(SpeechInteractionApplication.getContext().getPackageManager()
                                    .getLaunchIntentForPackage(packageName));
                        }
                    }, tip.length() * 400);
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
            }
        }


        return isSuccess;
    }

    private boolean isSend = true;

    /**
     * 跳转到搜索界面
     *
     * @param context 上下文
     * @param packageName 包名
     * @param appName 应用名称
     */
    public static void goToMarket(Context context, String packageName, String appName) {
        // The store is searched by appName; the package name takes no part in the query.
        Uri uri = Uri.parse("market://search?q=" + appName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets the search start from a non-Activity context.
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Log.e("TAG", e.getMessage() + "");
        }
    }

    /**
     * 根据apk名字查apk包名
     *
     * @param name apk名称
     * @return
     */
    public static String getAppPackageName(String name) {
        // Exact label match: the first app whose label equals name wins, and "" means none
        // matched.
        List<ApplicationInfo> apps = queryFilterAppInfo();
        for (int i = 0; i < apps.size(); i++) {
            String packname =
                    apps.get(i).loadLabel(SpeechInteractionApplication.getContext().getPackageManager()).toString();
            if (!TextUtils.isEmpty(packname) && name.equals(packname)) {
                return apps.get(i).packageName;
            }
        }
        return "";
    }

    /**
     * 根据apk名字查apk包名
     *
     * @param name apk名称
     * @return
     */
    public static List<String> getAppPackageNames(String name) {
        List<String> list = new ArrayList<>();
        List<ApplicationInfo> apps = queryFilterAppInfo();
        for (int i = 0; i < apps.size(); i++) {
            String packname =
                    apps.get(i).loadLabel(SpeechInteractionApplication.getContext().getPackageManager()).toString();
            // An app matches when its label contains name or name contains its label, and an empty
            // label never matches.
            if (!TextUtils.isEmpty(packname) && (packname.contains(name) || name.contains(packname))) {
                // Matches are inserted at the front, so a later match in the loop displaces an
                // earlier one. Labels starting with 华为 and exact matches go to index 0.
                if (packname.startsWith("华为")) {
                    list.add(0, apps.get(i).packageName);
                } else if (!packname.startsWith("华为") && packname.equals(name)) {
                    list.add(0, apps.get(i).packageName);
                } else if (!packname.startsWith("华为") && name.contains(packname)) {
                    // When name contains the label, for example name "微信聊天" and label "微信", the
                    // package goes to index 0 and the label itself to index 1. The list can
                    // therefore mix package names and labels.
                    list.add(0, apps.get(i).packageName);
                    list.add(1, packname);
                } else {
                    // The only remaining case is a label that contains name without equal to it,
                    // such as "QQ音乐" for "音乐"; these are appended to the end.
                    list.add(apps.get(i).packageName);
                }
            }
        }
        return list;
    }

    /**
     * 过滤出应用相关信息
     *
     * @return 包含应用名称的数组
     */
    private static List<ApplicationInfo> queryFilterAppInfo() {
        // 查询所有已经安装的应用程序
        List<ApplicationInfo> appInfos =
                SpeechInteractionApplication.getContext().getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);// GET_UNINSTALLED_PACKAGES代表已删除，但还有安装目录的
        List<ApplicationInfo> applicationInfos = new ArrayList<ApplicationInfo>();
        // 隐藏系统所有APP步骤1.显示所有应用程序信息
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);// 获取手机内所有应用
        List<ResolveInfo> resolveinfoList =
                SpeechInteractionApplication.getContext().getPackageManager().queryIntentActivities(resolveIntent, 0);

        // Packages that have at least one activity answering ACTION_MAIN; the set holds each
        // package once even if it has several such activities.
        Set<String> allowPackages = new HashSet();// 防止重复

        for (ResolveInfo resolveInfo : resolveinfoList) {

            allowPackages.add(resolveInfo.activityInfo.packageName);

        }
        // 隐藏系统所有APP步骤2.显示用户安装的APP
        for (ApplicationInfo app : appInfos) {
            // A zero FLAG_SYSTEM bit gives 0 here, so every non-system app is kept.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) { // 非系统应用
                applicationInfos.add(app);
                continue;
            }
            // System apps are kept when their uid is above FIRST_APPLICATION_UID or when they
            // expose an ACTION_MAIN activity.
            if (app.uid > Process.FIRST_APPLICATION_UID) {
                applicationInfos.add(app);
                continue;
            }

            if (allowPackages.contains(app.packageName)) {
                applicationInfos.add(app);
            }

        }

        return applicationInfos;
    }

    /*
    获取版本号
    */
    public static String getVersion(Context context, String sign) {
        String version = "";
        try {

            //获取包管理器
            PackageManager packageManager = context.getPackageManager();
            // 获取包信息
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;

            if(sign.equals("code")){
                version = packInfo.versionCode+"";
            }else{
                version = packInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * A null criteria is replaced by a default Criteria, and only enabled providers are
     * considered. With no provider, the network fallback is used. A null fix from
     * getLastKnownLocation leaves the cache empty, so the next call looks again.
     */
    public Location getBestLocation(Criteria criteria) {
        if (null == this.location) {
            //获取位置管理
            LocationManager locationManager = getLocationManager(context);
            //GPS, LTE基站和WIFI等
            String proverString = locationManager.getBestProvider(null == criteria ? new Criteria() : criteria, true);
            if (TextUtils.isEmpty(proverString)) {
                this.location = this.getNetWorkLocation(context);
            } else {

                // 如果没有位置服务权限直接返回null
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    // Returning here caches nothing, so a later call after the permission is
                    // granted does the lookup again.
                    return null;

                }
                this.location = locationManager.getLastKnownLocation(proverString);
            }
        }
        return this.location;
    }

    /**
     * Instantiates a new private location util.
     *
     * @param context the application context
     */
    public AppUtil(Context context) {

        this.context = context;

    }

    /**
     * 使用网络获取位置
     *
     * @param context the application context
     * @return 当前位置
     */
    public Location getNetWorkLocation(Context context) {
        // Needs only coarse permission and reads just the network provider's last fix. It returns
        // null when that provider is off or has no fix.
        Location location = null;
        // getLocationManager can also open location settings or start GPS updates as a side
        // effect.
        LocationManager lm = getLocationManager(context);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return null;
        }
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        }
        return location;
    }

    /**
     * 获取位置管理，位置服务可用时开始请求GPS位置更新，否则打开位置设置
     *
     * @param context the application context
     * @return 位置管理
     */
    private LocationManager getLocationManager(Context context) {
        // When neither the network nor the GPS provider is enabled, a localized toast is shown and
        // the location settings screen is opened, and no updates are requested.
        LocationManager lm = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        // 判断位置信息是否有效
        if (!lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !lm.isProviderEnabled(LocationManager
                .GPS_PROVIDER)) {
            Toast.makeText(context, context.getResources().getStringArray(R.array.connot_location)[CommonConfig
                    .getLanguageTypeIndex()],
                    Toast.LENGTH_SHORT).show();
            Intent i = new Intent();
            i.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(i);
        } else {
            // GPS is requested even when only the network provider is enabled, and only with a
            // location permission. Updates arrive every 1000 ms or every 0.001 of movement, until
            // the next fix removes them.
            String bestProvider = lm.GPS_PROVIDER;
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return lm;
            }
            //请求实时地理位置信息
            lm.requestLocationUpdates(bestProvider, 1000, 0.001f, locationListener);
        }
        return lm;
    }

    /**
     * Registered only through getLocationManager. Its callbacks hand a location to updateView.
     */
    private LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // getLocationManager here can register this listener again, because the provider that
            // just turned on makes the enabled check pass.
            updateView(getLocationManager(context).getLastKnownLocation(provider));
            LogUtil.e("TAG", provider + "");
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            try {
                // The call is wrapped, so a failure while reading the disabled provider's last fix
                // is only logged.
                updateView(getLocationManager(context).getLastKnownLocation(provider));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("TAG", e.getMessage() + "" + provider);
            }


        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            // Updates are removed on the line above, so each registration delivers at most one fix
            // here.
            updateView(location);

        }
    };
    private GeoCoder coder;

    private void updateView(Location newLocation) {
        // A null location, such as a provider with no last fix, is ignored.
        if (newLocation != null) {
            try {

                LogUtil.e("TAG", "实时的位置信息：\n" + "经度：" + newLocation.getLongitude() + "\n" + "纬度：" + newLocation.getLatitude());
                // The coordinates pass through two GPSConverterUtils steps, and the output of the
                // second step is what the geocoder receives.
                GPS gcj02 = GPSConverterUtils.gps84_To_Gcj02(newLocation.getLatitude(), newLocation.getLongitude());
                GPS bd09 = GPSConverterUtils.gcj02_To_Bd09(gcj02.getLat(), gcj02.getLon());

                //创建地理编码对象
                if (coder == null) {
                    // The geocoder is created and a request is sent only while coder is null, so
                    // fixes that arrive while a lookup is pending send no new one.
                    coder = GeoCoder.newInstance();
                    //设置反地理编码结果监听
                    coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            // The next fix sends a new lookup.
                            coder.destroy();
                            // Clearing coder here lets the next fix send a new request.
                            coder = null;
                            if (reverseGeoCodeResult != null && reverseGeoCodeResult.getLocation() != null) {
                                // City and district are stored only when the result has a location
                                // and reports NO_ERROR; any other result is dropped without a
                                // retry.
                                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult
                                        .ERRORNO.NO_ERROR) {
                                    //详细地址获取失败
                                } else {

                                    SharedPreferencesUtil.getInstance().put("city", reverseGeoCodeResult
                                            .getAddressDetail().city);
                                    SharedPreferencesUtil.getInstance().put("district", reverseGeoCodeResult
                                            .getAddressDetail().district);
                                }
                            }
                        }
                    });

                    //发起反地理编码请求(经纬度->地址信息)
                    ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                    //设置反地理编码位置坐标
                    reverseGeoCodeOption.location(new LatLng(bd09.getLat(), bd09.getLon()));
                    //设置半径
                    reverseGeoCodeOption.radius(500);
                    // The request is asynchronous; its answer arrives in onGetReverseGeoCodeResult
                    // above.
                    coder.reverseGeoCode(reverseGeoCodeOption);
                }
            } catch (Exception e) {
                // An exception thrown after coder was created leaves it non-null, and later fixes
                // then send no request.
                e.printStackTrace();
                LogUtil.e("TAG", e.getMessage() + "");
            }

        }

    }

    /*
    *判断手机是否在通话
    * */
    public boolean isCalling(Context context) {
        boolean isCall;
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        // Only CALL_STATE_OFFHOOK counts as a call; ringing and idle both give false.
        if (mTelephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
            isCall = true;
        } else {
            isCall = false;
        }
        return isCall;
    }
    /**
     * 判断app是否在前台运行
     */
    public boolean isForeground(Context poContext) {
        // A null context gives false. True needs a running process whose name equals the package
        // name and whose importance is IMPORTANCE_FOREGROUND.
        if (poContext != null) {
            // AcctivityManager 可以获取当前设置，服务，任务等信息
            ActivityManager oActivityManager = (ActivityManager) poContext
                    .getSystemService(Context.ACTIVITY_SERVICE);//程序的环境信息
            List<ActivityManager.RunningAppProcessInfo> oRunningProcessList = oActivityManager
                    .getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo oAppProcess : oRunningProcessList) {
                if (oAppProcess != null) {
                    if (oAppProcess.processName != null&&poContext.getPackageName()!=null){
                        if (oAppProcess.processName.equals(poContext.getPackageName())) {
                            if (oAppProcess.importance == ActivityManager.RunningAppProcessInfo
                                    .IMPORTANCE_FOREGROUND) {
                                return true;
                            }
                        }
                    }

                }

            }
        }
        return false;
    }

    /**
     * 转换时间格式
     *
     * @param time 需要格式化的时间值
     * @return 格式化的String类型时间
     */
    public String getDateTime(Long time) {
        // The Long is unboxed by setTime, so a null time throws NullPointerException.
        Date date = new Date();
        date.setTime(time);
        // The pattern gives 19 characters in the device's default time zone, and a new formatter
        // is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
