/*
 * Lists ten entries and opens DetailsActivity for the one tapped, after an interstitial ad. Each
 * handler from one to ten plays a press animation, stores an intent carrying "pos" as the entry's
 * zero-based index in the shared intent field, and asks AdManager to show an ad. The intent is
 * started only from the ad-closed callback. Odd-numbered handlers pass topOnInter1Id and
 * even-numbered ones topOnInter2Id, all with the same admobInterstitialId and fbInter1Id. onCreate
 * starts the blink animations, loads banner and native ads and reveals the promo views when
 * qurekaStatus is 1; Qureka opens AdManager.qurekaLink in a custom tab.
 */
package com.health.huaweihealthfitnessguide2023;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ads.AdManager;

import d.b.c.k;
import d.d.a.e_2;

public class MainActivity extends k {

    /**
     * Kept in a field rather than a local because the ad-closed callback reads it later; a second
     * tap before the ad closes replaces it, so the entry tapped last is the one that opens.
     */
    public Intent intent;
    public Context context;
    public ImageView leftImage;
    public ImageView rightImage;

    /**
     * Same custom tab launch as in DetailsActivity: an opaque primary-color toolbar, the page
     * title shown, the launch limited to one browser package, and nothing opened when
     * AdManager.qurekaLink is null.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        d.d.a.a builder = new d.d.a.a();
        // Setting the alpha byte to full turns a parsed 0x803F51B5 into 0xFF3F51B5.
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
        // Pins resolution to the single package named here, so no browser chooser is involved.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        String qurekaLink = AdManager.qurekaLink;
        if (qurekaLink != null) {
            customTabsIntent.a(context, Uri.parse(qurekaLink));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // leftImage is the q2 view and rightImage is q1, the same two views that are revealed
        // below when qurekaStatus is 1.
        leftImage = findViewById(R.id.q2);
        rightImage = findViewById(R.id.q1);
        rightImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        leftImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));

        // Both ad slots start loading before the promo check, whatever qurekaStatus is.
        AdManager.loadBanner(context, AdManager.topOnBannerId, AdManager.admobBannerId, AdManager.fbBannerId, AdManager.fbNativeBannerId, findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, findViewById(R.id.native_ad_container));

        // Only the exact value 1 reveals these four views; any other value leaves them as the
        // layout sets them.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.acion_qureka).setVisibility(View.VISIBLE);
            findViewById(R.id.acion_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);

        }

    }

    /**
     * Entry 1 sends position "0", the first title and description in DetailsActivity, and uses
     * topOnInter1Id.
     */
    public void one(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "0");
        // DetailsActivity opens only from onAdClosed, so when it appears depends entirely on
        // AdManager calling this listener.
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
   }

    /**
     * Entry 2 sends position "1"; even-numbered handlers switch to topOnInter2Id.
     */
    public void two(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "1");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter2Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 3 sends position "2" and goes back to topOnInter1Id.
     */
    public void three(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "2");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 4 sends position "3" with topOnInter2Id.
     */
    public void four(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "3");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter2Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 5 sends position "4" with topOnInter1Id.
     */
    public void five(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "4");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 6 sends position "5" with topOnInter2Id.
     */
    public void six(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "5");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter2Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 7 sends position "6" with topOnInter1Id.
     */
    public void seven(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "6");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 8 sends position "7" with topOnInter2Id.
     */
    public void eight(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "7");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter2Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 9 sends position "8" with topOnInter1Id.
     */
    public void nine(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "8");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter1Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    /**
     * Entry 10 sends position "9", the last index that DetailsActivity's two arrays hold, with
     * topOnInter2Id.
     */
    public void ten(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("pos", "9");
        AdManager.getInstance(context).showAd(this, AdManager.topOnInter2Id, AdManager.admobInterstitialId, AdManager.fbInter1Id, new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }
}
