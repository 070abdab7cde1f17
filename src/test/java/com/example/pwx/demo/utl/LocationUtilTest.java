/*
 * Asks two typed questions on the main screen and feeds simulated GPS fixes. It checks that the
 * reverse-geocoded city and district are stored in SharedPreferencesUtil and sent in the next
 * question's request body. It also checks that location updates stop after each fix until the next
 * question asks again.
 */
package com.example.pwx.demo.utl;

import static com.example.pwx.demo.Launch.idleUntil;
import static com.example.pwx.demo.utl.CheckUpdateVersionUtilTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.example.pwx.demo.MainActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


/**
 * A location fix is reverse-geocoded and its city and district go with the next cloud question; each question
 * asks for one fix.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void fixGivesCityAndDistrictToTheNextQuestion() throws Exception {
        MainActivity activity = startMain(null);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.findViewById(R.id.voice_or_keyboard).performClick();
        ask(activity, "今天天气");  // asking takes the best location, which starts the location updates

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        shadowOf(locationManager).simulateLocation(fix);
        // The district key reads as empty until the lookup has stored it, so its becoming
        // non-empty marks the lookup as done.
        idleUntil(() -> !SharedPreferencesUtil.getInstance().getString("district").isEmpty());
        assertEquals("北京市", SharedPreferencesUtil.getInstance().getString("city"));
        assertEquals("东城区", SharedPreferencesUtil.getInstance().getString("district"));
        // No GPS request remains after the fix, so a further fix is not heard until the next
        // question registers again.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // Clearing the log makes ask wait for the second question's own post and keeps the first
        // body out of the check.
        ShadowLog.clear();
        ask(activity, "今天天气");
        String sent = ShadowLog.getLogsForTag("TAg").toString();  // the body MainImplAPI posts
        assertTrue(sent, sent.contains("\"city\":\"北京市\"") && sent.contains("\"district\":\"东城区\""));

        // a later fix in another city is looked up again
        fix.setLatitude(31.2455);
        fix.setLongitude(121.4969);
        // This fix is heard only because the second question started location updates again.
        shadowOf(locationManager).simulateLocation(fix);
        idleUntil(() -> "上海市".equals(SharedPreferencesUtil.getInstance().getString("city")));
    }

    private static void ask(MainActivity activity, String question) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.et_input)).setText(question);
        activity.findViewById(R.id.speech_right_help).performClick();
        // Waits until any TAg line is logged, which after a clear means this question's body has
        // been posted.
        idleUntil(() -> ShadowLog.getLogsForTag("TAg").size() > 0);
    }
}
