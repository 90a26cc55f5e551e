/*
 * Shows a full-screen fading splash, checks for a network connection and then either reveals a
 * retry panel that leads to system settings or sends a config request to configUrl on a queue
 * whose worker threads are started here. Both listeners of that request receive splashCallback,
 * whose onLoaded and onNewAppAvailable decide what comes next. In onLoaded,
 * AdManager.appOpenAdStatus picks between going straight to StartActivity after 2 seconds and,
 * after 5 seconds, showing a blocking loading dialog while one interstitial loads, with the
 * closing listener opening StartActivity. The ad choice comes from AdManager's static status
 * fields and ids, read at the moment the delay ends. onDestroy stops the threads that onCreate
 * started.
 */
package com.health.huaweihealthfitnessguide2023;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.b.n;
import b.b.b.w.d_2;
import b.b.b.w.j;
import b.d.b.a.a.f_2;
import com.sdk.app.InstallClickListener;
import app.ads.AdManager;
import app.ads.AdmobInterstitialCallback;
import app.ads.LoadingDialog;
import com.sdk.app.ads.ConfigErrorListener;
import com.sdk.app.ads.ConfigResponseListener;
import com.sdk.app.ads.FbInterstitialListener;
import com.sdk.app.ads.SplashCallback;
import com.sdk.app.ads.TopOnInterstitialListener;

import com.anythink.interstitial.api.ATInterstitial;
import com.facebook.ads.InterstitialAd;
import com.health.huaweihealthfitnessguide2023.adsdk.ADS_Activity;
import com.startapp.sdk.adsbase.StartAppAd;

public class SplashActivity extends ADS_Activity {

    public Button retryButton;
    public RelativeLayout retryLayout;
    public Context appContext;
    /**
     * Built only when a connection is found, so it stays null on the offline path; onDestroy
     * relies on that null to skip the thread shutdown.
     */
    public b.b.b.o queue;
    public static int retryCount = 0;
    public static int launchCount = 0;
    public static int adShowCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The activity itself, used later by the delayed runnables and listeners to build intents
        // and reach AdManager.getInstance.
        appContext = this;


