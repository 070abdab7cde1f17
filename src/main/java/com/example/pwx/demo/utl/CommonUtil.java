package com.example.pwx.demo.utl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.lib.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具: the rules of the local voice commands (ControlByZH asks them in its order, the first
 * match wins), the device id, version comparison and unit conversion.
 * A rule that takes a language index holds one pattern per language: [0] English, [1] Chinese,
 * [2] Spanish. String rules return their payload, or "" when the text is not theirs; int rules
 * return seconds, or 0.
 */
public class CommonUtil {

    /** Polite opening that may come before a Chinese command: "请", "帮我", "麻烦你给我"... */
    private static final String PLEASE = "^(?:请|麻烦)?(?:你)?(?:帮我|给我)?";
    private static final String CN_NUMBER = "[0-9零〇一二两三四五六七八九十百千]+";
    /** A Chinese span of time: "五分钟", "3分30秒", "一个半小时", "半个小时". */
    private static final String CN_DURATION = "(?:(?:" + CN_NUMBER + ")?个?半?个?(?:小时|钟头|分钟|分|秒钟|秒))+";
    private static final Pattern CN_PART = Pattern.compile("(" + CN_NUMBER + ")?个?(半)?个?(小时|钟头|分钟|分|秒钟|秒)");
    /** An English or Spanish span of time: "5 minutes", "two hours", "diez segundos". */
    private static final Pattern WORD_PART = Pattern.compile(
            "\\b(\\d+|[a-z]+)\\s*(hours?|hrs?|minutes?|mins?|seconds?|secs?|horas?|minutos?|segundos?)\\b");
    private static final Map<String, Integer> WORD_NUMBERS = new HashMap<>();
    private static final String CLOTHES = ".*(?:衣|衫|恤|裙|裤|外套|夹克|羽绒服|西装|鞋|帽|袜).*";

    static {
        String[] en = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};
        String[] es = {"cero", "uno", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho", "nueve", "diez"};
        for (int i = 0; i < en.length; i++) {
            WORD_NUMBERS.put(en[i], i);
            WORD_NUMBERS.put(es[i], i);
        }
        String[] tens = {"fifteen", "quince", "twenty", "veinte", "thirty", "treinta", "forty", "cuarenta",
                "fifty", "cincuenta", "sixty", "sesenta"};
        for (int i = 0; i < tens.length; i++) {
            WORD_NUMBERS.put(tens[i], i < 2 ? 15 : (i / 2 + 1) * 10);
        }
        for (String one : new String[]{"a", "an", "un", "una"}) {
            WORD_NUMBERS.put(one, 1);
        }
    }

    // ------------------------------------------------------------------ commands

    /** 打开壁纸: "设置壁纸", "换桌面壁纸"; "change the wallpaper"; "cambiar el fondo de pantalla". */
    public static boolean matchWallpaper(String text, int language) {
        return find(text, byLanguage(language,
                "^(?:please )?(?:open|set|change)?\\s*(?:the |my )?(?:phone |home screen |lock screen )?wallpapers?(?: settings)?$",
                PLEASE + "(?:打开|设置|更换|换|修改|进入)?(?:一下)?(?:手机|桌面|锁屏)?的?壁纸(?:设置|界面|页面)?$",
                "^(?:por favor )?(?:abre|abrir|cambia|cambiar|pon|poner)?\\s*(?:el )?fondos? de pantalla$"));
    }

    public static boolean macthSetingLocation(String text) {
        return setting(text, "定位|位置|位置信息|定位服务|位置服务|GPS");
    }

    /** 屏保 (the dream settings). */
    public static boolean macthSetingGreen(String text) {
        return setting(text, "屏保|屏幕保护|互动屏保|屏幕保护程序");
    }

    public static boolean macthSetingVoilet(String text) {
        return setting(text, "声音|铃声|音量|提示音|声音和振动|声音与振动");
    }

    public static boolean macthWIFISetting(String text) {
        return setting(text, "WIFI|WI-FI|WLAN|无线网络|无线网|无线局域网");
    }

    public static boolean macthDisplaySetting(String text) {
        return setting(text, "显示|亮度|屏幕亮度|显示和亮度|显示与亮度|字体大小");
    }

    public static boolean macthLangugeSetting(String text) {
        return setting(text, "语言|系统语言|多语言");
    }

