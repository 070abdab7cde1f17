package com.example.pwx.demo.utl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that the local voice commands (ControlByZH, first match wins) rest on. */
public class CommonUtilTest {

    private static final int EN = 0, ZH = 1, ES = 2;

    @Test
    public void settingsScreensTakeTheirOwnPhrases() {
        assertTrue(CommonUtil.macthBoothSetting("打开蓝牙"));
        assertTrue(CommonUtil.macthWIFISetting("设置WiFi。"));
        assertTrue(CommonUtil.macthSetingVoilet("声音设置"));
        assertTrue(CommonUtil.macthSetingLocation("请帮我打开定位"));
        assertTrue(CommonUtil.macthInputSetting("进入语言和输入法设置"));
        assertTrue(CommonUtil.matchWallpaper("换桌面壁纸", ZH));
        assertTrue(CommonUtil.matchWallpaper("change the wallpaper", EN));
        assertTrue(CommonUtil.matchWallpaper("cambiar el fondo de pantalla", ES));
        // later rows keep theirs
        assertFalse(CommonUtil.macthBoothSetting("设置蓝牙名称"));
        assertTrue(CommonUtil.matchBluetoothName("设置蓝牙名称"));
        assertFalse(CommonUtil.macthTimeSetting("现在几点了"));
        assertFalse(CommonUtil.macthLangugeSetting("语言"));
    }

    @Test
    public void timersReadChineseNumeralsDigitsAndWords() {
        assertEquals(300, CommonUtil.matchCountDown("倒计时五分钟", ZH));
        assertEquals(5400, CommonUtil.matchCountDown("设置一个一个半小时的倒计时", ZH));
        assertEquals(150, CommonUtil.matchCountDown("计时两分三十秒", ZH));
        assertEquals(1200, CommonUtil.matchCountDown("start a twenty minute timer", EN));
        assertEquals(90, CommonUtil.matchCountDown("countdown 1 minute 30 seconds", EN));
        assertEquals(1800, CommonUtil.matchCountDown("temporizador de media hora", ES));
        assertEquals(0, CommonUtil.matchCountDown("倒计时五分钟", EN));
        assertEquals(0, CommonUtil.matchCountDown("五分钟后提醒我", ZH));
        assertEquals(180, CommonUtil.matchRemind("3分钟后提醒我喝水"));
        assertEquals(6900, CommonUtil.matchRemind("一百一十五分钟以后叫我开会"));
        assertEquals(0, CommonUtil.matchRemind("提醒我喝水"));
    }

    @Test
    public void appCommandsReturnTheName() {
        assertEquals("微信", CommonUtil.matchOpen("打开微信应用"));
        assertEquals("", CommonUtil.matchOpen("打开微信"));
        assertEquals("淘宝", CommonUtil.matchDownloadApplication("帮我下载一个淘宝软件"));
        assertEquals("微信", CommonUtil.matchOpenAPP("打开微信", ZH));
        assertEquals("WhatsApp", CommonUtil.matchOpenAPP("open the WhatsApp app", EN));
        assertEquals("Spotify", CommonUtil.matchOpenAPP("abre la aplicación de Spotify", ES));
        assertTrue(CommonUtil.matchFunction("打开热点"));
        assertTrue(CommonUtil.matchOpenSendMessage("打开短信", ZH));
        assertTrue(CommonUtil.matchOpenSendMessage("open my messages", EN));
    }

    @Test
    public void callsAndMessagesFindWhomAndWhat() {
        assertEquals("张三", CommonUtil.matchCallPhone("打电话给张三"));
        assertEquals("妈妈", CommonUtil.matchCallPhone("给妈妈打个电话"));
        assertEquals("10086", CommonUtil.matchCallPhone("拨打10086"));
        assertEquals("", CommonUtil.matchCallPhone("给张三发短信"));
        assertTrue(CommonUtil.matchCallPhoneWeb("打电话"));
        assertEquals("张三", CommonUtil.matchSendMessage("发短信给张三说明天见", ZH));
        assertEquals("明天见", CommonUtil.parseSendMessage("给张三发条短信，明天见", ZH)[1]);
        assertEquals("Tom", CommonUtil.matchSendMessage("send a text message to Tom saying hi", EN));
        assertEquals("hola", CommonUtil.parseSendMessage("envía un mensaje a Ana diciendo hola", ES)[1]);
        assertEquals("", CommonUtil.matchSendMessage("打开短信", ZH));
    }

    @Test
    public void placesAndSearchesTakeTheirPayload() {
        assertEquals("机场", CommonUtil.matchTakeTaxi("帮我打车去机场"));
        assertEquals("好吃的", CommonUtil.matchSearch("附近有什么好吃的"));
        assertEquals("加油站", CommonUtil.matchSearch("搜索附近的加油站"));
        assertEquals("", CommonUtil.matchBaiduSearch("搜索附近的加油站"));
        assertFalse(CommonUtil.matchFood("附近有什么好吃的"));
        assertEquals("刘德华", CommonUtil.matchBaiduSearch("百度一下刘德华"));
        assertEquals("公司-机场", CommonUtil.matchRoute("从公司到机场怎么走"));
        assertEquals("我的位置-天安门", CommonUtil.matchRoute("我要去天安门怎么走"));
        assertEquals("我的位置-西湖", CommonUtil.matchRoute("导航去西湖"));
        assertTrue(CommonUtil.matchMyLocation("我现在在哪里"));
        assertEquals("白色衬衫", CommonUtil.matchClothes("我想买一件白色衬衫"));
        assertEquals("", CommonUtil.matchClothes("我想买一本书"));
        assertTrue(CommonUtil.matchSearchcloud("附近的天气"));
    }

    @Test
    public void musicAndDeviceCommands() {
        assertTrue(CommonUtil.matchOneMusic("我想听周杰伦的歌"));
        assertTrue(CommonUtil.matchCloseMusice("停止播放"));
        assertFalse(CommonUtil.matchCloseMusice("播放音乐"));
        assertTrue(CommonUtil.matchShowAlarm("查看我的闹钟"));
        assertTrue(CommonUtil.matchFlash("关闭手电筒", ZH));
        assertTrue(CommonUtil.matchFlash("turn the flashlight on", EN));
        assertTrue(CommonUtil.matchFlash("enciende la linterna", ES));
        assertTrue(CommonUtil.macthLookPhotoModel("我的手机是什么型号"));
    }

    @Test
    public void versionsAndChineseText() {
        assertTrue(CommonUtil.checkVersion("1.2.10", "1.2.9"));
        assertFalse(CommonUtil.checkVersion("1.2", "1.2.0"));
        assertFalse(CommonUtil.checkVersion("1.1.9", "1.2"));
        assertEquals("初一", CommonUtil.getChinese("初一 (1)"));
    }
}
