// Stand-in for the AppLovin MAX interstitial ad: no network and nothing to show. A load completes
// later on the main looper; showing uses the loaded ad up and tells the listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    protected MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new MaxAd() {};
            Log.i(getClass().getSimpleName(), "loaded " + adUnitId);
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        if (ad == null) return;
        MaxAd shown = ad;
        ad = null;
        Log.i(getClass().getSimpleName(), "showed " + adUnitId);
        listener.onAdDisplayed(shown);
        rewarded(shown);
        listener.onAdHidden(shown);
    }

    void rewarded(MaxAd shown) {
    }
}
