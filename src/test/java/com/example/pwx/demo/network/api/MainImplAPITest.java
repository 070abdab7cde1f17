/*
 * Runs MainImplAPI.query against the test server and checks three things: how each answer type
 * becomes a BaseResponse, how answers are stored, and how server errors are reported. setUp writes
 * TABLE to a temporary file and names it in the stub.answers system property. tearDown clears the
 * property and resets CommonConfig's host so that release mode does not carry into other tests.
 * ask waits for the query result with Launch.await; the result is either a BaseResponse or an
 * ExceptionHandle.ResponseThrowable.
 */
package com.example.pwx.demo.network.api;

import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.R;
import com.example.pwx.demo.Launch;
import com.example.pwx.demo.ServerRule;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.BaseResponseDao;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.network.retrofit.CommonConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The network jobs of MainImplAPI, answered by the stand-in server from a table of the test's own. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainImplAPITest {

    /**
     * Each entry pairs match keys with the response sent back. Every longer key is listed before
     * the shorter key it contains, for example text4000 ahead of text and entitylist ahead of
     * entity. The last two entries give an error status and a body that is not JSON.
     */
    private static final String TABLE = "["
            + "{\"match\":[\"text4000\"],\"response\":{\"srcid\":\"4000\",\"answertype\":\"text\",\"answer\":[{\"text\":\"hidden\",\"show_flag\":0}]}},"
            + "{\"match\":[\"text\"],\"response\":{\"srcid\":\"4001\",\"answertype\":\"text\",\"answer\":[{\"value\":\"text value\"}]}},"
            + "{\"match\":[\"entitylist\"],\"response\":{\"srcid\":\"2002\",\"answertype\":\"entitylist\",\"answer\":[{\"entityBean\":\"A\"},{\"entityBean\":\"B\"},{\"entityBean\":\"B\"}]}},"
            + "{\"match\":[\"entity\"],\"response\":{\"srcid\":\"2001\",\"answertype\":\"entity\",\"answer\":[{\"entityBean\":\"Beijing\"}]}},"
            + "{\"match\":[\"answerlist\"],\"response\":{\"srcid\":\"2003\",\"answertype\":\"answerlist\",\"avoice\":\"three colours\",\"answer\":[{\"value\":\"red\"}]}},"
            + "{\"match\":[\"answer\"],\"response\":{\"srcid\":\"1330\",\"answertype\":\"answer\",\"answer\":[{\"value\":\"a joke\"}]}},"
            + "{\"match\":[\"busy\"],\"response\":{\"ret\":503,\"msg\":\"server busy\"}},"
            + "{\"match\":[\"garbled\"],\"response\":\"{not json\"}]";

    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Context context;
    private Resources resources;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        resources = context.getResources();
        File table = folder.newFile("answers.json");
        Files.write(table.toPath(), TABLE.getBytes(StandardCharsets.UTF_8));
        // Set in setUp, before any query, so every request in the test reads this table.
        System.setProperty("stub.answers", table.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.answers");
        // Switches back to the non-release host, since two tests turn release mode on.
        CommonConfig.resetHost(false, null);
    }

    private static Object ask(String query) {
        // Returns Object rather than BaseResponse because an error arrives as a ResponseThrowable.
        return Launch.await(MainImplAPI.query(System.currentTimeMillis(), query, "uid", "", "", null));
    }

    private static String content(String query) {
        return ((BaseResponse) ask(query)).getContent();
    }

    /**
     * Runs database work on a fresh single-thread executor, off the test thread, and turns any
     * failure into an AssertionError carrying the cause.
     */
    private static <T> T onDb(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void queryShowsEachAnswerTypeByItsRule() throws Exception {
        String cannotFind = resources.getStringArray(R.array.cannot_find_result)[1];
        assertEquals("text value", content("text"));
        // srcid 4000 with show_flag 0 is hidden and falls back to the cannot-find text, as does a
        // query that matches no entry.
        assertEquals(cannotFind, content("text4000"));
        assertEquals("a joke", content("answer"));
        assertEquals("Beijing", content("entity"));
        // Entity names are joined with commas after duplicates are dropped: A, B, B gives A,B.
        assertEquals("A,B", content("entitylist"));
        // An answer list shows its avoice text, not the value of its answers.
        assertEquals("three colours", content("answerlist"));
        assertEquals(cannotFind, content("what is this"));
    }

    @Test
    public void releaseQueryReadsTheWrappedResult() throws Exception {
        // In release mode the parsed answer also carries its query and type 2.
        CommonConfig.resetHost(true, null);
        BaseResponse answer = (BaseResponse) ask("entity");
        assertEquals("Beijing", answer.getContent());
        assertEquals("entity", answer.getQuery());
        assertEquals(2, answer.getType());
    }

    @Test
    public void queryStoresTheAnswerAndKeepsThirtyRowsOfTheLanguage() throws Exception {
        final BaseResponseDao dao = ResposeDatabase.getInstance().getResponseDao();
        // Fills the language-1 history with exactly 30 question rows, q0 to q29.
        onDb(() -> {
            dao.deleteAllResponseResult();
            for (int i = 0; i < 30; i++) {
                BaseResponse question = new BaseResponse();
                question.setType(1);
                question.setContent("q" + i);
                question.setLanguageType(1);
                dao.insertResponseResult(question);
            }
            return null;
        });
        content("entity");
        // The answer is stored after the result comes back, so the test waits until the last row
        // holds the new answer.
        idleUntil(() -> "Beijing".equals(onDb(() -> dao.loadAllData(1)).get(29).getContent()));
        List<BaseResponse> rows = onDb(() -> dao.loadAllData(1));
        assertEquals(30, rows.size());
        // Adding the answer would make 31 rows, over the limit of 30, so the oldest row, q0, is
        // removed and q1 comes first.
        assertEquals("q1", rows.get(0).getContent());
        assertEquals("Beijing", rows.get(29).getContent());
    }

    @Test
    public void serverErrorsComeInTheLanguagesWords() throws Exception {
        // Sets language index 0, matching entry 0 read from server_data_exception below.
        CommonConfig.setLanguageTypeIndex(context, 0);
        ExceptionHandle.ResponseThrowable busy = (ExceptionHandle.ResponseThrowable) ask("busy");
        // A non-zero ret is reported as a ResponseThrowable carrying the server's code and msg.
        assertEquals(503, busy.code);
        assertEquals("server busy", busy.message);
        CommonConfig.resetHost(true, null);
        // In release mode, a body that does not parse yields the data-exception text for the
        // language rather than a server message.
        assertEquals(resources.getStringArray(R.array.server_data_exception)[0], ((ExceptionHandle.ResponseThrowable) ask("garbled")).message);
    }
}
