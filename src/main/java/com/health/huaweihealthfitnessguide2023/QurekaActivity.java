/*
 * A fullscreen promo screen that cycles five images back and forth, one per second. Tapping the
 * image opens AdManager.qurekaLink in a custom tab and closes the screen; the close button only
 * closes it. The image view, image list and index are static, so slideForward and slideBackward
 * run as a chain of handler posts that outlives any single call, and onCreate must reset that
 * state before starting a loop. Each post carries the activity as its token, so onDestroy can
 * cancel just that activity's loop.
 */
package com.health.huaweihealthfitnessguide2023;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ads.AdManager;

import d.b.c.k;
import d.d.a.e_2;

public class QurekaActivity extends k {
    public static ImageView imageView;
    public static int[] imageIds;
    /**
     * The next image to show. It is shared by every instance, which is why onCreate sets it back
     * to 0 and clears old posts before starting.
     */
    public static int currentIndex;
    public static int maxIndex;
    /**
     * Runs each step on the main thread, with its activity as token, so one loop can be removed.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public Context context;

    // Steps through the images one per second, turning back at the last one.
    public static void slideForward(final Context context) {
        // Shows the image at currentIndex before advancing: with five images the forward run shows
        // 0 to 4, then currentIndex becomes 5 and the check below turns back.
        imageView.setImageResource(imageIds[currentIndex]);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
        currentIndex++;
        // Each step runs one second later on the UI thread.
        handler.postAtTime(new Runnable() {
            public void run() {
                if (currentIndex > maxIndex) {
                    // Steps back from 5 to 4, so the last image is shown for two steps in a row,
                    // about two seconds, before the backward run continues.
                    currentIndex--;
                    slideBackward(context);
                    return;
                }
                slideForward(context);
            }
        }, context, SystemClock.uptimeMillis() + 1000);
    }

    // Steps back through the images one per second, turning forward at the first one.
    public static void slideBackward(final Context context) {
        // Mirrors slideForward: the backward run shows 4, 3, 2, 1, 0, and then currentIndex
        // reaches -1.
        imageView.setImageResource(imageIds[currentIndex]);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
        currentIndex--;
        handler.postAtTime(new Runnable() {
            public void run() {
                if (currentIndex < 0) {
                    // Restores the index to 0, so the first image also shows for two steps before
                    // the forward run resumes.
                    currentIndex++;
                    slideForward(context);
                    return;
                }
                slideBackward(context);
            }
        }, context, SystemClock.uptimeMillis() + 1000);
    }

    public void onBackPressed() {
        finish();
    }

    public void onDestroy() {
        // Stops this screen's loop and lets go of its view, unless a newer visit holds the view.
        handler.removeCallbacksAndMessages(this);
        // Compares against this activity's own view, because a newer instance's onCreate may
        // already have replaced the static field; clearing it in that case would leave the newer
        // loop with a null view.
        if (imageView == findViewById(R.id.img)) {
            imageView = null;
        }
        super.onDestroy();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qurekalayout);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        imageView = findViewById(R.id.img);
        imageIds = new int[]{R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5};
        // This is 4 for the five images; the slide methods turn around when the index passes it.
        maxIndex = imageIds.length - 1;
        // currentIndex is static: a new visit stops any earlier loop and starts at the first image.
        handler.removeCallbacksAndMessages(null);
        currentIndex = 0;
        slideForward(context);
        // Clicking opens the link and then finishes, and finishing leads to onDestroy, which ends
        // the loop.
        imageView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType"})
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                d.d.a.a builder = new d.d.a.a();
                // Full alpha is forced, so a parsed 0x803F51B5 becomes 0xFF3F51B5.
                builder.a = Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer toolbarColor = builder.a;
                Bundle bundle = new Bundle();
                if (toolbarColor != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                e_2 customTabsIntent = new e_2(intent, null);
                customTabsIntent.a_4.setPackage("com.android.chrome");
                String qurekaLink = AdManager.qurekaLink;
                if (qurekaLink != null) {
                    customTabsIntent.a(context, Uri.parse(qurekaLink));
                }
                // The screen closes even when qurekaLink is null and nothing was opened.
                finish();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

    }
}
