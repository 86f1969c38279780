/*
 * Handles banner ad events for HomeActivity. A successful load is shown through
 * BannerShowRunnable. A failed load schedules BannerRetryRunnable to request the banner again.
 * Leaving the app through the ad clears activity.isApplicationAlive, which the retry checks first.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.os.Handler
import com.google.android.gms.ads.AdListener
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

/**
 * [BannerAdListener] for handling basic functionalities for AdMob Banner ad
 */
class BannerAdListener(internal val activity: HomeActivity, internal val adMobBannerID: String)
    : AdListener() {

    /**
     * View changes go through runOnUiThread, so they run on the UI thread whichever thread
     * delivers this callback.
     */
    override fun onAdLoaded() {
        activity.runOnUiThread(BannerShowRunnable(this))
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        UtilMethods.printLog(activity.TAG, "Banner ad error code: " + errorCode)
        // The delay is the AD_DELAY preference, with 10 * 1000 = 10 000 ms (10 s) passed as the
        // default.
        Handler().postDelayed(BannerRetryRunnable(this),
                PreferenceUtils.getInstance().getIntegerValue("AD_DELAY", 10 * 1000).toLong())
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        // BannerRetryRunnable checks this flag, so a retry that is already posted does nothing
        // after this point.
        activity.isApplicationAlive = false
    }
}
