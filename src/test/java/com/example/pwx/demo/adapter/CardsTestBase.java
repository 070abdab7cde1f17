package com.example.pwx.demo.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.Launch;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.ServerRule;
import com.example.pwx.demo.SpeechRecognizerResultListener;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.api.MainImplAPI;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows answers of the stand-in server as cards: a conversation list (InterlocutionContentAdapter
 * in a RecyclerView) in a plain activity, fed what MainImplAPI.query returns for a question.
 */
@Config(qualifiers = "w400dp-h2000dp-xhdpi")
public abstract class CardsTestBase {

    @Rule
    public ServerRule server = new ServerRule();

    Activity activity;
    RecyclerView list;
    InterlocutionContentAdapter adapter;
    final List<String> edited = new ArrayList<>();
    /** Questions the cards asked the assistant (recommendations, guide list). */
    final List<String> asked = new ArrayList<>();

    @Before
    public void showList() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new InterlocutionContentAdapter(activity, edited::add);
        list.setAdapter(adapter);
        activity.setContentView(list);
        IntelligentSpeechManager.getInstance().setOnSpeechRecognizerResultListener(new SpeechRecognizerResultListener() {
            @Override
            public void onAsrFinalResult(String query, String key, String type) {
                asked.add(query);
            }

            @Override
            public void volumeValue(int volume) {
            }

            @Override
            public void onAsrPartialResult(String text) {
            }

            @Override
            public void onAsrEmptyOrErrorResult() {
            }
        });
    }

    /** Asks the stand-in server and shows its answer as the only row; returns the row. */
    View ask(String query) {
        return show((BaseResponse) Launch.await(MainImplAPI.query(System.currentTimeMillis(), query, "test")));
    }

    View show(BaseResponse response) {
        adapter.addItem(response);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        idle();
        return list.getChildAt(list.getChildCount() - 1);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The link the last tap opened in LinkingWebActivity, or null. */
    String openedLink() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || !LinkingWebActivity.class.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        return intent.getStringExtra("Linking");
    }

    /** Row i of the list inside a card (a nested RecyclerView). */
    static View item(View row, int listId, int i) {
        return ((RecyclerView) row.findViewById(listId)).getChildAt(i);
    }
}
