/*
 * Configures a WebView for private browsing when built, and drives the hosting Main activity's
 * progress bar, title and URL from page events. go turns typed text into an https address or a
 * search URL. The client callbacks share the loadingFinished and redirect flags: a link override
 * that arrives before the current page finishes marks a redirect, and the next onPageFinished then
 * keeps the progress title shown and clears the flag. Media, mailto, tel and vnd links go to other
 * apps, and the user agent follows a shared preference.
 */
package com.zaltelor.privatebrowser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lordeTor.PrivateBrowser.R;

public class PrivateBrowserView extends WebView implements SharedPreferences.OnSharedPreferenceChangeListener {

    private Main                    activity;
    private Context                 context;
    /**
     * True once a page finished with no pending redirect; cleared on each page start and each
     * overridden link.
     */
    public  boolean                 loadingFinished;
    /**
     * Set when a link is overridden before the current load finished; consumed by the next
     * onPageFinished.
     */
    public  boolean                 redirect;

    //******************************************************************************************
    //***                                 Pref View Code
    //******************************************************************************************

    public PrivateBrowserView(Context context) {
        // Each constructor applies the defaults after super, so views built in code and views
        // inflated from XML are configured alike.
        super(context);
        SetupDefaultHelpers();
    }

    public PrivateBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SetupDefaultHelpers();
    }

    public PrivateBrowserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SetupDefaultHelpers();
    }

    //Only draw a placeholder text when shown in the layout editor
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            // The text starts at the view's center rather than being centered on it: a 300 by 200
            // view draws at x 150, baseline y 100.
            canvas.drawText("Devmode ", getWidth() >> 1, getHeight() >> 1, new Paint());
        } else {
            super.onDraw(canvas);
        }
    }



    //******************************************************************************************
    //***                                  Actual Viewer code
    //******************************************************************************************

    //Clear cache, form data, history and find matches
    public void ClearData() {
        System.out.println("PrivateBrowserView.ClearData()");
        // Each clear runs in its own try, so one failure does not skip the rest.
        try { clearCache(true); } catch (Exception x) { System.out.println(x.getMessage() + "  Clear cache error"); }
        try { clearFormData();  } catch (Exception x) { System.out.println(x.getMessage() + "  Clear form dataerror"); }
        try { clearHistory();   } catch (Exception x) { System.out.println(x.getMessage() + "  Clear History error"); }
        try { clearMatches();   } catch (Exception x) { System.out.println(x.getMessage() + "  Clear Matches error"); }
    }


    //custom user agent
    public void SetUserAgentString(String value) {
        getSettings().setUserAgentString(value);
        // The value is not written to preferences, so a later change to the user agent preference
        // replaces it.
        Toast.makeText(getContext(), "User agent set to : " + value, Toast.LENGTH_LONG).show();
    }




    //Setup  this webview with all our defaults
    @SuppressLint({"NewApi","SetJavaScriptEnabled"})
    @TargetApi(Build.VERSION_CODES.FROYO)
    protected void SetupDefaultHelpers() {

        context = getContext();
        if (context instanceof Activity) {
            // The cast requires the hosting Activity to be Main; activity stays null when the
            // context is not an Activity.
            activity = (Main) context;
            System.out.println("PrivateBrowserView.SetupDefaultHelpers()===" + activity.getClass().getName());
            activity.setProgressTitleVisible(true);
            activity.setProgressBarVisibility(true);
            activity.setProgressBarIndeterminate(false);
        }

        WebSettings settings = getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With the app cache off and no-cache mode, pages are fetched from the network instead of
        // stored copies; form data and passwords are not saved either.
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(true);
        settings.setGeolocationEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);

        setWebViewClient(new PrivateWebClient());
        // Forwards load progress, reported from 0 to 100, to the activity.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                activity.setLoadingProgress(newProgress);
            }
        });

        //User Agent
        getSettings().setUserAgentString( PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_user_agent),"") );
        // The user agent set above defaults to empty when the preference is unset; registering
        // applies later changes through onSharedPreferenceChanged.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);

    }

    //Apply a changed user agent preference
    @Override
    public void onSharedPreferenceChanged(SharedPreferences  prefs, String key) {
        if (key.equals(context.getString(R.string.pref_user_agent))) {
            // Reads from the default preferences, the same store registered in setup, with an
            // empty default.
            getSettings().setUserAgentString( PreferenceManager.getDefaultSharedPreferences(context).getString(key,"") );
        }
    }

    //Load the given address, or search for the text if it is not a URL
    protected void go(String token) {
        System.out.println("PrivateBrowserView.go()==" + token);
        if (token==null) {
            System.out.println("PrivateBrowserView.go()  string is null so returning...");
            return;
        }
        if (token.startsWith("www")) { token = "https://" + token; }
        if (!token.contains("://")) {
            System.out.println("P ..");
            // Text without ://, such as cats, is loaded as a Google search with q=cats.
            token = "https://www.google.com/search?q=" + token;
        }
        loadUrl(token);
    }


    /**
     * Tracks redirects and page state for the activity and sends some links to external apps.
     */
    private class PrivateWebClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Toast.makeText(context,"Error: " + description,Toast.LENGTH_SHORT).show();
            // Shows the error description and hides the progress title.
            activity.setProgressTitleVisible(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingFinished = false;
            // Each start shows the progress title and the URL being loaded.
            activity.setProgressTitleVisible(true);
            activity.setLoadingUrl(url);
        }

        @Override
        public void onPageFinished(WebView view, String url){
            super.onPageFinished(view, url);
            // With redirect false the load counts as finished and the title is hidden; with
            // redirect true the title stays and the flag is cleared, so the page reached after the
            // redirect can hide it.
            if (!redirect) {
                loadingFinished = true;
            }
            if (loadingFinished && !redirect) {
                //HIDE LOADING IT HAS FINISHED
                activity.setProgressTitleVisible(false);
            } else {
                redirect = false;
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            // A new URL arriving while the current load is unfinished counts as a redirect.
            if (!loadingFinished) {
                redirect = true;
            }

            loadingFinished = false;

            System.out.println("shouldOverrideUrlLoading()==" + urlNewString);

            boolean processed = false;

            // Media files matched by suffix, and mailto, tel or vnd schemes matched by prefix, are
            // handed to an ACTION_VIEW intent.
            if (urlNewString.endsWith(".3gp") || urlNewString.endsWith(".mp4")
                    || urlNewString.startsWith("mailto:")
                    || urlNewString.startsWith("tel:")
                    || urlNewString.startsWith("vnd")) {
                Intent rhint = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString));
                try {
                    context.startActivity(rhint);
                    // Set only when an app accepted the intent; otherwise a toast explains and
                    // default handling follows.
                    processed = true;
                } catch (ActivityNotFoundException x) {
                    Toast.makeText(view.getContext(), "Error: No program found to open link", Toast.LENGTH_SHORT).show();
                }
            }

            if (!processed) {
                // Unhandled URLs get WebViewClient's default decision, while true stops the
                // WebView from loading a URL another app opened.
                return super.shouldOverrideUrlLoading(view, urlNewString);
            } else {
                return true;
            }

        }

    }


}
