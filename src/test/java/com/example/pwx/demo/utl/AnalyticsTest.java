/*
 * Runs the launch path from TipsLeadActivity to MainActivity with three turns stored from the last
 * session, then reads the HiAnalytics log. Automatic collection must be on, both events must carry
 * turn_total_count=3, and the stored count must be reset to 0.
 */
package com.example.pwx.demo.utl;

import static com.example.pwx.demo.utl.CheckUpdateVersionUtilTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.ServerRule;
import com.example.pwx.demo.TipsLeadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The app's start sets up HMS and Umeng analytics and reports the turns of the last session. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void startReportsLastSessionsTurns() {
        // The first-launch flag is set to false before TipsLeadActivity starts; whatever screen it
        // then launches is run through startMain.
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveData("key.is.first.launch", false);
        SharedPreferencesUtil.getInstance().put("turn_speech", 3);
        TipsLeadActivity lead = Robolectric.setupActivity(TipsLeadActivity.class);
        startMain(shadowOf(lead).getNextStartedActivity());

        // Umeng's onEvent runs between the two HMS events, so the second shows it ran without error
        List<String> log = ShadowLog.getLogsForTag("HiAnalytics").stream().map(item -> item.msg).collect(Collectors.toList());
        assertTrue(log.toString(), log.contains("autoCollection true"));
        // The trailing space in each prefix keeps a longer id from matching; for example, "event
        // 10010" does not start with "event 1001 ".
        for (String event : new String[] {"event 1001 ", "event AGC_1001 "}) {
            assertTrue(log.toString(), log.stream().anyMatch(msg -> msg.startsWith(event) && msg.contains("turn_total_count=3")));
        }
        assertEquals(0, SharedPreferencesUtil.getInstance().getInt("turn_speech"));
    }
}
