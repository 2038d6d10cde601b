package com.zaltelor.privatebrowser.promo;

/**
 * Key names in the "apprate_prefs" preference file used by the rating prompt.
 */
public class PrefsContract {

    public static final String SHARED_PREFS_NAME = "apprate_prefs";

    /**
     * Contains data about whether user does not
     * want to be asked again.
     */
    public static final String PREF_DONT_SHOW_AGAIN = "dont_show_again";

    /**
     * Contains data about how many times the
     * app was launched.
     */
    public static final String PREF_LAUNCH_COUNT = "launch_count";

    /**
     * First launch date.
     */
    public static final String PREF_DATE_FIRST_LAUNCH = "date_firstlaunch";

    /**
     * Contains data about whether the app has crashed.
     */
    public static final String PREF_APP_HAS_CRASHED = "pref_app_has_crashed";

    /**
     * Contains data about whether the AppRate dialog should be shown if app has crashed.
     */
    public static final String PREF_DONT_SHOW_IF_CRASHED = "pref_dont_show_if_crashed";
}