        View root = findViewById(R.id.splash);
        root.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in));

        // Passed to both config listeners below; nothing in this class calls its methods directly.
        SplashCallback splashCallback = new SplashCallback() {
            @Override
            public void onLoaded() {
                // When the flag is set, no interstitial is loaded from here and the splash simply
                // waits 2000 ms before moving on.
                if (AdManager.appOpenAdStatus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Back within the delay finished the splash: the app stays closed.
                            if (isFinishing()) {
                                return;
                            }
                            // Finishing right after starting StartActivity takes the splash off
                            // the back stack, so Back from StartActivity cannot return to it.
                            startActivity(new Intent(appContext, StartActivity.class));
                            SplashActivity.this.finish();
                        }
                    }, 2000);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Back within the delay finished the splash: no dialog goes on it.
                            if (isFinishing()) {
                                return;
                            }
                            AdManager adManager = AdManager.getInstance(appContext);
                            SplashActivity activity = SplashActivity.this;
                            // Single exit path for every ad branch below: it opens StartActivity
                            // and finishes the splash, just like the 2-second branch.
                            AdManager.AdClosedListener adClosedListener = new AdManager.AdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                    startActivity(new Intent(appContext, StartActivity.class));
                                    SplashActivity.this.finish();
                                }
                            };
                            // Stored in AdManager's static field as well as handed to each SDK
                            // listener; a later splash run replaces it.
                            AdManager.closeListener = adClosedListener;
                            // The dialog covers the screen while an ad loads; it can be closed
                            // neither by Back nor by an outside tap, so only ad code or the
                            // branches below dismiss it.
                            AdManager.loadingDialog = new LoadingDialog(activity);
                            AdManager.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            AdManager.loadingDialog.setCanceledOnTouchOutside(false);
                            AdManager.loadingDialog.setCancelable(false);
                            AdManager.loadingDialog.show();
                            // Load the first enabled interstitial: Facebook, TopOn, AdMob, then StartApp
                            if (AdManager.fbShowAdStatus == 1) {
                                InterstitialAd fbInterstitial = new InterstitialAd(activity, AdManager.fbInter1Id);
                                adManager.fbInterstitial = fbInterstitial;
                                FbInterstitialListener listener = new FbInterstitialListener(adManager, activity, adClosedListener);
                                // The listener is attached through the load config, so the
                                // FbInterstitialListener gets the result of this one load.
                                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                            } else if (AdManager.topOnShowStatus == 1) {
                                adManager.topOnInterstitial = new ATInterstitial(activity, AdManager.topOnInter1Id);
                                adManager.topOnInterstitial.setAdListener(new TopOnInterstitialListener(adManager, activity, adClosedListener));
                                adManager.topOnInterstitial.load();
                            } else if (AdManager.admobShowAdStatus == 1) {
                                // An AdMob request from a default builder;
                                // AdmobInterstitialCallback receives the same adManager, activity
                                // and close listener as the other branches.
                                f_2.a requestBuilder = new f_2.a();
                                b.d.b.a.a.b0.a.a(activity, AdManager.admobInterstitialId, new f_2(requestBuilder),
                                        new AdmobInterstitialCallback(adManager, activity, adClosedListener));
                            } else if (AdManager.startAppShowAdStatus == 1) {
                                // No load callback exists on this branch to dismiss the dialog, so
                                // it is dismissed here before notifyAdClosed and the StartApp ad.
                                if (AdManager.loadingDialog.isShowing()) {
                                    AdManager.loadingDialog.dismiss();
                                }
                                adManager.notifyAdClosed();
                                StartAppAd.showAd(activity);
                            } else {
                                // No network is enabled, so the dialog is dismissed and
                                // notifyAdClosed is called at once, with no ad shown.
                                if (AdManager.loadingDialog.isShowing()) {
                                    AdManager.loadingDialog.dismiss();
                                }
                                adManager.notifyAdClosed();
                            }
                        }
                    }, 5000);
                }
            }

            @Override
            public void onNewAppAvailable(String packageName) {
                SplashActivity activity = SplashActivity.this;
                Dialog dialog = new Dialog(activity);
                dialog.setCancelable(false);
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogLayout);

                TextView updateButton = dialogLayout.findViewById(R.id.update);
                TextView title = dialogLayout.findViewById(R.id.txt_title);
                TextView description = dialogLayout.findViewById(R.id.txt_decription);
                updateButton.setText("Install Now");
                title.setText("Install our new app now and enjoy");
                description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                updateButton.setOnClickListener(new InstallClickListener(activity, updateButton, packageName));

                // Dialog.create exists only from API 21, so older devices skip it and rely on show
                // alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }

                dialog.show();
                // Width and background are set on the window after show, so the full-width,
                // wrap-height size is applied to the dialog's real window.
                Window window = dialog.getWindow();
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        };

        retryButton = findViewById(R.id.retry_buttton);
        retryLayout = findViewById(R.id.retry_view);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens system settings. Coming back runs onCreate again (onActivityResult).
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no active network, which the null check turns
        // into the offline case.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

        if (isConnected) {
            // Shared preferences reach AdManager only on the connected path.
            AdManager.prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            b.b.b.w.b_2 network = new b.b.b.w.b_2(new b.b.b.w.f_2());
            j cacheDirSupplier = new j(getApplicationContext());
            queue = new b.b.b.o(new d_2(cacheDirSupplier), network);

            // Stop any running dispatchers, then start the cache and network dispatchers
            b.b.b.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.u_2 = true;
                cacheDispatcher.interrupt();
            }
            for (b.b.b.j networkDispatcher : queue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.u_2 = true;
                    networkDispatcher.interrupt();
                }
            }
            (queue.i = new b.b.b.d_2(queue.c, queue.d, queue.e, queue.g)).start();
            // One thread per slot of queue.h, so the length of that array sets how many of these
            // threads run.
            for (int i = 0; i < queue.h.length; i++) {
                b.b.b.j networkDispatcher = new b.b.b.j(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }

            // The activity and splashCallback are given to both listeners, so either success or
            // failure can drive the splash forward.
            n stringRequest = new b.b.b.w.i(0, configUrl,
                    new ConfigResponseListener(this, splashCallback, this, splashCallback),
                    new ConfigErrorListener(this, splashCallback));
            // Because y is false, the check further down sends the request to queue.d rather than
            // queue.c.
            stringRequest.y = false;

            // Add the request to the queue
            stringRequest.x = queue;
            // The threads started above are already running, so the add to queue.b holds a lock on
            // that same collection.
            synchronized (queue.b) {
                queue.b.add(stringRequest);
            }
            // Each request gets the next value of queue.a's atomic counter; the first request on a
            // new queue gets 1.
            stringRequest.w = queue.a.incrementAndGet();
            stringRequest.a("add-to-queue");
            queue.a(stringRequest, 0);
            if (!stringRequest.y) {
                queue.d.add(stringRequest);
            } else {
                queue.c.add(stringRequest);
            }

            // The retry panel is hidden on the connected path.
            retryLayout.setVisibility(View.GONE);

        } else {
            // Shown only when no connection was found in onCreate. Returning from settings
            // recreates the splash, which checks again.
            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * requestCode and resultCode are not checked, so any return from settings rebuilds the
     * activity and checks the connection again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recreate();
    }

    @Override
    public void onDestroy() {
        // Ends the dispatcher threads that onCreate started; each creation starts its own.
        if (queue != null) {
            // onCreate assigns queue and all of its threads in the same block, so when queue is
            // non-null queue.i and every slot of queue.h are set, which is why there is no null
            // check here.
            queue.i.u_2 = true;
            queue.i.interrupt();
            for (b.b.b.j networkDispatcher : queue.h) {
                networkDispatcher.u_2 = true;
                networkDispatcher.interrupt();
            }
        }
        super.onDestroy();
    }

}
