package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.health.huaweihealthfitnessguide2023.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the view of a TopOn native ad and fills it from the ad. The views that take clicks are
 * kept in clickViews, which loadNative hands to prepare.
 */
public class TopOnNativeRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public final Context context;
    public final List<View> clickViews = new ArrayList<>();

    public TopOnNativeRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        return LayoutInflater.from(this.context).inflate(R.layout.topon_native, null);
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        clickViews.clear();
        fill(view.findViewById(R.id.native_title), ad.getTitle());
        fill(view.findViewById(R.id.native_desc), ad.getDescriptionText());
        fill(view.findViewById(R.id.native_cta), ad.getCallToActionText());
    }

    /** Shows the text and takes clicks on it, or hides the view when the ad has none. */
    public void fill(TextView textView, String text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
            clickViews.add(textView);
        }
    }
}
