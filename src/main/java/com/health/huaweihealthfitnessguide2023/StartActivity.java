/*
 * Home screen shown after the splash, with blinking images, a banner and a native ad, optional
 * Qureka views and four actions: rate, start, share and privacy. Start and the exit dialog's Yes
 * both go through AdManager.showAd and only call startActivity from the onAdClosed callback,
 * opening SecondActivity or ThankYouActivity. Rate and share hand off to the Play Store and the
 * system share chooser. Privacy and Qureka open a Chrome custom tab whose toolbar takes the app's
 * primary color. Back never leaves directly; it opens a non-cancelable exit dialog, sometimes
 * after b.d.b.b.a.c0 runs first. All ad ids, status flags and the Qureka link come from
 * AdManager's static fields.
 */
package com.health.huaweihealthfitnessguide2023;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import com.sdk.app.ads.ExitCallback;

import d.b.c.k;
import d.d.a.e_2;

public class StartActivity extends k {

    /**
     * The activity itself, passed to AdManager and used to load resources inside the listeners.
     */
    public Context hostContext;
    public ImageView blinkImageOne;
    /**
     * Set just before the start interstitial and read when it closes; a second tap before the ad
     * closes replaces it.
     */
    public Intent pendingIntent;
    public LinearLayout startLayout, rateLayout, shareLayout, privacyLayout;
    public ImageView blinkImageTwo, blinkImageThree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        hostContext = StartActivity.this;


        blinkImageOne = findViewById(R.id.aa);
        blinkImageTwo = findViewById(R.id.b);
        blinkImageThree = findViewById(R.id.c);
        blinkImageOne.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        blinkImageTwo.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        blinkImageThree.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        privacyLayout = findViewById(R.id.privacy);
        startLayout = findViewById(R.id.start);
        rateLayout = findViewById(R.id.rate);
        shareLayout = findViewById(R.id.share);

        // Banner networks get their ids together with AdManager.appOpenId; the ad goes into
        // banner_container.
        AdManager.loadBanner(hostContext, AdManager.topOnBannerId, AdManager.admobBannerId, AdManager.fbBannerId, AdManager.appOpenId, findViewById(R.id.banner_container));

        AdManager.loadNative(hostContext, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, findViewById(R.id.native_ad_container));

        // The four Qureka views become visible only when qurekaStatus is exactly 1; otherwise they
        // keep their layout visibility.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.acion_qureka).setVisibility(View.VISIBLE);
            findViewById(R.id.acion_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka2).setVisibility(View.VISIBLE);
        }

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                try {
                    // The market scheme needs a store app; when none handles it, startActivity
                    // throws ActivityNotFoundException and the web store page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName())));
                }
            }
        });

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                pendingIntent = new Intent(StartActivity.this, SecondActivity.class);
                // SecondActivity opens only from onAdClosed; StartActivity is not finished, so
                // Back from SecondActivity returns here.
                AdManager.getInstance(hostContext).showAd(StartActivity.this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(pendingIntent);
                    }
                });

            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The app name is joined directly to the store URL for this app's package, and the
                // result is sent as plain text through a chooser.
                String shareBody = getString(R.string.app_name) + "http://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share Using"));
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Custom tab with the primary color as toolbar color, opened in Chrome
                Intent intent = new Intent(Intent.ACTION_VIEW);
                d.d.a.a builder = new d.d.a.a();
                // The color resource is read as a string and parsed; OR with 0xff000000 forces
                // full opacity, so a parsed 0x803F51B5 becomes 0xFF3F51B5.
                builder.a = Color.parseColor(hostContext.getString(R.color.colorPrimary)) | 0xff000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                // The intent is new and holds no session extra, so b.b.a.a.a.u is called every
                // time with that key and null.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer toolbarColor = builder.a;
                Bundle colorBundle = new Bundle();
                // builder.a was just set from an int, so the toolbar color is always put in the
                // bundle.
                if (toolbarColor != null) {
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(colorBundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                e_2 customTabsIntent = new e_2(intent, null);
                // The custom tab is bound to the Chrome package before the privacy policy page
                // opens.
                customTabsIntent.a_4.setPackage("com.android.chrome");
                customTabsIntent.a(hostContext, Uri.parse("http://www.privacy-policy.example/privacy.php?ida=100000&idl=en"));
            }
        });
    }

    /**
     * Builds the same Chrome custom tab as the privacy button but opens AdManager.qurekaLink; when
     * that link is null, only the press animation runs.
     */
    @SuppressLint("ResourceType")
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
     * Builds the exit confirmation dialog and loads a native ad into it before showing it; the
     * dialog is not cancelable, so only Yes or No closes it. Yes dismisses it and shows an
     * interstitial, then opens ThankYouActivity from onAdClosed; No only dismisses it.
     * StartActivity stays open on both paths.
     */
    public final void showExitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        exitDialog.setContentView(R.layout.fivesdk_dialog);
        AdManager.loadNative(hostContext, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, exitDialog.findViewById(R.id.native_ad_container));
        exitDialog.setCancelable(false);
        TextView yes = exitDialog.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                exitDialog.dismiss();

                Intent thankYouIntent = new Intent(StartActivity.this, ThankYouActivity.class);
                AdManager.getInstance(hostContext).showAd(StartActivity.this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(thankYouIntent);
                    }
                });
            }
        });
        TextView no = exitDialog.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

    }

    /**
     * super is not called, so Back never finishes this activity itself; it only leads to the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        if (AdManager.qurekaSplashStatus == 1) {
            // When qurekaSplashStatus is 1, the exit dialog appears only once c0 calls onExit, and
            // the quit argument is ignored.
            b.d.b.b.a.c0(hostContext, new ExitCallback() {
                @Override
                public void onExit(boolean quit) {
                    showExitDialog();
                }
            });
        } else {
            showExitDialog();
        }
    }

    public static final int defaultResultCode = Activity.RESULT_CANCELED;
}
