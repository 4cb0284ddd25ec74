// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    static String appKey;
    static InterstitialListener interstitialListener;

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    /**
     * The stub ignores size, whereas the real SDK uses it to set the banner's dimensions.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * The stub calls the listener at once on the caller's thread, whereas the real SDK loads in
     * the background and reports later.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        IronSourceError error = loadError();
        if (error == null) {
            banner.listener.onBannerAdLoaded();
        } else {
            banner.listener.onBannerAdLoadFailed(error);
        }
    }

    public static void loadInterstitial() {
        IronSourceError error = loadError();
        if (error == null) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(error);
        }
    }

    static IronSourceError loadError() {
        return appKey == null || appKey.isEmpty() ? new IronSourceError(1, "init got no app key") : null;
    }

}