    public static boolean macthInputSetting(String text) {
        return setting(text, "输入法|键盘|语言和输入法|语言与输入法");
    }

    public static boolean macthTimeSetting(String text) {
        return setting(text, "时间|日期|日期和时间|时间和日期|日期与时间");
    }

    public static boolean macthNotifacationSetting(String text) {
        return setting(text, "通知|通知管理|通知使用权|通知栏");
    }

    public static boolean macthDoNOtDisturbPemmision(String text) {
        return setting(text, "免打扰|勿扰|勿扰模式|免打扰模式|免打扰权限");
    }

    public static boolean macthBoothSetting(String text) {
        return setting(text, "蓝牙");
    }

    public static boolean macthHomeSetting(String text) {
        return setting(text, "桌面|主屏幕|默认桌面");
    }

    public static boolean macthSecuritySetting(String text) {
        return setting(text, "安全|锁屏密码|密码|指纹|安全和隐私|安全与隐私");
    }

    /** 备份和隐私 (the privacy settings). */
    public static boolean macthBackupSetting(String text) {
        return setting(text, "备份|隐私|备份和重置|备份与恢复|重置|恢复出厂");
    }

    public static boolean macthSynchronizationSetting(String text) {
        return setting(text, "同步|账户|帐户|账号|云同步");
    }

    public static boolean macthBarrierFreeSetting(String text) {
        return setting(text, "无障碍|辅助功能|无障碍功能");
    }

    /** 手机型号: "我的手机是什么型号", "查看手机型号". */
    public static boolean macthLookPhotoModel(String text) {
        return find(text, "(?:手机|本机|设备)的?(?:型号|机型)|什么(?:型号|机型)");
    }

    /** 关闭音乐: "关闭音乐", "停止播放", "别放歌了". */
    public static boolean matchCloseMusice(String text) {
        return find(text, PLEASE + "(?:关闭|停止|暂停|关掉|停掉|别放|不要放|不听)了?(?:播放)?(?:音乐|歌曲|歌)了?$"
                + "|^(?:停止|暂停)播放$|^不听了$");
    }

    /** 查看闹钟: "查看我的闹钟", "我有哪些闹钟". */
    public static boolean matchShowAlarm(String text) {
        return find(text, PLEASE + "(?:查看|打开|看看|看一下|显示|列出)?(?:一下)?(?:我的|我有哪些|我有什么|所有的?|全部的?)?闹钟(?:列表|信息)?$");
    }

    /** 打开应用 by its exact name: "打开微信应用", "启动支付宝客户端"; returns the name. */
    public static String matchOpen(String text) {
        return group(text, PLEASE + "(?:打开|启动|运行)(?:一下)?(.+?)这?个?(?:应用|软件|APP|客户端)$");
    }

    /** 下载应用: "下载抖音", "帮我安装一个淘宝软件"; returns the name. */
    public static String matchDownloadApplication(String text) {
        return group(text, PLEASE + "(?:下载|安装)(?:一下|一个)?(.+?)这?个?(?:应用|软件|APP|客户端)?$");
    }

    /** 倒计时: "倒计时五分钟", "start a 30 second countdown", "temporizador de 5 minutos"; seconds. */
    public static int matchCountDown(String text, int language) {
        if (!find(text, byLanguage(language, "count ?down|timer", "倒计时|计时", "cuenta (?:atr[aá]s|regresiva)|temporizador"))) {
            return 0;
        }
        return language == 0 || language == 2 ? wordSeconds(text) : chineseSeconds(text);
    }

    /** 提醒: "3分钟后提醒我喝水", "过半小时叫我"; seconds. */
    public static int matchRemind(String text) {
        if (!find(text, "(?:提醒|叫|喊)我")) {
            return 0;
        }
        return chineseSeconds(group(text, "(" + CN_DURATION + ")(?:以后|之后|后)"));
    }

    /** 点外卖: "我饿了", "点外卖". */
    public static boolean matchFood(String text) {
        return find(text, "外卖|订餐|点餐|饿了|美团");
    }

    /** 手电筒: "打开手电筒", "turn on the flashlight", "enciende la linterna". */
    public static boolean matchFlash(String text, int language) {
        return find(text, byLanguage(language,
                "^(?:please )?(?:(?:turn|switch)(?: on| off)? )?(?:the )?(?:flash ?light|torch)(?: on| off)?$",
                PLEASE + "(?:打开|开启|关闭|关掉|关上|开|关)?(?:一下)?(?:手电筒|闪光灯|电筒)(?:打开|关闭|关掉)?$",
                "^(?:por favor )?(?:enciende|encender|prende|prender|apaga|apagar)?\\s*(?:la )?linterna$"));
    }

