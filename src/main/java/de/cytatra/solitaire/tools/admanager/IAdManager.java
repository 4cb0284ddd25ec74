/*
 * Ad contract: initialise with a Context, then request banner or interstitial ads.
 */
package de.cytatra.solitaire.tools.admanager;

import android.content.Context;

public interface IAdManager {

    void initSdk(Context context);

    void requestBannerAd();

    void requestInterstitialAd();

}
