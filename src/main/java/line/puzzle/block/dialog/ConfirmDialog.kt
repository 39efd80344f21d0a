/*
 * Shows a yes/no confirmation on the base full-screen dialog. show(title, message, listener)
 * stores the texts and listener, then opens the dialog. On display, the texts go into the views,
 * the backdrop and card animate in, and a cached native ad is shown again in the ad slot. Pressing
 * either button plays a click sound, reports the choice to the listener and closes the dialog.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import lib.admob.NativeLoaderCache

import line.puzzle.block.R
import line.puzzle.block.databinding.ConfirmDialogBinding
import line.puzzle.block.listener.ConfirmDialogListener
import line.puzzle.block.sound.SoundManager

import main.game.GameUtils

class ConfirmDialog(activityParam: Activity) : BaseDialog(activityParam), GameUtils.OnViewClick {
    lateinit var binding: ConfirmDialogBinding
    var title: String = ""
    var message: String = ""
    var confirmDialogListener: ConfirmDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullRootLayout()
        GameUtils.setOnClickViewWithAnimScale(binding.btnYes, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnNo, this)
    }

    override fun show() {
        // On first display super.show() runs onCreate, so binding can only be used after this
        // call.
        super.show()
        animShow(binding.background,binding.layoutContainer)
        NativeLoaderCache.reDisplay(activityParam,binding.layoutAdsPause)
        binding.txtMessage.text = message
        binding.txtTitle.text = title
        binding.txtTitleShadow.text = title
    }

    fun show(title: String, message: String, confirmDialogListener: ConfirmDialogListener) {
        this.title = title
        this.message = message
        this.confirmDialogListener = confirmDialogListener
        show()
    }

    override fun onViewClick(view: View) {
        if (view == binding.btnYes) {
            confirmDialogListener?.onYesClick()
            dismiss()
        } else if (view == binding.btnNo) {
            confirmDialogListener?.onNoClick()
            dismiss()
        }
    }

    override fun onViewStartClick(view: View) {
        SoundManager.play(activityParam, R.raw.click_button)
    }


}
