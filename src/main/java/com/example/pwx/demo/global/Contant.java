/*
 * Holds process-wide mutable flags and string keys that other classes read and write directly,
 * plus a fixed array of web host names and URL prefixes. Only the language key and the array
 * reference are final, so any class can change the flags or OPEN_WAKEUP at any time.
 */
package com.example.pwx.demo.global;

public class Contant {
    public static boolean isFinished = true;//唤醒 识别锁
    public static boolean isWakeUpFinish = true;//唤醒确认锁
    public static boolean isApplyLocationPermission=false;//有无定位权限
    public static boolean flag = true;

    /**
     * Key string, but unlike CHANG_LANGUAGE_TYPE it is not final and can be reassigned.
     */
    public static String OPEN_WAKEUP = "open_wakeup";

    public static final String CHANG_LANGUAGE_TYPE = "change_language_type";

    /**
     * Entries come in two forms: bare host names, and prefixes that carry a scheme and sometimes a
     * path or port. The elements stay writable even though the reference is final.
     */
    public static final String[] WHITE_LIST = {
            "hicloud.com",
            "http://huawei.com",
            "honor.cn",
            "emui.com",
            "hihonor.com",
            "12306.cn",
            "vmall.com",
            "http://203.0.113.1:8001/",
            "http://www.baike.com/",
            "http://m.dianping.com/",
            "http://book.zongheng.com/",
            "http://m.zdic.net/",
            "http://www.zdic.net/",
            "http://v.qq.com/",
            "http://cps.youku.com/",
            "http://v.youku.com/",
            "http://vip.youku.com/",
            "http://www.le.com/",
            "http://m.le.com/",
            "http://www.iqiyi.com/",
            "http://v.pptv.com/",
            "http://m.pptv.com/",
            "http://m.elecfans.com/",
            "http://m.sogou.com",
            "http://wapbaike.baidu.com",
            "m.baidu.com",
            "zhidao.baidu.com",
            "hanyu.baidu.com",
            "m.gushiwen.org",
            "book.qidian.com",
            "m.zongheng.com",
            "baike.baidu.com",
            "m.meishichina.com",
            "home.meishichina.com",
            "www.douban.com",
            "h5.vip.youku.com",
            "m.iqiyi.com",
            "baijiahao.baidu.com",
            "cpu.baidu.com",
            "www.techsir.com",
            "wx.qq.com",
            "open.toutiao.com",
            "mapi.sina.cn",
            "m.ifeng.com",
            "hw.yidianzixun.com",
            "m.uczzd.cn",
            "yidianzixun.com",
            "wenwen.sogou.com",
            "www.zdic.net",
            "m.qidian.com",
            "www.zgjm.org",
            "m.zgjm.org"
    };

    /**
     * Shared stop request, false by default.
     */
    public static boolean sShouldStopService = false;

    /**
     * Left at Java's default of false.
     */
    public static boolean isOpenMoreLanguage;

    /**
     * Starts false, so the other speech path applies unless some code sets it.
     */
    public static boolean isBaiduSpeech = false;

}
