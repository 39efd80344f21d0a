/*
 * Runs a callback when the animation ends, without touching any view; start and repeat events are
 * ignored.
 */
package main.game

import android.view.animation.Animation

class StartAnimationListener(private val onDone: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        onDone()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
