package stubserver;

import static org.junit.Assert.assertEquals;

import com.example.pwx.demo.ServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Server rules that the speech and map stand-ins rest on, asked the way their clients ask. */
public class StubServerTest {

    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String pcm(int amplitude) {
        byte[] pcm = new byte[3200];
        pcm[1000] = (byte) amplitude;
        pcm[1001] = (byte) (amplitude >> 8);
        return Base64.getEncoder().encodeToString(pcm);
    }

    private static JsonObject call(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void recognizerReturnsSpokenTextOnlyForAudioAboveSilence() throws Exception {
        System.setProperty("stub.spoken", "打开手电筒");
        try {
            String url = "http://203.0.113.10:8001/speech/recognize";
            String request = "{\"sn\":\"s\",\"rid\":\"r\",\"type\":\"final\",\"lan\":\"zh\",\"rate\":16000,\"audio\":\"%s\"}";
            JsonObject heard = call(url, String.format(request, pcm(-300)));
            assertEquals(0, heard.get("err_no").getAsInt());
            assertEquals("打开手电筒", heard.get("result").getAsString());
            assertEquals(3301, call(url, String.format(request, pcm(299))).get("err_no").getAsInt());
            assertEquals(3301, call(url, "{\"sn\":\"s\",\"type\":\"final\"}").get("err_no").getAsInt());
        } finally {
            System.clearProperty("stub.spoken");
        }
    }

    @Test
    public void wakeupWordsAreStoredUnlessSilent() throws Exception {
        System.setProperty("stub.store", folder.getRoot().getPath());
        try {
            String url = "http://203.0.113.10:8001/speech/wakeup_words";
            String request = "{\"sn\":\"dev1\",\"rid\":\"\",\"type\":\"final\",\"audio\":\"%s\"}";
            assertEquals(3301, call(url, String.format(request, pcm(10))).get("err_no").getAsInt());
            assertEquals(0, call(url, String.format(request, pcm(5000))).get("err_no").getAsInt());
            File[] stored = new File(folder.getRoot(), "wakeup_words").listFiles();
            assertEquals(1, stored.length);
            assertEquals(3200, stored[0].length());
        } finally {
            System.clearProperty("stub.store");
        }
    }

    @Test
    public void reverseGeocodingNamesTheNearestPlace() throws Exception {
        JsonObject reply = call("http://api.map.baidu.com/reverse_geocoding/v3/?location=31.24,121.49&coordtype=bd09ll&output=json", null);
        assertEquals(0, reply.get("status").getAsInt());
        JsonObject component = reply.getAsJsonObject("result").getAsJsonObject("addressComponent");
        assertEquals("上海市", component.get("city").getAsString());
        assertEquals("黄浦区", component.get("district").getAsString());
    }
}
