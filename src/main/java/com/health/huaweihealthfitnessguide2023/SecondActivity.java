/*
 * Loads banner and native ads, blinks three images and reveals the promo views when qurekaStatus
 * is 1. When qurekaSplash is 1, it also opens QurekaActivity two seconds after creation. english
 * opens MainActivity only after AdManager's interstitial closes, holding the intent in a field for
 * the callback. Qureka opens AdManager.qurekaLink in a custom tab the same way the other screens
 * do.
 */
package com.health.huaweihealthfitnessguide2023;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ads.AdManager;

import d.b.c.k;
import d.d.a.e_2;

public class SecondActivity extends k {

    /**
     * Read by the ad-closed callback in english, so it must be set before showAd is called.
     */
    public Intent nextIntent;
    public Context context;
    public ImageView firstImage, secondImage, thirdImage;


    /**
     * Same custom tab launch as on the other screens; nothing opens when qurekaLink is null.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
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
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        context = this;

        // Passes this rather than context; both refer to this activity once context has been set
        // above.
        AdManager.loadBanner(this, AdManager.topOnBannerId, AdManager.admobBannerId, AdManager.fbBannerId, AdManager.fbNativeBannerId, findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, findViewById(R.id.native_ad_container));

        firstImage = findViewById(R.id.aa);
        secondImage = findViewById(R.id.b);
        thirdImage = findViewById(R.id.c);
        firstImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        secondImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        thirdImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));

        // Only the exact value 1 reveals the two action views and the two promo images.
        if (AdManager.qurekaStatus == 1) {

            findViewById(R.id.acion_qureka).setVisibility(View.VISIBLE);
            findViewById(R.id.acion_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka2).setVisibility(View.VISIBLE);
        }

        if (AdManager.qurekaSplash == 1) {
            // A Handler built with no arguments uses the calling thread's looper, the main thread
            // here, so the launch runs on the UI thread 2000 ms later. It is posted once per
            // onCreate, so recreating the screen schedules another launch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context , QurekaActivity.class));
                }
            } , 2000);
        }
    }


    /**
     * Uses the same ad-gated navigation as MainActivity's handlers, always with topOnInter1Id, and
     * MainActivity starts only when the ad-closed callback fires.
     */
    public void english(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        nextIntent = new Intent(this, MainActivity.class);
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(nextIntent);
            }
        });
    }

}
