package com.health.huaweihealthfitnessguide2023;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;

import com.health.huaweihealthfitnessguide2023.adsdk.ADS_Activity;

import configserver.ConfigServer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests share: state reset before each test (the stand-in server's config parsed,
 * configUrl restored), a config (the stand-in server's, with some keys changed) parsed as the app
 * parses it, and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    private static final String CONFIG_URL = ADS_Activity.configUrl;

    @Before
    public void resetState() throws Exception {
        ADS_Activity.configUrl = CONFIG_URL;
        AdManager.appOpenAdStatus = true;
        // Every test starts from the same parsed settings; prefs are left empty.
        useConfig();
        AdManager.prefs.edit().clear().commit();
        AdManager.instance = null;
        AdManager.closeListener = null;
        AdManager.loadingDialog = null;
        SplashActivity.adShowCounter = 0;
        SplashActivity.launchCount = 0;
        QurekaActivity.currentIndex = 0;
        ShadowDialog.reset();
    }

    /** The stand-in server's config with the given keys and values changed. */
    public static String config(Object... keysAndValues) throws Exception {
        JSONObject json = new JSONObject(ConfigServer.config());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json.toString();
    }

    /** Stores the config as the splash does, and has AdManager parse it. */
    public static AdManager useConfig(Object... keysAndValues) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("response", config(keysAndValues)).commit();
        return AdManager.getInstance(app);
    }

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
