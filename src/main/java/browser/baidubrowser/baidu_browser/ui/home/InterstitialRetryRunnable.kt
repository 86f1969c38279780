/*
 * Retries a failed interstitial load with the same ID after the posted delay, skipped once
 * activity.isApplicationAlive is false.
 */
package browser.baidubrowser.baidu_browser.ui.home

internal class InterstitialRetryRunnable internal constructor(private val outer: InterstitialAdListener) : Runnable {

    override fun run() {
        if (outer.activity.isApplicationAlive) {
            outer.activity.initInterstitialAdMob(outer.interstitialAdID)
        }
    }
}
