/*
 * Shows a pause menu with Resume, Restart and Home buttons, built on BaseDialog's layout and
 * animation helpers. onCreate inflates the layout, stretches it to full screen, wires the buttons
 * and requests a native ad into the ad container. Each show() replays the entrance animation and
 * redisplays the cached ad. Every button reports to the listener first and then dismisses.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import lib.admob.NativeLoaderCache
import line.puzzle.block.R
import line.puzzle.block.databinding.PauseDialogBinding
import line.puzzle.block.listener.PauseDialogListener
import line.puzzle.block.sound.SoundManager
import main.game.GameUtils

class PauseDialog(activityParam : Activity, var pauseDialogListener: PauseDialogListener ) : BaseDialog(activityParam), GameUtils.OnViewClick {
    lateinit var binding : PauseDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PauseDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullRootLayout()
        GameUtils.setOnClickViewWithAnimScale(binding.btnResume, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnRestart, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnHome, this)
        // The ad load is requested only when the dialog is created; later shows rely on reDisplay.
        InstanceConnectLibWithAds.loadAdsNative(binding.layoutAdsPause, InstanceConnectLibWithAds.nativeLager)
    }

    override fun show() {
        super.show()
        animShow(binding.background, binding.layoutContainer)
        NativeLoaderCache.reDisplay(activityParam,binding.layoutAdsPause)
    }

    override fun onViewClick(view: View) {
        if (view == binding.btnResume){
            // The listener runs before dismiss, so the dialog is still showing while the game
            // reacts.
            pauseDialogListener.onResumeClick()
            dismiss()

        }else if(view == binding.btnRestart){
            pauseDialogListener.onRestartClick()
            dismiss()

        } else if(view == binding.btnHome){
            pauseDialogListener.onHomeClick()
            dismiss()
        }
    }

    override fun onViewStartClick(view: View) {
        SoundManager.play(activityParam,R.raw.click_button)
    }


}