    /** 百度搜索: "搜索刘德华", "百度一下天气预报"; returns the keyword. Nearby places belong to matchSearch. */
    public static String matchBaiduSearch(String text) {
        String keyword = group(text, PLEASE + "(?:用百度|在网上)?(?:百度一下|百度|搜索一下|搜一下|搜一搜|搜索)(.+)$");
        return keyword.matches("^(?:附近|周边|周围|离我).*") ? "" : keyword;
    }

    /** 点歌: "播放青花瓷", "我想听周杰伦的歌", "来一首稻香". */
    public static boolean matchOneMusic(String text) {
        return find(text, PLEASE + "(?:播放|放一首|放首|来一首|来首|唱一首|唱首|我想听|我要听|想听|听一首|听听)");
    }

    /** 拨号盘: "打开拨号", "打电话" without anyone to call. */
    public static boolean matchCallPhoneWeb(String text) {
        return find(text, PLEASE + "(?:打开)?(?:拨号|拨号盘|拨号键盘|拨号界面|拨号器|电话)$|" + PLEASE + "(?:打|拨打|拨)(?:个|一个)?电话$");
    }

    /** 蓝牙名称: "我的蓝牙名称是什么". */
    public static boolean matchBluetoothName(String text) {
        return find(text, "蓝牙的?(?:名称|名字)|蓝牙叫什么");
    }

    /** 打电话: "打电话给张三", "给妈妈打个电话", "拨打10086"; returns whom to call. */
    public static String matchCallPhone(String text) {
        return group(text,
                PLEASE + "(?:打电话|打个电话|打一个电话|拨打电话|拨个电话|拨电话)给(.+)$",
                PLEASE + "给(.+?)打(?:个|一个|一通)?电话$",
                PLEASE + "(?:呼叫|拨打|拨通|致电|打给)(.+)$");
    }

    /** 打开信息: "打开短信", "open messages", "abre los mensajes". */
    public static boolean matchOpenSendMessage(String text, int language) {
        return find(text, byLanguage(language,
                "^(?:please )?(?:open|check|show|read)(?: my| the)? (?:messages|messaging(?: app)?|sms|text messages)$",
                PLEASE + "(?:打开|查看|看看|看一下|进入)(?:我的)?(?:短信|信息|短消息)(?:应用)?$",
                "^(?:por favor )?(?:abre|abrir|mira|ver|muestra|mostrar)(?: mis| los)? mensajes$"));
    }

    /** 发短信: "发短信给张三说明天见", "send a message to Tom saying hi"; returns the recipient. */
    public static String matchSendMessage(String text, int language) {
        String[] parts = parseSendMessage(text, language);
        return parts == null ? "" : parts[0];
    }

    /**
     * Splits a send-message command into {recipient, message body} (body may be ""), or null when
     * the text is not one.
     */
    static String[] parseSendMessage(String text, int language) {
        String body = "(?:(?:\\s*(?:说|内容是|告诉他|告诉她|saying|that says|diciendo|que diga)|[，,:：])\\s*(.*))?$";
        String[] rules = language == 0 ? new String[]{
                "^(?:please )?(?:send|write)(?: an?)?(?: text| sms)? (?:message|text|sms) to (.+?)" + body}
                : language == 2 ? new String[]{
                "^(?:por favor )?(?:env[ií]a|enviar|manda|mandar)(?: un)? (?:mensaje|sms)(?: de texto)? a (.+?)" + body}
                : new String[]{
                PLEASE + "给(.+?)发(?:一条|一个|个|条)?(?:短信|信息|消息)" + body,
                PLEASE + "(?:发|发送)(?:一条|一个|个|条)?(?:短信|信息|消息)给(.+?)" + body};
        for (String rule : rules) {
            Matcher matcher = matcher(text, rule);
            if (matcher.find()) {
                return new String[]{matcher.group(1).trim(), matcher.group(2) == null ? "" : matcher.group(2).trim()};
            }
        }
        return null;
    }

    /** 汽车之家: "我想看车", "汽车报价". */
    public static boolean matchCar(String text) {
        return find(text, "汽车之家|买车|看车|选车|车价|汽车报价|汽车资讯");
    }

