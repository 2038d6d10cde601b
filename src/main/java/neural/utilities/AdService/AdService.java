/*
 * Requests and displays Google Mobile Ads banner and interstitial ads inside one activity, doing
 * nothing when that activity is null or isFreeApp is false. The banner view is built once, placed
 * in an overlay layout at the bottom of the activity, and then made visible and reloaded on each
 * call. The interstitial and video methods share one throttling scheme. Each call decrements a
 * public counter, and only when the counter drops below zero is it reset from a private value and
 * a new request made. Ad objects are created lazily on first use and reused afterwards.
 */
package neural.utilities.AdService;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows banner, interstitial and video ads within a parent activity
 */
public class AdService{

    /**
     *  The parent activity to show the ad within
     */
    private Activity parentActivity;






    /**
     * A int used to control the frequency of the Interstetial Ad being displayed
     */
    private int showInterstetialAdCounter = 1;


    /**
     * A int used to control the frequency of the Video Ad being displayed
     */
    private int showVideoAdCounter = 1;


    /**
     * A int used to control the frequency of the Interstetial Ad being displayed
     */
    public int interstetialAdCounter = 1;

    /**
     * A int used to control the frequency of the Video Ad being displayed
     */
    public int videoAdCounter = 1;

    /**
     * When false, every show method returns at once without creating or loading any ad.
     */
    public boolean isFreeApp = true;


    /**
     * Constructor
     */
    public AdService(Activity activity){
        parentActivity = activity;

    }

    /**
     * Built on the first throttled request that gets through, then reused for later requests.
     */
    private InterstitialAd interstetialAd;

    final String interstitial_ad_unit_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    final String banner_ad_unit_id = "YOUR_BANNER_AD_UNIT_ID";
    final String video_ad_unit_id = "YOUR_VIDEO_AD_UNIT_ID";

    /**
     * Once this is non-null, the banner has already been added to the activity, so later calls
     * skip setup.
     */
    private AdView bannerAdView;

    public void showInterstetialAd(){

        if (parentActivity == null || !isFreeApp)
            return;


        // With both counters at 1, the first call leaves 0 and does nothing. The second reaches
        // -1, resets to 1 and requests an ad, so every second call loads one.
        interstetialAdCounter--;

        if (interstetialAdCounter < 0) {

            interstetialAdCounter = showInterstetialAdCounter;


            // The listener is attached only when the ad object is built, so repeat requests do not
            // add more listeners.
            if (interstetialAd == null) {
                interstetialAd = new InterstitialAd(parentActivity);
                interstetialAd.setAdUnitId(interstitial_ad_unit_id);

                interstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.w("Ads Loaded","Loaded");

                    }
                });
            }


            // Registers the emulator and the listed device as test devices for this request.
            AdRequest adRequest =  new AdRequest.Builder()

                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();

            interstetialAd.loadAd(adRequest);
            // Shows the ad only if isLoaded reports it as loaded at this point; otherwise the call
            // ends without displaying anything.
            if(interstetialAd.isLoaded())
                interstetialAd.show();

        }

    }


    public void showBannerAd(){

        if (parentActivity == null || !isFreeApp)
            return;

        if (bannerAdView == null) {
            bannerAdView = new AdView(parentActivity);
            bannerAdView.setAdUnitId(banner_ad_unit_id);
            bannerAdView.setAdSize(AdSize.BANNER);

            // The wrapper layout lets the banner align to the bottom while sitting over the
            // activity's existing content.
            RelativeLayout adRealitiveLayout = new RelativeLayout(parentActivity);


            // Create and set the layout parameters


            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Add rules to layout parameters
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlParams.topMargin = 20;

            adRealitiveLayout.addView(bannerAdView, rlParams);


            // addContentView layers the wrapper over the current content rather than replacing it.
            // Because this runs only inside the null check, a single banner stays in the view
            // tree.
            parentActivity.addContentView(adRealitiveLayout, rlParams);


        }

        // Repeat calls only make the banner visible again and request a fresh ad.
        bannerAdView.setVisibility(View.VISIBLE);


        AdRequest adRequest =  new AdRequest.Builder()

                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        bannerAdView.loadAd(adRequest);



    }

    /**
     * Kept apart from interstetialAd so the two ad units load and show independently.
     */
    private InterstitialAd videoAds;

    public void showVideoAd(){

        if (parentActivity == null || !isFreeApp)
            return;


        // Uses the same throttle as interstitials: with both video counters at 1, only every
        // second call reaches the request.
        videoAdCounter--;

        if (videoAdCounter < 0) {

            videoAdCounter = showVideoAdCounter;

            if (videoAds == null) {
                videoAds = new InterstitialAd(parentActivity);
                videoAds.setAdUnitId(video_ad_unit_id);

                videoAds.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.w("Ads Loaded","Loaded");
                    }
                });
            }


            AdRequest adRequest =  new AdRequest.Builder()

                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();

            videoAds.loadAd(adRequest);
            if(videoAds.isLoaded())
                videoAds.show();

        }

    }
}
