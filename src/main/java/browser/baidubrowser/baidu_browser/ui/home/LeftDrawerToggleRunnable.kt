/*
 * Posted by LeftMenuClickListener to flip the start-side drawer of drawer_layout: it closes the
 * drawer when it is open and opens it otherwise.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import infix.imrankst1221.codecanyon.R

internal class LeftDrawerToggleRunnable internal constructor(private val outer: LeftMenuClickListener) : Runnable {

    override fun run() {
        // Gravity.START resolves against the layout direction, so it is the left edge in a
        // left-to-right layout.
        if (outer.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
            outer.activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        } else {
            outer.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
        }
    }
}
