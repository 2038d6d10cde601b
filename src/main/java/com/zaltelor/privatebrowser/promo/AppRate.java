/*
 * Counts app launches in shared preferences and shows a three-button rating dialog once the count
 * reaches a set minimum, until the user rates or declines. A caller builds it on the host
 * activity, may set the minimum through the chainable setter, then calls init once per launch. The
 * object is itself the dialog's click and dismiss listener, so the answer comes back here. Rate
 * and No, thanks set the stop flag; Later leaves it, so the next init asks again.
 */
package com.zaltelor.privatebrowser.promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

/**
 * Counts the app's launches in the "apprate_prefs" preferences and, from the given launch on,
 * asks the user to rate the app until asked not to again.
 */
public class AppRate implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    private Activity hostActivity;
    private SharedPreferences preferences;
    /**
     * Defaults to 0, so without the setter the first init already prompts, because a count of 1 is
     * at least 0.
     */
    private long minLaunchesUntilPrompt = 0;

    public AppRate(Activity hostActivity) {
        this.hostActivity = hostActivity;
        preferences = hostActivity.getSharedPreferences(PrefsContract.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public AppRate setMinLaunchesUntilPrompt(long minLaunchesUntilPrompt) {
        this.minLaunchesUntilPrompt = minLaunchesUntilPrompt;
        return this;
    }

    //Count this launch and ask for a rating once enough launches have passed
    public void init() {
        // Once the flag is set, launches are no longer counted and no dialog is built.
        if (preferences.getBoolean(PrefsContract.PREF_DONT_SHOW_AGAIN, false)) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        // A missing count reads as 0, so the first launch stores 1.
        long launchCount = preferences.getLong(PrefsContract.PREF_LAUNCH_COUNT, 0) + 1;
        editor.putLong(PrefsContract.PREF_LAUNCH_COUNT, launchCount);
        // The first-launch time is written only while the stored value is still 0, so later
        // launches keep it.
        if (preferences.getLong(PrefsContract.PREF_DATE_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(PrefsContract.PREF_DATE_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.commit();

        // With a minimum of 4, launches 1 to 3 only store their count and the 4th shows the
        // dialog. Every later launch prompts again until the flag is set.
        if (launchCount >= minLaunchesUntilPrompt) {
            showDialog();
        }
    }

    private void showDialog() {
        CharSequence appName = hostActivity.getApplicationInfo().loadLabel(hostActivity.getPackageManager());
        AlertDialog dialog = new AlertDialog.Builder(hostActivity)
                .setTitle("Rate " + appName)
                .setMessage("If you enjoy using " + appName + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", this)
                .setNeutralButton("Later", this)
                .setNegativeButton("No, thanks", this)
                .create();
        // Dismissal follows every way the dialog closes, including after any of its buttons is
        // pressed.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                hostActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + hostActivity.getPackageName())));
            } catch (ActivityNotFoundException x) {
                // Reached when no activity can take the store URI; the flag is still set below.
                Toast.makeText(hostActivity, "No store found to rate the app", Toast.LENGTH_SHORT).show();
            }
        }
        // Both Rate and No, thanks stop future prompts. Later leaves the flag unset.
        if (which != DialogInterface.BUTTON_NEUTRAL) {
            preferences.edit().putBoolean(PrefsContract.PREF_DONT_SHOW_AGAIN, true).commit();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Forwards to the public empty hook, which a subclass can override to act however the
        // dialog closes.
        dialogClosed(dialog);
    }

    //Called however the dialog closes
    public void dialogClosed(DialogInterface dialog) {
    }
}
