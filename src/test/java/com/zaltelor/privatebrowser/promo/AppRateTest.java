/*
 * Tests AppRate's prompt and its three answers, mostly on a plain Activity and once through Main's
 * own launches. The stored count and flag persist across AppRate instances built on the same host
 * within a test, so each new init acts as the next launch. The answer helper shows the prompt with
 * a minimum of 1, presses a button and clears the shadow's dialog record, so a later null from
 * prompt() means no new dialog was built.
 */
package com.zaltelor.privatebrowser.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zaltelor.privatebrowser.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppRateTest {

    private Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private AlertDialog prompt() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(int button) {
        prompt().getButton(button).performClick();
        // Lets the dismissal and its listener run after the click.
        ShadowLooper.idleMainLooper();
    }

    // Shows the prompt on the next launch, then presses the button
    private void answer(int button) {
        new AppRate(host).setMinLaunchesUntilPrompt(1).init();
        assertTrue(prompt().isShowing());
        press(button);
        assertFalse(prompt().isShowing());
        // Without this, prompt() would still return the closed dialog.
        ShadowAlertDialog.reset();
    }

    @Test
    public void fourthLaunchAsksForARatingAndClosingItFinishesMain() {
        // Main's own prompt stays away on launches 1 to 3 and appears on the 4th.
        for (int launch = 1; launch <= 3; launch++) {
            Robolectric.buildActivity(Main.class).setup().pause().stop().destroy();
            assertNull(prompt());
        }
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        assertTrue(prompt().isShowing());
        press(DialogInterface.BUTTON_NEUTRAL);
        // Closing Main's prompt, here with Later, finishes Main.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void laterAsksAgainOnTheNextLaunch() {
        answer(DialogInterface.BUTTON_NEUTRAL);
        // Later leaves the flag unset, so the next init shows the prompt again.
        answer(DialogInterface.BUTTON_NEUTRAL);
    }

    @Test
    public void noThanksAndRateStopLaterPrompts() {
        answer(DialogInterface.BUTTON_NEGATIVE);
        new AppRate(host).setMinLaunchesUntilPrompt(1).init();
        assertNull(prompt());

        // Clearing the preferences removes the flag and the count, so Rate is tested from a fresh
        // start.
        host.getSharedPreferences(PrefsContract.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Rate opens the store URI built from the host's package name.
        assertEquals("market://details?id=" + host.getPackageName(),
                shadowOf(host).getNextStartedActivity().getDataString());
        new AppRate(host).setMinLaunchesUntilPrompt(1).init();
        assertNull(prompt());
    }

    @Test
    public void rateWithNoStoreShowsAToast() {
        // Makes the store intent fail to resolve, so AppRate takes its toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No store found to rate the app", ShadowToast.getTextOfLatestToast());
    }
}
