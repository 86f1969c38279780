/*
 * Dialog button handler that closes the dialog and grants the web page's permission request. It
 * grants only video capture, whatever resources were asked for, and with a null request it only
 * dismisses the dialog.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.content.DialogInterface
import android.webkit.PermissionRequest

internal class GrantPermissionClickListener(private val permissionRequest: PermissionRequest?)
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        permissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
    }
}
