package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.health.huaweihealthfitnessguide2023.R;

/**
 * The dialog that covers the screen while an interstitial loads.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
    }
}
