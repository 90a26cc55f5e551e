/*
 * Checks AdManager against configs parsed as the app parses them. network() enables one ad
 * network, then the tests call showAd, loadBanner or loadNative on a Robolectric host and a
 * detached container. They run the main looper with idle and inspect the children added, how often
 * the close listener ran and which intent started. AdManager and SplashActivity keep their
 * settings and counters in static fields, so each case resets them first through resetState.
 */
package com.health.huaweihealthfitnessguide2023;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Config parsing, banners, natives and interstitials with their fallbacks. */
public class AdManagerTest extends AppHarness {
    /**
     * The order is fixed: index 0 to 3 is Facebook, TopOn, AdMob and StartApp. It matches the
     * expected view-class arrays and the i < 3 check below.
     */
    private static final String[] NETWORKS = {"FB_showAdStatus", "topon_showStatus", "admob_showAdStatus", "Startapp_showAdStatus"};
    private d.b.c.k host;
    private FrameLayout container;

    @Before
    public void setUpHost() {
        host = Robolectric.buildActivity(d.b.c.k.class).setup().get();
        container = new FrameLayout(host);
    }

    /** Parses the config with only the given network enabled (none for an unknown name). */
    private AdManager network(String flag, Object... more) throws Exception {
        // Resetting first clears the prefs, instance and counters left by the previous case.
        // FB_showAdStatus goes in as 0 before the flag goes in as 1, so the flag's put wins when
        // it names Facebook. For example, network("topon_showStatus", "adposition", 0) sends FB 0,
        // TopOn 1, adposition 0.
        resetState();
        Object[] keys = new Object[more.length + 4];
        keys[0] = "FB_showAdStatus";
        keys[1] = 0;
        keys[2] = flag;
        keys[3] = 1;
        System.arraycopy(more, 0, keys, 4, more.length);
        return useConfig(keys);
    }

    /** Shows an interstitial through showAd; returns how often the close listener has run. */
    private AtomicInteger showAd(AdManager adManager) {
        AtomicInteger closed = new AtomicInteger();
        // The ids come from the statics the parse just set; the close listener is the counter's
        // incrementAndGet.
        adManager.showAd(host, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, closed::incrementAndGet);
        return closed;
    }

