package main.game

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation

import androidx.core.animation.doOnEnd

import com.google.gson.Gson

import line.puzzle.block.R

object GameUtils {

    interface OnViewClick {
        fun onViewClick(view: View)
        fun onViewStartClick(view: View)
    }

    /**
     * A tap calls onViewStartClick at once and onViewClick when the press animation (shrink to 0.9
     * and back, 100 ms each way) ends.
     */
    fun setOnClickViewWithAnimScale(view: View, onViewClick: OnViewClick) {
        view.setOnClickListener {
            onViewClick.onViewStartClick(view)
            val animation = ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            startPressAnimation(view, animation, onViewClick)
        }
    }

    @JvmName("setOnClickViewWithAnimScaleExt")
    fun View.setOnClickViewWithAnimScale(onViewClick: OnViewClick) = setOnClickViewWithAnimScale(this, onViewClick)

    /**
     * Same as setOnClickViewWithAnimScale, with a fade to half alpha and back.
     */
    fun setOnClickViewWithAnimAlpha(view: View, onViewClick: OnViewClick) {
        view.setOnClickListener {
            onViewClick.onViewStartClick(view)
            startPressAnimation(view, AlphaAnimation(1f, 0.5f), onViewClick)
        }
    }

    @JvmName("setOnClickViewWithAnimAlphaExt")
    fun View.setOnClickViewWithAnimAlpha(onViewClick: OnViewClick) = setOnClickViewWithAnimAlpha(this, onViewClick)

    private fun startPressAnimation(view: View, animation: Animation, onViewClick: OnViewClick) {
        animation.duration = 100L
        animation.repeatCount = 1
        animation.repeatMode = Animation.REVERSE
        animation.setAnimationListener(StartAnimationListener { onViewClick.onViewClick(view) })
        view.startAnimation(animation)
    }

    /**
     * Animates a float from eventStart to eventEnd over durationTime ms after delayTime ms, giving
     * each value to eventUpdate; eventDisable runs when it ends (or is cancelled).
     */
    fun runAnim(
        durationTime: Long,
        eventStart: Float,
        eventEnd: Float,
        delayTime: Long,
        eventUpdate: (Float) -> Unit,
        eventDisable: () -> Unit
    ) {
        val animator = ValueAnimator.ofFloat(eventStart, eventEnd)
        animator.duration = durationTime
        animator.startDelay = delayTime
        animator.addUpdateListener { eventUpdate(it.animatedValue as Float) }
        animator.doOnEnd { eventDisable() }
        animator.start()
    }

    fun runAnim(durationTime: Long, eventStart: Float, eventEnd: Float, eventUpdate: (Float) -> Unit, eventDisable: () -> Unit) =
        runAnim(durationTime, eventStart, eventEnd, 0L, eventUpdate, eventDisable)

    /**
     * Slides the view up with R.anim.slide_up; the view is made visible when it starts.
     */
    fun slideUp(activity: Activity, view: View, onDone: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
        animation.setAnimationListener(SlideUpListener(view, onDone))
        view.startAnimation(animation)
    }

    /**
     * "mm:ss", or "hh:mm:ss" from one hour on; e.g. 90000 gives "01:30".
     */
    fun formatMillisecondsToTime(milliseconds: Long): String {
        val seconds = milliseconds / 1000 % 60
        val minutes = milliseconds / 60000 % 60
        val hours = milliseconds / 3600000
        return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The images in the assets folder as Drawables, in file-name order.
     */
    fun getAllBitmapFromFolder(context: Context, assetFolder: String): ArrayList<Drawable> {
        val list = ArrayList<Drawable>()
        for (name in context.assets.list(assetFolder)!!.sorted()) {
            context.assets.open("$assetFolder/$name").use { list.add(Drawable.createFromStream(it, name)!!) }
        }
        return list
    }

    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The view's bounds in its window's coordinates.
     */
    fun getLocalVisibleRect(view: View): Rect {
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        return Rect(xy[0], xy[1], xy[0] + view.width, xy[1] + view.height)
    }

    @JvmName("getLocalVisibleRectExt")
    fun View.getLocalVisibleRect(): Rect = getLocalVisibleRect(this)

    /**
     * Reports the view's width and height once it has a size (at once if it already has one).
     * With isOnce false it keeps listening and reports again whenever the size changes.
     */
    fun View.getWidthHeightOfView(isOnce: Boolean = true, onSize: (Int, Int) -> Unit) {
        val view = this
        if (width > 0 && height > 0) {
            onSize(width, height)
            if (isOnce) return
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            var lastWidth = view.width
            var lastHeight = view.height

            override fun onGlobalLayout() {
                if (view.width <= 0 || view.height <= 0) return
                if (view.width == lastWidth && view.height == lastHeight) return
                lastWidth = view.width
                lastHeight = view.height
                if (isOnce) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onSize(view.width, view.height)
            }
        })
    }

    /**
     * A deep copy made through Gson; @Transient fields are left out.
     */
    fun <T> Any.cloneObject(clazz: Class<T>): T = Gson().let { it.fromJson(it.toJson(this), clazz) }

    /**
     * Height in px of the text's bounds at the given size and typeface.
     */
    fun getTextHeight(text: String, size: Float, typeface: Typeface): Int {
        val paint = Paint()
        paint.textSize = size
        paint.typeface = typeface
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.height()
    }
}
