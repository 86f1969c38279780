/*
 * Robolectric tests that drive HomeActivity through its real views, listeners and preferences,
 * with the ad stubs answering loads on the main looper. advance() moves the paused looper's clock,
 * so each timed retry is pinned to the millisecond. The failed ad object is kept, seen unchanged
 * one millisecond before the delay and replaced at it.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import infix.imrankst1221.codecanyon.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /** Starts HomeActivity as the launcher intent would, and lets the ads answer. */
    private fun launch(): ActivityController<HomeActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Throws NullPointerException if the manifest declares no launcher activity; the class
        // named by the intent's component is the one started.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val home = Class.forName(intent.component!!.className) as Class<HomeActivity>
        return Robolectric.buildActivity(home, intent).setup()
    }

    private fun setPreference(activity: HomeActivity, key: String, value: Any) {
        // Same file name and mode as PreferenceUtils.initPreferences (0 is MODE_PRIVATE); commit
        // writes synchronously, so the next read sees the value.
        val editor = activity.getSharedPreferences(activity.packageName, 0).edit()
        if (value is Int) editor.putInt(key, value) else editor.putString(key, value as String)
        editor.commit()
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then; advance(0)
     * runs only what is already due.
     */
    private fun advance(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun adLog(message: String) = ShadowLog.getLogsForTag("Ads").count { it.msg == message }

    @Test
    fun start() {
        val activity = launch().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_progress).visibility)
        assertEquals(activity.getString(R.string.base_url), shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient as HomeWebClient
        // Robolectric's web view records loads without running them, so the page start is reported
        // by hand.
        client.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        // Hidden without advancing the looper, because runOnUiThread runs at once when called on
        // the main thread.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_progress).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_no_internet).visibility)

        @Suppress("DEPRECATION")
        client.onReceivedError(webView, -2, "offline", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_no_internet).visibility)
    }

    @Test
    fun pullToRefreshReloadsAndStopsTwoSecondsLater() {
        val activity = launch().get()
        val pull = activity.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        pull.isRefreshing = true
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(1, shadowOf(activity.findViewById<WebView>(R.id.web_view)).reloadInvocations)
        // Still refreshing at 1999 ms and stopped at 2000 ms, which pins the delay at exactly two
        // seconds.
        advance(1999)
        assertTrue(pull.isRefreshing)
        advance(1)
        assertFalse(pull.isRefreshing)
    }

    /** Every value of [side]_MENU, through the button on that side. */
    private fun checkMenu(side: String, button: Int, gravity: Int) {
        val activity = launch().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        fun tap(option: String) {
            // For side LEFT and option _SLIDER this stores LEFT_MENU = LEFT_SLIDER; since each tap
            // changes the stored value, one launch covers every option.
            setPreference(activity, side + "_MENU", side + option)
            activity.findViewById<View>(button).performClick()
            // Sixty 16 ms frames, 960 ms in all, with computeScroll stepping the drawer's
            // animation to its end, since nothing draws here.
            repeat(60) {
                advance(16)
                drawer.computeScroll()
            }
        }
        tap("_SLIDER")
        assertTrue(drawer.isDrawerOpen(gravity))
        tap("_SLIDER")
        assertFalse(drawer.isDrawerOpen(gravity))

        tap("_RELOAD")
        assertEquals(1, shadowOf(webView).reloadInvocations)

        tap("_SHARE")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(activity.getString(R.string.label_share), share.getStringExtra(Intent.EXTRA_TITLE))

        // Leaves the start page first, so HOME must load base_url again for the assertion to hold.
        webView.loadUrl("https://example.org/")
        tap("_HOME")
        assertEquals(activity.getString(R.string.base_url), shadowOf(webView).lastLoadedUrl)

        // Neither option may change anything: the reload count stays at the 1 from _RELOAD,
        // nothing is started and the activity keeps running.
        for (option in listOf("_HIDE", "_UNKNOWN")) {
            tap(option)
            assertFalse(drawer.isDrawerOpen(gravity))
            assertEquals(1, shadowOf(webView).reloadInvocations)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            assertFalse(activity.isFinishing)
        }

        tap("_EXIT")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leftMenu() = checkMenu("LEFT", R.id.button_left_menu, Gravity.START)

    @Test
    fun rightMenu() = checkMenu("RIGHT", R.id.button_right_menu, Gravity.END)

    @Test
    fun bannerShowsRetriesAndStopsAfterLeavingThroughTheAd() {
        val activity = launch().get()
        val footer = activity.findViewById<LinearLayout>(R.id.layout_footer)
        val admob = activity.findViewById<LinearLayout>(R.id.view_admob)
        assertEquals(View.VISIBLE, admob.visibility)
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals(1, shadowOf(footer).animations.size)

        // A later load shows the banner again without sliding the footer up a second time.
        activity.initBannerAdMob(activity.getString(R.string.admob_banner_id))
        advance(0)
        assertEquals(1, shadowOf(footer).animations.size)

        // A blank unit id makes the stub fail with code 3, which the activity logs under its TAG.
        activity.initBannerAdMob("")
        advance(0)
        assertTrue(ShadowLog.getLogsForTag(activity.TAG).any { it.msg == "Banner ad error code: 3" })
        val failed = admob.getChildAt(0)
        // The failed AdView stays through 9999 ms and is replaced at 10000 ms, a ten-second retry.
        advance(9999)
        assertSame(failed, admob.getChildAt(0))
        advance(1)
        assertNotSame(failed, admob.getChildAt(0))

        // A tap on the stub banner reports leaving the app, which clears isApplicationAlive.
        admob.getChildAt(0).performClick()
        assertFalse(activity.isApplicationAlive)
        val left = admob.getChildAt(0)
        // Two retry periods pass without a new AdView, so retries stopped once the app was left.
        advance(20000)
        assertSame(left, admob.getChildAt(0))
    }

    @Test
    fun interstitialShowsWhileAliveAndRetriesAfterAdDelay() {
        val activity = launch().get()
        assertEquals(1, adLog("Interstitial ad showed"))

        // With AD_DELAY at 3000, the failed interstitial is kept at 2999 ms and replaced at 3000
        // ms.
        setPreference(activity, "AD_DELAY", 3000)
        activity.initInterstitialAdMob("")
        advance(0)
        val failed = activity.mInterstitial
        advance(2999)
        assertSame(failed, activity.mInterstitial)
        advance(1)
        assertNotSame(failed, activity.mInterstitial)

        // A successful load after the flag is cleared must not show: the count stays at 1.
        activity.isApplicationAlive = false
        activity.initInterstitialAdMob(activity.getString(R.string.admob_interstitial_id))
        advance(0)
        assertEquals(1, adLog("Interstitial ad showed"))
    }

    @Test
    fun rewardedShowsRetriesAfterTwentySecondsPlusAdDelayAndIsPausedAndDestroyed() {
        val controller = launch()
        val activity = controller.get()
        assertEquals(1, adLog("Rewarded video ad showed"))

        activity.initRewardedAdMob("")
        advance(0)
        val failed = activity.mRewardedVideoAd
        // 1,220,000 ms is 20 minutes plus 20 seconds; with no AD_DELAY stored in this test, the
        // retry is expected at exactly that time.
        advance(Duration.ofMinutes(20).plusSeconds(20).toMillis() - 1)
        assertSame(failed, activity.mRewardedVideoAd)
        advance(1)
        assertNotSame(failed, activity.mRewardedVideoAd)

        controller.pause()
        assertEquals(1, adLog("Rewarded video ad paused"))
        controller.stop().destroy()
        assertEquals(1, adLog("Rewarded video ad destroyed"))
        // The stub's destroy clears the listener, so null here shows that onDestroy destroyed the
        // current rewarded ad.
        assertEquals(null, activity.mRewardedVideoAd.rewardedVideoAdListener)
    }

    /** A page's camera request: the dialog's Allow grants video capture only, Deny denies. */
    @Test
    fun cameraPermissionAsksTheUser() {
        val activity = launch().get()
        val chrome = shadowOf(activity.findViewById<WebView>(R.id.web_view)).webChromeClient
        var granted: Array<String>? = null
        var denied = false
        val request = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("https://example.org/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() { denied = true }
        }
        // First Allow, then Deny, each on a new dialog; getLatestDialog gives the one just shown.
        for (which in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            chrome.onPermissionRequest(request)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
            // AlertDialog hands a button click to its listener through a posted message, so the
            // looper must run before the request sees it.
            advance(0)
        }
        // The request asked for video and audio, but only video was granted.
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
        assertTrue(denied)
    }
}