    private void assertOpensPromo(String link) {
        // Takes the next started intent off the host's queue, so each call consumes one start.
        Intent tab = nextStarted(host);
        assertEquals(link, tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void parsingStopsAtAMissingKey() throws Exception {
        JSONObject json = new JSONObject(config("topon_appkey", "key-2"));
        // With topon_banner removed, the parse keeps topon_appkey but leaves topOnShowStatus at
        // the 7 set beforehand and never stores adposition. So parsing stops at the missing key
        // and keeps what it read before it.
        json.remove("topon_banner");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("response", json.toString()).commit();
        AdManager.topOnShowStatus = 7;
        AdManager.getInstance(app);
        assertEquals("key-2", AdManager.topOnAppKey);
        assertEquals(7, AdManager.topOnShowStatus);
        assertFalse(AdManager.prefs.contains("adposition"));
    }

    @Test
    public void theAppOpenFlagIsOnlyEverTurnedOff() throws Exception {
        // Value 1 turns the flag on and stores it in prefs, 2 turns it off, and a later 1 leaves
        // it off.
        useConfig("app_AppOpenAdStatus", 1);
        assertTrue(AdManager.appOpenAdStatus);
        assertTrue(AdManager.prefs.getBoolean("app_AppOpenAdStatus", false));
        // The instance is cleared before each further parse, as resetState does after its own.
        AdManager.instance = null;
        useConfig("app_AppOpenAdStatus", 2);
        assertFalse(AdManager.appOpenAdStatus);
        AdManager.instance = null;
        useConfig("app_AppOpenAdStatus", 1);
        assertFalse(AdManager.appOpenAdStatus);
    }

    @Test
    public void showAdCountsCallsByAdPosition() throws Exception {
        // Each row gives an adposition, then whether calls one to four showed an ad. Position 1
        // shows every other call (1,0,1,0), position 2 shows the first and fourth (1,0,0,1), and
        // position 3 shows all four.
        int[][] expected = {{1, 0, 1, 0, 1}, {2, 1, 0, 0, 1}, {3, 1, 1, 1, 1}};
        for (int[] row : expected) {
            AdManager adManager = useConfig("adposition", row[0]);
            SplashActivity.adShowCounter = 0;
            int[] shown = new int[4];
            for (int i = 0; i < 4; i++) {
                AtomicInteger closed = showAd(adManager);
                // A shown ad holds the listener until idle, so a count still at 0 means shown; a
                // skipped call has already counted 1.
                shown[i] = 1 - closed.get();
                idle();
                assertEquals(1, closed.get());
                assertFalse(AdManager.loadingDialog.isShowing());
            }
            assertArrayEquals("adposition " + row[0], new int[]{row[1], row[2], row[3], row[4]}, shown);
            // Positions 1 and 2 leave adShowCounter at 4 after four calls; position 3 leaves it at
            // 0.
            assertEquals(row[0] == 3 ? 0 : 4, SplashActivity.adShowCounter);
            resetState();
        }
    }

    @Test
    public void eachNetworksInterstitialRunsTheCloseListenerOnce() throws Exception {
        for (int i = 0; i < 5; i++) {
            String flag = i < 4 ? NETWORKS[i] : "none";
            // With adposition 0 each call here tries the network's ad; the fifth case, "none",
            // enables no network.
            AdManager adManager = network(flag, "adposition", 0);
            AtomicInteger closed = showAd(adManager);
            // Facebook, TopOn and AdMob wait for their ad's close; StartApp and none go on at once.
            assertEquals(flag, i < 3 ? 0 : 1, closed.get());
            idle();
            assertEquals(flag, 1, closed.get());
            assertNull(flag, nextStarted(host));
            assertFalse(flag, AdManager.loadingDialog.isShowing());
            // Only the enabled network's interstitial object is created; the others stay null.
            assertEquals(flag, i == 0, adManager.fbInterstitial != null);
            assertEquals(flag, i == 1, adManager.topOnInterstitial != null);
            assertEquals(flag, i == 2, adManager.admobInterstitialAd != null);
            // A second notifyAdClosed after the close leaves the count at 1, so the listener runs
            // once per showAd.
            adManager.notifyAdClosed();
            assertEquals(flag, 1, closed.get());
        }
    }

    @Test
    public void aFailedInterstitialRunsThePromoFallback() throws Exception {
        Object[][] cases = {
                {"FB_showAdStatus", "FB_inter1", "qureka_splash_status", "https://promo.example/splash"},
                {"topon_showStatus", "topon_inter1", "qureka_ad_status", "https://promo.example/play"},
                {"admob_showAdStatus", "Admob_Interstitial", "qureka_ad_status", "https://promo.example/play"}};
        for (Object[] c : cases) {
            // With the promo status, the promo dialog shows and the listener runs once it closes.
            AtomicInteger closed = showAd(network((String) c[0], c[1], "", c[2], 1, "adposition", 0));
            idle();
            assertEquals(0, closed.get());
            // Clicking close dismisses the promo dialog, and its dismiss listener leads to
            // notifyAdClosed.
            latestDialog().findViewById(R.id.close).performClick();
            idle();
            assertEquals(c[0].toString(), 1, closed.get());
            // Without it, the listener runs and the link opens in a custom tab.
            closed = showAd(network((String) c[0], c[1], "", c[2], 0, "adposition", 0));
            idle();
            assertEquals(1, closed.get());
            assertOpensPromo((String) c[3]);
        }
    }

    @Test
    public void loadBannerFillsFromTheEnabledNetwork() throws Exception {
        Class<?>[] views = {AdView.class, ATBannerView.class, b.d.b.a.a.i.class, Banner.class};
        for (int i = 0; i < NETWORKS.length; i++) {
            network(NETWORKS[i]);
            container.removeAllViews();
            // Each network adds exactly one child, of its own banner class.
            AdManager.loadBanner(host, AdManager.topOnBannerId, AdManager.admobBannerId, AdManager.fbBannerId, AdManager.fbNativeBannerId, container);
            idle();
            assertEquals(NETWORKS[i], 1, container.getChildCount());
            assertTrue(NETWORKS[i], views[i].isInstance(container.getChildAt(0)));
        }
        // FB_bannernative 1 makes the Facebook path use the native banner id; the test checks that
        // the added view's text is that id.
        network("FB_showAdStatus", "FB_bannernative", 1);
        container.removeAllViews();
        AdManager.loadBanner(host, "", "", "", "fb-native-banner", container);
        idle();
        assertEquals("fb-native-banner", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedBannerPutsInTheRotatingFallbackThatOpensThePromo() throws Exception {
        Object[][] cases = {{"FB_showAdStatus"}, {"FB_showAdStatus", "FB_bannernative", 1}, {"topon_showStatus"}, {"admob_showAdStatus"}};
        // Expected art per case, with launchCount set to the case index: 0 gives banner1, 1
        // banner3, 2 banner2 and 3 banner1 again.
        int[] art = {R.drawable.banner1, R.drawable.banner3, R.drawable.banner2, R.drawable.banner1};
        for (int i = 0; i < cases.length; i++) {
            Object[] more = new Object[cases[i].length - 1];
            System.arraycopy(cases[i], 1, more, 0, more.length);
            network((String) cases[i][0], more);
            SplashActivity.launchCount = i;
            container.removeAllViews();
            AdManager.loadBanner(host, "", "", "", "", container);
            idle();
            assertEquals(1, container.getChildCount());
            ImageView image = container.findViewById(R.id.ivBannnergif);
            assertEquals(art[i], resId(image.getBackground()));
            // Each fallback adds one to launchCount.
            assertEquals(i + 1, SplashActivity.launchCount);
            container.findViewById(R.id.bannerclick).performClick();
            assertOpensPromo("https://promo.example/play");
        }
    }

    @Test
    public void loadNativeFillsFromTheEnabledNetwork() throws Exception {
        Class<?>[] views = {com.facebook.ads.NativeAdView.class, ATNativeAdView.class, NativeAdView.class, Mrec.class};
        for (int i = 0; i < NETWORKS.length; i++) {
            network(NETWORKS[i]);
            container.removeAllViews();
            AdManager.loadNative(host, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, container);
            idle();
            assertEquals(NETWORKS[i], 1, container.getChildCount());
            assertTrue(NETWORKS[i], views[i].isInstance(container.getChildAt(0)));
        }
        // TopOn: the renderer fills the title and hides what the ad lacks; two slots that load at
        // once each get their own ad.
        network("topon_showStatus");
        container.removeAllViews();
        FrameLayout second = new FrameLayout(host);
        // Both loads start before idle runs, so each slot must keep the ad of its own request;
        // each title shows its own placement id. The call-to-action ends GONE, the state fill
        // gives a field with no text.
        AdManager.loadNative(host, "topon-native", "", "", container);
        AdManager.loadNative(host, "topon-second", "", "", second);
        idle();
        assertEquals("topon-native", ((TextView) container.findViewById(R.id.native_title)).getText().toString());
        assertEquals("topon-second", ((TextView) second.findViewById(R.id.native_title)).getText().toString());
        assertEquals(View.GONE, container.findViewById(R.id.native_cta).getVisibility());
        // AdMob: admob_native bound to the ad, its missing fields hidden.
        network("admob_showAdStatus");
        container.removeAllViews();
        AdManager.loadNative(host, "", "admob-native", "", container);
        idle();
        NativeAdView adView = container.findViewById(R.id.uadview);
        assertEquals("admob-native", ((TextView) adView.getHeadlineView()).getText().toString());
        // The AdMob binding hides body, call to action, rating and advertiser as INVISIBLE, but
        // the icon as GONE.
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getCallToActionView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getAdvertiserView().getVisibility());
    }

    @Test
    public void aFailedNativePutsInTheRotatingFallbackThatOpensThePromo() throws Exception {
        // With launchCount 0, 1 and 2, the fallback shows gif6 on qureka1, gif2 on qureka3 and
        // gif4 on qureka2.
        int[] art = {R.drawable.gif6, R.drawable.gif2, R.drawable.gif4};
        int[] backgrounds = {R.drawable.qureka1, R.drawable.qureka3, R.drawable.qureka2};
        for (int i = 0; i < 3; i++) {
            network(NETWORKS[i]);
            SplashActivity.launchCount = i;
            container.removeAllViews();
            AdManager.loadNative(host, "", "", "", container);
            idle();
            assertEquals(1, container.getChildCount());
            assertEquals(art[i], resId(((ImageView) container.findViewById(R.id.gifclick)).getDrawable()));
            assertEquals(backgrounds[i], resId(container.findViewById(R.id.rl_qurekha).getBackground()));
            container.findViewById(R.id.nativeclick).performClick();
            assertOpensPromo("https://promo.example/play");
        }
        // Each nativeclick tap started exactly one intent, so nothing is left queued.
        assertNull(nextStarted(host));
    }
}
