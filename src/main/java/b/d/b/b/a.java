package b.d.b.b;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.ads.AdManager;
import app.ads.QurekaAdCallback;
import app.ads.QurekaLauncher;
import app.ads.QurekaSplashCallback;

import com.health.huaweihealthfitnessguide2023.R;
import com.sdk.app.ads.ExitCallback;

/**
 * The app's promo helpers. Each shows a full-screen dialog of the promo art: its image opens the
 * promo link in a custom tab, its close button closes it, and once it closes the callback is
 * called back with true.
 */
public class a {

    /** The promo ad for AdManager.qurekaLink. */
    public static void L(Context context, final QurekaAdCallback callback) {
        showPromo(context, AdManager.qurekaLink, new Runnable() {
            @Override
            public void run() {
                callback.onComplete(true);
            }
        });
    }

    /** The promo splash for AdManager.splashLink. */
    public static void c0(Context context, final QurekaSplashCallback callback) {
        showPromo(context, AdManager.splashLink, new Runnable() {
            @Override
            public void run() {
                callback.onComplete(true);
            }
        });
    }

    /** The promo splash for AdManager.splashLink, shown before the exit dialog. */
    public static void c0(Context context, final ExitCallback callback) {
        showPromo(context, AdManager.splashLink, new Runnable() {
            @Override
            public void run() {
                callback.onExit(true);
            }
        });
    }

    public static void showPromo(final Context context, final String link, final Runnable onClosed) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.qurekalayout);
        dialog.findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QurekaLauncher.open(context, link);
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onClosed.run();
            }
        });
        dialog.show();
    }
}
