/*
 * Drives SplashActivity against a local HTTP server that serves a chosen config body, then checks
 * what the splash stores, parses, shows and starts. Each launch points ADS_Activity.configUrl at
 * the server and waits for the static AdManager.instance to be set, which marks the config as
 * parsed. The harness clock is then advanced to reach the splash's delays. Static state in
 * AdManager and ADS_Activity carries over between launches, so tests that launch more than once
 * call resetState() first.
 */
package com.health.huaweihealthfitnessguide2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.LoadingDialog;

import com.health.huaweihealthfitnessguide2023.adsdk.ADS_Activity;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch, the splash's interstitial, the new-app dialog, offline and a failed config request. */
public class SplashActivityTest extends AppHarness {
    private HttpServer server;

    @After
    public void stopServer() {
        // Stays null when a test never stores a server here, as the failed-request test does;
        // stop(0) closes without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the raw config text the app keeps under key "response" in the "MyPref" preferences,
     * or null when nothing is stored.
     */
    private static String storedResponse() {
        return app().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("response", null);
    }

    /** Serves the body as the config, launches the splash and waits until the config is parsed. */
    private SplashActivity launch(String body) throws Exception {
        // Port 0 lets the system pick a free port, so the URL below reads the bound port back from
        // the server address.
        server = ConfigServer.start(0, body);
        ADS_Activity.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
        SplashActivity splash = start(SplashActivity.class);
        // The start returns before the config request finishes, so a non-null AdManager.instance
        // is the sign that the response was parsed. The field must be null before a launch, or
        // this wait passes at once.
        waitFor(() -> AdManager.instance != null);
        return splash;
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s of wall time), calling idle() after each sleep
     * so work posted to the main thread can run. The final assert fails with "timed out" if the
     * condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void assertStarts(Class<?> activityClass, Intent intent) {
        // Compares class names because the started intent carries only a component. A null intent,
        // meaning nothing was started, throws instead of failing the assert.
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launchStoresAndParsesTheConfigThenOpensStartAfterTwoSeconds() throws Exception {
        assertTrue(app() instanceof My_Application);
        String body = config("qureka", "https://promo.example/launch");
        SplashActivity splash = launch(body);
        assertEquals(body, storedResponse());
        assertEquals("https://promo.example/launch", AdManager.qurekaLink);
        // Nothing is started before the delay; after 2000 ms the splash opens StartActivity and
        // finishes itself.
        assertNull(nextStarted(splash));
        advance(2000);
        assertStarts(StartActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutTheAppOpenFlagTheFirstEnabledNetworksInterstitialShowsThenStart() throws Exception {
        // Each row enables one network together with the network listed after it. The asserts
        // expect an interstitial only for the first one, so the earlier network in the list wins.
        // The "none" rows enable names that no network uses.
        String[][] networks = {
                {"FB_showAdStatus", "topon_showStatus"},
                {"topon_showStatus", "admob_showAdStatus"},
                {"admob_showAdStatus", "Startapp_showAdStatus"},
                {"Startapp_showAdStatus", "none"},
                {"none", "none"}};
        for (String[] network : networks) {
            resetState();
            SplashActivity splash = launch(config("app_AppOpenAdStatus", 0, "FB_showAdStatus", 0,
                    network[0], 1, network[1], 1));
            // The config is already parsed, so the rest of each run must not depend on the server.
            server.stop(0);
            assertNull(nextStarted(splash));
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            // Before 5000 ms no dialog exists. After it, the loading dialog has been shown and
            // dismissed again, and StartActivity has been started exactly once, for every row.
            advance(5000);
            assertTrue(network[0], ShadowDialog.getShownDialogs().get(0) instanceof LoadingDialog);
            assertFalse(AdManager.loadingDialog.isShowing());
            assertStarts(StartActivity.class, nextStarted(splash));
            assertNull(network[0], nextStarted(splash));
            AdManager adManager = AdManager.instance;
            // Each flag is true only for its own network, so the Startapp and "none" rows expect
            // all three interstitial fields to be null.
            assertEquals(network[0], "FB_showAdStatus".equals(network[0]), adManager.fbInterstitial != null);
            assertEquals(network[0], "topon_showStatus".equals(network[0]), adManager.topOnInterstitial != null);
            assertEquals(network[0], "admob_showAdStatus".equals(network[0]), adManager.admobInterstitialAd != null);
        }
    }

    @Test
    public void backWithinTheDelayLeavesTheAppClosed() throws Exception {
        // Covers both app-open settings: a back press during the delay must prevent both the later
        // dialog and the start.
        for (int appOpen : new int[]{1, 0}) {
            resetState();
            SplashActivity splash = launch(config("app_AppOpenAdStatus", appOpen));
            server.stop(0);
            splash.onBackPressed();
            advance(5000);
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            assertNull(nextStarted(splash));
        }
    }

    @Test
    public void aFailedSplashInterstitialRunsThePromoFallbackThenStart() throws Exception {
        // Facebook's fallback follows qureka_splash_status: the promo splash, closed by the user.
        SplashActivity splash = launch(config("app_AppOpenAdStatus", 0, "FB_inter1", "", "qureka_splash_status", 1));
        advance(5000);
        Dialog promo = latestDialog();
        assertNull(nextStarted(splash));
        promo.findViewById(R.id.close).performClick();
        idle();
        assertStarts(StartActivity.class, nextStarted(splash));

        // Without it, the splash link opens in a custom tab and the app goes on.
        resetState();
        // With qureka_splash_status 0 no dialog appears. Two intents follow in order, first the
        // custom tab and then StartActivity.
        splash = launch(config("app_AppOpenAdStatus", 0, "FB_inter1", "", "qureka_splash_status", 0));
        advance(5000);
        Intent tab = nextStarted(splash);
        assertEquals("https://promo.example/splash", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertStarts(StartActivity.class, nextStarted(splash));

        // TopOn's fallback follows qureka_ad_status: the promo ad.
        resetState();
        // FB is switched off and TopOn on with an empty unit id, so the failure path starts from
        // TopOn instead.
        splash = launch(config("app_AppOpenAdStatus", 0, "FB_showAdStatus", 0, "topon_showStatus", 1,
                "topon_inter1", "", "qureka_ad_status", 1));
        advance(5000);
        assertNull(nextStarted(splash));
        latestDialog().findViewById(R.id.close).performClick();
        idle();
        assertStarts(StartActivity.class, nextStarted(splash));
    }

    @Test
    public void aRedirectShowsTheNewAppDialogWhoseInstallOpensTheStore() throws Exception {
        // With app_redirectOtherAppStatus 1 the dialog replaces the normal start, and
        // StartActivity is not started while the dialog shows.
        SplashActivity splash = launch(config("app_redirectOtherAppStatus", 1, "app_newPackageName", "com.example.next"));
        advance(5000);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        TextView install = dialog.findViewById(R.id.update);
        assertEquals("Install Now", install.getText().toString());
        assertNull(nextStarted(splash));
        install.performClick();
        assertEquals("market://details?id=com.example.next", nextStarted(splash).getDataString());
    }

    @Test
    public void offlineTheRetryViewOpensSettingsAndComingBackOnlineLoadsTheConfig() throws Exception {
        // The shadow is made to report no active network, and the original info is kept so it can
        // be restored later.
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        server = ConfigServer.start(0, config());
        ADS_Activity.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
        // buildActivity keeps the controller at hand, so the activity can be read again after the
        // result arrives.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry_view).getVisibility());
        // The retry button starts the system Settings screen, and the splash waits for its result.
        splash.findViewById(R.id.retry_buttton).performClick();
        Intent settings = nextStarted(splash);
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Delivering a result, even RESULT_CANCELED, makes the splash check the network again. Now
        // online, it fetches the config and hides the retry view.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitFor(() -> AdManager.instance != null);
        assertEquals(View.GONE, controller.get().findViewById(R.id.retry_view).getVisibility());
    }

    @Test
    public void aFailedConfigRequestGoesOnWithTheConfigPrefsHold() throws Exception {
        // Starting a server and stopping it at once leaves a port that nothing listens on, so
        // requests to it are refused.
        HttpServer closed = ConfigServer.start(0, "");
        closed.stop(0);
        String held = config("qureka", "https://promo.example/held");
        // commit() writes synchronously, so the held config is in place before the splash reads
        // it.
        app().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("response", held).commit();
        // A closed port, and an address that is not HTTP.
        for (String url : new String[]{"http://127.0.0.1:" + closed.getAddress().getPort() + "/config", "file:///config"}) {
            // Cleared by hand each round, because waitFor uses it as the done signal.
            AdManager.instance = null;
            ADS_Activity.configUrl = url;
            SplashActivity splash = start(SplashActivity.class);
            waitFor(() -> AdManager.instance != null);
            // Neither URL overwrites the stored response. The splash parses the held config
            // instead and still moves on after 2000 ms.
            assertEquals(held, storedResponse());
            assertEquals(url, "https://promo.example/held", AdManager.qurekaLink);
            advance(2000);
            assertStarts(StartActivity.class, nextStarted(splash));
        }
    }
}
