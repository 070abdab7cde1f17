/*
 * Each test launches the main screen as a later run, with the guide already passed, the speech
 * engine reported ready and the permissions granted. It then acts as a user would and reads the
 * result back as the visible texts of the conversation list or as its adapter's item count.
 * Answers come from the in-process server that ServerRule starts. After each test, Launch.reset
 * drops the singletons that still hold that test's application. A nested content provider supplies
 * the phone's contacts.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.network.retrofit.CommonConfig;

import com.google.gson.JsonElement;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The main screen in use, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public ServerRule server = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        shadowOf(app).grantPermissions(Launch.PERMISSIONS);
    }

    @After
    public void reset() throws Exception {
        // Also closes the Room database, so that the next test's application builds it anew.
        Launch.reset();
    }

    private String conversation() {
        return Launch.texts(main.findViewById(R.id.recycler_conversation));
    }

    /**
     * The adapter's count includes rows not laid out, whereas conversation() reads only laid-out
     * views.
     */
    private int items() {
        return ((RecyclerView) main.findViewById(R.id.recycler_conversation)).getAdapter().getItemCount();
    }

    @Test
    public void tappingAGuideChipAsksIt() throws Exception {
        main = Launch.main();
        RecyclerView chips = main.findViewById(R.id.recycler_guide);
        chips.getChildAt(1).performClick();
        // One question adds two items: the question and its answer.
        Launch.idleUntil(() -> items() == 2);
        assertTrue(conversation().startsWith(app.getResources().getStringArray(R.array.guidlist)[1] + "\n"));
    }

    @Test
    public void typedQuestionShowsQuestionAndAnswerAndSpeaksIt() throws Exception {
        main = Launch.main();
        Launch.ask(main, "你好");
        // Question and answer, one per line, in list order.
        assertEquals("你好\n你好，有什么可以帮你？\n", conversation());
        assertEquals("你好，有什么可以帮你？", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void defaultTableIsSpokenAndItsCardsLinkAndRecommend() throws Exception {
        main = Launch.main();
        String noAnswer = app.getResources().getStringArray(R.array.cannot_find_result)[1];
        // Sends the first match string of each entry in the server's answer table through the API
        // directly, without the screen; an answer that contains "null" or equals the no-answer
        // text fails with that query as the message.
        for (JsonElement entry : StubServer.answerTable()) {
            String query = entry.getAsJsonObject().getAsJsonArray("match").get(0).getAsString();
            String spoken = ((BaseResponse) Launch.await(MainImplAPI.query(System.currentTimeMillis(), query, "uid"))).getContent();
            assertFalse(query, spoken.contains("null") || spoken.equals(noAnswer));
        }
        Launch.ask(main, "长城");
        RecyclerView list = main.findViewById(R.id.recycler_conversation);
        // The answer card is the last laid-out row.
        View card = list.getChildAt(list.getChildCount() - 1);
        card.findViewById(R.id.tv_wiki_dec).performClick();
        LinkingWebActivity page = (LinkingWebActivity) Launch.follow(main);
        WebView web = page.findViewById(R.id.link_web);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // Not finishing means the card's link passed the page screen's list, since an off-list
        // page closes at once.
        assertFalse(page.isFinishing());
        ((RecyclerView) card.findViewById(R.id.rcyl_recommend)).getChildAt(1).performClick();
        // Tapping the card's second recommendation asks it, taking the list from two items to
        // four.
        Launch.idleUntil(() -> items() == 4);
        assertTrue(conversation(), conversation().contains("颐和园\n"));
    }

    @Test
    public void emptyInputSendsNothing() throws Exception {
        main = Launch.main();
        main.findViewById(R.id.voice_or_keyboard).performClick();
        ((EditText) main.findViewById(R.id.et_input)).setText("  ");
        // Whitespace-only input must add no item and leave the guide shown.
        main.findViewById(R.id.speech_right_help).performClick();
        Launch.idle(500);
        assertEquals(0, items());
        assertTrue(main.findViewById(R.id.guide_layout).isShown());
    }

    @Test
    public void helpShowsTheExampleCategoriesAndOpensOne() throws Exception {
        // Registered before launch so that the help list reads the Alice contact from it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        main = Launch.main();
        main.findViewById(R.id.speech_right_help).performClick();
        RecyclerView examples = main.findViewById(R.id.recycle_example);
        Launch.idleUntil(() -> Launch.texts(examples).contains("『打电话给Alice』"));
        // Six categories; the first one's intent carries the contact in its "name" extra.
        assertEquals(6, examples.getAdapter().getItemCount());
        examples.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExampleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Alice", intent.getStringExtra("name"));
    }

    @Test
    public void toggleSwitchesBetweenVoiceAndKeyboard() throws Exception {
        main = Launch.main();
        View toggle = main.findViewById(R.id.voice_or_keyboard);
        toggle.performClick();
        assertTrue(main.findViewById(R.id.et_input).isShown());
        assertFalse(main.findViewById(R.id.btn_speech).isShown());
        toggle.performClick();
        assertFalse(main.findViewById(R.id.et_input).isShown());
        assertTrue(main.findViewById(R.id.btn_speech).isShown());
    }

    @Test
    public void settingsIconOpensSettings() throws Exception {
        main = Launch.main();
        main.findViewById(R.id.title_right_img).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() throws Exception {
        main = Launch.main();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the exit_one_time toast; a second press finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(app.getResources().getStringArray(R.array.exit_one_time)[1], ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void addItemBroadcastAppendsAnAnswer() throws Exception {
        // A saved conversation entry that the launch loads, hence one item before the broadcast.
        StartTest.save("打开相机", 1);
        main = Launch.main();
        Launch.idleUntil(() -> items() == 1);
        // The broadcast text is appended after it as an answer.
        app.sendBroadcast(new Intent("action.speech.conversation.add.item").putExtra("key.speech.conversation.add.item", "好的"));
        Launch.idle(100);
        assertEquals("打开相机\n好的\n", conversation());
    }

    @Test
    public void languageChangeRelabelsTheScreenAndReloadsItsConversation() throws Exception {
        StartTest.save("Nice weather", 0);
        main = Launch.main();
        // Switching to language index 0 reloads the saved English entry and relabels the screen,
        // from the greeting at the top to the talk button at the bottom.
        CommonConfig.setLanguageTypeIndex(app, 0);
        Launch.idleUntil(() -> conversation().equals("Nice weather\n"));
        String texts = Launch.texts(main.getWindow().getDecorView());
        assertTrue(texts, texts.startsWith(app.getResources().getStringArray(R.array.greetings)[0]));
        assertTrue(texts, texts.endsWith("Hold to talk\n"));
    }

    @Test
    public void serverFailureShowsTheLanguagesErrorText() throws Exception {
        CommonConfig.setLanguageTypeIndex(app, 0);
        // Port 0 gets a free port, and the socket closes on leaving the block, so the proxy points
        // at a port where nothing listens and the request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        main = Launch.main();
        Launch.ask(main, "hello");
        // Index 0 of the error array matches language index 0, set above.
        assertEquals("hello\n" + BaseApplication.getInstance().getResources().getStringArray(R.array.server_connect_fail_exception)[0] + "\n",
                conversation());
    }

    /** The phone's contacts: one person. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Alice"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
