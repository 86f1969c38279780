/*
 * Retries a failed banner load with the same ID, but only while activity.isApplicationAlive is
 * still true.
 */
package browser.baidubrowser.baidu_browser.ui.home

internal class BannerRetryRunnable internal constructor(private val outer: BannerAdListener) : Runnable {

    override fun run() {
        if (outer.activity.isApplicationAlive) {
            outer.activity.initBannerAdMob(outer.adMobBannerID)
        }
    }
}
