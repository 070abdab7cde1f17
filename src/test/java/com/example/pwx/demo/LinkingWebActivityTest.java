/*
 * Opens the web page screen with a URL in its "Linking" extra and drives its WebView through the
 * shadow. The tests check which URLs load in place, which are handed to the system as ACTION_VIEW
 * intents, when the screen finishes, and how back steps through history.
 */
package com.example.pwx.demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen: whitelist, hand-off to the system, downloads and back. */
@RunWith(RobolectricTestRunner.class)
public class LinkingWebActivityTest {

    /**
     * A host the screen loads in place; OFF_LIST is a page off its list.
     */
    private static final String IN_LIST = "http://baike.baidu.com/item/voice";
    private static final String OFF_LIST = "http://example.org/page";

    private LinkingWebActivity activity;
    private WebView web;

    private void open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkingWebActivity.class).putExtra("Linking", url);
        activity = Robolectric.buildActivity(LinkingWebActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        web = activity.findViewById(R.id.link_web);
    }

    /**
     * Checks that the screen handed a URL to the system and returns it; fails if nothing was
     * started.
     */
    private String nextStartedUrl() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void whitelistedLinkOpensInPlaceOthersGoToTheSystem() {
        open(IN_LIST);
        assertEquals(IN_LIST, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The first page finishes loading before any link is followed.
        client.onPageFinished(web, IN_LIST);
        // false keeps a link to another listed host inside the WebView, and no intent is sent.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://m.baidu.com/s?wd=voice"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // true means the WebView skips the link; the system gets it while the screen stays open.
        assertTrue(client.shouldOverrideUrlLoading(web, OFF_LIST));
        assertEquals(OFF_LIST, nextStartedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageOffTheListIsHandedOffAndCloses() {
        open(OFF_LIST);
        // An off-list start URL is never loaded; it is handed off and the screen closes.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(OFF_LIST, nextStartedUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadIsHandedOffAndCloses() {
        open(IN_LIST);
        String apk = "http://203.0.113.1:8001/download/app.apk";
        // Only the download's URL is checked: it goes to the system, and the screen closes.
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1);
        assertEquals(apk, nextStartedUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackInHistoryThenCloses() {
        open(IN_LIST);
        // With history, the back button calls goBack once and the screen stays; without history,
        // the same button finishes it.
        shadowOf(web).setCanGoBack(true);
        activity.findViewById(R.id.rl_back).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
