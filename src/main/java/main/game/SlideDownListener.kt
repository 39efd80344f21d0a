/*
 * Shows the view when its animation starts and runs the callback when it ends.
 */
package main.game

import android.view.View
import android.view.animation.Animation

class SlideDownListener(
    private val view: View?,
    private val onDone: () -> Unit,
    private val isSetGone: Boolean
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        onDone()
        // The view is set to GONE only after onDone runs, so the callback still sees it as
        // visible.
        if (isSetGone) {
            view?.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
