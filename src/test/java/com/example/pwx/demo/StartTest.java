/*
 * Starts the app through the Launch helper and checks the first-run guide, a later launch and the
 * main screen's first state. The first-launch flag in shared preferences chooses the path. When it
 * is absent, the getData default of true shows the guide; when it is saved as false, the first
 * activity finishes and leads to MainActivity. Launch.reset runs after each test as well as inside
 * ServerRule before it, so singletons do not carry into the next test. save writes conversation
 * rows through the Room DAO on its own thread before the screen opens.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starting the app (against the stand-in server): first-run guide, later launches, and what the main screen shows
 * when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule server = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() throws Exception {
        // Clears the singletons this test's application created, so they do not reach the next
        // test.
        Launch.reset();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageOpensTheMainScreen() throws Exception {
        // No flag is stored, so the guide opens with three pages. Entering from its last page must
        // finish it and store false.
        Activity guide = Launch.launch();
        assertEquals(3, Launch.pages(guide));
        Launch.enterFromGuide(guide);
        assertTrue(guide.isFinishing());
        assertFalse((boolean) SharedPreferencesUtils.getInstance(app).getData("key.is.first.launch", true));
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() throws Exception {
        // With false stored before launch, the first activity must finish at once and follow must
        // return the MainActivity it started.
        SharedPreferencesUtils.getInstance(app).saveData("key.is.first.launch", false);
        Activity first = Launch.launch();
        assertTrue(first.isFinishing());
        assertTrue(Launch.follow(first) instanceof MainActivity);
    }

    @Test
    public void mainScreenAsksForItsPermissions() throws Exception {
        // Nothing is granted, so the last request must include at least phone state and fine
        // location; it may hold other permissions too.
        MainActivity main = Launch.main();
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)));
    }

    @Test
    public void mainScreenGreetsAndShowsTheGuideChips() throws Exception {
        // With everything granted, the title text and the last text-to-speech utterance must both
        // equal greetings entry 1. The guide list text must equal the guidlist entries, each
        // followed by a newline.
        shadowOf(app).grantPermissions(Launch.PERMISSIONS);
        MainActivity main = Launch.main();
        String greeting = app.getResources().getStringArray(R.array.greetings)[1];
        assertEquals(greeting, ((android.widget.TextView) main.findViewById(R.id.title_left_txt)).getText().toString());
        assertEquals(greeting, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(String.join("\n", app.getResources().getStringArray(R.array.guidlist)) + "\n",
                Launch.texts(main.findViewById(R.id.recycler_guide)));
    }

    @Test
    public void mainScreenRestoresTheSavedConversationOfItsLanguage() throws Exception {
        // One question is stored per language. The screen must show the index-1 question, never
        // show the index-0 one, and hide the guide layout.
        save("天气不错", 1);
        save("Nice weather", 0);
        MainActivity main = Launch.main();
        View list = main.findViewById(R.id.recycler_conversation);
        Launch.idleUntil(() -> Launch.texts(list).contains("天气不错"));
        assertFalse(Launch.texts(list).contains("Nice weather"));
        assertFalse(main.findViewById(R.id.guide_layout).isShown());
    }

    /** Stores a question of the given language, as an earlier run did. */
    static void save(String question, int language) throws InterruptedException {
        BaseResponse item = new BaseResponse();
        item.setContent(question);
        // Type 1 is the value this helper uses for a question row.
        item.setType(1);
        item.setLanguageType(language);
        // join blocks until the insert has finished, so the row is stored before the caller opens
        // the screen.
        Thread insert = new Thread(() -> ResposeDatabase.getInstance().getResponseDao().insertResponseResult(item));
        insert.start();
        insert.join();
    }
}
