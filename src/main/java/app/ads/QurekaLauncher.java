/*
 * Builds an ACTION_VIEW intent with custom-tab extras, a toolbar color taken from colorPrimary and
 * the com.android.chrome package, then starts it for the link through the wrapper object. The
 * one-argument form reads AdManager.qurekaLink when it is called, not when the class loads.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.health.huaweihealthfitnessguide2023.R;

/**
 * Opens a promo link in a Chrome custom tab tinted with colorPrimary, as the screens' Qureka
 * handlers do. A null link opens nothing.
 */
public class QurekaLauncher {

    public static void open(Context context) {
        open(context, AdManager.qurekaLink);
    }

    public static void open(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        d.d.a.a builder = new d.d.a.a();
        // OR-ing in 0xff000000 forces full alpha, so a color parsed with alpha 0x80 still gives an
        // opaque toolbar; the bundle below carries this value.
        builder.a = Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle = new Bundle();
        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", builder.a);
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
        customTabsIntent.a_4.setPackage("com.android.chrome");
        // The intent is built whatever the link is; this check only decides whether anything
        // starts.
        if (link != null) {
            customTabsIntent.a(context, Uri.parse(link));
        }
    }
}
