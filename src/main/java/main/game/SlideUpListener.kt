/*
 * Shows the view when its animation starts and runs the callback when it ends, leaving the view
 * visible afterwards.
 */
package main.game

import android.view.View
import android.view.animation.Animation

class SlideUpListener(
    private val view: View?,
    private val onDone: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        onDone()
    }

    /**
     * Repeat events are ignored.
     */
    override fun onAnimationRepeat(animation: Animation?) {}
}