    /** 买衣服: "我想买一件衬衫"; returns what to look for. */
    public static String matchClothes(String text) {
        String keyword = group(text, PLEASE + "我?(?:想|要|想要)?(?:买|购买|选购)(?:一|两|几)?(?:件|条|双|顶|套|些|个)?(.+)$");
        return keyword.matches(CLOTHES) ? keyword : "";
    }

    /** 打车: "打车去机场", "帮我叫一辆车到火车站"; returns the place. */
    public static String matchTakeTaxi(String text) {
        return group(text, PLEASE + "我?(?:想|要|想要)?(?:打车|打的|打个车|打辆车|叫车|叫个车|叫辆车|叫一辆车|叫出租车|坐出租车|滴滴打车)(?:去|到|前往)(.+)$");
    }

    /** 附近搜索: "附近的加油站", "附近有什么好吃的"; returns what to look for. */
    public static String matchSearch(String text) {
        return group(text,
                PLEASE + "(?:搜索|搜一下|查找|查一下|找一下|找找|看看|找)?(?:一下)?我?(?:附近|周边|周围)(?:的|有什么|有没有|有哪些|有)?(.+?)(?:吗|呢)?$",
                "^(?:离我)?最近的(.+?)在哪(?:里|儿)?$");
    }

    /** 我的位置: "我在哪里", "查看我的位置". */
    public static boolean matchMyLocation(String text) {
        return find(text, PLEASE + "(?:查看|显示|打开|看看)?(?:我的|当前的?|现在的)(?:位置|定位)$"
                + "|^我(?:现在|目前)?在?(?:哪|哪里|哪儿|什么地方|什么位置)$|^这(?:是|里是)(?:哪|哪里|哪儿|什么地方)$");
    }

    /** 路线: "从公司到机场怎么走", "导航去天安门"; returns "start-end" (start "我的位置" when not said). */
    public static String matchRoute(String text) {
        String end = group(text, PLEASE + "(?:导航|带我)(?:到|去)(.+)$", PLEASE + "(?:去|到)(.+?)(?:怎么走|怎么去|的路线|的路)$");
        String start = "";
        if (end.isEmpty()) {
            Matcher matcher = matcher(text, PLEASE + "从?(.+?)(?:到|去)(.+?)(?:怎么走|怎么去|的路线|路线|的路)$");
            if (!matcher.find()) {
                return "";
            }
            start = matcher.group(1).replaceFirst("^我(?:要|想|现在)", "");
            end = matcher.group(2);
        }
        if (start.matches("^(?:我|这里|这儿)?$")) {
            start = "我的位置";
        }
        return start.replace("-", "") + "-" + end.replace("-", "");
    }

    /** Phone functions ("打开蓝牙", "开热点"): not app names, so the cloud answers them. */
    public static boolean matchFunction(String text) {
        return find(text, "蓝牙|WIFI|WLAN|热点|数据|流量|飞行模式|手电筒|闪光灯|静音|振动|震动|勿扰|定位|GPS|亮度|音量|声音|护眼|省电|自动旋转|NFC|截屏|截图|录屏");
    }

    /** 打开应用 by a fuzzy name: "打开微信", "open WhatsApp", "abre Spotify"; returns the name. */
    public static String matchOpenAPP(String text, int language) {
        return group(text, byLanguage(language,
                "^(?:please )?(?:open|launch|start|run)(?: the)? (.+?)(?: app| application)?$",
                PLEASE + "(?:打开|启动|开启|运行|进入)(?:一下)?(.+?)(?:应用|软件|APP|客户端)?$",
                "^(?:por favor )?(?:abre|abrir|inicia|iniciar|ejecuta|ejecutar|lanza|lanzar)(?: la| el)?(?: aplicaci[oó]n| app)?(?: de)? (.+)$"));
    }

    /** Questions for the cloud that need where the user is ("附近", "周边"...). */
    public static boolean matchSearchcloud(String text) {
        return find(text, "附近|周边|周围|离我|当地|本地|这里的");
    }

    // ------------------------------------------------------------------ other helpers

