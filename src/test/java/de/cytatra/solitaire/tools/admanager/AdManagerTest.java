/*
 * Robolectric tests that drive AdManager against the ironSource stubs. Each test builds
 * IronSourceAd objects from an app key and a container, wraps them in an AdManager, calls initSdk
 * and then requests an ad. It then checks either the container's children or the names of the
 * interstitial callbacks that fired. An empty app key reaches the failure path, because the stub
 * fails every load when its stored key is null or empty.
 */
package de.cytatra.solitaire.tools.admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Adds a placeholder view before the request, so a banner that is put first ends up at index 0
     * with the placeholder after it.
     */
    IronSourceAd ad(String appKey, FrameLayout container) {
        container.addView(new View(activity));
        return new IronSourceAd(appKey).new Builder().setAppKey(appKey).setbannerContainer(container).builder();
    }

    AdManager start(Ad... ads) {
        AdManager manager = new AdManager(List.of(ads));
        manager.initSdk(activity);
        return manager;
    }

    @Test
    public void bannerGoesFirstInEachContainerAndIsClearedWhenLoadFails() {
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        // Two ads that share one key each get their own container, and each container should end
        // with 2 children: banner, then placeholder.
        start(ad("key", first), ad("key", second)).requestBannerAd();
        for (FrameLayout container : List.of(first, second)) {
            assertEquals(2, container.getChildCount());
            View banner = container.getChildAt(0);
            assertTrue(banner instanceof IronSourceBannerLayout);
            assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
            assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().height);
        }
        // Reuses first, which now holds 3 children (banner, old placeholder, new placeholder). The
        // failed load must leave 0, so a failure empties the whole container, not just the banner.
        start(ad("", first)).requestBannerAd();
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void interstitialIsReadyWithAppKeyAndFailsWithout() {
        assertEquals(List.of("onInterstitialAdReady"), interstitial("key"));
        assertEquals(List.of("onInterstitialAdLoadFailed"), interstitial(""));
    }

    List<String> interstitial(String appKey) {
        List<String> calls = new ArrayList<>();
        IronSourceAd ad = ad(appKey, new FrameLayout(activity));
        // The proxy records each listener method name and returns null, which fits because every
        // InterstitialListener method is void. It is set before start so the list captures every
        // call that reaches this listener.
        ad.mInterstitialListener = (InterstitialListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InterstitialListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        start(ad).requestInterstitialAd();
        return calls;
    }

}
