/*
 * Runs the browser's full-screen page. It builds the title bar controls, loads a fixed start page
 * into PrivateBrowserView, and wires the URL box and the tab, plus, settings and close buttons.
 * Tabs live in TabController's shared list: the plus button stores the current URL with a screen
 * bitmap, and LastTabsView returns a chosen index through Logger.loadTab, which onResume consumes.
 * While the activity runs, a timer shows an interstitial ad on the UI thread. onDestroy wipes the
 * webview data and the app's private files.
 */
package com.zaltelor.privatebrowser;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordeTor.PrivateBrowser.R;
import com.zaltelor.privatebrowser.promo.AppRate;

import java.util.Timer;
import java.util.TimerTask;

import neural.utilities.AdService.AdService;
import neural.utilities.Logger.Logger;

/**
 * Main Activity for Web Browser
 */
public class Main extends Activity {

	/* Url of the page loaded at start */
	private String defaultUrl = "https://www.google.com";

	/*A handle to the webview */
	private PrivateBrowserView webview;

	/* Title bar controls */
	private Button cancelButton;
	private Button plusButton;
	private Button prefButton;
	private ProgressBar progressbar;
	private Button tabButton;
	private EditText gotoUrl;
	private LinearLayout myUrlBar;
	private boolean isToFinish=false;
	private AppRate appRate;
	/**
	 * Created lazily by scheduleADs; onStart and onResume schedule ads only while this is still
	 * null, as it is again after onPause.
	 */
	private Timer adTimer;
	private TimerTask timerTask;
	private FrameLayout adLayout;
	private AdService adService;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The typed text and current page are read before setContentView replaces the views,
		// because SetupControls then looks up fresh control instances.
		super.onConfigurationChanged(newConfig);
		// store the url of the webview and reload the page after orientation
		// change
		// Recreate the XML layout
		String currentUrl = gotoUrl.getText().toString();
		String pageUrl = webview.getUrl();
		setContentView(R.layout.main);
		SetupControls();
		gotoUrl.setText(currentUrl);
		// Reloads the saved page into the newly inflated webview.
		webview.go(pageUrl);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// get the full screen
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		// Window features and flags are set before setContentView, as Android requires for
		// requestWindowFeature.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// set the main view
		setContentView(R.layout.main);
		
		// setup custom views
		SetupControls();
		
		// setup misc controls
		ToggleGotoVisibility();
		
		// Depends on SetupControls having already found webview and gotoUrl.
		launchWebView();

		adLayout = new FrameLayout(this);
		