    /** Device id sent as uid: the IMEI where the phone gives it, else the Android id. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        Context context = BaseApplication.getInstance();
        String id = null;
        try {
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            // no READ_PHONE_STATE, or not given to apps from Android 10 on
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /** True when the server's version ("1.2.10") is newer than the local one ("1.2.9"). */
    public static boolean checkVersion(String server, String local) {
        String[] serverParts = server.trim().split("\\.");
        String[] localParts = local.trim().split("\\.");
        for (int i = 0; i < Math.max(serverParts.length, localParts.length); i++) {
            long newer = i < serverParts.length ? versionPart(serverParts[i]) : 0;
            long older = i < localParts.length ? versionPart(localParts[i]) : 0;
            if (newer != older) {
                return newer > older;
            }
        }
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The Chinese characters of the text ("" when it has none). */
    public static String getChinese(String text) {
        return text == null ? "" : text.replaceAll("[^\\u4e00-\\u9fa5]", "");
    }

    // ------------------------------------------------------------------ rule helpers

    /** A settings screen: "打开蓝牙", "设置WiFi", "进入声音设置", "蓝牙设置". */
    private static boolean setting(String text, String keywords) {
        return find(text, PLEASE + "(?:打开|进入|设置|去)(?:一下)?(?:手机|系统)?的?(?:" + keywords + ")的?(?:设置|界面|页面|选项)?$"
                + "|^(?:" + keywords + ")的?设置$");
    }

    private static String byLanguage(int language, String english, String chinese, String spanish) {
        return language == 0 ? english : language == 2 ? spanish : chinese;
    }

    private static Matcher matcher(String text, String rule) {
        String clean = text == null ? "" : text.trim().replaceAll("^[\\s,.!?¿¡，。！？、]+|[\\s,.!?，。！？、~]+$", "");
        return Pattern.compile(rule, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(clean);
    }

    private static boolean find(String text, String rule) {
        return matcher(text, rule).find();
    }

    /** Group 1 of the first rule that matches, trimmed, or "". */
    private static String group(String text, String... rules) {
        for (String rule : rules) {
            Matcher matcher = matcher(text, rule);
            if (matcher.find() && matcher.group(1) != null) {
                return matcher.group(1).trim();
            }
        }
        return "";
    }

    /** Sum of the Chinese time spans in the text, in seconds. */
    private static int chineseSeconds(String text) {
        int seconds = 0;
        Matcher matcher = CN_PART.matcher(text);
        while (matcher.find()) {
            if (matcher.group(1) == null && matcher.group(2) == null) {
                continue;
            }
            String unit = matcher.group(3);
            int unitSeconds = unit.startsWith("秒") ? 1 : unit.startsWith("分") ? 60 : 3600;
            int number = matcher.group(1) == null ? 0 : chineseNumber(matcher.group(1));
            seconds += number * unitSeconds + (matcher.group(2) == null ? 0 : unitSeconds / 2);
        }
        return seconds;
    }

    /** "十五" -> 15, "一百二十" -> 120, "两" -> 2, "30" -> 30. */
    private static int chineseNumber(String number) {
        if (number.matches("\\d+")) {
            return Integer.parseInt(number);
        }
        int total = 0;
        int digit = 0;
        for (char c : number.toCharArray()) {
            int value = "零一二三四五六七八九".indexOf(c);
            if (c == '〇') {
                value = 0;
            } else if (c == '两') {
                value = 2;
            }
            if (value >= 0) {
                digit = value;
            } else if (Character.isDigit(c)) {
                digit = c - '0';
            } else {
                int unit = c == '十' ? 10 : c == '百' ? 100 : 1000;
                total += (digit == 0 && unit == 10 ? 1 : digit) * unit;
                digit = 0;
            }
        }
        return total + digit;
    }

    /** Sum of the English or Spanish time spans in the text, in seconds. */
    private static int wordSeconds(String text) {
        String lower = text.toLowerCase()
                .replace("half an hour", "30 minutes").replace("media hora", "30 minutos")
                .replace("half a minute", "30 seconds").replace("medio minuto", "30 segundos");
        int seconds = 0;
        Matcher matcher = WORD_PART.matcher(lower);
        while (matcher.find()) {
            String number = matcher.group(1);
            Integer value = number.matches("\\d+") ? Integer.valueOf(number) : WORD_NUMBERS.get(number);
            if (value != null) {
                char unit = matcher.group(2).charAt(0);
                seconds += value * (unit == 'h' ? 3600 : unit == 'm' ? 60 : 1);
            }
        }
        return seconds;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
