/*
 * Drives the help path end to end. The main screen opens the example categories, and the click on
 * the first category yields an intent that the test starts itself. The examples screen is then
 * checked for its title and for rows that carry the contact name stored in preferences. Tapping a
 * row must close the examples screen and put that row's text into the main screen's conversation
 * as a question.
 */
package com.example.pwx.demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help examples of a category, opened from the main screen; a tapped example is asked there. */
@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void examplesOfCategoryWithContactAndTapAsksOnMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        // Index 0 is chosen so that the title matches the main_help_en array asserted below.
        CommonConfig.setLanguageTypeIndex(app, 0);
        // Rows 0 and 2 are expected to name this stored contact.
        SharedPreferencesUtil.getInstance().put("contact.demo.name", "Tom");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's startup tasks due within 500 ms run before anything is clicked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));

        main.findViewById(R.id.speech_right_help).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView categories = main.findViewById(R.id.recycle_example);
        categories.getChildAt(0).performClick();
        // Robolectric records the requested activity but does not start it, so the intent is built
        // into an activity here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ExampleActivity examples = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getResources().getStringArray(R.array.main_help_en)[0],
                ((TextView) examples.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = examples.findViewById(R.id.recycle_help);
        assertEquals("Call Tom", text(list, 0));
        assertEquals("Send a message to Tom", text(list, 2));

        // Read before the tap so that it can be looked for in the conversation afterwards.
        String asked = text(list, 1);
        list.getChildAt(1).findViewById(R.id.rl_help).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(examples.isFinishing());
        RecyclerView conversation = main.findViewById(R.id.recycler_conversation);
        boolean shown = false;
        // Only laid-out rows are scanned; rows without a question view are skipped, and one match
        // is enough.
        for (int i = 0; i < conversation.getChildCount(); i++) {
            TextView question = conversation.getChildAt(i).findViewById(R.id.question_msg);
            shown |= question != null && asked.equals(question.getText().toString());
        }
        assertTrue(asked + " in the conversation", shown);
    }

    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_keys_signs)).getText().toString();
    }
}
