/*
 * Picks one ad network per call from flags read out of a cached JSON response in the "MyPref"
 * preferences, and puts banners or native ads into a caller's container or shows an interstitial
 * over an activity. loadBanner, loadNative and showInterstitial test the network flags in the same
 * order (Facebook, TopOn, the admob flag, then StartApp), and the first flag equal to 1 wins. When
 * the chosen network fails, banners and natives are replaced with a local promo layout whose click
 * calls QurekaLauncher.open, while interstitials either call a helper with a completion callback
 * or open a link in a Chrome custom tab. All configuration sits in static fields filled by the
 * constructor, so getInstance has to run before any loader reads them. showAd creates
 * loadingDialog and stores closeListener before showInterstitial's callbacks use them.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.d.b.a.a.a0.a.h2;
import b.d.b.a.a.a0.a.i2;
import b.d.b.a.a.a0.a.p3;
import b.d.b.a.a.u;
import b.d.b.a.h.a.mw;
import b.d.b.a.h.a.o70;
import b.d.b.a.h.a.qe0;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.health.huaweihealthfitnessguide2023.R;
import com.health.huaweihealthfitnessguide2023.SplashActivity;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One cached instance, reached through getInstance; its instance fields hold the interstitial
 * objects made by the latest showInterstitial call, while everything else is static and shared.
 */
public class AdManager {
    public static AdManager instance;
    /**
     * Overwritten by every constructor and getInstance call; the admob branches use this rather
     * than the context passed to them.
     */
    public static Context context;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Opened in private mode; the constructor reads the "response" entry from it and writes a few
     * values back.
     */
    public static SharedPreferences prefs;
    public static LoadingDialog loadingDialog;
    /**
     * qurekaLink is opened when TopOn or admob interstitials fail, and splashLink when the
     * Facebook interstitial fails; both stay empty strings until a response is parsed.
     */
    public static String qurekaLink = "", splashLink = "";
    /**
     * When 1, a failed Facebook interstitial goes through b.d.b.b.a.c0 instead of the custom tab.
     */
    public static int qurekaSplashStatus;
    /**
     * When 1, failed TopOn and admob interstitials go through b.d.b.b.a.L instead of the custom
     * tab.
     */
    public static int qurekaAdStatus;
    public static int qurekaStatus;
    public static int qurekaSplash;
    /**
     * Sets how often showAd really shows an interstitial: 1 means every other call, 2 means every
     * third call, and any other value means every call.
     */
    public static int adPosition;
    /**
     * Starts true; the constructor can only lower it, when "app_AppOpenAdStatus" is anything other
     * than 1.
     */
    public static boolean appOpenAdStatus = true;
    public static int redirectOtherAppStatus;
    public static String newPackageName = "";
    public static String moreAppLink = "";

    //TopOn Ads Variables
    public static int topOnShowStatus;
    /**
     * Placement ids per TopOn slot; the loaders take ids as parameters, so callers decide which of
     * these to pass.
     */
    public static String topOnAppId="",topOnAppKey="",topOnBannerId="",topOnInter1Id="",topOnInter2Id="",topOnNativeId="";
    public static String appOpenId="";

    //Admob Ads Variables
    public static String admobBannerId="",admobInterstitialId="",admobNativeId="";
    /**
     * A value of 1 enables the admob branch, but only when the Facebook and TopOn flags are not 1.
     */
    public static int admobShowAdStatus;

    //Facebook Ads Variables
    public static String fbBannerId="",fbInter1Id="",fbNativeId="",fbNativeBannerId="";
    /**
     * With fbShowAdStatus at 1, Facebook wins every loader; fbBannerNativeStatus 1 then switches
     * loadBanner from the 50dp banner to a native banner.
     */
    public static int fbShowAdStatus,fbBannerNativeStatus;

    //Startapp Ads Variables
    public static int startAppShowAdStatus;
    public static String startAppId="";