		// Closing the rating dialog also finishes this activity; the prompt is set up with
		// setMinLaunchesUntilPrompt(4).
		appRate = new AppRate(this) {

			@Override
			public void dialogClosed(DialogInterface dialog) {
				Main.this.finish();
			};
		}.setMinLaunchesUntilPrompt(4);
		appRate.init();
		adService = new AdService(this);
	
	}

	@Override
	protected void onStart() {
		super.onStart();
		// scheduleADs(1) gives a 4000 ms repeat period after a 10000 ms delay.
		if(adTimer == null)
			scheduleADs(1);
	}

	@Override
	protected void onResume(){
		super.onResume();
		// A non-negative loadTab is a tab index picked in LastTabsView. It is reset to -1 so the
		// tab loads only once.
		if (Logger.getInstance().loadTab >= 0){
			launchTab(Logger.getInstance().loadTab);
			Logger.getInstance().loadTab = -1;
		}
		if(adTimer == null)
			scheduleADs(1);
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Cancels the ad timer's pending runs and drops the timer and its task, which can't be
		// scheduled again, so that the ads start anew on resume.
		adTimer.cancel();
		adTimer = null;
		timerTask = null;
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
	}
	/**
	 * This function sets the initial web-page
	 */
	public void launchWebView() {

		// launch the default url
		 webview.go(defaultUrl);

		 // Shows the same URL in the address box by copying all of defaultUrl's characters.
		 gotoUrl.setText(defaultUrl.toCharArray(), 0, defaultUrl.length());
	}
	
	public void launchTab(int tabPosition){
		int numOftabs = TabController.getInstance().openTabs.size();
		// Indexes at or beyond the list size are skipped. onResume never passes a negative index,
		// because it checks for one first.
		if (tabPosition < numOftabs) {
			PrivateTab tab = TabController.getInstance().openTabs.get(tabPosition);
			webview.go(tab.url);
			gotoUrl.setText(tab.url.toCharArray(), 0, tab.url.length());
		}

	}
	private void openTab() {

		String url = webview.getUrl();
		// The next 3 lines of code will get the screenshot of the current view
		// as a Bitmap.
		View rootview = getWindow().getDecorView().getRootView();
		rootview.setDrawingCacheEnabled(true);
		// With the drawing cache enabled on the root view, getDrawingCache returns a bitmap of the
		// current screen. The view redraws that same bitmap later, so openTab stores a copy.
		Bitmap bmp = rootview.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
		TabController.getInstance().openTab(url, bmp);
		// After the tab is saved, the view returns to the start page.
		launchWebView();
	}

	private void SetupControls() {
		// Shares the base context through Logger's singleton.
		Logger.getInstance().saveContext = this.getBaseContext();
		// Setup Webview and webclient
		webview = (PrivateBrowserView) findViewById(R.id.webview);
		// Setup the Url entry bar
		myUrlBar = (LinearLayout) findViewById(R.id.UrlEntry);
		gotoUrl = (EditText) findViewById(R.id.goUrl);
		gotoUrl.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			public boolean onEditorAction(TextView text, int actionId,
					KeyEvent event) {
				// Navigates only on the IME Go action with no key event. Every editor action is
				// consumed by returning true.
				if ((event == null) && (actionId == EditorInfo.IME_ACTION_GO)) {
						webview.go(text.getText().toString()); // url entered
				}
				return true;
			} // method onEditorAction
		}); // class EditText.OnEditorActionListener(
		// setup the progress bar
		progressbar = (ProgressBar) findViewById(R.id.loading_progressBar);
        // Setup cancel button
        cancelButton = (Button) findViewById(R.id.imageButton_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
		// All four title bar buttons share one Typeface loaded from the bundled icon font asset.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/material-design-iconic-font.ttf");
        cancelButton.setTypeface(tf);
		//setup pref button
		prefButton = (Button)findViewById(R.id.imageButton_pref);
		prefButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoUrl.clearFocus();
				// This implicit action string must match an intent filter declared for
				// PrefActivity.
				Intent i = new Intent("com.zaltelor.privatebrowser.PrefActivity");

				i.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
				// Sets Main's own result for whoever started it; this does not affect the settings
				// screen.
				setResult(Activity.RESULT_OK);
				startActivityForResult(i, 0);
			}
		});
        prefButton.setTypeface(tf);
		// setup the tabButton
		tabButton = (Button) findViewById(R.id.imageButton_tab);
		tabButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					// A tab picked in this grid comes back through Logger.loadTab in onResume.
					Intent i = new Intent(Main.this, LastTabsView.class);
					startActivity(i);					
			}
		});
        tabButton.setTypeface(tf);
		plusButton = (Button) findViewById(R.id.imageButton_plus);
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTab();
            }
        });
        plusButton.setTypeface(tf);
	}
	void ToggleGotoVisibility() {

		// Both branches leave the bar visible. When it was already visible, the soft keyboard is
		// also hidden using the URL box's window token.
		if (myUrlBar.getVisibility() == View.GONE) {
			myUrlBar.setVisibility(View.VISIBLE);
		} else {
			myUrlBar.setVisibility(View.VISIBLE);
			InputMethodManager mgr = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			mgr.hideSoftInputFromWindow(gotoUrl.getWindowToken(), 0);
		}
	}
	private void showAds(){
		adService.showInterstetialAd();
	}
	private void scheduleADs(final int time) {
		// The task and timer are built when missing. The first ad shows after 10000 ms, then
		// every time * 4000 ms; time 1 gives 4000 ms.
		if (timerTask == null) {
			timerTask = new TimerTask() {

				@Override
				public void run() {
					// Timer tasks run on a background thread, so the ad is posted to the UI
					// thread.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showAds();
						}
					});
				}
			};
		}
		if (adTimer == null) {
			adTimer = new Timer();
		}

		adTimer.schedule(timerTask, 10000, time * 4000);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		 // When the webview has history, Back steps back through it and consumes the key.
		 if ((keyCode == KeyEvent.KEYCODE_BACK) &&
		 webview.canGoBack()) {
			webview.stopLoading();
			webview.goBack(); 
			 return true; 
		} 
		 else {
			 
			 // Any other key press clears the webview history before it is handled.
			 webview.clearHistory();
			 // Intercept the MENU button First
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				ToggleGotoVisibility();
			} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
				launchWebView();
			} else {
				 // Keys other than Menu and Search, including Back with no history, get the
				 // default handling.
				 return super.onKeyDown(keyCode, msg);
			}
		}
		return true;
	}
	/**
	 * Clears the webview data, then deletes every file from fileList. Any exception is swallowed
	 * so that super.onDestroy always runs.
	 */
	@Override
	protected void onDestroy() {
		// Clear all the data and remove files
		try {
			// Clear the in-memory data structures first
			webview.ClearData();
			// Delete the content from files
			String[] privateFiles = fileList();
			// Delete private files
			if (null != privateFiles)
				for (int i = 0; i < privateFiles.length; i++)
					deleteFile(privateFiles[i]);

		} catch (Exception e) {
		}
		super.onDestroy();
	}

	// Show or hide progress bar title
	public void setProgressTitleVisible(boolean visible) {
		// Does nothing if the progress bar was not found.
		if (progressbar != null) {
			if (visible) {
				progressbar.setVisibility(View.VISIBLE);
			} else {
				progressbar.setVisibility(View.GONE);
			}
		}
	}

	// Set the progress bar value while loading
	public void setLoadingProgress(int progress) {
		progressbar.setProgress(progress);
		// At 100 the load is complete and the bar is hidden; lower values leave it showing.
		if (progress == 100)
			setProgressTitleVisible(false);
	}

	// Set progress URL
	public void setLoadingUrl(String url) {
		gotoUrl.setText(url);
	}

}
