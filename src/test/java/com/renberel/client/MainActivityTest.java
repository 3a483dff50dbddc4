/*
 * Drives MainActivity under Robolectric and finds views by child order: the form LinearLayout is
 * content's child 0, with the EditText and connect Button inside it. connect types an address,
 * clicks, and returns the WebView only when the click replaced the content. The tests cover the
 * loaded URL, the error on bad input, and the WebViewClient's split between same-origin and
 * external links.
 */
package com.renberel.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    /**
     * Initializers run in order, so content must be found before screen and server read from it.
     */
    private final ViewGroup screen = (ViewGroup) content.getChildAt(0);
    private final EditText server = (EditText) screen.getChildAt(0);

    private WebView connect(String address) {
        server.setText(address);
        screen.getChildAt(1).performClick();
        // A rejected address leaves the form at child 0, so null means nothing was opened.
        return content.getChildAt(0) instanceof WebView ? (WebView) content.getChildAt(0) : null;
    }

    @Test
    public void connectLoadsTheNormalizedAddress() {
        assertNull(connect(""));
        assertEquals(activity.getString(R.string.server_invalid), server.getError().toString());
        assertEquals("https://a.example", shadowOf(connect("HTTPS://A.Example:443/")).getLastLoadedUrl());
        // The form is already detached here, but the fields still hold its views, so this click
        // opens a fresh WebView in place of the first.
        assertEquals("http://192.168.1.5", shadowOf(connect("http://192.168.1.5")).getLastLoadedUrl());
    }

    @Test
    public void linksToOtherOriginsOpenOutside() {
        WebView web = connect(BuildConfig.DEFAULT_SERVER);
        assertFalse(shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, BuildConfig.DEFAULT_SERVER + "/orders"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://b.example/x"));
        // The external URL was sent out, unchanged, as an ACTION_VIEW intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://b.example/x", intent.getDataString());
    }
}
