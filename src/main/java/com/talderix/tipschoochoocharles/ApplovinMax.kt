/*
 * Process-wide startup: initializes the Audience Network ads SDK, then sets AppLovin's mediation
 * provider to MAX and initializes AppLovin.
 */
package com.talderix.tipschoochoocharles

import android.app.Application

import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds

class ApplovinMax  :  Application() {

    override fun onCreate() {
        super.onCreate()

        AudienceNetworkAds.initialize(this)
        AppLovinSdk.getInstance( this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this )
    }
}
