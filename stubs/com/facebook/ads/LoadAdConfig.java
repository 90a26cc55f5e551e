// Stand-in for the Audience Network SDK's load configuration, shared by every ad: it carries the
// listener, and a load fills when the placement id is non-empty; see README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig<L extends AdListener> {
    final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    /** Posts onAdLoaded, after filled, when the placement id is non-empty, else onError. */
    void load(Ad ad, String placementId, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError());
            } else {
                filled.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    public static class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
