/*
 * Handles interstitial ad events for HomeActivity. A loaded ad is shown at once while
 * activity.isApplicationAlive is true. A failure schedules InterstitialRetryRunnable. Leaving the
 * app through the ad clears the flag, which stops both later shows and retries.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdListener
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

/**
 * [InterstitialAdListener] for handling basic functionalities for AdMob Interstitial ad
 */
class InterstitialAdListener(internal val activity: HomeActivity, internal val interstitialAdID: String) : AdListener() {

    override fun onAdLoaded() {
        // A load that completes after the flag went false is dropped and not shown.
        if (activity.isApplicationAlive)
            activity.mInterstitial.show()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        Log.e(activity.TAG, "Admob Interstitial error -" + errorCode)
        // The default delay is 10 * 60 * 1000 = 600 000 ms (10 min), far longer than the banner's
        // 10 s default.
        Handler().postDelayed(InterstitialRetryRunnable(this),
                PreferenceUtils.getInstance().getIntegerValue("AD_DELAY", 10 * 60 * 1000).toLong())
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        activity.isApplicationAlive = false
    }
}
