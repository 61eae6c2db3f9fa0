/*
 * Shows one entry's image, title and guide text, all read from the launching intent's extras, and
 * ties a rewarded ad to leaving the screen. The ad is requested when the screen is created. The
 * Back button and the hardware back key both close the screen, then show the ad if it has loaded.
 * A failed load starts a new load right away through the listener callbacks.
 */
package com.talderix.tipschoochoocharles

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

class details : AppCompatActivity(), MaxRewardedAdListener {
    private lateinit var rewardedAd: MaxRewardedAd
    private var retryAttempt = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // Loading starts here, so the ad has the whole time the screen is open to become ready
        // before either exit path checks isReady.
        createRewardedAd()

        val intents = this.intent
        // The !! throws if the screen is launched with no extras at all. A missing single key
        // instead gives 0 for the image or the text "null" from toString().
        val extras = intents.extras!!
        val image = extras.getInt("image")
        val nativeadmob = extras.getString("nativeadmob").toString()
        val name = extras.getString("name").toString()
        val detailsguide = extras.getString("detailsguide").toString()
        val bannerid = extras.getString("bannerid").toString()


        val imagedetails = findViewById<ImageView>(R.id.image_details)
        val titleDetails = findViewById<TextView>(R.id.title_details)
        val textDetails = findViewById<TextView>(R.id.text_details)
        val backButton = findViewById<Button>(R.id.Back)
        backButton.setOnClickListener {

              // The screen closes first, returning to the list below it. The ad then shows over
              // it only if loading has finished; otherwise it simply navigates back.
              finish(); if ( rewardedAd.isReady ) {
             rewardedAd.showAd()}

        }


        imagedetails.setImageResource(image)
        titleDetails.text = name
        textDetails.text = detailsguide
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Other keys go straight to the superclass. For back, finish() runs first and the
        // superclass call below still follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish(); if ( rewardedAd.isReady ) {
                rewardedAd.showAd()}

        }

        return super.onKeyDown(keyCode, event)


    }



    /**
     * This must run before either exit path, since both read the lateinit rewardedAd.
     */
    fun createRewardedAd() { rewardedAd = MaxRewardedAd.getInstance( "YOUR_AD_UNIT_ID", this )
        rewardedAd!!.setListener( this )
        rewardedAd!!.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The retry has no delay, so loading repeats for as long as loads keep failing.
        rewardedAd.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }


}
