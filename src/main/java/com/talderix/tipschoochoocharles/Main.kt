/*
 * Home screen: sets up OneSignal push messaging, starts loading an interstitial ad and wires two
 * buttons. Next1 opens the List screen and then shows the interstitial if it has loaded; Rateus
 * opens the app's store page through an ACTION_VIEW intent. A failed ad load triggers a new load
 * right away.
 */
package com.talderix.tipschoochoocharles

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.onesignal.OneSignal

class Main : AppCompatActivity() , MaxAdListener {

    private lateinit var interstitialAd: MaxInterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

       val next: ImageButton = findViewById(R.id.Next1)
        val Rateus : ImageButton = findViewById(R.id.Rateus)

        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID",this)
        interstitialAd.setListener(this)
        interstitialAd.loadAd()
        val context = this


        // context is this activity itself, passed so the click handler can start List from it.
        GUIDE(next, context)
        Rateus.setOnClickListener {
            web_page_open("https://play.google.com/store/apps/details?id=com.talderix.tipschoochoocharles",this)
        }
     }
    fun GUIDE(next: ImageButton, context: Context){
        next.setOnClickListener {
        val intent = Intent(context, List::class.java)
        ContextCompat.startActivity(context, intent, null)
        // The ad shows only after a load has completed; otherwise the tap just navigates to List.
        if(interstitialAd.isReady()){
            interstitialAd.showAd() }
        }
    }
    /**
     * Opens the given URL in whatever app handles ACTION_VIEW for it; if no app can, startActivity
     * throws ActivityNotFoundException.
     */
    fun web_page_open( urls:String ,  mContext: Context) {
        val url: String = urls
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        val options = Bundle()
        // new_window is only an extra on the intent; the receiving app decides whether to honour
        // it.
        options.putBoolean("new_window", true)
        i.putExtras(options)
        mContext.startActivity(i)
    }

    override fun onAdLoaded(ad: MaxAd?) {
    }

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    override fun onAdHidden(ad: MaxAd?) {
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    /**
     * Reloads immediately after any failure so a later Next1 tap can still show an ad.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        interstitialAd.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }



}
