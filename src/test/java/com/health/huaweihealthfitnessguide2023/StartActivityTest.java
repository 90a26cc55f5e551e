/*
 * Exercises StartActivity's ad slots, promo views and buttons, its back-press exit flow and
 * ThankYouActivity. Each screen is started under a config built from key/value pairs, and the
 * tests read the intents it starts and the dialogs it shows. Each nextStarted call takes the next
 * started intent, so an assertNull right after a check shows that only one intent was sent. On
 * interstitial paths the loading dialog appears first, and the next screen starts only after the
 * main looper is idled.
 */
package com.health.huaweihealthfitnessguide2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start screen, the exit dialog and the thank-you screen. */
public class StartActivityTest extends AppHarness {

    private static final String PKG = "com.health.huaweihealthfitnessguide2023";
    /**
     * Both store URIs carry this package id. The rate test expects the market scheme first and the
     * web URI when nothing handles market.
     */
    private static final String MARKET = "market://details?id=" + PKG;
    private static final String WEB_STORE = "http://play.google.com/store/apps/details?id=" + PKG;

    /** Parses a fresh config (AdManager caches its instance) and starts StartActivity. */
    private static StartActivity home(Object... keysAndValues) throws Exception {
        // AdManager keeps a static instance, so it is cleared before parsing. Otherwise a second
        // home() in one test, as in promoViewsFollowQurekaStatus, would keep the earlier config.
        AdManager.instance = null;
        useConfig(keysAndValues);
        return start(StartActivity.class);
    }

    private static void tap(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so this assert catches
        // ids that are not wired up.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static void assertStarted(Activity activity, Class<?> target) {
        Intent next = nextStarted(activity);
        assertNotNull("nothing started", next);
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /**
     * Requires exactly one child in the slot and that it is an instance of adClass; the child's
     * class name is the failure message.
     */
    private static void assertAdChild(View slot, Class<?> adClass) {
        ViewGroup group = (ViewGroup) slot;
        assertEquals(1, group.getChildCount());
        assertTrue(group.getChildAt(0).getClass().getName(), adClass.isInstance(group.getChildAt(0)));
    }

    /** Backs out of StartActivity; returns the exit dialog. */
    private static Dialog exitDialog(StartActivity activity) {
        activity.onBackPressed();
        idle();
        Dialog dialog = latestDialog();
        // The yes view tells the exit dialog apart from the promo splash dialog, which has none.
        assertNotNull(dialog.findViewById(R.id.yes));
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // ---- Start screen ----

    @Test
    public void startScreenFillsBannerAndNativeSlots() throws Exception {
        // With no keys given, the banner slot gets a Facebook AdView and the native slot gets a
        // NativeAdView.
        StartActivity activity = home();
        assertAdChild(activity.findViewById(R.id.banner_container), com.facebook.ads.AdView.class);
        assertAdChild(activity.findViewById(R.id.native_ad_container), com.facebook.ads.NativeAdView.class);
    }

    @Test
    public void promoViewsFollowQurekaStatus() throws Exception {
        // All four views follow the one flag: 1 makes them VISIBLE and 0 makes them GONE, not
        // INVISIBLE.
        int[] ids = {R.id.acion_qureka, R.id.acion_qureka2, R.id.qureka1, R.id.qureka2};
        StartActivity shown = home("qureka_status", 1);
        for (int id : ids) assertEquals(View.VISIBLE, shown.findViewById(id).getVisibility());
        StartActivity hidden = home("qureka_status", 0);
        for (int id : ids) assertEquals(View.GONE, hidden.findViewById(id).getVisibility());
    }

    @Test
    public void startOpensSecondActivityPassingThroughThenAfterInterstitialCloses() throws Exception {
        StartActivity activity = home("adposition", 1);
        tap(activity, R.id.start);                    // counter 0: straight through
        assertStarted(activity, SecondActivity.class);

        activity.findViewById(R.id.start).performClick(); // counter 1: interstitial
        // Before idling, only the loading dialog is up and no intent has been sent; the start
        // waits for the ad to close.
        assertTrue(AdManager.loadingDialog.isShowing());
        assertNull(nextStarted(activity));
        idle();                                       // load, show, close
        assertStarted(activity, SecondActivity.class);
        assertFalse(AdManager.loadingDialog.isShowing());
        assertNull(nextStarted(activity));            // opened once
    }

    @Test
    public void rateOpensMarketThenWebStoreWhenNoStoreApp() throws Exception {
        StartActivity activity = home();
        tap(activity, R.id.rate);
        Intent market = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse(MARKET), market.getData());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // The market URI now fails, and rate falls back to the web-store URI registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web-store intent gets a resolver, so only that URI can be started.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(activity, R.id.rate);
        assertEquals(Uri.parse(WEB_STORE), nextStarted(activity).getData());
    }

    @Test
    public void shareOpensChooserWithAppNameAndStoreLink() throws Exception {
        StartActivity activity = home();
        tap(activity, R.id.share);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(activity.getString(R.string.app_name)));
        assertTrue(text, text.contains(WEB_STORE));
    }

