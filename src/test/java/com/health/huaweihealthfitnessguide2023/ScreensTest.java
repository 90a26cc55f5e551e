/*
 * Starts the app's screens under Robolectric and checks what a user sees: filled slots, taps that
 * pass through the interstitial before the next screen starts, texts picked by pos, text-to-speech
 * state through its shadow, and promo links opened in Chrome. Timing rests on the main looper:
 * idle runs what is due, advance moves the clock, and nextStarted consumes one queued start per
 * call.
 */
package com.health.huaweihealthfitnessguide2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The second screen, the guide list, the details screen and the promo. */
public class ScreensTest extends AppHarness {

    /** Taps the view that shows the text, as a user would. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case; exactly one must match, so
        // a label on two views, or on none, fails the test.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    static Intent details(String pos) {
        // pos goes as a string extra, for example "9", and DetailsActivity picks its texts from
        // it.
        return new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("pos", pos);
    }

    static int shownImage(Activity qureka) {
        ImageView image = qureka.findViewById(R.id.img);
        // Reads, through the drawable's shadow, the resource id the shown drawable was created
        // from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static void assertOpensQurekaLink(Activity activity) throws Exception {
        Intent view = nextStarted(activity);
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.android.chrome", view.getPackage());
        // The expected link is the config's "qureka" value.
        assertEquals(new JSONObject(config()).getString("qureka"), view.getDataString());
    }

    // Second screen

    @Test
    public void secondScreenFillsSlotsAndEnglishGoesThroughAdToMain() throws Exception {
        // adposition 0 makes the tap go through an interstitial, as in AdManagerTest; the slots
        // are checked only for having children.
        useConfig("adposition", 0);
        SecondActivity second = start(SecondActivity.class);
        assertTrue(((ViewGroup) second.findViewById(R.id.banner_container)).getChildCount() > 0);
        assertTrue(((ViewGroup) second.findViewById(R.id.native_ad_container)).getChildCount() > 0);

        tap(second, "Get Started");
        // Right after the tap the loading dialog is up and nothing has started; idle then lets the
        // ad finish, and MainActivity starts with the dialog gone.
        assertTrue("loading dialog while the ad loads", latestDialog() != null && latestDialog().isShowing());
        assertNull("MainActivity must wait for the ad to close", nextStarted(second));
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void secondScreenOpensPromoAfterTwoSecondsOnlyWithQurekaSplashOne() throws Exception {
        useConfig("qureka_splash", 1);
        // The clock is read before start because start's idle can move it. At 1990 ms after
        // creation nothing has started, and 60 ms later, at 2050 ms, QurekaActivity has started.
        long created = SystemClock.uptimeMillis();
        SecondActivity second = start(SecondActivity.class); // start's idle lets some time pass
        advance(created + 1990 - SystemClock.uptimeMillis());
        assertNull("not before 2 s", nextStarted(second));
        advance(60);
        assertEquals(QurekaActivity.class.getName(), nextStarted(second).getComponent().getClassName());

        AdManager.instance = null;
        // With qureka_splash 0 no screen starts, even after 5000 ms.
        useConfig("qureka_splash", 0);
        second = start(SecondActivity.class);
        advance(5000);
        assertNull(nextStarted(second));
    }

    // Guide list

    @Test
    public void guideEntriesOpenDetailsWithPosZeroToNine() throws Exception {
        useConfig("adposition", 0);
        MainActivity main = start(MainActivity.class);
        // The ten entries, R.string.a to j, map in order to pos "0" to "9".
        int[] entries = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f, R.string.g, R.string.h, R.string.i, R.string.j};
        for (int i = 0; i < entries.length; i++) {
            tap(main, main.getString(entries[i]));
            assertNull(i + " must wait for the ad", nextStarted(main));
            idle();
            Intent next = nextStarted(main);
            assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i), next.getStringExtra("pos"));
            // A second nextStarted must return null, so each tap starts exactly one screen.
            assertNull("one screen per tap", nextStarted(main));
        }
    }

    // Details

    @Test
    public void detailsPicksTitleAndDescriptionByPos() {
        // pos "9" selects the tenth pair, R.string.j and jj.
        DetailsActivity details = start(DetailsActivity.class, details("9"));
        assertEquals(details.getString(R.string.j), ((TextView) details.findViewById(R.id.text)).getText().toString());
        assertEquals(details.getString(R.string.jj), ((TextView) details.findViewById(R.id.txtDesc)).getText().toString());
    }

    @Test
    public void voiceReadsDescriptionAndSecondTapStops() throws Exception {
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, details("3")).setup();
        DetailsActivity details = controller.get();
        Button voice = details.findViewById(R.id.btnSpeech);
        voice.performClick();
        // pos "3" speaks R.string.dd, and the button label switches between "Stop" while speaking
        // and "Voice" after a stop.
        assertEquals(details.getString(R.string.dd), shadowOf(details.textToSpeech).getLastSpokenText());
        assertEquals("Stop", voice.getText().toString());
        voice.performClick();
        assertTrue(shadowOf(details.textToSpeech).isStopped());
        assertEquals("Voice", voice.getText().toString());

        // After leaving and coming back it still speaks, and the end of speech, reported on the
        // engine's thread, sets the label back on the UI thread.
        controller.pause().resume();
        voice.performClick();
        // After pause and resume the engine is not shut down.
        assertFalse(shadowOf(details.textToSpeech).isShutdown());
        UtteranceProgressListener progress = shadowOf(details.textToSpeech).getUtteranceProgressListener();
        // onDone runs on a separate thread. The label is still "Stop" once that thread ends and
        // turns "Voice" only after idle, so the change goes through the main looper.
        Thread engine = new Thread(() -> progress.onDone(""));
        engine.start();
        engine.join();
        assertEquals("Stop", voice.getText().toString());
        idle();
        assertEquals("Voice", voice.getText().toString());
    }

    @Test
    public void backImageAndBackPressLeaveDetails() {
        DetailsActivity details = start(DetailsActivity.class, details("0"));
        details.findViewById(R.id.imgBack).performClick();
        assertTrue(details.isFinishing());

        details = start(DetailsActivity.class, details("0"));
        details.findViewById(R.id.btnSpeech).performClick();
        // A back press after speech starts shuts the engine down and finishes the screen.
        details.onBackPressed();
        assertTrue(shadowOf(details.textToSpeech).isShutdown());
        assertTrue(details.isFinishing());
    }

    // Promo

    @Test
    public void qurekaHandlersOpenLinkInChromeAndNothingWithoutLink() throws Exception {
        // qureka_status 1 makes the promo view visible on each of the three screens.
        useConfig("qureka_status", 1);
        MainActivity main = start(MainActivity.class);
        SecondActivity second = start(SecondActivity.class);
        DetailsActivity details = start(DetailsActivity.class, details("0"));
        View[] promos = {main.findViewById(R.id.q1), second.findViewById(R.id.qureka1), details.findViewById(R.id.q1)};
        Activity[] screens = {main, second, details};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(View.VISIBLE, promos[i].getVisibility());
            promos[i].performClick();
            assertOpensQurekaLink(screens[i]);
        }
        // A null qurekaLink makes each handler start nothing; the finally puts a non-null value
        // back so later tests don't see null.
        AdManager.qurekaLink = null;
        try {
            for (int i = 0; i < screens.length; i++) {
                promos[i].performClick();
                assertNull(nextStarted(screens[i]));
            }
        } finally {
            AdManager.qurekaLink = "";
        }
    }

    @Test
    public void qurekaSlideshowGoesForthAndBackOneASecond() {
        QurekaActivity qureka = start(QurekaActivity.class);
        // One step a second: q1 up to q5, q5 again, down to q1, q1 again, then q2, so each end
        // stays for two steps.
        int[] expected = {R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5,
                R.drawable.q5, R.drawable.q4, R.drawable.q3, R.drawable.q2, R.drawable.q1, R.drawable.q1, R.drawable.q2};
        for (int i = 0; i < expected.length; i++) {
            if (i > 0) advance(1000);
            assertEquals("image " + i, expected[i], shownImage(qureka));
        }
    }

    @Test
    public void aSecondSlideshowVisitStartsAtTheFirstImageAndLeavingStopsItsLoop() {
        ActivityController<QurekaActivity> first = Robolectric.buildActivity(QurekaActivity.class).setup();
        // After 4 s the first visit shows q5, yet the second starts at q1. It then reaches q3 two
        // seconds later, one step a second, with the first visit destroyed in between.
        advance(4000);
        ActivityController<QurekaActivity> second = Robolectric.buildActivity(QurekaActivity.class).setup();
        assertEquals(R.drawable.q1, shownImage(second.get()));
        advance(1000);
        first.pause().stop().destroy();
        advance(1000);
        assertEquals(R.drawable.q3, shownImage(second.get()));
        second.pause().stop().destroy();
        // Once the last visit is destroyed, the static index stays put for 3 s and the static
        // imageView is null.
        int index = QurekaActivity.currentIndex;
        advance(3000);
        assertEquals(index, QurekaActivity.currentIndex);
        assertNull(QurekaActivity.imageView);
    }

    @Test
    public void qurekaImageTapOpensLinkAndCloses() throws Exception {
        useConfig();
        QurekaActivity qureka = start(QurekaActivity.class);
        // A tap on the image both starts the link and finishes the screen.
        qureka.findViewById(R.id.img).performClick();
        assertOpensQurekaLink(qureka);
        assertTrue(qureka.isFinishing());
    }

    @Test
    public void qurekaCloseCloses() {
        QurekaActivity qureka = start(QurekaActivity.class);
        qureka.findViewById(R.id.close).performClick();
        // Close finishes the screen without starting anything.
        assertNull(nextStarted(qureka));
        assertTrue(qureka.isFinishing());
    }
}
