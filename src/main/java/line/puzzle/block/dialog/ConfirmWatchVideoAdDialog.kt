/*
 * Asks the player whether to watch a video ad, showing either a one-time custom message or a
 * default text read from resources at construction. Callers use show(message, listener). Pressing
 * watch starts a video through the ad library, and pressing later shows an interstitial. In each
 * case the outcome reaches the listener on the UI thread just before the dialog closes.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds

import line.puzzle.block.R
import line.puzzle.block.databinding.ConfirmWatchVideoAdDialogBinding
import line.puzzle.block.listener.ConfirmWatchVideoAdDialogListener
import line.puzzle.block.sound.SoundManager

import main.game.GameUtils

class ConfirmWatchVideoAdDialog(activityParam: Activity) : BaseDialog(activityParam), GameUtils.OnViewClick {

    lateinit var binding: ConfirmWatchVideoAdDialogBinding
    var dialogListener: ConfirmWatchVideoAdDialogListener? = null
    /**
     * This is read once in init, so later resource changes are not picked up.
     */
    var messageDefault: String

    init {
        messageDefault = activityParam.resources.getString(R.string.message_confirm_watch_video_ad)
    }

    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmWatchVideoAdDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullRootLayout()
        GameUtils.setOnClickViewWithAnimScale(binding.btnWatchVideoAds, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnLater, this)
    }

    override fun show() {
        super.show()
        // A custom message is used once, then the default one applies again
        if (message != null) {
            binding.txtMessage.text = message
            message = null
        } else {
            binding.txtMessage.text = messageDefault
        }
        animShow(binding.background, binding.layoutContainer)
    }

    fun show(message: String?, dialogListener: ConfirmWatchVideoAdDialogListener) {
        this.dialogListener = dialogListener
        this.message = message
        show()
    }

    override fun onViewClick(view: View) {
        if (view == binding.btnWatchVideoAds) {
            // The first callback reports onLaterClick and the second reports onWatchVideoAdClick;
            // both post to the UI thread, so listener calls and dismiss run there whichever thread
            // the library uses.
            InstanceConnectLibWithAds.showVideo({
                activityParam.runOnUiThread() {
                    dialogListener?.onLaterClick()
                    dismiss()
                }
            }, {
                activityParam.runOnUiThread() {
                    dialogListener?.onWatchVideoAdClick()
                    dismiss()
                }
            })
        } else if (view == binding.btnLater) {
            // Choosing later still goes through an interstitial; the listener hears onLaterClick
            // and the dialog closes only when this callback fires.
            InstanceConnectLibWithAds.showInterstitial({
                activityParam.runOnUiThread() {
                    dialogListener?.onLaterClick()
                    dismiss()
                }
            })
        }
    }

    override fun onViewStartClick(view: View) {
        SoundManager.play(activityParam, R.raw.click_button)
    }
}