    @Test
    public void privacyOpensPolicyInChromeCustomTab() throws Exception {
        StartActivity activity = home();
        tap(activity, R.id.privacy);
        Intent tab = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Uri.parse("http://www.privacy-policy.example/privacy.php?ida=100000&idl=en"), tab.getData());
        // The session and toolbar-color extras follow the Custom Tabs intent protocol. The
        // expected color has its alpha forced to ff, since the tab reports an opaque ARGB int.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(activity.getColor(R.color.colorPrimary) | 0xff000000,
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    // ---- Exit ----

    @Test
    public void backShowsPromoSplashThenExitDialogWhenSplashStatusOne() throws Exception {
        StartActivity activity = home("qureka_splash_status", 1);
        activity.onBackPressed();
        idle();
        Dialog promo = latestDialog();
        // No yes view, so this first dialog is the promo splash, not the exit dialog.
        assertNull(promo.findViewById(R.id.yes));
        promo.findViewById(R.id.img).performClick();   // the promo art opens the splash link
        assertEquals(Uri.parse(AdManager.splashLink), nextStarted(activity).getData());
        assertTrue(promo.findViewById(R.id.close).performClick());
        idle();
        assertFalse(promo.isShowing());
        Dialog exit = latestDialog();
        // A separate dialog object is showing after the promo closes, so the exit dialog follows
        // it rather than reusing it.
        assertTrue(exit != promo && exit.isShowing());
        assertNotNull(exit.findViewById(R.id.no));
    }

    @Test
    public void backShowsExitDialogAtOnceWhenSplashStatusZero() throws Exception {
        Dialog exit = exitDialog(home("qureka_splash_status", 0));
        // No close view here, so the exit dialog came directly, without the promo splash first.
        assertNull(exit.findViewById(R.id.close));
    }

    @Test
    public void exitYesOpensThankYouThroughShowAd() throws Exception {
        StartActivity activity = home("adposition", 0, "qureka_splash_status", 0);
        Dialog exit = exitDialog(activity);
        exit.findViewById(R.id.yes).performClick();
        // Yes dismisses the dialog at once, but ThankYouActivity starts only after idling lets the
        // interstitial finish.
        assertFalse(exit.isShowing());
        assertNull(nextStarted(activity));             // waits for the interstitial
        idle();
        assertStarted(activity, ThankYouActivity.class);
    }

    @Test
    public void exitNoClosesDialogAndStartsNothing() throws Exception {
        StartActivity activity = home("qureka_splash_status", 0);
        Dialog exit = exitDialog(activity);
        assertTrue(exit.findViewById(R.id.no).performClick());
        idle();
        assertFalse(exit.isShowing());
        // No keeps the user on the start screen, and the activity is not finishing.
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
    }

    // ---- Thank you ----

    private static ThankYouActivity thankYou() throws Exception {
        // Unlike home(), this leaves AdManager.instance as it is before parsing.
        useConfig();
        return start(ThankYouActivity.class);
    }

    @Test
    public void thankYouYesAndBackEndTheTask() throws Exception {
        ThankYouActivity yes = thankYou();
        tap(yes, R.id.img_yes);
        assertTrue(yes.isFinishing());
        // A second instance checks the back press on its own; both paths finish the activity.
        ThankYouActivity back = start(ThankYouActivity.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void thankYouNoOpensStartThroughShowAd() throws Exception {
        ThankYouActivity activity = thankYou();
        tap(activity, R.id.img_no);
        assertEquals(1, SplashActivity.adShowCounter);  // went through showAd (adposition 1: first passes)
        assertStarted(activity, StartActivity.class);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thankYouGifArtOpensStorePage() throws Exception {
        ThankYouActivity activity = thankYou();
        java.util.ArrayList<View> art = new java.util.ArrayList<>();  // the layout's onClick="gif" image
        // The image is found by its content description rather than by an id.
        activity.getWindow().getDecorView().findViewsWithText(art, "Rate this app", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(art.get(0).performClick());
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(MARKET), store.getData());
    }
}
