/*
 * Serves as the shared base for the game's full-screen dialogs. It opens with a no-action-bar
 * theme, stretches the window to match its parent, records the screen size and turns off
 * cancelling. Subclasses call onCreate, set their content view, then call setFullRootLayout to
 * size the root. On show, they call animShow to fade in the backdrop and slide up the card.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import line.puzzle.block.R

import main.game.GameUtils

import mylibsutil.util.UtilActivity
import mylibsutil.util.UtilDialog

open class BaseDialog(activityParam: Activity) : Dialog(activityParam, androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) {

    var activityParam: Activity = activityParam
    var widthScreen: Int = 0
    var heightScreen: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a window nothing can be laid out, so the dialog closes at once and the size
        // fields stay 0.
        if (window == null) {
            dismiss()
            return
        }
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        widthScreen = UtilActivity.getWidthScreen(activityParam)
        heightScreen = UtilActivity.getHeightScreen(activityParam)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window!!.attributes)
        lp.width = widthScreen
        lp.height = heightScreen
        setCancelable(false)
        UtilDialog.setBackGroundTras(this)
    }

    fun setFullRootLayout() {
        // This call must come after setContentView, and the layout's parent must accept
        // FrameLayout parameters; it uses the sizes read in onCreate.
        findViewById<LinearLayout>(R.id.layoutRoot).layoutParams = FrameLayout.LayoutParams(widthScreen, heightScreen)
    }

    fun animShow(background: View, layoutContainer: CardView) {
        background.alpha = 0f
        GameUtils.runAnim(200L, 0f, 1f, {
            background.alpha = it
        }, {})
        GameUtils.slideUp(activityParam, layoutContainer) {
        }
    }
}
