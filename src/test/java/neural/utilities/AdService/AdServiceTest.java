/*
 * Tests ad timing and placement on Main and on AdService. Main's private timer and ad objects are
 * read by reflection, and loaded interstitials are counted through log entries under the Ads
 * Loaded tag. The InterstitialAd here completes a load on the main looper, so the looper is idled
 * before each count. The log is cleared after Main's setup so only each test's own loads count.
 */
package neural.utilities.AdService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zaltelor.privatebrowser.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {

    private ActivityController<Main> controller;
    private Main main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Reads only fields declared on the owner's own class, not inherited ones.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private int adsLoaded() {
        // Runs the posted load completions so their log lines exist before counting.
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag("Ads Loaded").size();
    }

    private ViewGroup content() {
        return (ViewGroup) main.findViewById(android.R.id.content);
    }

    @Test
    public void mainsTimerShowsInterstitialsUntilPausedAndAgainOnResume() throws Exception {
        // The task Main's timer runs every 4 s after 10 s, run here without the clock
        TimerTask task = (TimerTask) field(main, "timerTask");
        task.run();
        assertEquals(0, adsLoaded());
        // The first run loads nothing and the second loads one ad; four runs give two loads in
        // all.
        task.run();
        assertEquals(1, adsLoaded());
        task.run();
        task.run();
        InterstitialAd ad = (InterstitialAd) field(field(main, "adService"), "interstetialAd");
        // The loaded ad was shown, which clears its loaded state.
        assertFalse("the loaded ad is shown", ad.isLoaded());
        assertEquals(2, adsLoaded());

        Timer timer = (Timer) field(main, "adTimer");
        controller.pause();
        // A cancelled java.util.Timer throws IllegalStateException on schedule, which proves that
        // pausing cancels Main's timer.
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            throw new AssertionError("the timer still runs after onPause");
        } catch (IllegalStateException cancelled) {
        }
        controller.resume();
        // Resuming makes a new timer rather than reusing the cancelled one.
        assertNotSame(timer, field(main, "adTimer"));
        assertTrue("ads are scheduled again", ((TimerTask) field(main, "timerTask")).scheduledExecutionTime() > 0);
    }

    @Test
    public void bannerIsAddedOnceAtTheBottom() {
        AdService ads = new AdService(main);
        ads.showBannerAd();
        ads.showBannerAd();
        // The layout plus a single banner holder: the second call adds nothing.
        assertEquals(2, content().getChildCount());
        RelativeLayout holder = (RelativeLayout) content().getChildAt(1);
        AdView banner = (AdView) holder.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner is pinned to the bottom of its holder.
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void videoAdsCountOnTheirOwn() {
        AdService ads = new AdService(main);
        ads.showVideoAd();
        assertEquals(0, adsLoaded());
        ads.showVideoAd();
        assertEquals(1, adsLoaded());
        assertEquals(1, ads.videoAdCounter);
        // Two video calls load one ad and move only the video counter.
        assertEquals(1, ads.interstetialAdCounter);
    }

    @Test
    public void paidAppShowsNoAds() {
        AdService ads = new AdService(main);
        // With the app marked as paid, no call loads an ad, adds a banner or moves a counter.
        ads.isFreeApp = false;
        for (int i = 0; i < 2; i++) {
            ads.showInterstetialAd();
            ads.showVideoAd();
            ads.showBannerAd();
        }
        assertEquals(0, adsLoaded());
        assertEquals(1, content().getChildCount());
        assertTrue(ads.interstetialAdCounter == 1 && ads.videoAdCounter == 1);
    }
}
