/*
 * Keeps a pool of score labels; each is placed over an eaten ball, rises, then fades out. The
 * constructor posts a delayed task on the main looper. That task reads the start view's visible
 * rect and only then inflates 81 labels into the activity's effect container. A showTextEffect
 * call made before it runs finds an empty pool. Labels are reused round-robin through index, so a
 * label still animating can be taken again.
 */
package line.puzzle.block.gameplay

import android.graphics.Typeface
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import kotlin.random.Random

import lib.mylibutils.MyLog

import line.puzzle.block.PlayActivity
import line.puzzle.block.R
import line.puzzle.block.databinding.TextEffectLayoutBinding
import line.puzzle.block.gameobject.Ball

import main.game.GameUtils

class EffectScoreManager(val activity: PlayActivity, viewStart: View, val ballWidth: Int) {
    var pXStart = 0f
    var pYStart = 0f

    var textSize = 0f

    var index = 0
    /**
     * Pool size of 81 labels. The index wraps back to 0 after the last one.
     */
    val totalTextEffectDefault = 9 * 9
    var listTextEffect = ArrayList<TextEffectLayoutBinding>()

    init {
        // Read the start position once the layout has been laid out
        Handler(activity.mainLooper).postDelayed({
            // Every label translation is measured from this rect's top-left corner.
            val rect = GameUtils.getLocalVisibleRect(viewStart)
            pXStart = rect.left.toFloat()
            pYStart = rect.top.toFloat()
            makeAllTextEffect()
        }, 200L)
    }

    private fun makeAllTextEffect() {
        for (i in 0 until totalTextEffectDefault) {
            val bindingTmp =
                TextEffectLayoutBinding.bind(View.inflate(activity, R.layout.text_effect_layout, null))
            listTextEffect.add(bindingTmp)
            bindingTmp.txt.translationX = pXStart
            bindingTmp.txt.translationY = pYStart

            // Font size is half the ball width in pixels; for example, ballWidth 120 gives 60 px.
            textSize = (ballWidth / 100f) * 50f
            val stringHeight = GameUtils.getTextHeight("AAAA", textSize, Typeface.DEFAULT)
            MyLog.d("makeAllTextEffect", "stringHeight = $stringHeight ballWidth = $ballWidth")
            bindingTmp.txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // Labels start invisible, so pooled ones stay hidden until used.
            bindingTmp.txt.alpha = 0f
            bindingTmp.txt.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            activity.binding.layoutEffectScoreContainer.addView(bindingTmp.root)
        }
    }

    fun showTextEffect(listBallsEat: ArrayList<Ball>, scoreOfBall: Int) {
        for (ball in listBallsEat) {
            val textEffectLayoutBinding = listTextEffect[index]
            // The cell's top-left corner is offset by the start point; for example, column 2,
            // width 100 and pXStart 40 give 240.
            var translateXEffect = (ball.column * ball.width).toFloat()
                .plus((pXStart))
            var translateYEffect = (ball.row * ball.height).toFloat()
                .plus((pYStart))

            textEffectLayoutBinding.txt.text = "+$scoreOfBall"
            // Centering waits for post, so the label's width and height reflect the new text after
            // layout.
            textEffectLayoutBinding.txt.post {
                // Subtracting half the label size and adding half the cell size centers it on the
                // ball. A 60 px label in a 100 px cell ends 20 px right of the corner. Integer
                // division applies.
                translateXEffect = translateXEffect.minus(textEffectLayoutBinding.txt.width / 2)
                    .plus((ball.width / 2))

                translateYEffect = translateYEffect.minus((textEffectLayoutBinding.txt.height / 2))
                    .plus((ball.height / 2))

                textEffectLayoutBinding.txt.translationX = translateXEffect
                textEffectLayoutBinding.txt.translationY = translateYEffect
                textEffectLayoutBinding.txt.alpha = 1f
                textEffectLayoutBinding.txt.scaleX = 1f
                textEffectLayoutBinding.txt.scaleY = 1f

                // The rise target is between half and full ball height above the start, with the
                // upper bound exclusive. ball.height must be positive, or nextInt gets an empty
                // range.
                val rdY =
                    translateYEffect - Random.nextInt(ball.height / 2, ball.height)
                // A random start delay of up to 299 ms staggers the labels from one eat.
                val rdTimeUpY = Random.nextInt(0, 300).toLong()
                // After the 1 s rise, the label snaps to the final Y. It then fades and shrinks
                // over 300 ms and ends at zero, so it stays hidden until reused.
                GameUtils.runAnim(durationTime = 1000L,
                    eventStart = translateYEffect,
                    eventEnd = rdY,
                    delayTime = rdTimeUpY,
                    eventUpdate = { value ->
                        textEffectLayoutBinding.txt.translationY = value
                    },
                    eventDisable = {
                        textEffectLayoutBinding.txt.translationY = rdY
                        GameUtils.runAnim(durationTime = 300L,
                            eventStart = 1f,
                            eventEnd = 0f,
                            eventUpdate = { value ->
                                textEffectLayoutBinding.txt.alpha = value
                                textEffectLayoutBinding.txt.scaleX = value
                                textEffectLayoutBinding.txt.scaleY = value
                            },
                            eventDisable = {
                                textEffectLayoutBinding.txt.alpha = 0f
                                textEffectLayoutBinding.txt.scaleX = 0f
                                textEffectLayoutBinding.txt.scaleY = 0f
                            })
                    })
            }

            // Advances round-robin. A label reused mid-animation gets new text and position while
            // its old animators may still run.
            index++
            if (index >= listTextEffect.size) index = 0
        }
    }
}
