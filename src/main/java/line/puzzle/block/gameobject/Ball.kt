/*
 * Holds one grid cell's row, column, size and color index, and drives an inflated view whose
 * translation and scale mirror that state. attachView must run first, because setScale and
 * updateUi use the binding it creates; init only fills fields and touches no view.
 */
package line.puzzle.block.gameobject

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

import line.puzzle.block.R
import line.puzzle.block.databinding.BallBinding

open class Ball {
    /**
     * Skipped by serialization, so a restored ball has no binding until attachView runs again.
     */
    @Transient
    lateinit var binding: BallBinding
    var row = -1
    var column = -1
    var value = -1
    var valueNext = -1
    var width = 0
    var height = 0

    fun attachView(activity: Activity, rootView: FrameLayout) {
        val view: View = View.inflate(activity, R.layout.ball, null)
        binding = BallBinding.bind(view)
        val lp = FrameLayout.LayoutParams(width, height)
        view.layoutParams = lp
        rootView.addView(view)

        // Pixel position is grid index times cell size, so column 3 with width 100 gives
        // translationX 300.
        val translateX = column * width
        val translateY = row * height
        binding.root.translationX = translateX.toFloat()
        binding.root.translationY = translateY.toFloat()

        setScale(scaleGONE)
    }

    fun setScale(scale: Float) {
        binding.root.scaleX = scale
        binding.root.scaleY = scale
    }

    fun updateUi(listIcon: List<Drawable>? = null) {
        val translateX = column * width
        val translateY = row * height
        binding.root.translationX = translateX.toFloat()
        binding.root.translationY = translateY.toFloat()

        binding.root.alpha = 1f
        // An empty cell is hidden. A current value shows at full size. Otherwise the queued next
        // value shows at scalePRE (0.4). listIcon must be non-null whenever either value is set.
        if (value == -1 && valueNext == -1) setScale(scaleGONE)
        else if (value != -1) {
            binding.icon.setImageDrawable(listIcon!![value])
            setScale(scaleVISIBLE)
        } else {
            binding.icon.setImageDrawable(listIcon!![valueNext])
            setScale(scalePRE)
        }
    }

    fun init(row: Int, column: Int, value: Int, width: Int, height: Int) {
        this.row = row
        this.column = column
        this.value = value
        this.width = width
        this.height = height
    }

    companion object {
        val scalePRE = 0.4f
        val scaleGONE = 0f
        val scaleVISIBLE = 1f
    }
}
