package com.example.pwx.demo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.RoomDatabase;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.adapter.CommonPagerAdapter;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.network.retrofit.RetrofitUtils;
import com.example.pwx.demo.tts.TtsUtil;
import com.example.pwx.demo.utl.CheckUpdateVersionUtil;
import com.example.pwx.demo.utl.LocationUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The start runner (README, "Start"): runs the app in Robolectric, its host here, against the stand-in server
 * (started in-process by ServerRule).
 * It starts the app from its launcher entry as Android does, passes the first-run guide as a user would, prints
 * the main screen's texts and saves a picture of it as target/main-screen.png. With -Dask="..." it types that
 * question, presses send and prints the conversation once the answer is in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS};

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        // The user allows what the app asks for.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity guide = launch();
        System.out.println("== First-run guide: " + pages(guide) + " pages");
        MainActivity main = enterFromGuide(guide);
        System.out.println("== Main screen");
        System.out.print(texts(main.getWindow().getDecorView()));
        spoken();
        save(main, "target/main-screen.png");
        String ask = System.getProperty("ask");
        if (ask != null && !ask.trim().isEmpty()) {
            ask(main, ask);
            System.out.println("== Conversation");
            System.out.print(texts(main.findViewById(R.id.recycler_conversation)));
            spoken();
        }
    }

    /** Starts the launcher activity of the package, as the home screen does. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** A later launch: the guide was passed before, so the launcher goes straight on to the main screen. */
    static MainActivity main() throws Exception {
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveData("key.is.first.launch", false);
        MainActivity main = (MainActivity) follow(launch());
        ttsReady();
        return main;
    }

    /**
     * Robolectric starts a new application for each test but keeps the loaded classes: drops the singletons holding the
     * last one, and the HTTP client whose pooled connections may have been opened without the last test's proxy setting.
     */
    public static void reset() throws Exception {
        for (Class<?> type : new Class<?>[]{ResposeDatabase.class, TtsUtil.class, CheckUpdateVersionUtil.class, RetrofitUtils.class,
                LocationUtil.class, SharedPreferencesUtils.class, SharedPreferencesUtil.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            if (field.get(null) instanceof RoomDatabase) {
                // Waits for an open still running on a background thread first: closing meanwhile deadlocks with it.
                ((RoomDatabase) field.get(null)).getOpenHelper().getWritableDatabase();
                ((RoomDatabase) field.get(null)).close();
            }
            field.set(null, null);
        }
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Starts the activity that the given one asked for last. */
    static Activity follow(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    static int pages(Activity guide) {
        ViewPager pager = guide.findViewById(R.id.viewpager);
        return pager.getAdapter().getCount();
    }

    /** Pages to the guide's last page, presses its button and follows to the main screen, which greets. */
    static MainActivity enterFromGuide(Activity guide) throws Exception {
        ViewPager pager = guide.findViewById(R.id.viewpager);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last, false);
        idle(100);
        ((CommonPagerAdapter) pager.getAdapter()).getItem(last).getView().findViewById(R.id.btn_tips_lead_enter).performClick();
        MainActivity main = (MainActivity) follow(guide);
        ttsReady();
        return main;
    }

    /** The speech engine reports that it is ready, as Android's engine service does once bound. */
    static void ttsReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            idle(100);
        }
    }

    /** Types the question into the input (keyboard mode), presses send and waits for the answer. */
    static void ask(MainActivity main, String question) {
        EditText input = main.findViewById(R.id.et_input);
        if (!input.isShown()) {
            main.findViewById(R.id.voice_or_keyboard).performClick();
        }
        RecyclerView.Adapter<?> list = ((RecyclerView) main.findViewById(R.id.recycler_conversation)).getAdapter();
        int before = list.getItemCount();
        input.setText(question);
        main.findViewById(R.id.speech_right_help).performClick();
        idleUntil(() -> list.getItemCount() >= before + 2);
    }

    /** Runs the main thread's due tasks (advancing its clock by the given time) and lays the views out. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The item or the error of the observable, idling the main thread that delivers it. */
    public static Object await(Observable<?> observable) {
        final AtomicReference<Object> outcome = new AtomicReference<>();
        observable.subscribe(outcome::set, outcome::set);
        idleUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    /** Idles the main thread until the condition holds (work on other threads posts back to it), at most 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle(20);
    }

    /** The texts shown under the view, one a line; an empty input shows its hint in brackets. */
    static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                return text.getText() + "\n";
            }
            return text.getHint() != null ? "[" + text.getHint() + "]\n" : "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    static void spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
            System.out.println("(spoken) " + shadowOf(tts).getLastSpokenText());
        }
    }

    static void save(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + path);
    }
}
