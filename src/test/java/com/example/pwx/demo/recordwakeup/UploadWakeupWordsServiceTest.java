/*
 * Drives UploadWakeupWordsService under Robolectric against the test server and checks its pending
 * queue. The queue is a JSON list of recording names kept in shared preferences, and it reads as
 * "[]" when empty. Recordings are raw PCM files whose amplitude decides the server's answer:
 * amplitude 0 is silence, which is refused, and 3000 is accepted. An accepted recording must leave
 * the queue and have its file deleted, while a refused one stays queued for the next start of the
 * service.
 */
package com.example.pwx.demo.recordwakeup;

import static android.os.Looper.getMainLooper;
import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadWakeupWordsServiceTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    private String queue() {
        // The default "[]" makes a key that was never written look the same as an emptied queue,
        // so both tests can wait for equality with "[]".
        return (String) SharedPreferencesUtils.getInstance(app).getData(UploadWakeupWordsService.KEY_WAKEUP_WORDS_PCM_INFO, "[]");
    }

    private File record(short amplitude) throws Exception {
        return record("2026-01-01-10-00-00.pcm", amplitude);
    }

    /**
     * Writes 3200 16-bit little-endian samples (6400 bytes) as a square wave: samples 0 to 9 of
     * every 20 are +amplitude and 10 to 19 are -amplitude. write keeps only the low 8 bits of its
     * int, so the first call gives the low byte and the shifted call the high byte; for 3000
     * (0x0BB8) these are 0xB8 and 0x0B.
     */
    private File record(String name, short amplitude) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "baiduASR/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 3200; i++) {
                out.write(i % 20 < 10 ? amplitude : -amplitude);
                out.write((i % 20 < 10 ? amplitude : -amplitude) >> 8);
            }
        }
        return file;
    }

    @Test
    public void recordingStaysQueuedUntilTheServerAcceptsIt() throws Exception {
        // Points stub.store at the temporary folder, where the test later expects exactly one
        // entry under wakeup_words for the accepted recording.
        System.setProperty("stub.store", store.getRoot().getPath());
        File file = record((short) 0);
        Intent intent = new Intent(app, UploadWakeupWordsService.class)
                .putExtra("fileName", file.getName()).putExtra("isTypeXiaobao", true);
        Robolectric.buildService(UploadWakeupWordsService.class, intent).create().startCommand(0, 1);
        // The upload is answered off the main thread, so the test gives it a second of real time
        // before running what it posted back to the main looper.
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        assertTrue(queue().contains(file.getName()));

        // the server refused the silent recording; the next start (as MainActivity does) sends it again
        record((short) 3000);
        // The same file name is rewritten with sound, and this start has no fileName extra, so the
        // service can reach the recording only through the queued name.
        Robolectric.buildService(UploadWakeupWordsService.class, new Intent()).create().startCommand(0, 1);
        idleUntil(() -> queue().equals("[]"));
        assertFalse(file.exists());
        assertEquals(1, new File(store.getRoot(), "wakeup_words").list().length);
        System.clearProperty("stub.store");
    }

    @Test
    public void recordingAcceptedWhileANewOneIsAddedLeavesTheQueue() throws Exception {
        File first = record((short) 3000);
        ServiceController<UploadWakeupWordsService> service = Robolectric.buildService(UploadWakeupWordsService.class,
                new Intent(app, UploadWakeupWordsService.class).putExtra("fileName", first.getName())).create().startCommand(0, 1);
        // the next recording starts the service again before the first answer is in; this sends the first
        // recording once more, and that copy is refused
        record((short) 0);
        File second = record("2026-01-01-10-00-05.pcm", (short) 3000);
        // The second start reuses the same service instance with start id 2 rather than creating a
        // new one.
        service.withIntent(new Intent(app, UploadWakeupWordsService.class).putExtra("fileName", second.getName())).startCommand(0, 2);
        idleUntil(() -> queue().equals("[]"));
        assertFalse(second.exists());
    }
}
