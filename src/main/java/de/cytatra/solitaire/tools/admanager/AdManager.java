/*
 * Forwards each IAdManager call to every element of the list it was given, in list order. An empty
 * list makes every call do nothing.
 */
package de.cytatra.solitaire.tools.admanager;

import android.content.Context;

import java.util.List;

public class AdManager implements IAdManager {

    List<Ad> ads;

    /**
     * Stores the caller's list reference, so later edits to that list change which elements get
     * calls.
     */
    public AdManager(List<Ad> ads) {
        this.ads = ads;
    }

    @Override
    public void initSdk(Context context) {
        for (Ad ad : ads) {
            ad.initSdk(context);
        }
    }

    @Override
    public void requestBannerAd() {
        for (Ad ad : ads) {
            ad.requestBannerAd();
        }
    }

    @Override
    public void requestInterstitialAd() {
        for (Ad ad : ads) {
            ad.requestInterstitialAd();
        }
    }
    
}
