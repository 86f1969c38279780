/*
 * Runs on the UI thread after a banner loads. It makes the ad container visible and slides the
 * footer in the first time the footer appears.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import infix.imrankst1221.codecanyon.R

internal class BannerShowRunnable internal constructor(private val outer: BannerAdListener) : Runnable {

    override fun run() {
        outer.activity.findViewById<LinearLayout>(R.id.view_admob).visibility = View.VISIBLE
        // Only a GONE footer is animated, so later banner loads don't replay the slide. An
        // INVISIBLE footer is left as it is.
        if (outer.activity.findViewById<LinearLayout>(R.id.layout_footer).visibility == View.GONE) {
            outer.activity.findViewById<LinearLayout>(R.id.layout_footer).visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(outer.activity.mContext,
                    browser.baidubrowser.baidu_browser.R.anim.anim_slide_up)
            outer.activity.findViewById<LinearLayout>(R.id.layout_footer).startAnimation(animation)
        }
    }
}
