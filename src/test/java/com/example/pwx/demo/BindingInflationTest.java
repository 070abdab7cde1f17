package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.example.pwx.demo.databinding.ActivityAboutBinding;
import com.example.pwx.demo.databinding.ActivityHelpExampleBinding;
import com.example.pwx.demo.databinding.ActivityLanguagesettingsBinding;
import com.example.pwx.demo.databinding.ActivityMainBinding;
import com.example.pwx.demo.databinding.ActivitySetWakeupWordsBinding;
import com.example.pwx.demo.databinding.ActivitySettingBinding;
import com.example.pwx.demo.databinding.FragmentWakeupWordsBinding;
import com.example.pwx.demo.databinding.ViewResurceBinding;
import com.example.pwx.demo.databinding.ViewWordForeignCardStyleBinding;
import com.example.pwx.demo.widget.PressEventButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** The screens' layouts inflate through their bindings (or ButterKnife) with every bound view found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Every public field of the binding is set; fields that are bindings of includes are checked in turn. */
    private static void assertBound(ViewDataBinding binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                Object value = field.get(binding);
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    assertBound((ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void mainLayoutBindsItsThreeIncludes() throws Exception {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        assertBound(binding);
        View root = binding.getRoot();
        assertSame(root, binding.include.getRoot().getParent());
        assertSame(root, binding.viewContent.recyclerConversation.getParent().getParent());
        // the include's id replaces its root's id; the bar is still found, by its layout tag
        assertEquals(R.id.include, binding.include.speechBarLayout.getId());
        assertNull(binding.include.getRoot().getTag());
        assertNull(root.getTag());

        // the included bindings run their pending bindings through the main screen's binding
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        binding.titleLayout.invalidateAll();
        binding.titleLayout.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void screenLayoutsBindEveryView() throws Exception {
        List<ViewDataBinding> bindings = new ArrayList<>();
        bindings.add(ActivitySettingBinding.inflate(inflater));
        bindings.add(ActivityAboutBinding.inflate(inflater));
        bindings.add(ActivityHelpExampleBinding.inflate(inflater));
        bindings.add(ActivityLanguagesettingsBinding.inflate(inflater));
        bindings.add(ActivitySetWakeupWordsBinding.inflate(inflater));
        bindings.add(FragmentWakeupWordsBinding.inflate(inflater));
        for (ViewDataBinding binding : bindings) {
            assertBound(binding);
        }
        // attached to a parent, the added root is bound
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityAboutBinding about = DataBindingUtil.inflate(inflater, R.layout.activity_about, parent, true);
        assertSame(parent.getChildAt(0), about.getRoot());
    }

    @Test
    public void mergeLayoutIsBoundFromItsRootsAndAsAnInclude() throws Exception {
        // view_resurce is a merge layout: attached to a parent, its roots are bound as a View[]
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewResurceBinding source = DataBindingUtil.inflate(inflater, R.layout.view_resurce, parent, true);
        assertBound(source);
        assertSame(parent, source.llSource.getParent());
        // included with an id inside a binding_N container of a card
        ViewWordForeignCardStyleBinding card = ViewWordForeignCardStyleBinding.inflate(inflater);
        assertBound(card);
        assertSame(card.llAnswerContent, card.resource.llSource.getParent());
    }

    @Test
    public void speechButtonReportsLongPressAndRelease() {
        PressEventButton button = ActivityMainBinding.inflate(inflater).include.btnSpeech;
        final List<String> events = new ArrayList<>();
        button.setEventViewListener(new PressEventButton.EventViewListener() {
            @Override public void onClick(View view) { events.add("click"); }
            @Override public void onLongPress() { events.add("press"); }
            @Override public void onLongPressUp() { events.add("up"); }
        });
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getLongPressTimeout() + 10, java.util.concurrent.TimeUnit.MILLISECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertEquals("[click, press, up]", events.toString());
    }
}
