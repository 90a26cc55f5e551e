// Stand-in for the TopOn SDK's CustomNativeAd: the loaded ad's assets, where the title is the
// placement id and the other texts are null; see README.
package com.anythink.nativead.unitgroup.api;

public class CustomNativeAd {
    private final String title;

    public CustomNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }
}
