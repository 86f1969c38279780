/*
 * Dialog button handler that closes the dialog and refuses the web page's permission request. With
 * a null request it only dismisses the dialog.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.content.DialogInterface
import android.webkit.PermissionRequest

internal class DenyPermissionClickListener(private val permissionRequest: PermissionRequest?)
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        permissionRequest?.deny()
    }
}