    /**
     * Replaced by each showInterstitial call on the matching branch; the load callbacks show
     * whatever these fields hold when the load completes.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public b.d.b.a.a.b0.a admobInterstitialAd;
    public ATInterstitial topOnInterstitial;

    //Banner Ads
    public static AdView fbBannerView;
    public static ATBannerView topOnBanner;

    //Native Ads
    public static ATNative topOnNative;
    public static ATNativeAdView topOnNativeAdView;

    /**
     * Parses the cached response only when it is non-empty; otherwise every field keeps its
     * current value. getInt and getString throw JSONException on a missing key, so one absent key
     * stops the parse there, leaves the later fields unchanged and skips the write-back, because
     * commit sits inside the same try.
     */
    public AdManager(Context context) {
        AdManager.context = context;
        // Assigning prefs here means static readers see the preferences of the most recently
        // constructed instance.
        prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        String json = prefs.getString("response", "");
        if (!json.isEmpty()) {
            try {
                JSONObject jobject = new JSONObject(json);
                // A value of 1 leaves the flag as it is (true unless set false earlier in the
                // process); any other number sets it false.
                if (jobject.getInt("app_AppOpenAdStatus") != 1)
                    appOpenAdStatus = false;
                redirectOtherAppStatus = jobject.getInt("app_redirectOtherAppStatus");
                newPackageName = jobject.getString("app_newPackageName");

                qurekaLink = jobject.getString("qureka");

                splashLink = jobject.getString("qureka_splash_link");

                qurekaSplash = jobject.getInt("qureka_splash");

                qurekaStatus = jobject.getInt("qureka_status");

                qurekaSplashStatus = jobject.getInt("qureka_splash_status");

                qurekaAdStatus = jobject.getInt("qureka_ad_status");

                moreAppLink = jobject.getString("more_app");

                //TopOn Ads Initialization
                topOnAppId = jobject.getString("topon_appid");
                topOnAppKey = jobject.getString("topon_appkey");
                topOnBannerId = jobject.getString("topon_banner");
                topOnInter1Id = jobject.getString("topon_inter1");
                topOnInter2Id = jobject.getString("topon_inter2");
                topOnNativeId = jobject.getString("topon_native");
                topOnShowStatus = jobject.getInt("topon_showStatus");
                appOpenId = jobject.getString("AppOpen");

                //Admob Ads Initialization
                admobShowAdStatus = jobject.getInt("admob_showAdStatus");
                // The value is discarded, but the key still has to exist or parsing stops here
                // with the later fields unread.
                jobject.getString("AppID");
                admobBannerId = jobject.getString("Admob_Banner");
                admobInterstitialId = jobject.getString("Admob_Interstitial");
                admobNativeId = jobject.getString("Admob_Native");

                //Facebook Ads Initialization
                adPosition = jobject.getInt("adposition");
                fbBannerId = jobject.getString("FB_banner");
                fbNativeBannerId = jobject.getString("FB_nativebanner");
                fbInter1Id = jobject.getString("FB_inter1");
                // Read and dropped like "AppID"; the key is still required for the parse to reach
                // the fields below.
                jobject.getString("FB_inter2");
                fbNativeId = jobject.getString("FB_native");
                fbShowAdStatus = jobject.getInt("FB_showAdStatus");
                fbBannerNativeStatus = jobject.getInt("FB_bannernative");

                //StartApp Ads Initialization
                startAppShowAdStatus = jobject.getInt("Startapp_showAdStatus");
                startAppId = jobject.getString("Startapp_id");

                // Copies a subset of values into the preferences under their own keys;
                // "interstitial_id" gets the first TopOn interstitial id, and "AppOpenID" the
                // app-open id.
                prefsEditor.putBoolean("app_AppOpenAdStatus", appOpenAdStatus);
                prefsEditor.putInt("adposition", adPosition);
                prefsEditor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                prefsEditor.putString("app_newPackageName", newPackageName);
                prefsEditor.putString("AppOpenID", appOpenId);
                prefsEditor.putString("more_app", moreAppLink);
                prefsEditor.putString("interstitial_id", topOnInter1Id);
                // commit writes synchronously on the calling thread; its boolean result is
                // ignored.
                prefsEditor.commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a banner from the first enabled network to container, using only that network's id
     * argument (fbNativeId for the native-banner variant). If no flag is 1 the container is left
     * untouched. Every failure path clears the container and shows the promo banner instead.
     */
    public static void loadBanner(Context context, String topOnID, String admobID, String fbID, String fbNativeId, ViewGroup container) {
        if (fbShowAdStatus==1){
            if (fbBannerNativeStatus == 1) {
                // Native-banner variant: it uses fbNativeId, not fbID, and adds nothing until the
                // load callback renders it.
                NativeBannerAd nativeBannerAd = new NativeBannerAd(context, fbNativeId);
                nativeBannerAd.loadAd(
                        nativeBannerAd.buildLoadAdConfig()
                                .withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {

                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // Fallback banner: it is inflated with container as parent
                                        // for layout params but not attached, gets a background
                                        // from setBannerBackground (which also advances
                                        // SplashActivity.launchCount), then replaces everything in
                                        // the container.
                                        View errorView = LayoutInflater.from(context)
                                                .inflate(R.layout.banner_silder, container, false);
                                        ImageView gifImageView = errorView.findViewById(R.id.ivBannnergif);
                                        setBannerBackground(gifImageView);
                                        View bannerclick = errorView.findViewById(R.id.bannerclick);
                                        bannerclick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                QurekaLauncher.open(context);

                                            }
                                        });
                                        container.removeAllViews();
                                        container.addView(errorView);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // Renders only when the callback is for the ad this call
                                        // requested.
                                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                                            return;
                                        }
                                        // Rendered at the HEIGHT_100 template and appended;
                                        // existing children of the container stay in place.
                                        NativeBannerAdView adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                                        container.addView(adView);
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                })
                                .build());
            } else {
                // The view is attached before loading so the ad appears in place once it arrives;
                // the static keeps only the latest banner.
                fbBannerView = new AdView(context, fbID, AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                container.addView(fbBannerView);

                fbBannerView.loadAd(
                        fbBannerView.buildLoadAdConfig()
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        View errorView = LayoutInflater.from(context)
                                                .inflate(R.layout.banner_silder, container, false);
                                        ImageView gifImageView = errorView.findViewById(R.id.ivBannnergif);
                                        setBannerBackground(gifImageView);
                                        View bannerclick = errorView.findViewById(R.id.bannerclick);
                                        bannerclick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                QurekaLauncher.open(context);

                                            }
                                        });
                                        container.removeAllViews();
                                        container.addView(errorView);                                }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                })
                                .build());
            }
        }
        else if (topOnShowStatus==1) {
            // Created, given its placement and attached before the listener is set and loadAd is
            // called, so a quick failure still reaches onBannerFailed.
            topOnBanner = new ATBannerView(context);
            topOnBanner.setPlacementId(topOnID);
            container.addView(topOnBanner);
            topOnBanner.setBannerAdListener(new ATBannerListener() {
                @Override
                public void onBannerLoaded() {

                }

                @Override
                public void onBannerFailed(com.anythink.core.api.AdError adError) {
                    View errorView = LayoutInflater.from(context)
                            .inflate(R.layout.banner_silder, container, false);
                    ImageView gifImageView = errorView.findViewById(R.id.ivBannnergif);
                    setBannerBackground(gifImageView);
                    View bannerclick = errorView.findViewById(R.id.bannerclick);
                    bannerclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QurekaLauncher.open(context);

                        }
                    });
                    container.removeAllViews();
                    container.addView(errorView);                    }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                }

                // A failed auto-refresh also swaps in the promo banner, which removes the TopOn
                // view from the container.
                @Override
                public void onBannerAutoRefreshFail(com.anythink.core.api.AdError adError) {
                    View errorView = LayoutInflater.from(context)
                            .inflate(R.layout.banner_silder, container, false);
                    ImageView gifImageView = errorView.findViewById(R.id.ivBannnergif);
                    setBannerBackground(gifImageView);
                    View bannerclick = errorView.findViewById(R.id.bannerclick);
                    bannerclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QurekaLauncher.open(context);

                        }
                    });
                    container.removeAllViews();
                    container.addView(errorView);
                }
            });
            topOnBanner.loadAd();
        }
        else if (admobShowAdStatus==1){
            // Uses the static AdManager.context, while the failure fallback below inflates with
            // the context parameter.
            b.d.b.a.a.i bannerAdView = new b.d.b.a.a.i(AdManager.context);
            bannerAdView.setAdSize(b.d.b.a.a.g_2.i);
            bannerAdView.setAdUnitId(admobID);

            b.d.b.a.a.f_2.a admobBuilder = new b.d.b.a.a.f_2.a();
            b.d.b.a.a.f_2 adRequest = new b.d.b.a.a.f_2(admobBuilder);

            bannerAdView.b(adRequest);

            bannerAdView.setAdListener(new b.d.b.a.a.c_2() {
                @Override
                public void onAdLoaded() {
                    // The admob view is attached only after a successful load, and it replaces
                    // whatever the container held.
                    container.removeAllViews();
                    container.addView(bannerAdView);
                }

                @Override
                public void onAdFailedToLoad(b.d.b.a.a.m loadAdError) {
                    View errorView = LayoutInflater.from(context)
                            .inflate(R.layout.banner_silder, container, false);
                    ImageView gifImageView = errorView.findViewById(R.id.ivBannnergif);
                    setBannerBackground(gifImageView);
                    View bannerclick = errorView.findViewById(R.id.bannerclick);
                    bannerclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QurekaLauncher.open(context);

                        }
                    });
                    container.removeAllViews();
                    container.addView(errorView);
                }
            });

        }
        else if (startAppShowAdStatus==1){
            // StartApp banner, attached at once with no failure fallback; the centre and bottom
            // rules take effect only when container is a RelativeLayout.
            Banner banner = new Banner(context);
            // Define banner layout parameters
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Set banner to bottom of screen & center horizontally
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Add banner view to your layout
            container.addView(banner, bannerParameters);
        }
    }

    /**
     * Same network order as loadBanner, but renders medium-sized native units. Failures show the
     * ad_qureka layout animated by animateQurekaBanner, and clicks on it go to
     * QurekaLauncher.open.
     */
    public static void loadNative(Context context, String topOnID, String admobID, String fbID, ViewGroup container) {

        if (fbShowAdStatus==1) {
            NativeAd nativeAd = new NativeAd(context, fbID);

            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Inflated against container for layout params, then swapped
                                    // in for all current children.
                                    View adView = LayoutInflater.from(context).inflate(R.layout.ad_qureka, container, false);

                                    ImageView gifView = adView.findViewById(R.id.gifclick);
                                    FrameLayout rl_qurekh = adView.findViewById(R.id.rl_qurekha);
                                    animateQurekaBanner(gifView, rl_qurekh);

                                    View nativeclick = adView.findViewById(R.id.nativeclick);
                                    nativeclick.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            QurekaLauncher.open(context);
                                        }
                                    });
                                    container.removeAllViews();
                                    container.addView(adView);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Skips rendering when the ad reports that it has not loaded.
                                    if (nativeAd == null || !nativeAd.isAdLoaded()) {
                                        return;
                                    }
                                    // HEIGHT_300 template, appended without clearing the
                                    // container.
                                    NativeAdView adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    container.addView(adView);
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            })
                            .build());
        }
        else if (topOnShowStatus==1) {
            // The local copy is what the listener renders into; the static only tracks the latest
            // view.
            final ATNativeAdView nativeAdView = topOnNativeAdView = new ATNativeAdView(context);

            TopOnNativeRenderer adConfig = new TopOnNativeRenderer(context);
            // The listener reads the loader and view made by this call, which a later call that
            // replaces the statics does not change.
            final ATNative[] loader = new ATNative[1];
            // The one-element array lets the anonymous listener reach the ATNative built in this
            // same statement.
            topOnNative = loader[0] = new ATNative(context, topOnID, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    com.anythink.nativead.api.NativeAd nativeAd = loader[0].getNativeAd();
                    // The view is attached first, then filled by the renderer, then prepared with
                    // the renderer's clickViews, which register which children handle clicks.
                    container.addView(nativeAdView);
                    nativeAd.renderAdView(nativeAdView, adConfig);
                    nativeAd.prepare(nativeAdView, adConfig.clickViews, null);
                }

                @Override
                public void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
                    View adView = LayoutInflater.from(context).inflate(R.layout.ad_qureka, container, false);
                    ImageView gifView = adView.findViewById(R.id.gifclick);
                    FrameLayout rl_qurekh = adView.findViewById(R.id.rl_qurekha);
                    animateQurekaBanner(gifView, rl_qurekh);
                    View nativeclick = adView.findViewById(R.id.nativeclick);
                    nativeclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            QurekaLauncher.open(context);
                        }
                    });
                    container.removeAllViews();
                    container.addView(adView);                }
            });
            topOnNative.makeAdRequest();
        } else if (admobShowAdStatus == 1) {
            // The builder's load and failure listeners must both be registered before builder.a()
            // builds the loader further down.
            b.d.b.a.a.e_2.a builder = new b.d.b.a.a.e_2.a(AdManager.context, admobID);
            builder.b(new b.d.b.a.a.d0.b_2.c_2() {
                @Override
                public void onNativeAdLoaded(b.d.b.a.a.d0.b_2 unifiedNativeAd) {
                    Context appContext = AdManager.context;

                    // Made visible and cleared before the new layout is added, so earlier content
                    // or a hidden container does not stay.
                    container.setVisibility(View.VISIBLE);
                    LayoutInflater inflater = LayoutInflater.from(appContext);
                    // Inflated with a null parent, so root layout_ attributes in admob_native are
                    // not applied when it is added.
                    View adView = inflater.inflate(R.layout.admob_native, null);

                    container.removeAllViews();
                    container.addView(adView);

                    // Each asset view is registered with the ad view before any value is set;
                    // setNativeAd comes last, after every asset has been bound.
                    com.google.android.gms.ads.nativead.NativeAdView new_admob_adview = adView.findViewById(R.id.uadview);
                    new_admob_adview.setMediaView(new_admob_adview.findViewById(R.id.ad_media));
                    new_admob_adview.setHeadlineView(new_admob_adview.findViewById(R.id.ad_headline));
                    new_admob_adview.setBodyView(new_admob_adview.findViewById(R.id.ad_body));
                    new_admob_adview.setCallToActionView(new_admob_adview.findViewById(R.id.ad_call_to_action));
                    new_admob_adview.setIconView(new_admob_adview.findViewById(R.id.ad_app_icon));
                    new_admob_adview.setPriceView(new_admob_adview.findViewById(R.id.ad_price));
                    new_admob_adview.setStarRatingView(new_admob_adview.findViewById(R.id.ad_stars));
                    new_admob_adview.setStoreView(new_admob_adview.findViewById(R.id.ad_store));
                    new_admob_adview.setAdvertiserView(new_admob_adview.findViewById(R.id.ad_advertiser));

                    ((TextView) new_admob_adview.getHeadlineView()).setText(unifiedNativeAd.c());
                    new_admob_adview.getMediaView()
                            .setMediaContent(unifiedNativeAd.d());
                    // A null body or call-to-action hides the view with INVISIBLE, which keeps its
                    // space; a missing icon below uses GONE and collapses it.
                    if (unifiedNativeAd.a() == null) {
                        new_admob_adview.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        new_admob_adview.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) new_admob_adview.getBodyView())
                                .setText(unifiedNativeAd.a());
                    }

                    if (unifiedNativeAd.b() == null) {
                        new_admob_adview.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        new_admob_adview.getCallToActionView().setVisibility(View.VISIBLE);
                        ((TextView) new_admob_adview.getCallToActionView())
                                .setText(unifiedNativeAd.b());
                    }

                    // The cast assumes the delivered ad object is an o70; its field c decides
                    // whether an icon is shown.
                    o70 nativeAdImpl = (o70) unifiedNativeAd;
                    if (nativeAdImpl.c == null) {
                        new_admob_adview.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) new_admob_adview.getIconView())
                                .setImageDrawable(nativeAdImpl.c.b_4);
                        new_admob_adview.getIconView().setVisibility(View.VISIBLE);
                    }

                    // A null rating hides the bar; otherwise the Double is narrowed to float for
                    // RatingBar.
                    if (unifiedNativeAd.e() == null) {
                        new_admob_adview.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) new_admob_adview.getStarRatingView())
                                .setRating(unifiedNativeAd.e().floatValue());
                        new_admob_adview.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    // The advertiser is read twice: the first read decides visibility, with a
                    // RemoteException treated as no advertiser, and the second supplies the text,
                    // so a failure on the second read leaves the text null.
                    String advertiserName;
                    try {
                        advertiserName = nativeAdImpl.a.V();
                    } catch (RemoteException e) {
                        qe0.e("", e);
                        advertiserName = null;
                    }
                    if (advertiserName == null) {
                        new_admob_adview.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        TextView advertiserView = (TextView) new_admob_adview.getAdvertiserView();
                        String advertiser = null;
                        try {
                            advertiser = nativeAdImpl.a.V();
                        } catch (RemoteException e) {
                            qe0.e("", e);
                        }
                        advertiserView.setText(advertiser);
                        new_admob_adview.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    new_admob_adview.setNativeAd(unifiedNativeAd);
                }
            });
            // Failure takes the same promo fallback as the other native branches.
            builder.c(new b.d.b.a.a.c_2() {
                @Override
                public void onAdFailedToLoad(b.d.b.a.a.m loadAdError) {
                    View adView = LayoutInflater.from(context).inflate(R.layout.ad_qureka, container, false);

                    ImageView gifView = adView.findViewById(R.id.gifclick);
                    FrameLayout rl_qurekh = adView.findViewById(R.id.rl_qurekha);
                    animateQurekaBanner(gifView, rl_qurekh);

                    View nativeclick = adView.findViewById(R.id.nativeclick);
                    nativeclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            QurekaLauncher.open(context);
                        }
                    });
                    container.removeAllViews();
                    container.addView(adView);
                }
            });

            // Its a flag is set to true before the options are wrapped in p3 and mw and handed to
            // builder.b_4; a RemoteException there is logged and loading still goes on.
            u.a videoOptionsBuilder = new u.a();
            videoOptionsBuilder.a = true;
            u videoOptions = new u(videoOptionsBuilder);

            try {
                builder.b_4.S0(new mw(4, false, -1, false, 1, new p3(videoOptions), false, 0));
            } catch (RemoteException e) {
                qe0.h("Failed to specify native ad options", e);
            }

            // Building the loader comes after both listeners and the options are in place.
            b.d.b.a.a.e_2 adLoader = builder.a();
            h2 requestBuilder = new h2();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            i2 adRequest = new i2(requestBuilder);
            try {
                // Issues the load; a RemoteException is only logged, and the container then stays
                // as it was.
                adLoader.c.O3(adLoader.a.a(adLoader.b_4, adRequest), 3);
            } catch (RemoteException e) {
                qe0.e("Failed to load ads.", e);
            }
        }
        else if (startAppShowAdStatus == 1) {
            // StartApp medium unit, attached at once with no failure fallback; like the banner,
            // its rules apply only inside a RelativeLayout.
            Mrec mrecMedium = new Mrec(context);

            // Define banner layout parameters
            RelativeLayout.LayoutParams mrecParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Set mrec to bottom of screen & center horizontally
            mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mrecParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Add mrec view to your layout
            container.addView(mrecMedium, mrecParameters);
        }
    }

    /**
     * Picks one of three artwork pairs from SplashActivity.launchCount, then increments it. A
     * multiple of 3 picks gif6/qureka1, other even counts gif4/qureka2, and odd counts
     * gif2/qureka3. Counts 0 to 6 give pairs 1,3,2,1,2,3,1, repeating every six. The counter is
     * shared with setBannerBackground, so both advance the same rotation.
     */
    public static void animateQurekaBanner(ImageView qurekaBanner, FrameLayout rl_qurekha) {
        int number = SplashActivity.launchCount;
        if (number % 3 == 0) {
            b.c.a.b_2.d(qurekaBanner).j(R.drawable.gif6).v(qurekaBanner);
            rl_qurekha.setBackgroundResource(R.drawable.qureka1);
            SplashActivity.launchCount++;
        } else if (number % 2 == 0) {
            b.c.a.b_2.d(qurekaBanner).j(R.drawable.gif4).v(qurekaBanner);
            rl_qurekha.setBackgroundResource(R.drawable.qureka2);
            SplashActivity.launchCount++;
        } else {
            b.c.a.b_2.d(qurekaBanner).j(R.drawable.gif2).v(qurekaBanner);
            rl_qurekha.setBackgroundResource(R.drawable.qureka3);
            SplashActivity.launchCount++;
        }
    }

    /**
     * Same rotation as animateQurekaBanner, mapped to banner1, banner3 or banner2: count 0 gives
     * banner1, 1 gives banner3, 2 gives banner2, 3 gives banner1 again.
     */
    public static void setBannerBackground(ImageView ivBanner) {
        int number = SplashActivity.launchCount;
        if (number % 3 == 0) {
            ivBanner.setBackgroundResource(R.drawable.banner1);
            SplashActivity.launchCount++;
        } else if (number % 2 == 0) {
            ivBanner.setBackgroundResource(R.drawable.banner2);
            SplashActivity.launchCount++;
        } else {
            ivBanner.setBackgroundResource(R.drawable.banner3);
            SplashActivity.launchCount++;
        }
    }

    /**
     * The static context is replaced on every call, but the constructor, and so the preference
     * parse, runs only on the first call; later calls return the same instance with its original
     * configuration.
     */
    public static AdManager getInstance(Context context) {
        AdManager.context = context;
        if (instance == null)
            instance = new AdManager(context);
        return instance;
    }

    public interface AdClosedListener {
        void onAdClosed();
    }

    /**
     * Set by showAd and fired at most once per showAd, because notifyAdClosed clears it after
     * calling it.
     */
    public static AdClosedListener closeListener;

    /**
     * Loads an interstitial from the first enabled network and shows it as soon as it loads. The
     * listener argument is only null-checked; close notifications go to the static closeListener
     * set by showAd. The callbacks call loadingDialog.isShowing(), so loadingDialog must be
     * non-null, as showAd makes it.
     */
    public final void showInterstitial(final d.b.c.k activity, String topOnID, String admobID, String fbID, final AdClosedListener listener) {
        if (fbShowAdStatus==1) {
            fbInterstitial = new com.facebook.ads.InterstitialAd(activity, fbID);
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // With qurekaSplashStatus 1, the close notice waits for the c0 completion
                    // callback; otherwise it is sent at once and splashLink opens in a custom tab.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (qurekaSplashStatus == 1) {
                        b.d.b.b.a.c0(activity, new QurekaSplashCallback() {
                            @Override
                            public void onComplete(boolean result) {
                                notifyAdClosed();
                            }
                        });
                    } else {
                        // Notifies before the tab opens, so the caller carries on while the
                        // browser starts.
                        if (listener != null) notifyAdClosed();
                        // Hand-built custom-tab intent: title shown, session extra ensured,
                        // instant apps allowed, toolbar colour set, share state 0, then tied to
                        // the Chrome package.
                        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                        d.d.a.a builder = new d.d.a.a();
                        int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                        // OR with 0xff000000 forces full opacity; a parsed colour of 0x80336699
                        // becomes 0xff336699.
                        builder.a = (0xff000000 | color);
                        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        // The intent was just created with only the title extra, so this condition
                        // holds every time here.
                        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                        }
                        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Integer toolbarColor = builder.a;
                        Bundle toolbarBundle = new Bundle();
                        if (toolbarColor != null) {
                            toolbarBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                        }
                        customTabsIntent.putExtras(toolbarBundle);
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        d.d.a.e_2 customTabs = new d.d.a.e_2(customTabsIntent, null);
                        customTabs.a_4.setPackage("com.android.chrome");
                        if (splashLink != null)
                            customTabs.a(activity, Uri.parse(splashLink));
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    // Shows at once on load through the instance field.
                    fbInterstitial.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal is the normal close path for the Facebook interstitial.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    notifyAdClosed();
                }
            };
            fbInterstitial.loadAd(
                    fbInterstitial.buildLoadAdConfig()
                            .withAdListener(adListener).build());
        } else if (topOnShowStatus==1) {
            // Created per call; the listener is set before load, and a successful load shows the
            // ad on the same activity.
            topOnInterstitial = new ATInterstitial(activity, topOnID);
            topOnInterstitial.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    topOnInterstitial.show(activity);
                }

                @Override
                public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    // TopOn failures use qurekaAdStatus and qurekaLink, unlike the Facebook
                    // branch, which uses the splash flag and link.
                    if (qurekaAdStatus == 1) {
                        b.d.b.b.a.L(activity, new QurekaAdCallback() {
                            @Override
                            public void onComplete(boolean result) {
                                notifyAdClosed();
                            }
                        });
                    } else {
                        if (listener != null) notifyAdClosed();
                        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                        d.d.a.a builder = new d.d.a.a();
                        int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                        builder.a = (0xff000000 | color);
                        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                        }
                        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Integer toolbarColor = builder.a;
                        Bundle toolbarBundle = new Bundle();
                        if (toolbarColor != null) {
                            toolbarBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                        }
                        customTabsIntent.putExtras(toolbarBundle);
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        d.d.a.e_2 customTabs = new d.d.a.e_2(customTabsIntent, null);
                        customTabs.a_4.setPackage("com.android.chrome");
                        if (qurekaLink != null)
                            customTabs.a(activity, Uri.parse(qurekaLink));
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    notifyAdClosed();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }

                // The video can end while the ad is still on screen, so only close notifies.
                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                }

                @Override
                public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (qurekaAdStatus == 1) {
                        b.d.b.b.a.L(activity, new QurekaAdCallback() {
                            @Override
                            public void onComplete(boolean result) {
                                notifyAdClosed();
                            }
                        });
                    } else {
                        if (listener != null) notifyAdClosed();
                        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                        d.d.a.a builder = new d.d.a.a();
                        int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                        builder.a = (0xff000000 | color);
                        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                        }
                        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Integer toolbarColor = builder.a;
                        Bundle toolbarBundle = new Bundle();
                        if (toolbarColor != null) {
                            toolbarBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                        }
                        customTabsIntent.putExtras(toolbarBundle);
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        d.d.a.e_2 customTabs = new d.d.a.e_2(customTabsIntent, null);
                        customTabs.a_4.setPackage("com.android.chrome");
                        if (qurekaLink != null)
                            customTabs.a(activity, Uri.parse(qurekaLink));
                    }
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
            });
            topOnInterstitial.load();
        }
       else if (admobShowAdStatus==1){
            // Load success and failure, including showing and the fallback, are handled inside
            // AdmobInterstitialCallback, which gets this manager and the activity.
            b.d.b.a.a.f_2.a admobBuilder = new b.d.b.a.a.f_2.a();
            b.d.b.a.a.f_2 admobRequest = new b.d.b.a.a.f_2(admobBuilder);
            b.d.b.a.a.b0.a.a(activity, admobID, admobRequest, new AdmobInterstitialCallback(this,activity,listener));
        }
       else if (startAppShowAdStatus == 1){
            // StartApp notifies close before showing its ad, so the caller proceeds while the ad
            // is on screen.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            notifyAdClosed();
            StartAppAd.showAd(activity);
        }
        else {
            // No network enabled: the dialog is closed and the caller continues at once.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            notifyAdClosed();
        }
    }

    /**
     * One-shot: the listener is cleared after it runs, so repeated failure or close callbacks
     * notify it only once.
     */
    public void notifyAdClosed() {
        if (closeListener != null) {
            closeListener.onAdClosed();
            closeListener = null;
        }
    }

    /**
     * Stores the listener, shows a transparent, non-cancelable loading dialog, then uses
     * adPosition and SplashActivity.adShowCounter to show or skip. With adPosition 1, counters
     * 0,1,2,3 give skip, show, skip, show; with 2 they give show, skip, skip, show. The counter
     * moves only for positions 1 and 2.
     */
    public void showAd(d.b.c.k activity, String topOnID, String admobID, String fbID, final AdClosedListener listener) {
        closeListener = listener;
        loadingDialog = new LoadingDialog(activity);
        // Transparent window background plus both cancel flags off keep the dialog up until a
        // callback dismisses it.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        if (adPosition == 1) {
            if (SplashActivity.adShowCounter % 2 == 0) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                notifyAdClosed();
            } else {
                // The dialog stays open here; showInterstitial's callbacks dismiss it.
                showInterstitial(activity, topOnID, admobID, fbID, listener);
            }
            SplashActivity.adShowCounter += 1;
        } else if (adPosition == 2) {
            if (SplashActivity.adShowCounter % 3 == 0) {
                showInterstitial(activity, topOnID, admobID, fbID, listener);
            } else {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                notifyAdClosed();
            }
            SplashActivity.adShowCounter += 1;
        } else {
            showInterstitial(activity, topOnID, admobID, fbID, listener);
        }
    }
}
