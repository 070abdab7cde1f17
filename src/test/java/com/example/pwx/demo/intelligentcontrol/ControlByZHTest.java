/*
 * Drives local voice commands through NetworkResponseManager.queryAnswer inside a started
 * MainActivity, and checks the intent each command starts and the reply it posts. ask runs a
 * question, idles the main looper long enough for delayed actions, and returns the next started
 * activity. reply reads the latest conversation broadcast. The device state a command depends on
 * (installed apps, contacts, location, cameras, ringer mode) is set through Robolectric shadows
 * before asking. The ask callback fails the test if a command is forwarded to the cloud; the last
 * test forwards one on purpose.
 */
package com.example.pwx.demo.intelligentcontrol;

import static android.Manifest.permission.CALL_PHONE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;
import android.view.KeyEvent;

import com.example.pwx.demo.Launch;
import com.example.pwx.demo.MainActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.ServerRule;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.utl.SharedPreferencesUtil;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowPackageManager;

/** Each local command (ControlByZH's rows) asked through NetworkResponseManager in the started app. */
@RunWith(RobolectricTestRunner.class)
public class ControlByZHTest {

    /**
     * Serves the network answers some commands need, such as playing a song, finding a taxi
     * destination and the cloud query.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so they are already held during
        // setup().
        shadowOf(app).grantPermissions(Launch.PERMISSIONS);
        shadowOf(app).grantPermissions(CALL_PHONE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs one second of startup work queued on the main looper before the drain below.
        idle(1000);
        // Drains every activity started during startup so that ask later returns only what its own
        // command started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen started by itself
        }
    }

    /** Asks as the main screen does and lets the reply's delayed action run; the activity it started. */
    private Intent ask(String question) {
        // The fourth argument is the cloud fallback. A local command must never reach it, so
        // reaching it fails the test with the forwarded text.
        new NetworkResponseManager().queryAnswer(main, question, "", "", (text, key, type, map) -> fail("sent to the cloud: " + text));
        // Fifteen seconds of looper time covers replies whose action is posted with a delay.
        idle(15000);
        // Returns null when the command started nothing, as for the phone model question.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The last answer bubble sent to the conversation. */
    private String reply() {
        // The newest broadcasts are at the end, so the list is walked backwards and the first
        // conversation item found is the latest reply; it returns null if none was sent.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("action.speech.conversation.add.item".equals(sent.get(i).getAction())) {
                return sent.get(i).getStringExtra("key.speech.conversation.add.item");
            }
        }
        return null;
    }

    /**
     * Returns element 1 of the given string array, the entry the tests expect in replies.
     */
    private String zh(int array) {
        return main.getResources().getStringArray(array)[1];
    }

    private void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The phone knows where it is (WGS-84 22.6, 114.0). */
    private void fix() {
        // Sets the app-wide permission flag alongside the simulated GPS location at 22.6, 114.0.
        Contant.isApplyLocationPermission = true;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.6);
        fix.setLongitude(114.0);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private String install(String label) {
        // Derives the package name from the label's hash, so installing one label twice gives the
        // same package and addActivityIfNotPresent adds nothing the second time.
        String pkg = "app." + Integer.toHexString(label.hashCode());
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter makes the activity appear as a launchable app.
        packages.addIntentFilterForActivity(launcher, filter);
        // Sets the visible app label, since the package name is only a hash.
        packages.getInternalMutablePackageInfo(pkg).applicationInfo.nonLocalizedLabel = label;
        return pkg;
    }

    /** The phone's contacts: one, read once (a query closes the cursor). */
    private void contact(String name, String number) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        // Holds a single row with the name and number columns a phone lookup reads.
        cursor.setResults(new Object[][]{{name, number}});
        shadowOf(main.getContentResolver()).setCursor(Phone.CONTENT_URI, cursor);
    }

    @Test
    public void settingsScreensAndRingMode() {
        // Each command is followed by its own reply check, because reply reads only the latest
        // broadcast and the next command would replace it.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, ask("打开蓝牙设置").getAction());
        assertEquals("好的", reply());
        assertEquals("com.huawei.android.thememanager.wallpaper.WallPaperSetActivity", ask("设置壁纸").getComponent().getClassName());
        assertEquals("好的,正在打开页面", reply());
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Starting from silent makes the switch to normal ringing observable.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ask("设置铃声加震动模式");
        assertEquals("好的,正在执行", reply());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void phoneModelAndBluetoothName() {
        // This question starts no activity, so ask returns null and the answer is the reply alone,
        // the device model.
        assertNull(ask("我的手机是什么型号"));
        assertEquals(Build.MODEL, reply());
        BluetoothAdapter.getDefaultAdapter().setName("Phone 1");
        ask("我的蓝牙名称是什么");
        assertEquals("Phone 1", reply());
    }

    @Test
    public void stopMusic() {
        ask("停止播放");
        assertEquals("好的", reply());
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The stop command goes out as a media key event through AudioManager rather than as an
        // intent.
        assertEquals(KeyEvent.KEYCODE_MEDIA_STOP, shadowOf(audio).getDispatchedMediaKeyEvents().get(0).getKeyCode());
    }

    @Test
    public void showAlarms() {
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, ask("查看我的闹钟").getAction());
        assertEquals("好的,正在为您查看闹钟信息", reply());
    }

    @Test
    public void openAppsByName() {
        String weixin = install("微信");
        assertEquals(weixin, ask("打开微信应用").getComponent().getPackageName());
        // The reply is the starting entry of the string array followed by the app label.
        assertEquals(zh(R.array.starting) + "微信", reply());
        assertEquals(weixin, ask("打开微信").getComponent().getPackageName());
        // Spoken names need not equal labels: each of these two commands opens an app installed
        // under a label different from the words asked.
        assertEquals(install("信息"), ask("打开短信").getComponent().getPackageName());
        assertEquals(install("汽车之家"), ask("汽车报价").getComponent().getPackageName());
    }

    @Test
    public void missingAppIsLookedForInTheMarket() {
        // Nothing is installed under this name, so a market search for it is started instead.
        assertEquals("market://search?q=抖音", ask("下载抖音").getDataString());
        assertEquals(zh(R.array.looking_for) + "抖音", reply());
    }

    @Test
    public void countdownAndReminder() {
        Intent timer = ask("倒计时五分钟");
        assertEquals(AlarmClock.ACTION_SET_TIMER, timer.getAction());
        // Five minutes becomes 5 × 60 = 300 seconds in EXTRA_LENGTH; the reminder below turns 3
        // minutes into 180.
        assertEquals(300, timer.getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        assertEquals(zh(R.array.start), reply());
        assertEquals(180, ask("3分钟后提醒我喝水").getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        // The reminder reply ends with a space, which is matched exactly.
        assertEquals("好的，正在为您设置提醒 ", reply());
    }

    @Test
    public void foodAppLinkOrSaysItIsMissing() {
        assertEquals("imeituan://www.meituan.com/category/show/poi/1", ask("我饿了").getDataString());
        assertEquals("正在启动美团", reply());
        // From here on, Robolectric throws ActivityNotFoundException for an intent no activity
        // resolves, so the same deep link now ends in the not-installed reply.
        shadowOf(app).checkActivities(true);
        ask("我饿了");
        assertEquals("您还没有安装美团", reply());
    }

    @Test
    public void flashlightOnAndOff() {
        CameraManager cameras = (CameraManager) main.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Registers camera 0 with a flash unit so there is a torch to switch on and off.
        shadowOf(cameras).addCamera("0", flash);
        ask("打开手电筒");
        assertEquals(zh(R.array.start), reply());
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        ask("关闭手电筒");
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void webSearch() {
        assertEquals("http://m.baidu.com/s?wd=刘德华", ask("搜索刘德华").getDataString());
        assertEquals("正在搜索刘德华", reply());
    }

    @Test
    public void playSong() throws Exception {
        // Queried directly with a null callback. The test waits for the playing reply, then idles
        // so the delayed player launch takes place.
        new NetworkResponseManager().queryAnswer(main, "播放小星星", "", "", null);
        Launch.idleUntil(() -> "正在播放小星星".equals(reply()));
        idle(10000);
        assertEquals("http://203.0.113.10:8001/music/twinkle.mp3", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void dialerCallsAndMessages() {
        assertEquals("android.intent.action.CALL_BUTTON", ask("打开拨号").getAction());
        assertEquals("正在启动", reply());
        contact("张三", "13800000000");
        Intent call = ask("打电话给张三");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
        // The contact cursor is set again before each lookup because a query closes it.
        contact("张三", "13800000000");
        Intent sms = ask("发短信给张三说明天见");
        assertEquals("smsto:13800000000", sms.getDataString());
        assertEquals("明天见", sms.getStringExtra("sms_body"));
        contact("张三", "13800000000");
        // A name missing from contacts starts nothing and produces the not-found reply.
        assertNull(ask("打电话给李四"));
        assertEquals("没有找到联系人李四", reply());
    }

    @Test
    public void clothesSearch() throws Exception {
        String link = ask("我想买一件衬衫").getDataString();
        assertTrue(link.startsWith("openapp.jdmobile://virtual?params="));
        // The keyword sits URL-encoded inside the link's params, so the link is decoded before
        // searching it.
        assertTrue(URLDecoder.decode(link, "UTF-8").contains("\"keyWord\":\"衬衫\""));
        assertEquals("正在搜索衬衫", reply());
    }

    @Test
    public void taxiToAGeocodedPlace() throws Exception {
        fix();
        new NetworkResponseManager().queryAnswer(main, "打车去深圳北站", "", "", null);
        Launch.idleUntil(() -> "正在启动滴滴".equals(reply()));
        // The reply arrives before the launch, so further idling lets the taxi link start.
        idle(5000);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("OneTravel://dache/sendorder?source=app_name&dlat=22.6"));

        // the place is looked up in the user's city
        SharedPreferencesUtil.getInstance().put("city", "北京市");
        new NetworkResponseManager().queryAnswer(main, "打车去天安门", "", "", null);
        // peek waits without consuming the started activity, which the next line then takes.
        Launch.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("OneTravel://dache/sendorder?source=app_name&dlat=39.9"));
    }

    @Test
    public void nearbySearchAndMyLocation() {
        fix();
        // The simulated location appears in the link as latitude,longitude 22.6,114.0.
        assertTrue(ask("附近有什么好吃的").getDataString().startsWith("baidumap://map/place/search?query=美食&location=22.6,114.0&"));
        assertEquals("正在为您搜索美食", reply());
        assertTrue(ask("我在哪里").getDataString().startsWith("baidumap://map/geocoder?location=22.6,114.0&"));
        assertEquals("正在为您打开定位", reply());
    }

    @Test
    public void withoutLocationItAsksToTurnItOn() {
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the command opens the location settings
        // screen instead of searching.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ask("附近的加油站").getAction());
        assertEquals(zh(R.array.connot_location), reply());
    }

    @Test
    public void route() {
        // A map app is installed first; the link then carries origin and destination as spoken.
        install("百度地图");
        assertTrue(ask("从公司到机场怎么走").getDataString().startsWith("baidumap://map/direction?origin=公司&destination=机场&"));
        assertEquals("正在为您规划路线", reply());
    }

    @Test
    public void unmatchedQuestionGoesToTheCloud() throws Exception {
        fix();
        BaseResponse[] answer = new BaseResponse[1];
        List<Map<String, Object>> cloud = new ArrayList<>();
        // This callback takes the cloud path on purpose: it records the request map and sends the
        // query on through MainImplAPI.
        new NetworkResponseManager().queryAnswer(main, "讲个笑话", "", "", (text, key, type, map) -> {
            cloud.add(map);
            MainImplAPI.query(System.currentTimeMillis(), text, "uid", key, type, map).subscribe(response -> answer[0] = response);
        });
        Launch.idleUntil(() -> answer[0] != null);
        // The simulated longitude 114.0 is passed on in the request map.
        assertEquals(114.0, cloud.get(0).get("longitude"));
        assertTrue(answer[0].getContent().contains("小明"));
    }
}
