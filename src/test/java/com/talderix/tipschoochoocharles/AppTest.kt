package com.talderix.tipschoochoocharles

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.*
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val loadedAd = "loaded YOUR_AD_UNIT_ID"
    private val shownAd = "showed YOUR_AD_UNIT_ID"

    private fun logged(tag: String, text: String, priority: Int = Log.INFO) =
        ShadowLog.getLogsForTag(tag).any { text in it.msg && it.type == priority }

    /**
     * This moves the paused main looper's clock forward by millis and runs whatever is due; with 0
     * it runs only tasks already due, such as a posted ad load.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * This takes the next started intent off the shadow's queue, so it gives null when the
     * activity started nothing.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * The !! makes a missing id fail here with an exception instead of passing null into a later
     * assertion.
     */
    private fun <T : View> Activity.view(id: Int) = findViewById<T>(id)!!

    private fun imageOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * setup() takes the activity through create, start and resume, so its ad load has run by the
     * time it returns.
     */
    private fun details() = Robolectric.buildActivity(details::class.java, Intent().putExtra("image", R.drawable.videos)
        .putExtra("name", "The third egg").putExtra("detailsguide", "Go straight for it.")).setup().get()

    @Test
    fun appStartSetsUpTheAdSdks() {
        assertTrue(RuntimeEnvironment.getApplication() is ApplovinMax)
        assertTrue(logged("AudienceNetworkAds", "initialized"))
        assertTrue(logged("AppLovinSdk", "with mediation provider max"))
    }

    @Test
    fun launcherStartsMainWithPushAndInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        assertTrue(main is Main)
        for (text in listOf("log level VERBOSE, on-screen alert level NONE", "context $main", "app id YOUR_ONESIGNAL_APP_ID"))
            assertTrue(text, logged("OneSignal", text, Log.VERBOSE))
        assertTrue(logged("MaxInterstitialAd", loadedAd))
    }

    @Test
    fun nextOpensListAndShowsTheInterstitialOnlyWhenLoaded() {
        val main = Robolectric.buildActivity(Main::class.java).setup().get()
        // The first click uses the ad loaded during setup, and showAd clears it. Nothing idles the
        // looper between clicks, so the second click finds no ad ready, yet List must still open.
        for (loaded in listOf(true, false)) {
            ShadowLog.clear()
            main.view<View>(R.id.Next1).performClick()
            assertEquals(List::class.java.name, started(main).component!!.className)
            assertEquals(loaded, logged("MaxInterstitialAd", shownAd))
        }
    }

    @Test
    fun rateUsOpensTheStorePage() {
        val main = Robolectric.buildActivity(Main::class.java).setup().get()
        main.view<View>(R.id.Rateus).performClick()
        val intent = started(main)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.talderix.tipschoochoocharles", intent.dataString)
        assertTrue(intent.getBooleanExtra("new_window", false))
    }

    @Test
    fun listShowsTheEntriesAndATapOpensDetailsAfterTheLoadingDialog() {
        val list = Robolectric.buildActivity(List::class.java).setup().get()
        val listView = list.view<ListView>(R.id.list_of_details)
        // Rows come straight from the adapter, so no layout pass is needed to read them.
        val rows = (0 until listView.adapter.count).map { listView.adapter.getView(it, null, listView) }
        assertEquals(listOf("introduction", "The first egg", "The second egg", "The third egg", "The fight to the death"),
            rows.map { it.findViewById<TextView>(R.id.name_ticket)!!.text.toString() })
        rows.forEach { assertEquals(R.drawable.videos, imageOf(it.findViewById(R.id.imag_ticket)!!)) }

        rows[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        // The dialog must still be showing at 2999 ms and gone at 3000 ms, which pins the delay to
        // exactly three seconds.
        idle(2999)
        assertTrue(dialog.isShowing)
        idle(1)
        assertFalse(dialog.isShowing)
        val intent = started(list)
        assertEquals(details::class.java.name, intent.component!!.className)
        assertEquals(R.drawable.videos, intent.getIntExtra("image", 0))
        assertEquals("The first egg", intent.getStringExtra("name"))
        assertEquals(list.getString(R.string.The_first_egg), intent.getStringExtra("detailsguide"))
        assertTrue(logged("MaxInterstitialAd", shownAd))
    }

    @Test
    fun detailsShowsItsEntryAndBackOrTheBackKeyReturnsToListWithTheRewardedAd() {
        val screen = details()
        assertEquals(R.drawable.videos, imageOf(screen.view(R.id.image_details)))
        assertEquals("The third egg", screen.view<TextView>(R.id.title_details).text)
        assertEquals("Go straight for it.", screen.view<TextView>(R.id.text_details).text)
        assertTrue(logged("MaxRewardedAd", loadedAd))
        screen.view<View>(R.id.Back).performClick()
        assertTrue(screen.isFinishing)
        assertNull(started(screen))
        assertTrue(logged("MaxRewardedAd", shownAd))

        // The rewarded ad is one shared instance per ad unit, so the log is cleared to make sure
        // the second "showed" message comes from the back-key path.
        ShadowLog.clear()
        val again = details()
        again.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(again.isFinishing)
        assertNull(started(again))
        assertTrue(logged("MaxRewardedAd", shownAd))
    }

    @Test
    fun aFailedLoadOnEachScreenLoadsAgain() {
        val error = object : MaxError {}
        val screens = listOf(Robolectric.buildActivity(Main::class.java).setup().get(),
            Robolectric.buildActivity(List::class.java).setup().get(), details())
        for (screen in screens) {
            ShadowLog.clear()
            (screen as MaxAdListener).onAdLoadFailed("YOUR_AD_UNIT_ID", error)
            idle()
            assertTrue(logged(if (screen is details) "MaxRewardedAd" else "MaxInterstitialAd", loadedAd))
        }
    }
}
