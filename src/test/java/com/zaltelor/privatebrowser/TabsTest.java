/*
 * Tests the tabs grid screen LastTabsView together with Main and the TabController singleton. Each
 * test empties the open and recently closed lists and sets Logger's loadTab to -1, then launches
 * Main. To open the grid, the tab button's intent starts a new LastTabsView while Main is paused,
 * and the looper is idled so the grid builds its cells. A tab picked in the grid shows up in Main
 * only after Main resumes, which tearDown also does before destroying it.
 */
package com.zaltelor.privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;

import com.lordeTor.PrivateBrowser.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import neural.utilities.Logger.Logger;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private final TabController tabs = TabController.getInstance();
    private ActivityController<Main> controller;
    private Main main;

    @Before
    public void setUp() {
        tabs.openTabs.clear();
        tabs.recentlyClosed.clear();
        // -1 is the value Main leaves after a resume with an out-of-range tab, so each test starts
        // with no tab picked.
        Logger.getInstance().loadTab = -1;
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // Back to Main, which the tabs screen may have left paused, then close it
        controller.resume().pause().stop().destroy();
    }

    private PrivateBrowserView webview() {
        return (PrivateBrowserView) main.findViewById(R.id.webview);
    }

    private LastTabsView openTabsScreen() {
        main.findViewById(R.id.imageButton_tab).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        // Main is paused as it would be behind the new screen; the tests and tearDown resume it.
        controller.pause();
        LastTabsView screen = Robolectric.buildActivity(LastTabsView.class, sent).setup().get();
        // Runs posted work so the grid has laid out its cells before tests read them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private GridView grid(LastTabsView screen) {
        return (GridView) screen.findViewById(R.id.gridview);
    }

    private Bitmap imageOfCell(GridView grid, int position) {
        // Expects each cell to be a TabView whose image is a BitmapDrawable.
        return ((BitmapDrawable) ((TabView) grid.getChildAt(position)).imageView.getDrawable()).getBitmap();
    }

    @Test
    public void tappingATabInTheGridLoadsItInMain() {
        webview().go("https://example.org/");
        main.findViewById(R.id.imageButton_plus).performClick();
        LastTabsView screen = openTabsScreen();
        GridView grid = grid(screen);
        assertEquals(1, grid.getChildCount());
        // The cell shows the very Bitmap the tab stored, not a copy.
        assertSame(tabs.openTabs.get(0).imageData, imageOfCell(grid, 0));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(screen.isFinishing());
        // Only on resume does Main load the picked tab into the web view and the URL box.
        controller.resume();
        assertEquals("https://example.org/", webview().getUrl());
        assertEquals("https://example.org/", ((EditText) main.findViewById(R.id.goUrl)).getText().toString());
    }

    @Test
    public void closeButtonRemovesTheTabAndRedrawsTheGrid() {
        tabs.openTab("https://example.org/a", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        tabs.openTab("https://example.org/b", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        LastTabsView screen = openTabsScreen();
        ((TabView) grid(screen).getChildAt(0)).cancelButton.performClick();
        // Lets the posted redraw of the grid run.
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs.openTabs.size());
        // Closing cell 0 removes tab a, and tab b moves to index 0.
        assertEquals("https://example.org/b", tabs.openTabs.get(0).url);
        assertEquals(1, grid(screen).getChildCount());
        assertSame(tabs.openTabs.get(0).imageData, imageOfCell(grid(screen), 0));
    }

    @Test
    public void closedTabsFollowTheOpenOnesInTheGrid() {
        tabs.openTab("https://example.org/a", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        tabs.openTab("https://example.org/b", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        PrivateTab first = tabs.openTabs.get(0);
        // Closing by id moves the tab from the open list to the front of the recently closed list.
        tabs.closeTab(first.id);
        assertEquals(1, tabs.openTabs.size());
        assertSame(first, tabs.recentlyClosed.get(0));

        GridView grid = grid(openTabsScreen());
        // One open plus one closed tab gives two cells, open ones first.
        assertEquals(2, grid.getChildCount());
        assertSame(tabs.openTabs.get(0).imageData, imageOfCell(grid, 0));
        assertSame(first.imageData, imageOfCell(grid, 1));
    }

    @Test
    public void tabsOutOfRangeAndIncompleteTabsAreIgnored() {
        tabs.openTab(null, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        tabs.openTab("https://example.org/", null);
        // A tab with a null URL or a null bitmap is not added.
        assertEquals(0, tabs.openTabs.size());

        tabs.openTab("https://example.org/", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        LastTabsView screen = openTabsScreen();
        screen.cancelButtonTap(1, null);
        // With one tab only index 0 is valid; 1 and -1 are ignored.
        screen.cancelButtonTap(-1, null);
        assertEquals(1, tabs.openTabs.size());

        Logger.getInstance().loadTab = 1;
        controller.resume();
        // Index 1 with a single tab loads nothing, leaves the start page and resets loadTab to -1.
        assertEquals(MainTest.START, webview().getUrl());
        assertEquals(-1, Logger.getInstance().loadTab);
    }
}
