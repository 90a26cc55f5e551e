/*
 * Shows one of ten text entries, chosen by the "pos" extra, and can read its description aloud.
 * onCreate looks up the title and description string resources by that index. It then shows the
 * extra promo views when AdManager.qurekaStatus is 1, loads a banner and a native ad, wires the
 * speech button and creates the TextToSpeech engine. The speech button toggles between speaking
 * and stopping based on its own label, "Voice" or "Stop". Speech stops when the screen pauses, and
 * the engine is released on destroy or on back press. The Qureka method opens AdManager.qurekaLink
 * in a custom tab styled with the app's primary color.
 */
package com.health.huaweihealthfitnessguide2023;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import d.b.c.k;
import d.d.a.e_2;

import java.util.HashMap;
import java.util.Locale;

public class DetailsActivity extends k {
    public TextView titleText;
    public TextView descriptionText;
    public String position;
    public ProgressDialog progressDialog;
    public Button speechButton;
    public TextToSpeech textToSpeech;
    public Context context;
    /**
     * Runs parallel with descriptionIds: entry i is the title shown when "pos" is i, so both
     * arrays must keep the same ten-item order.
     */
    public int[] titleIds = {
            R.string.a, R.string.b, R.string.c, R.string.d, R.string.e,
            R.string.f, R.string.g, R.string.h, R.string.i, R.string.j
    };
    public int[] descriptionIds = {
            R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee,
            R.string.ff, R.string.gg, R.string.hh, R.string.ii, R.string.jj
    };

    public ImageView backButton ;

    /**
     * Builds a custom tabs launch intent by hand from extras, then opens AdManager.qurekaLink
     * through it; when the link is null nothing opens, though the press animation still plays.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        d.d.a.a builder = new d.d.a.a();
        // ORing with 0xff000000 forces full alpha: a color parsed as 0x803F51B5 becomes
        // 0xFF3F51B5, while an opaque color is unchanged.
        builder.a = Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;
        // A title visibility of 1 shows the page title in the tab's toolbar.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A freshly created intent carries no session extra, so this branch always runs.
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
        // A share state of 0 leaves the share action at the browser's default.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        e_2 customTabsIntent = new e_2(intent, null);
        // Restricts the launch to the single package named here instead of letting the system
        // choose a browser.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        String qurekaLink = AdManager.qurekaLink;
        if (qurekaLink != null) {
            customTabsIntent.a(context, Uri.parse(qurekaLink));
        }
    }
    @Override
    public void onBackPressed() {
        // Only an engine that was actually created is stopped and released.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            w.a();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        context = this;
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.text);
        descriptionText = findViewById(R.id.txtDesc);
        speechButton = findViewById(R.id.btnSpeech);

        // A string such as "3" sent by MainActivity; it is parsed into an index below.
        position = getIntent().getStringExtra("pos");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The position string indexes both arrays: "3" shows R.string.d with R.string.dd. A value
        // that is not a number, or lies outside 0 to 9, throws here.
        titleText.setText(titleIds[Integer.parseInt(position)]);
        descriptionText.setText(descriptionIds[Integer.parseInt(position)]);

        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);

        }
        AdManager.loadBanner(context, AdManager.topOnBannerId, AdManager.admobBannerId, AdManager.fbBannerId, AdManager.fbNativeBannerId, findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.topOnNativeId, AdManager.admobNativeId, AdManager.fbNativeId, findViewById(R.id.native_ad_container));



        speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Starts speaking unless the label already reads "Stop"; a second tap while
                // speaking falls through to the stop branch below.
                if (!speechButton.getText().toString().equalsIgnoreCase("Stop") || textToSpeech == null) {
                    // The dialog stays up from the tap until the engine reports that the utterance
                    // has started, which covers the engine's start-up delay.
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Please wait");
                    progressDialog.show();
                    // Utterance callbacks come on a background thread, so the label is set back on
                    // the UI thread.
                    final Runnable resetLabel = new Runnable() {
                        @Override
                        public void run() {
                            speechButton.setText("Voice");
                        }
                    };
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            // The dialog is also dismissed on done and on error, so it goes away
                            // whichever callback arrives first.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            progressDialog.dismiss();
                            runOnUiThread(resetLabel);
                        }

                        @Override
                        public void onError(String utteranceId) {
                            progressDialog.dismiss();
                            runOnUiThread(resetLabel);
                        }
                    });
                    // The deprecated speak overload takes its options as a string map; the
                    // listener's callbacks are reported against the utterance ID key placed in it.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                    // QUEUE_FLUSH drops anything still queued, so this text starts at once.
                    textToSpeech.speak(descriptionText.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);
                    // The label is the toggle state read by the check above, so it must change
                    // here for the next tap to stop speech.
                    speechButton.setText("Stop");
                    return;
                }
                // Reached only when the label is "Stop" and an engine exists.
                speechButton.setText("Voice");
                textToSpeech.stop();
            }


        });

        // The click listener reads this field when tapped rather than when it is set up, so it
        // speaks through the engine created here.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready, and the voice is then set to US
                // English.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        // stop halts current speech before shutdown releases the engine's resources.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (textToSpeech != null) {
            // Only stops: onDestroy releases the engine, so Voice still speaks after a return.
            textToSpeech.stop();
            super.onPause();
        }
    }
}
