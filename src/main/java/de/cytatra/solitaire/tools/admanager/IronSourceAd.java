/*
 * Shows IronSource mediation ads. initSdk registers an interstitial listener, keeps the context as
 * an Activity and starts the SDK with the app key. requestBannerAd then builds a banner in that
 * Activity, puts it at the front of bannerContainer and loads it, clearing the container if
 * loading fails. initSdk must run before requestBannerAd, and bannerContainer is set only through
 * Builder, so both are needed before a banner request.
 */
package de.cytatra.solitaire.tools.admanager;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAd extends Ad {

    String appKey;
    FrameLayout bannerContainer;
    Activity activity;
    /**
     * Every callback is empty, so interstitial load, show and click events are ignored.
     */
    InterstitialListener mInterstitialListener = new InterstitialListener() {
        @Override
        public void onInterstitialAdReady() {

        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

        }

        @Override
        public void onInterstitialAdOpened() {

        }

        @Override
        public void onInterstitialAdClosed() {

        }

        @Override
        public void onInterstitialAdShowSucceeded() {

        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

        }

        @Override
        public void onInterstitialAdClicked() {

        }

    };

    public IronSourceAd(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public void initSdk(Context context) {
        IronSource.setInterstitialListener(mInterstitialListener);

        // The context must be an Activity, or this cast throws ClassCastException; requestBannerAd
        // and the banner failure callback reuse this Activity.
        this.activity = (Activity) context;

        IronSource.init(this.activity, appKey);
        IntegrationHelper.validateIntegration(this.activity);
    }

    @Override
    public void requestBannerAd() {
        IronSourceBannerLayout banner = IronSource.createBanner(this.activity, ISBannerSize.BANNER);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner before any existing children; it spans the container's width and
        // takes only its own height.
        bannerContainer.addView(banner, 0, adParams);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // drop the failed banner from the container on the UI thread
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(banner);
    }

    @Override
    public void requestInterstitialAd() {
        // This only loads the interstitial; the listener's ready callback is empty, so nothing
        // here reacts when it becomes ready.
        IronSource.loadInterstitial();
    }

    /**
     * Inner, non-static class, so a Builder can only be created from an existing IronSourceAd
     * instance.
     */
    public class Builder {

        String appKey;
        FrameLayout bannerContainer;

        /**
         * Copies the collected app key and container into a new IronSourceAd; any field not set on
         * the builder stays null.
         */
        public IronSourceAd builder() {
            IronSourceAd ad = new IronSourceAd(appKey);
            ad.bannerContainer = bannerContainer;
            return ad;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setbannerContainer(FrameLayout bannerContainer) {
            this.bannerContainer = bannerContainer;
            return this;
        }

    }

}
