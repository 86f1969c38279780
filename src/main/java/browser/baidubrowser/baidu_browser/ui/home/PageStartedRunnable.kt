/*
 * Run for HomeWebClient. It hides the no-internet layout and calls hideLoader if the progress
 * layout is showing.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.view.View
import android.widget.RelativeLayout
import infix.imrankst1221.codecanyon.R

internal class PageStartedRunnable internal constructor(private val outer: HomeWebClient) : Runnable {

    override fun run() {
        outer.activity.findViewById<RelativeLayout>(R.id.layout_no_internet).visibility = View.GONE
        // hideLoader is called only while layout_progress is VISIBLE, so repeated runs don't call
        // it again once it is hidden.
        if (outer.activity.findViewById<RelativeLayout>(R.id.layout_progress).visibility == View.VISIBLE)
            outer.activity.hideLoader()
    }
}
