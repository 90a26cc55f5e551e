/*
 * Runs once per process at startup, before any activity. It initializes the Audience Network ads
 * SDK, makes the other SDK setup calls below, and on Android 9 and later gives each non-main
 * process its own WebView data directory.
 */
package com.health.huaweihealthfitnessguide2023;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import b.a.t3;
import b.d.b.a.a.o;
import b.d.b.a.a.z.c_2;

import com.facebook.ads.AudienceNetworkAds;

import d.t.b_2;

public class My_Application extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        t3.U(t3.r.VERBOSE, t3.r.NONE);
        t3.B(this);
        t3.S("YOUR_ONESIGNAL_APP_ID");
        // From Android 9 on, two processes of one app may not share a WebView data directory. Any
        // process whose name differs from the package therefore gets its name as a suffix, and
        // this must happen before that process uses WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        o.m(this, new c_2() {
            @Override
            public void a(b.d.b.a.a.z.b_2 status) {
            }
        });

    }
}
