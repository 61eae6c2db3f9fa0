// Stand-in for the AppLovin SDK: no ad service; one instance keeps its mediation provider, and
// initializeSdk logs what it set up.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initialized for " + context.getPackageName() + " with mediation provider " + getInstance(context).mediationProvider);
    }
}
