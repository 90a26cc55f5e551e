/*
 * Runs the whole app under Robolectric as a single test. It serves ConfigServer.config() on the
 * port named in ADS_Activity.configUrl and starts the launcher activity. It then advances both
 * wall and looper time until that activity starts another screen. That screen is set up and its
 * visible text is printed, and the server is stopped in every outcome.
 */
package com.health.huaweihealthfitnessguide2023;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.huaweihealthfitnessguide2023.adsdk.ADS_Activity;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app, with Robolectric as its host: brings up the config server's stand-in at
 * configUrl, launches the manifest's launcher activity, runs the main looper until the splash has
 * moved on, and prints the screen it reached. Run it by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Unlike the tests, this keeps configUrl unchanged and binds to its port, so that port
        // must be free.
        HttpServer server = ConfigServer.start(Uri.parse(ADS_Activity.configUrl).getPort(), ConfigServer.config());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launcher class is read from the launch intent, not named here, so it follows
            // whatever the manifest declares.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            Intent next = null;
            // Up to 300 rounds of 50 ms real sleep plus 100 ms of looper time: about 15 s of wall
            // time and 30 s of looper time before it gives up.
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Stays null until the launcher starts something; the first started intent ends
                // the loop.
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("The splash did not move on.");
                return;
            }
            // The next screen is built from the started intent itself, so it sees any extras the
            // launcher put in.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, and every printed line gets the same two-space indent whatever
        // its depth.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
