/*
 * Screen shown after the exit dialog, with a native ad and an optional Qureka view. Yes and Back
 * call finishAffinity to leave the app. No shows an interstitial through AdManager and then opens
 * StartActivity again. Qureka opens AdManager.qurekaLink in a Chrome custom tab, and gif opens
 * this app's store page.
 */
package com.health.huaweihealthfitnessguide2023;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.ads.AdManager;

import d.b.c.k;
import d.d.a.e_2;

public class ThankYouActivity extends k implements View.OnClickListener {

    public TextView yesButton, noButton;
    public Context hostContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thank_you);
        hostContext = ThankYouActivity.this;


        yesButton = findViewById(R.id.img_yes);
        noButton = findViewById(R.id.img_no);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // The Qureka view is shown only when qurekaStatus is exactly 1.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
        }


        AdManager.loadNative(hostContext, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, findViewById(R.id.native_ad_container));


    }

    /**
     * Opens AdManager.qurekaLink in a Chrome custom tab with an opaque primary-color toolbar; when
     * the link is null, only the press animation runs.
     */
    public void Qureka(View view) {

        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        // Custom tab with the primary color as toolbar color, opened in Chrome
        Intent intent = new Intent(Intent.ACTION_VIEW);
        d.d.a.a builder = new d.d.a.a();
        builder.a = Color.parseColor(hostContext.getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = builder.a;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        e_2 customTabsIntent = new e_2(intent, null);
        customTabsIntent.a_4.setPackage("com.android.chrome");
        String qurekaLink = AdManager.qurekaLink;
        if (qurekaLink != null) {
            customTabsIntent.a(hostContext, Uri.parse(qurekaLink));
        }
    }

    /**
     * Opens this app's store page through the market scheme.
     */
    public void gif(View view) {

        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

    }

    @Override
    public void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        // Yes ends the whole task. No shows an interstitial, then opens the StartActivity held in
        // startIntent.
        switch (v.getId()) {
            case R.id.img_yes:
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, including the StartActivity still open beneath.
                finishAffinity();
                break;
            case R.id.img_no:
                // The intent carries no flags and runs only from onAdClosed, once the interstitial
                // closes.
                Intent startIntent = new Intent(this, StartActivity.class);
                AdManager.getInstance(hostContext).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(startIntent);
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back also ends the task, so it never returns to the StartActivity that opened this
        // screen.
        finishAffinity();
    }
}
