/*
 * Posted by RightMenuClickListener to flip the end-side drawer of drawer_layout: it closes the
 * drawer when it is open and opens it otherwise.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import infix.imrankst1221.codecanyon.R

internal class RightDrawerToggleRunnable internal constructor(private val outer: RightMenuClickListener) : Runnable {

    override fun run() {
        // Gravity.END resolves against the layout direction, so it is the right edge in a
        // left-to-right layout.
        if (outer.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.END)) {
            outer.activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
        } else {
            outer.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.END)
        }
    }
}
