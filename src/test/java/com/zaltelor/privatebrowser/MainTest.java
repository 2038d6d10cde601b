/*
 * Robolectric tests that drive the Main activity and read back its views, web view and started
 * intents. Each test empties the TabController singleton's tab list, builds and sets up a fresh
 * Main, and gets the web view's clients from its shadow to call page callbacks by hand without any
 * network. Results are checked on the views by ID, on toasts and on the shadow's next started
 * activity. Main is torn down afterwards unless the test destroyed it itself.
 */
package com.zaltelor.privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import com.lordeTor.PrivateBrowser.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * The start page Main loads on launch; TabsTest also reads this value.
     */
    static final String START = "https://www.google.com";

    private ActivityController<Main> controller;
    private Main main;

    @Before
    public void setUp() {
        // The singleton's list can still hold tabs from an earlier test, so it is emptied before
        // Main is built and may read it.
        TabController.getInstance().openTabs.clear();
        // setup() runs create, start, post-create, resume and makes the window visible, so Main is
        // fully shown.
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // Cancels the ad timer of a Main that the test left running
        if (!main.isDestroyed())
            controller.pause().stop().destroy();
    }

    private EditText urlBox() {
        return (EditText) main.findViewById(R.id.goUrl);
    }

    private PrivateBrowserView webview() {
        return (PrivateBrowserView) main.findViewById(R.id.webview);
    }

    private WebViewClient client() {
        // The client Main installed, so tests can fire page callbacks directly.
        return shadowOf(webview()).getWebViewClient();
    }

    @Test
    public void startOpensFullScreenOnTheStartPage() {
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.UrlEntry).getVisibility());
        for (int id : new int[] {R.id.imageButton_cancel, R.id.imageButton_pref, R.id.imageButton_tab, R.id.imageButton_plus}) {
            // Each of the four buttons must carry a typeface other than the default one.
            assertNotSame(Typeface.DEFAULT, ((Button) main.findViewById(id)).getTypeface());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.loading_progressBar).getVisibility());
        assertEquals(START, webview().getUrl());
        assertEquals(START, urlBox().getText().toString());
    }

    @Test
    public void goActionLoadsTheTypedText() {
        urlBox().setText("www.example.org");
        // DONE must not load anything; only GO below loads the typed text.
        urlBox().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(START, webview().getUrl());
        urlBox().onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.example.org", webview().getUrl());
    }

    @Test
    public void goMakesAnAddressOrASearch() {
        // Text with a space is sent to the search URL as it is, the space left in the query.
        webview().go("private browsing");
        assertEquals("https://www.google.com/search?q=private browsing", webview().getUrl());
        webview().go("http://example.org/a");
        assertEquals("http://example.org/a", webview().getUrl());
        // A null input leaves the current page unchanged.
        webview().go(null);
        assertEquals("http://example.org/a", webview().getUrl());
    }

    @Test
    public void pageFeedbackShowsUrlProgressAndErrors() {
        View progress = main.findViewById(R.id.loading_progressBar);
        // Page start copies the URL into the box.
        client().onPageStarted(webview(), "https://example.org/", null);
        assertEquals("https://example.org/", urlBox().getText().toString());
        shadowOf(webview()).getWebChromeClient().onProgressChanged(webview(), 50);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The bar hides only once progress reaches 100; at 50 it stays.
        shadowOf(webview()).getWebChromeClient().onProgressChanged(webview(), 100);
        assertEquals(View.GONE, progress.getVisibility());

        client().onPageStarted(webview(), "https://example.org/", null);
        // An error shows Error: plus the description and hides the bar while the page is still
        // loading.
        client().onReceivedError(webview(), -2, "net down", "https://example.org/");
        assertEquals("Error: net down", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void progressHidesOnlyWhenTheLastPageOfARedirectFinishes() {
        View progress = main.findViewById(R.id.loading_progressBar);
        client().onPageStarted(webview(), "https://example.org/", null);
        // Returning false keeps the redirect in the web view. Finishing the first URL while the
        // next is pending keeps the bar up.
        assertFalse(client().shouldOverrideUrlLoading(webview(), "https://example.org/next"));
        client().onPageFinished(webview(), "https://example.org/");
        assertEquals(View.VISIBLE, progress.getVisibility());
        client().onPageFinished(webview(), "https://example.org/next");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void outsideLinksGoToAnotherApp() {
        // A non-web scheme is taken away from the web view and sent as an ACTION_VIEW intent
        // carrying the link.
        assertTrue(client().shouldOverrideUrlLoading(webview(), "mailto:me@example.org"));
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("mailto:me@example.org", sent.getDataString());

        assertFalse(client().shouldOverrideUrlLoading(webview(), "https://example.org/"));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void outsideLinkWithNoAppShowsAToastAndStaysInTheWebView() {
        // Makes startActivity fail when nothing resolves the intent, so the link falls back to the
        // web view with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(client().shouldOverrideUrlLoading(webview(), "tel:123"));
        assertEquals("Error: No program found to open link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plusButtonStoresTheTabAndReturnsToTheStartPage() {
        webview().go("https://example.org/");
        main.findViewById(R.id.imageButton_plus).performClick();
        PrivateTab tab = TabController.getInstance().openTabs.get(0);
        // The plus button stores the current URL and a snapshot bitmap as tab 0, then loads the
        // start page.
        assertEquals("https://example.org/", tab.url);
        assertTrue(tab.imageData != null);
        assertEquals(START, webview().getUrl());
        main.findViewById(R.id.imageButton_plus).performClick();
        // A second tab must get its own bitmap object, not the first tab's.
        assertNotSame("each tab keeps its own snapshot", tab.imageData, TabController.getInstance().openTabs.get(1).imageData);
    }

    @Test
    public void prefButtonOpensSettingsWhoseUserAgentReachesTheWebView() {
        main.findViewById(R.id.imageButton_pref).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrefActivity.class.getName(),
                main.getPackageManager().resolveActivity(sent, 0).activityInfo.name);

        PrefActivity prefs = Robolectric.buildActivity(PrefActivity.class, sent).setup().get();
        ListPreference list = (ListPreference) prefs.findPreference(prefs.getString(R.string.pref_user_agent));
        // Picking entry 1 shows that entry as the summary and passes its value to Main's live web
        // view as the user agent.
        list.setValueIndex(1);
        assertEquals(list.getEntries()[1], list.getSummary());
        assertEquals(list.getValue(), webview().getSettings().getUserAgentString());
    }

    @Test
    public void keysGoBackShowTheBarAndReturnToStart() {
        // Visited pages, as the host's history records them
        shadowOf(webview()).pushEntryToHistory("https://example.org/a");
        shadowOf(webview()).pushEntryToHistory("https://example.org/b");
        // Back with two history entries goes to the earlier one and reports the key as handled.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("https://example.org/a", webview().getUrl());

        main.findViewById(R.id.UrlEntry).setVisibility(View.GONE);
        // Menu brings back a hidden URL bar.
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(View.VISIBLE, main.findViewById(R.id.UrlEntry).getVisibility());
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(urlBox(), 0);
        // A second Menu while the keyboard is up hides the keyboard.
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // Any key but Back with history clears it
        assertFalse(webview().canGoBack());

        // Search returns the web view to the start page.
        main.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        assertEquals(START, webview().getUrl());
    }

    @Test
    public void closeButtonFinishesAndWipesTheData() throws Exception {
        // A file in the app's storage gives the wipe something to delete.
        main.openFileOutput("history", 0).close();
        // Held before the click so the same view's shadow can be checked after destroy.
        PrivateBrowserView view = webview();
        main.findViewById(R.id.imageButton_cancel).performClick();
        assertTrue(main.isFinishing());
        // The checks run after the full teardown, which the cache, history and file wipe must have
        // completed by then.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(view).wasClearCacheCalled());
        assertTrue(shadowOf(view).wasClearHistoryCalled());
        assertEquals(0, main.fileList().length);
    }

    @Test
    public void rotationKeepsTheTypedTextAndReloadsThePage() {
        webview().go("https://example.org/");
        urlBox().setText("half typed");
        PrivateBrowserView before = webview();
        Configuration rotated = new Configuration(main.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(rotated);
        // The activity is kept across rotation, yet the web view is rebuilt, the typed text kept
        // and the page loaded again.
        assertSame(main, controller.get());
        assertNotSame(before, webview());
        assertEquals("half typed", urlBox().getText().toString());
        assertEquals("https://example.org/", webview().getUrl());
    }
}
