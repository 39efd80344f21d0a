// Stand-in for the maker's utility library: transparent dialog window background.
package mylibsutil.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

object UtilDialog {
    fun setBackGroundTras(dialog: Dialog) {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
