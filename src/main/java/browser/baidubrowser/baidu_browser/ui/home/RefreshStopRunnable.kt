/*
 * Ends the pull_to_refresh spinner by clearing isRefreshing, 2000 ms after RefreshListener started
 * a reload.
 */
package browser.baidubrowser.baidu_browser.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import infix.imrankst1221.codecanyon.R

internal class RefreshStopRunnable internal constructor(private val outer: RefreshListener) : Runnable {

    override fun run() {
        outer.activity.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).isRefreshing = false
    }
}
