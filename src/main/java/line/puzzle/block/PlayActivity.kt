/*
 * Runs one session of a ball-moving puzzle on a 9x9 board and keeps all of its state in playModel:
 * the grid of Ball cells, the three previewed next balls, score, combo, level, tool counters and
 * elapsed time. onCreate waits for the board container to be measured, builds the background
 * cells, and then either restores a game handed over through GameDatabase under keyIntentPlayModel
 * or seeds a new board. Each board tap goes through onBallClick, which sends it to the swap,
 * shovel or magic handler when that mode is on, or else selects a ball and animates it along the
 * path from LinesUtils.findShortestPath before BallClickAnimatorListener takes over.
 * showNextBallsOnBoard and eatAllList then place the previewed balls and remove matched ones, and
 * updateScore does the scoring. The flags isClickBall and isClickButton block input while
 * animations or dialogs are running. Loading a save writes it under keyIntentPlayModel and
 * restarts the activity, which reads that key once and removes it.
 */
package line.puzzle.block

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.animation.doOnEnd

import com.google.android.gms.ads.AdListener

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds.Companion.isShowAppOpen
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds.Companion.isShowInterstitial
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds.Companion.isShowVideo
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds.Companion.loadAdsNative
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds.Companion.showInterstitial

import kotlin.random.Random

import lib.admob.NativeLoaderCache
import lib.myfirebase.MyFirebase.Companion.sendEvent

import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.ActivityPlayBinding
import line.puzzle.block.databinding.BgBallBinding
import line.puzzle.block.databinding.LayoutHintBottomBinding
import line.puzzle.block.databinding.LayoutPlayBottomBinding
import line.puzzle.block.dialog.ConfirmDialog
import line.puzzle.block.dialog.ConfirmWatchVideoAdDialog
import line.puzzle.block.dialog.PauseDialog
import line.puzzle.block.dialog.SaveLoadGameDialog
import line.puzzle.block.dialog.TopPlayerDialog
import line.puzzle.block.gameenum.GameState
import line.puzzle.block.gameobject.Ball
import line.puzzle.block.gameobject.PlayModel
import line.puzzle.block.gameplay.EffectScoreManager
import line.puzzle.block.listener.ConfirmDialogListener
import line.puzzle.block.listener.ConfirmWatchVideoAdDialogListener
import line.puzzle.block.listener.GameOverDialogListener
import line.puzzle.block.listener.PauseDialogListener
import line.puzzle.block.listener.SaveLoadGameDialogListener
import line.puzzle.block.sound.SoundManager.Companion.play

import main.game.GameUtils
import main.game.GameUtils.cloneObject
import main.game.GameUtils.formatMillisecondsToTime
import main.game.GameUtils.getAllBitmapFromFolder
import main.game.GameUtils.getLocalVisibleRect
import main.game.GameUtils.getWidthHeightOfView
import main.game.GameUtils.runAnim
import main.game.GameUtils.setOnClickViewWithAnimScale
import main.game.GameUtils.viewToBitmap

import mylibsutil.util.UtilActivity

class PlayActivity : BaseActivity(), GameUtils.OnViewClick {
    companion object {
        /**
         * GameDatabase key used to hand a saved PlayModel to the next PlayActivity instance;
         * onCreate reads it once and then removes it.
         */
        val keyIntentPlayModel = "keyIntentPlayModel"

        /**
         * Starts a new instance of this screen; every restart path in this class calls finish()
         * right after, so the new instance takes this one's place.
         */
        fun startPLayActivity(activity: Activity) {
            activity.startActivity(Intent(activity, PlayActivity::class.java))
        }
    }

    lateinit var binding: ActivityPlayBinding
    lateinit var layoutHintBottomBinding: LayoutHintBottomBinding
    lateinit var bindingLayoutBottom: LayoutPlayBottomBinding
    var gameDatabase: GameDatabase? = null
    /**
     * Ticks once per second to count elapsed play time into playModel.countTime; it is replaced on
     * every runCountTime call.
     */
    private var countDownTimer: CountDownTimer? = null
    var topPlayerDialog: TopPlayerDialog? = null
    private var pauseDialog: PauseDialog? = null

    /**
     * PAUSE makes the timer stop itself on its next tick, WIN blocks board taps and buttons, and
     * NONE is set before leaving so that onPause does not open the pause dialog.
     */
    var gameState = GameState.PLAY
    /**
     * Board size; each cell's side is widthLayoutCenter / rows, and the columns use the same size,
     * so the board stays square.
     */
    private var rows = 9
    private var columns = 9
    /**
     * Ball icons, indexed by a Ball's value or valueNext; a value of -1 marks an empty cell and is
     * never used as an index here.
     */
    var listIcon: ArrayList<Drawable> = ArrayList()
    /**
     * The ball picked as the source of a move; null when no ball is selected, and reset whenever a
     * tool mode starts.
     */
    var itemBallClick: Ball? = null
    /**
     * Gate for board taps; cleared while a move, swap, shovel or magic animation is running and
     * set again when that action ends.
     */
    var isClickBall = true
    /**
     * Gate for the bottom and hint buttons; onViewClick clears it on entry, and each branch sets
     * it again once its action or dialog is under way.
     */
    var isClickButton = true
    private var isCountDownTimerRunning = false
    /**
     * Endless bounce animation of the selected ball; its listeners are removed and it is cancelled
     * before another ball is selected or a tool mode starts.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Upper limit for playModel.colorBalls, the number of colours new balls are drawn from.
     */
    val maxNumberBall = 9
    /**
     * Number of eat events, not balls, needed to go up one level.
     */
    val upLevel = 20
    /**
     * Base points per removed ball, multiplied by the current combo in updateScore.
     */
    var scoreForABall = 10
    private var effectScoreManager: EffectScoreManager? = null
    /**
     * Best score read from the database when the board is built; scores above it are shown and
     * stored as the new high score.
     */
    var highScore = 0
    /**
     * The timer starts with the first successful move rather than when the screen opens.
     */
    private var isFirstStartTimer = true
    var playModel = PlayModel()

    /**
     * When set, the next tap on a ball removes every ball of that colour; onBallClick checks the
     * modes in the order swap, shovel, magic.
     */
    private var isMagic = false

    /**
     * When set, the next tap on a ball removes just that ball.
     */
    private var isShovel = false

    /**
     * Endless pulse of the first ball chosen in swap mode; cancelAnimBallIsSwap stops it.
     */
    private var valueAnimatorBallSwap: ValueAnimator? = null
    /**
     * Overlay bitmap the size of imgMakeEffectHintSwap, painted dark with the board area cleared
     * while a tool mode is on; hintSwap returns without doing anything until it exists.
     */
    var bitmapHintSwapEffect: Bitmap? = null

    /**
     * When set, board taps pick the two balls to exchange; cancelSwap resets it together with
     * firstBallSwap and secondBallSwap.
     */
    var isSwap = false
    private var firstBallSwap: Ball? = null
    private var secondBallSwap: Ball? = null

    private var confirmWatchVideoAdDialog: ConfirmWatchVideoAdDialog? = null
    /**
     * Side of the square board in pixels: the smaller side of the container, rounded down to a
     * multiple of 10.
     */
    private var widthLayoutCenter = 0
    private var heightLayoutCenter = 0

    /**
     * Background cell bindings indexed by [row][column]; used for the tap scale effect on a cell
     * and its neighbours.
     */
    val arrayListBg = ArrayList<ArrayList<BgBallBinding>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilActivity.requestFullScreen(this)
        binding = ActivityPlayBinding.inflate(layoutInflater)
        layoutHintBottomBinding = LayoutHintBottomBinding.bind(binding.layoutHintBottom.root)
        bindingLayoutBottom = LayoutPlayBottomBinding.bind(binding.layoutPlayBottom.root)
        setContentView(binding.root)

        layoutHintBottomBinding.btnShuffle.setOnClickViewWithAnimScale(this)
        layoutHintBottomBinding.btnShovel.setOnClickViewWithAnimScale(this)
        layoutHintBottomBinding.btnSwap.setOnClickViewWithAnimScale(this)
        layoutHintBottomBinding.btnMagic.setOnClickViewWithAnimScale(this)
        bindingLayoutBottom.btnNewGame.setOnClickViewWithAnimScale(this)
        bindingLayoutBottom.btnSave.setOnClickViewWithAnimScale(this)
        bindingLayoutBottom.btnLoad.setOnClickViewWithAnimScale(this)
        bindingLayoutBottom.btnExitPlay.setOnClickViewWithAnimScale(this)

        gameDatabase = GameDatabase(this)
        // A handed-over game is taken through cloneObject, and then the key is removed so that a
        // later plain start begins a new game.
        gameDatabase?.getAny(keyIntentPlayModel, PlayModel::class.java)?.let {
            playModel = it.cloneObject(PlayModel::class.java)
            gameDatabase?.removeKey(keyIntentPlayModel)
        }

        // The ball value picks the icon at the same position in this list.
        listIcon = getAllBitmapFromFolder(this, "themes/balls")

        // Everything that depends on the board size runs inside this callback, which fires once
        // the container has a measured width and height.
        binding.layoutParentContainer.getWidthHeightOfView { width, height ->
            widthLayoutCenter = width
            heightLayoutCenter = height

            // The board is square, so it uses the smaller of the two sides.
            if (widthLayoutCenter > heightLayoutCenter) {
                widthLayoutCenter = heightLayoutCenter
            }

            // Example: a measured side of 1083 becomes 1080, which gives cells of 1080 / 9 = 120
            // pixels.
            while (widthLayoutCenter % 10 != 0) {
                widthLayoutCenter--
            }
            val widthHeightParentLayout = widthLayoutCenter
            val params = LinearLayout.LayoutParams(widthHeightParentLayout, widthHeightParentLayout)
            binding.layoutParentContainer.layoutParams = params

            val widthHeightCell = makeBg()

            binding.txtHighScore.text = "${gameDatabase?.listPlayModel?.highScore}"
            highScore = gameDatabase?.listPlayModel?.highScore!!

            // An empty matrix means a new game: create the empty cells, place six starting balls,
            // then choose and preview three next balls.
            if (playModel.matrixBalls.size == 0) {
                initMatrixCells()
                randomMatrixBallsStart()
                randomNextBalls()
            } else {
                // A restored game's Ball objects have no views in this container yet, so each one
                // is attached and redrawn from its saved value.
                for (i in 0 until rows) {
                    for (j in 0 until columns) {
                        playModel.matrixBalls[i][j].attachView(this, binding.layoutContainer)
                        playModel.matrixBalls[i][j].updateUi(listIcon)
                    }
                }
                // Each restored next ball is replaced by the matrix Ball at the same row and
                // column, so the preview list and the board share the same instances and later
                // changes to next balls reach the board cells.
                for (i in playModel.listBallsNext.indices) {
                    val r = playModel.listBallsNext[i].row
                    val c = playModel.listBallsNext[i].column
                    playModel.listBallsNext[i] = playModel.matrixBalls[r][c]
                }

                binding.txtLevel.text = "${playModel.level}"
                binding.txtNumberBalls.text = "${playModel.colorBalls}"
                binding.txtNewScore.text = "${playModel.scoreCurrent}"
                binding.txtTime.text = formatMillisecondsToTime(1000L * (playModel.countTime))
            }

            showListNextBallsOnUi()

            // The score popup manager needs the cell size, so it is created only after makeBg.
            effectScoreManager =
                EffectScoreManager(this@PlayActivity, binding.layoutContainer, widthHeightCell)
        }

        // The overlay bitmap can only be created once the overlay view has a size; until then the
        // tool modes cannot start.
        binding.imgMakeEffectHintSwap.getWidthHeightOfView(false) { width, height ->
            bitmapHintSwapEffect = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }

        // Shown from onPause; resume continues counting from the saved countTime, while restart
        // and home set NONE first so that onPause during finish does not open the dialog again.
        pauseDialog = PauseDialog(this, object : PauseDialogListener {
            override fun onResumeClick() {
                gameState = GameState.PLAY
                runCountTime()
                sendEvent(this@PlayActivity, "PAUSE_RESUME")
            }

            override fun onRestartClick() {
                sendEvent(this@PlayActivity, "PAUSE_RESTART")
                gameState = GameState.NONE
                startPLayActivity(this@PlayActivity)
                finish()
            }

            override fun onHomeClick() {
                sendEvent(this@PlayActivity, "PAUSE_HOME")
                gameState = GameState.NONE
                finish()
            }
        })

        // Game-over dialog; both of its choices set NONE and leave through an interstitial before
        // restarting or closing.
        topPlayerDialog =
            TopPlayerDialog(this, playModel, object : GameOverDialogListener {
                override fun onTryAgainClick() {
                    sendEvent(this@PlayActivity, "LEVEL_${playModel.level}_GAME_OVER_TRY_AGAIN")
                    gameState = GameState.NONE
                    showInterstitial {
                        startPLayActivity(this@PlayActivity)
                        finish()
                    }
                }

                override fun onHomeClick() {
                    sendEvent(this@PlayActivity, "LEVEL_${playModel.level}_GAME_OVER_HOME")
                    gameState = GameState.NONE
                    showInterstitial {
                        finish()
                    }
                }
            })

        confirmWatchVideoAdDialog = ConfirmWatchVideoAdDialog(this)

        initViewAnimLevelUp()
        // A small native ad fills the ad slot until the banner loads; on load the native layout is
        // released and the banner takes the slot.
        loadAdsNative(binding.layoutPlayAds, InstanceConnectLibWithAds.nativeSmall)

        loadBanner(null, keyBanner, object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                NativeLoaderCache.removeLayoutAds(this@PlayActivity, binding.layoutPlayAds)
                binding.layoutPlayAds.removeAllViews()
                binding.layoutPlayAds.addView(adView)
            }
        })
    }

    /**
     * Creates rows x columns background cells, placing each at translation (c * cell, r * cell).
     * For example, with 120-pixel cells, cell (2, 3) sits at x = 360, y = 240. Each cell's click
     * forwards the ball at the same position to onBallClick and plays a press effect on that cell
     * and its neighbours. Returns the cell side.
     */
    private fun makeBg(): Int {
        binding.layoutContainer.removeAllViews()
        val widthHeightCell = widthLayoutCenter / rows
        for (r in 0 until rows) {
            val arrayList = ArrayList<BgBallBinding>()
            for (c in 0 until columns) {
                val bgBinding = BgBallBinding.bind(View.inflate(this, R.layout.bg_ball, null))
                val params = FrameLayout.LayoutParams(widthHeightCell, widthHeightCell)
                bgBinding.root.layoutParams = params
                binding.layoutContainer.addView(bgBinding.root)
                bgBinding.root.translationX = (c * widthHeightCell).toFloat()
                bgBinding.root.translationY = (r * widthHeightCell).toFloat()
                arrayList.add(bgBinding)

                bgBinding.root.setOnClickListener {
                    // Reads playModel.matrixBalls at click time rather than capturing a Ball, so
                    // the listener still works when the matrix is filled after makeBg or restored
                    // from a save.
                    onBallClick(playModel.matrixBalls[r][c])
                    bgEffectScale(r, c, 0.2f) {
                        bgOtherEffect(r, c)
                    }
                }
            }
            arrayListBg.add(arrayList)
        }
        return widthHeightCell
    }

    /**
     * Shrinks the cell's scaleX from 1 to 1 - distance over 150 ms and back over another 150 ms,
     * then sets it exactly to 1 and calls output. For example, a distance of 0.2 goes down to 0.8.
     * Only the width changes.
     */
    private fun bgEffectScale(r: Int, c: Int, distance: Float, output: () -> Unit) {
        val start = 1.0f
        val end = 1.0f - distance
        runAnim(
            150, start, end,
            {
                arrayListBg[r][c].root.scaleX = it
            },
            {
                runAnim(150, end, start, {
                    arrayListBg[r][c].root.scaleX = it
                }, {
                    arrayListBg[r][c].root.scaleX = 1.0f
                    output.invoke()
                })
            })
    }

    /**
     * Plays a weaker 0.04 pulse on each of the up to eight neighbouring cells that lie inside the
     * grid: a corner cell has 3 of them, an edge cell 5 and an inner cell 8.
     */
    private fun bgOtherEffect(r: Int, c: Int) {
        val a = arrayListBg.size
        val b = arrayListBg[0].size
        if (r - 1 in (0 until a) && c - 1 in (0 until b))
            bgEffectScale(r - 1, c - 1, 0.04f) {}
        if (r - 1 in (0 until a) && c in (0 until b))
            bgEffectScale(r - 1, c, 0.04f) {}
        if (r - 1 in (0 until a) && c + 1 in (0 until b))
            bgEffectScale(r - 1, c + 1, 0.04f) {}
        if (r in (0 until a) && c + 1 in (0 until b))
            bgEffectScale(r, c + 1, 0.04f) {}
        if (r + 1 in (0 until a) && c + 1 in (0 until b))
            bgEffectScale(r + 1, c + 1, 0.04f) {}
        if (r + 1 in (0 until a) && c in (0 until b))
            bgEffectScale(r + 1, c, 0.04f) {}
        if (r + 1 in (0 until a) && c - 1 in (0 until b))
            bgEffectScale(r + 1, c - 1, 0.04f) {}
        if (r in (0 until a) && c - 1 in (0 until b))
            bgEffectScale(r, c - 1, 0.04f) {}
    }

    /**
     * Creates an empty Ball (value -1) for each cell, sized to one cell and attached to the board
     * container. Rows are appended in order so that matrixBalls[r][c] matches the background cell
     * at the same position.
     */
    private fun initMatrixCells() {
        val widthHeightCell = widthLayoutCenter / rows
        for (r in 0 until rows) {
            val listRow = ArrayList<Ball>()
            for (c in 0 until columns) {
                val ball = Ball()
                ball.init(r, c, -1, widthHeightCell, widthHeightCell)
                ball.attachView(this, binding.layoutContainer)
                listRow.add(ball)
            }
            playModel.matrixBalls.add(listRow)
        }
    }

    /**
     * Places six starting balls on six different cells. Each chosen cell is removed from the
     * candidate list so it cannot be picked twice. Colours are drawn from 0 until colorBalls.
     */
    private fun randomMatrixBallsStart() {
        val list = ArrayList<Ball>()
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                list.add(playModel.matrixBalls[r][c])
            }
        }
        for (i in 6 downTo 1) {
            val indexRandomInList = Random.nextInt(list.size) // random index in list
            val indexResourceBalls = Random.nextInt(playModel.colorBalls)  // random resources
            list[indexRandomInList].value = indexResourceBalls
            list[indexRandomInList].updateUi(listIcon)
            list.removeAt(indexRandomInList)
        }
    }

    /**
     * Picks up to three different empty cells and sets their valueNext, which is a preview colour
     * and not yet a real ball; these cells form the new listBallsNext. For example, with 2 empty
     * cells only 2 next balls are chosen, and with none the list stays empty.
     */
    fun randomNextBalls() {
        playModel.listBallsNext.clear()
        val list = ArrayList<Ball>()
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value == -1) {
                    list.add(playModel.matrixBalls[r][c])
                }
            }
        }
        var lengthNextBalls = 3
        if (lengthNextBalls > list.size) {
            lengthNextBalls = list.size
        }
        if (list.size == 0) return
        for (i in lengthNextBalls downTo 1) {
            val indexRandomInList = Random.nextInt(list.size) // random index in list
            val indexResourceBalls = Random.nextInt(playModel.colorBalls)  // random resources
            list[indexRandomInList].valueNext = indexResourceBalls
            list[indexRandomInList].updateUi(listIcon)
            playModel.listBallsNext.add(list[indexRandomInList])
            list.removeAt(indexRandomInList)
        }
    }

    /**
     * Puts the given colour straight into value, not valueNext, on a random empty cell and returns
     * that ball, or returns null when the board is full. showNextBallsOnBoard uses it when the
     * moved ball lands on a cell reserved for a next ball.
     */
    private fun randomOneNextBalls(indexResourceBalls: Int): Ball? {
        val list = ArrayList<Ball>()
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value == -1) {
                    list.add(playModel.matrixBalls[r][c])
                }
            }
        }
        if (list.size == 0)
            return null
        else {
            val indexRandomInList = Random.nextInt(list.size) // random index in list
            list[indexRandomInList].value = indexResourceBalls
            list[indexRandomInList].valueNext = -1
            list[indexRandomInList].updateUi(listIcon)
            return list[indexRandomInList]
        }
    }

    /**
     * Turns each previewed next ball into a real ball with a 100 ms pop-in. When the first pop-in
     * ends, loopAllBallOutput waits 200 ms, collects the matches formed around each next ball,
     * clears the preview list and either calls output directly or eats the matches first. A next
     * ball whose reserved cell was taken by the moved ball is placed on a random empty cell
     * instead.
     */
    fun showNextBallsOnBoard(output: () -> Unit) {
        // Makes sure loopAllBallOutput runs only once, even though several pop-ins end and the
        // relocation branch may also start it.
        var checkLoopEnd1Time = true

        fun loopAllBallOutput() {
            Handler(mainLooper).postDelayed({
                // Skips the callback when the activity is already destroyed.
                if (isDestroyed) return@postDelayed
                val listEat = ArrayList<Ball>()
                for (ball in playModel.listBallsNext) {
                    val eat =
                        LinesUtils.getAllBallIsEat(playModel.matrixBalls, ball)
                    if (eat != null) {
                        listEat.addAll(eat)
                    }
                }
                // Clears the landing marker so that the next turn's check does not match an old
                // position.
                positionLastMove = Point(-1, -1)
                playModel.listBallsNext.clear()
                if (listEat.size == 0) output.invoke()
                else {
                    eatAllList(listEat) {
                        output.invoke()
                    }
                }
            }, 200)
        }

        var itemBallNextMove: Ball? = null
        var index = -1
        for (ball in playModel.listBallsNext) {
            // the moved ball landed on the cell reserved for this next ball
            if (positionLastMove.x == ball.row && positionLastMove.y == ball.column) {
                index = playModel.listBallsNext.indexOf(ball)
                itemBallNextMove = ball
                continue
            }
            ball.value = ball.valueNext
            ball.valueNext = -1
            runAnim(100, Ball.scalePRE, Ball.scaleVISIBLE, {
                ball.binding.root.scaleX = it
                ball.binding.root.scaleY = it
            }, {
                if (checkLoopEnd1Time) {
                    checkLoopEnd1Time = false
                    loopAllBallOutput()
                }
            })
        }
        // The relocated ball goes back into listBallsNext so that its matches are also checked. If
        // it is the only next ball, no pop-in will start the check, so the check is started here.
        if (itemBallNextMove != null) {
            playModel.listBallsNext.removeAt(index)
            val valueNext = itemBallNextMove.valueNext
            itemBallNextMove.valueNext = -1
            val ballNextMove = randomOneNextBalls(valueNext)
            if (ballNextMove != null) {
                playModel.listBallsNext.add(ballNextMove)
                if (playModel.listBallsNext.size == 1 && checkLoopEnd1Time) {
                    checkLoopEnd1Time = false
                    loopAllBallOutput()
                }
            }
        }
    }

    /**
     * Cell where the last moved ball landed: x holds the row and y the column, as compared in
     * showNextBallsOnBoard. (-1, -1) means no cell.
     */
    var positionLastMove = Point(-1, -1)

    fun showListNextBallsOnUi() {
        val listImageView = arrayListOf(
            binding.nextBall1,
            binding.nextBall2,
            binding.nextBall3
        )
        // All three preview slots are hidden first, so when there are fewer than three next balls
        // the unused slots stay hidden.
        listImageView.forEach {
            it.visibility = View.INVISIBLE
        }
        var i = 0
        for (ball in playModel.listBallsNext) {
            if (i < listImageView.size) {
                listImageView[i].visibility = View.VISIBLE
                listImageView[i].setImageDrawable(listIcon[ball.valueNext])
            }
            i++
        }
        i = 0
        for (ball in playModel.listBallsNext) {
            if (i < listImageView.size) {
                listImageView[i].visibility = View.VISIBLE
                listImageView[i++].setImageDrawable(listIcon[ball.valueNext])
            } else {
                listImageView[i++].visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Handles a tap on a board cell. Taps are ignored after a win or while isClickBall is false,
     * and the active tool mode, if any, takes the tap. Otherwise a tap on a ball selects it, and a
     * tap on another cell while a ball is selected tries to move that ball there along the
     * shortest open path.
     */
    private fun onBallClick(ball: Ball) {
        if (gameState == GameState.WIN) return
        if (isClickBall == false) return
        if (isSwap) {
            handleBallClickToSwap(ball)
            return
        }
        if (isShovel) {
            handleBallShovel(ball)
            return
        }
        if (isMagic) {
            handleMagic(ball)
            return
        }
        // Tapping the already selected ball does nothing, and it keeps bouncing.
        if (itemBallClick == ball) return
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        // Redraws the previous selection, which resets the look that the bounce animation left
        // behind.
        itemBallClick?.updateUi(listIcon)
        // A cell with a ball whose view is not at the preview scale counts as a ball to select;
        // any other tap counts as a move target.
        if (ball.value != -1 && ball.binding.root.scaleY != Ball.scalePRE) {
            play(this, R.raw.click_ball)
            itemBallClick = ball
            animBallIsSelected()
        } else if (itemBallClick != null) {
            // Gives the cells from the selected ball to the target, or null when no open path
            // exists, in which case the selection is dropped.
            val positionList = LinesUtils.findShortestPath(playModel.matrixBalls, itemBallClick!!, ball)
            if (positionList == null) {
                itemBallClick = null
                play(this, R.raw.ball_move_fail)
            } else {
                play(this, R.raw.ball_move)
                if (isFirstStartTimer) {
                    isFirstStartTimer = false
                    runCountTime()
                }
                // Builds the path from each cell's top-left corner (column * width, row * height),
                // the same coordinates the cells are placed at, so the ball moves through cell
                // positions.
                var path: Path? = null
                for (ballOnPath in positionList) {
                    val x = ballOnPath.column * ballOnPath.width
                    val y = ballOnPath.row * ballOnPath.height
                    if (path == null) {
                        path = Path()
                        path.moveTo(x.toFloat(), y.toFloat())
                    } else {
                        path.lineTo(x.toFloat(), y.toFloat())
                    }
                }
                // Each frame turns the animation fraction into a distance along the path with
                // PathMeasure. With 20 ms per path cell the speed stays the same for any path; for
                // example, an 8-cell path takes 160 ms.
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    val xy = FloatArray(2)
                    val pathMeasure = PathMeasure(path, false)
                    pathMeasure.getPosTan(pathMeasure.length * value, xy, null)
                    itemBallClick?.binding?.root?.translationX = xy[0]
                    itemBallClick?.binding?.root?.translationY = xy[1]
                }
                // BallClickAnimatorListener receives the target ball and this activity and
                // finishes the move when the animation ends.
                animator.addListener(BallClickAnimatorListener(ball, this))
                animator.interpolator = LinearInterpolator()
                animator.duration = positionList.size * 20L
                // Board taps wait until the ball lands; BallClickAnimatorListener lets them in again.
                isClickBall = false
                animator.start()
            }
        } else {
            // A tap on an empty cell with no ball selected does nothing except enable board taps
            // again.
            isClickBall = true
        }
    }

    /**
     * Scores one eat event. Each ball is worth scoreForABall * combo; for example, at combo 2 five
     * balls give 5 * 20 = 100. The combo sound matches the combo value, and combo 9 and higher all
     * use the last sound. The combo then goes up by one, the eat count goes up, and every 20 eat
     * events raise the level and add one colour, up to 9.
     */
    private fun updateScore(listEat: ArrayList<Ball>) {
        val score = scoreForABall * playModel.combo
        playModel.scoreCurrent += listEat.size * score
        binding.txtNewScore.text = "${playModel.scoreCurrent}"
        when (playModel.combo) {
            1 -> {
                play(this, R.raw.combo_1)
            }

            2 -> {
                play(this, R.raw.combo_2)
            }

            3 -> {
                play(this, R.raw.combo_3)
            }

            4 -> {
                play(this, R.raw.combo_4)
            }

            5 -> {
                play(this, R.raw.combo_5)
            }

            6 -> {
                play(this, R.raw.combo_6)
            }

            7 -> {
                play(this, R.raw.combo_7)
            }

            8 -> {
                play(this, R.raw.combo_8)
            }

            else -> {
                play(this, R.raw.combo_9)
            }
        }
        playModel.combo++
        if (playModel.scoreCurrent > highScore) {
            binding.txtHighScore.text = "${playModel.scoreCurrent}"
            gameDatabase?.listPlayModel?.highScore = playModel.scoreCurrent
        }
        playModel.countEat++
        if (playModel.countEat >= upLevel) {
            playModel.countEat = 0
            playModel.level++
            playModel.colorBalls++
            if (playModel.colorBalls >= maxNumberBall) {
                playModel.colorBalls = maxNumberBall
            }
            binding.txtLevel.text = "${playModel.level}"
            binding.txtNumberBalls.text = "${playModel.colorBalls}"
            play(this, R.raw.level_up)
            showAnimLevelUp()
        }
        // The popup shows the points each ball earned, not the total.
        effectScoreManager?.showTextEffect(listEat, score)
    }

    /**
     * Scores the balls and sets their value to -1 right away, so the board logic treats those
     * cells as empty while the animation is still running. Over 250 ms each ball grows from 0.8 to
     * 3 times its size and fades from 1 to 0; for example, halfway through it is at scale 1.9 and
     * alpha 0.5. At the end the balls are redrawn as empty cells and output runs.
     */
    fun eatAllList(listEat: ArrayList<Ball>, output: () -> Unit) {
        updateScore(listEat)
        listEat.forEach {
            it.value = -1
        }

        val pathScale = Path()
        // The straight paths are used as linear ranges: getPosTan's x coordinate gives the value
        // at each fraction.
        pathScale.moveTo(0.8f, 0.8f)
        pathScale.lineTo(3f, 3f)

        val pathAlpha = Path()
        pathAlpha.moveTo(1f, 1f)
        pathAlpha.lineTo(0f, 0f)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val xy = FloatArray(2)
            var pathMeasure = PathMeasure(pathScale, false)
            pathMeasure.getPosTan(pathMeasure.length * value, xy, null)
            listEat.forEach {
                it.setScale(xy[0])
            }

            pathMeasure = PathMeasure(pathAlpha, false)
            pathMeasure.getPosTan(pathMeasure.length * value, xy, null)
            listEat.forEach {
                it.binding.root.alpha = xy[0]
            }
        }
        animator.doOnEnd {
            // Skips the redraw and the callback when the activity is already destroyed.
            if (isDestroyed) return@doOnEnd
            listEat.forEach {
                it.updateUi(listIcon)
            }
            output.invoke()
        }

        animator.interpolator = LinearInterpolator()
        animator.duration = 250L
        animator.start()
    }

    /**
     * Removes the selected ball's view and adds it again so it is drawn on top of its neighbours.
     * It then bounces it up by a quarter of its height and back, without end. For example, a
     * 120-pixel ball rises 30 pixels, and its scaleX narrows to about 0.9 at the top.
     */
    private fun animBallIsSelected() {
        val selectedBall = itemBallClick
        if (selectedBall != null) {
            binding.layoutContainer.removeView(selectedBall.binding.root)
            binding.layoutContainer.addView(selectedBall.binding.root)

            val translationYCurrent = selectedBall.binding.root.translationY
            val translationYEnd = -selectedBall.height.toFloat() / 4
            valueAnimator = ValueAnimator.ofFloat(0f, translationYEnd)
            valueAnimator?.duration = 400L
            valueAnimator?.addUpdateListener { animation: ValueAnimator ->
                selectedBall.binding.root.translationY =
                    translationYCurrent + animation.animatedValue as Float
                selectedBall.binding.root.scaleX =
                    1.0f - animation.animatedValue as Float / translationYEnd * 100 * 0.0010000003f
            }
            valueAnimator?.doOnEnd { }
            valueAnimator?.repeatCount = ValueAnimator.INFINITE
            valueAnimator?.repeatMode = ValueAnimator.REVERSE
            valueAnimator?.start()
        }
    }

    private fun stopCountTime() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        isCountDownTimerRunning = false
    }

    /**
     * Replaces any running timer with one that lasts Long.MAX_VALUE milliseconds, so onFinish is
     * never reached in practice. Each tick adds one second to countTime and redraws the clock. A
     * tick during PAUSE cancels the timer instead of counting.
     */
    fun runCountTime() {
        stopCountTime()
        isCountDownTimerRunning = true
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (gameState == GameState.PAUSE) {
                    stopCountTime()
                    return
                }
                playModel.countTime++
                runOnUiThread {
                    binding.txtTime.text = formatMillisecondsToTime(1000L * (playModel.countTime))
                }
            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Matches created by the shuffle are removed before output runs.
     */
    private fun shuffleAndCheckEat(output: () -> Unit) = shuffle {
        checkEatAllMatrix {
            output.invoke()
        }
    }

    /**
     * Checks every occupied cell not yet collected and gathers all matches on the board into one
     * list. They are eaten in a single eatAllList call, which counts as one combo step; with no
     * matches, output runs at once.
     */
    fun checkEatAllMatrix(output: () -> Unit) {
        val listBallEat = ArrayList<Ball>()
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value != -1 && listBallEat.contains(
                        playModel.matrixBalls[r][c]
                    ).not()
                ) {
                    val listEat =
                        LinesUtils.getAllBallIsEat(
                            playModel.matrixBalls,
                            playModel.matrixBalls[r][c]
                        )
                    if (listEat != null) {
                        listBallEat.addAll(listEat)
                    }
                }
            }
        }

        if (listBallEat.size != 0) {
            eatAllList(listBallEat) {
                output.invoke()
            }
        } else {
            output.invoke()
        }
    }

    /**
     * Swaps colours between randomly drawn pairs of occupied cells; balls keep their cells and
     * only the values change. With an odd number of balls one ball keeps its colour, and with one
     * or no balls output runs at once. Each ball then shrinks after a random 100 to 299 ms delay,
     * is redrawn and grows back.
     */
    private fun shuffle(output: () -> Unit) {
        val listBalls = ArrayList<Ball>()
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value != -1) {
                    listBalls.add(playModel.matrixBalls[r][c])
                }
            }
        }

        if (listBalls.size <= 1) {
            output.invoke()
            return
        }

        // Drawn balls are removed from the list, so every ball takes part in at most one swap.
        while (listBalls.size >= 2) {
            val index1 = Random.nextInt(listBalls.size)
            val ball1 = listBalls[index1]
            listBalls.removeAt(index1)
            if (listBalls.size <= 0) {
                break
            }

            val index2 = Random.nextInt(listBalls.size)
            val ball2 = listBalls[index2]
            listBalls.removeAt(index2)

            val indexResourceBalls1 = ball1.value
            ball1.value = ball2.value
            ball2.value = indexResourceBalls1
        }

        // longest start delay of the shuffle animations
        var idle = 0L

        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value == -1) {
                    continue
                }

                val delay = Random.nextInt(100, 300).toLong()
                idle = if (idle < delay) delay else idle

                runAnim(
                    100, Ball.scaleVISIBLE, 0f, delay,
                    {
                        playModel.matrixBalls[r][c].setScale(it)
                    }, {
                        playModel.matrixBalls[r][c].updateUi(listIcon)
                        runAnim(100L, 0f, Ball.scaleVISIBLE, {
                            playModel.matrixBalls[r][c].setScale(it)
                        }, {
                            playModel.matrixBalls[r][c].setScale(Ball.scaleVISIBLE)
                        })
                    })
            }
        }

        // output runs after twice the longest delay; for example, a longest delay of 250 ms gives
        // a 500 ms wait.
        Handler(mainLooper).postDelayed({
            if (isDestroyed) return@postDelayed
            output.invoke()
        }, idle * 2)
    }

    /**
     * Turns on swap mode: drops any selection and its bounce, then shows the board highlight
     * overlay.
     */
    private fun hintSwap() {
        if (bitmapHintSwapEffect == null) return
        isSwap = true
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        itemBallClick?.updateUi(listIcon)
        itemBallClick = null

        highLightBoard()
        animationShowMaskEffectHintSwap()
    }

    /**
     * Paints the overlay bitmap a translucent black, then clears the board rectangle with CLEAR so
     * the board stays visible through it. The touch listener consumes touches outside that
     * rectangle and lets touches inside it pass to the cells below.
     */
    private fun highLightBoard() {
        val rectF = binding.layoutContainer.getLocalVisibleRect()
        val canvas = Canvas(bitmapHintSwapEffect!!)
        val paint = Paint()
        paint.isAntiAlias = true
        canvas.drawColor(Color.parseColor("#99000000"))
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawRect(rectF, paint)
        binding.imgMakeEffectHintSwap.setImageBitmap(bitmapHintSwapEffect)
        binding.imgMakeEffectHintSwap.invalidate()

        binding.imgMakeEffectHintSwap.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // block touches outside the board, let touches on the board pass through
                return !rectF.contains(event.x.toInt(), event.y.toInt())
            }
        })

        binding.imgMakeEffectHintSwap.visibility = View.VISIBLE
    }

    private fun animationShowMaskEffectHintSwap() {
        runAnim(200L, 0f, 1f, { it ->
            binding.imgMakeEffectHintSwap.alpha = it
        }, {
            binding.imgMakeEffectHintSwap.alpha = 1f
        })
    }

    /**
     * Fades the overlay out over 200 ms and then sets it to GONE, so it stops taking touches.
     */
    fun animationHideMaskEffectHintSwap() {
        runAnim(
            200L, 1f, 0f, { it ->
                binding.imgMakeEffectHintSwap.alpha = it
            },
            {
                binding.imgMakeEffectHintSwap.alpha = 0f
                binding.imgMakeEffectHintSwap.visibility = View.GONE
            }
        )
    }

    /**
     * Handles taps in swap mode. Empty cells are ignored, and tapping the first ball again cancels
     * the swap. The first tap picks a ball and starts its pulse. A second ball of the same colour
     * is ignored; a different colour has its value exchanged with the first ball's. Both balls
     * shrink to 0, are redrawn, grow back, and then the whole board is checked for matches before
     * cancelSwap ends the mode.
     */
    private fun handleBallClickToSwap(ball: Ball) {
        if (ball.value == -1) return
        if (firstBallSwap == ball) {
            cancelSwap()
            return
        }
        if (firstBallSwap == null) {
            firstBallSwap = ball
            animBallIsSwap()
        } else if (secondBallSwap == null) {
            if (firstBallSwap!!.value == ball.value) return
            // Blocks board taps until cancelSwap runs after the match check.
            isClickBall = false
            play(this, R.raw.swap)
            cancelAnimBallIsSwap()
            secondBallSwap = ball

            val valueCurent = ball.value
            secondBallSwap?.value = firstBallSwap!!.value
            firstBallSwap?.value = valueCurent

            runAnim(
                100,
                Ball.scaleVISIBLE,
                0f,
                {
                    firstBallSwap?.setScale(it)
                    secondBallSwap?.setScale(it)
                }, {
                    firstBallSwap?.updateUi(listIcon)
                    secondBallSwap?.updateUi(listIcon)

                    runAnim(100, 0f, Ball.scaleVISIBLE, {
                        firstBallSwap?.binding?.root?.scaleX =
                            it
                        firstBallSwap?.binding?.root?.scaleY =
                            it
                        secondBallSwap?.binding?.root?.scaleX =
                            it
                        secondBallSwap?.binding?.root?.scaleY =
                            it

                    }, {
                        checkEatAllMatrix {
                            cancelSwap()
                        }
                    })
                })
        }
    }

    /**
     * Leaves swap mode: stops the pulse, opens board taps again, forgets both balls and fades the
     * overlay out.
     */
    fun cancelSwap() {
        cancelAnimBallIsSwap()
        isClickBall = true
        isSwap = false
        firstBallSwap = null
        secondBallSwap = null
        animationHideMaskEffectHintSwap()
    }

    /**
     * Pulses the first chosen ball between full size and 0.6 every 200 ms, in both directions,
     * until cancelAnimBallIsSwap stops it.
     */
    private fun animBallIsSwap() {
        val ballSwap = firstBallSwap
        if (ballSwap != null) {
            valueAnimatorBallSwap = ValueAnimator.ofFloat(Ball.scaleVISIBLE, 0.6f)
            valueAnimatorBallSwap?.duration = 200L
            valueAnimatorBallSwap?.addUpdateListener { animation: ValueAnimator ->
                ballSwap.setScale(animation.animatedValue as Float)
            }
            valueAnimatorBallSwap?.doOnEnd { }
            valueAnimatorBallSwap?.repeatCount = ValueAnimator.INFINITE
            valueAnimatorBallSwap?.repeatMode = ValueAnimator.REVERSE
            valueAnimatorBallSwap?.start()
        }
    }

    /**
     * Listeners are removed before cancel, and updateUi then resets the scale the pulse left
     * behind.
     */
    private fun cancelAnimBallIsSwap() {
        valueAnimatorBallSwap?.removeAllListeners()
        valueAnimatorBallSwap?.cancel()
        firstBallSwap?.updateUi(listIcon)
    }

    /**
     * Removes the single tapped ball and scores it through updateScore, which also advances the
     * combo and the eat count. The value is cleared at once. The ball pulses 6 times (repeatCount
     * 5, 80 ms each, about 480 ms), then it is redrawn as empty, shovel mode ends and the overlay
     * fades out.
     */
    private fun handleBallShovel(ball: Ball) {
        if (ball.value == -1) return
        isClickBall = false
        val listBall = ArrayList<Ball>()
        listBall.add(ball)
        updateScore(listBall)
        play(this, R.raw.eat_ball)
        ball.value = -1

        val valueAnimator = ValueAnimator.ofFloat(Ball.scaleVISIBLE, 0.6f)
        valueAnimator?.duration = 80L
        valueAnimator?.addUpdateListener { animation: ValueAnimator ->
            ball.setScale(animation.animatedValue as Float)
        }
        valueAnimator?.doOnEnd {
            ball.updateUi(listIcon)
            isClickBall = true
            isShovel = false
            animationHideMaskEffectHintSwap()
        }
        valueAnimator?.repeatCount = 5
        valueAnimator?.repeatMode = ValueAnimator.REVERSE
        valueAnimator?.start()
    }

    /**
     * Turns on shovel mode: drops the selection and its bounce, then shows the board overlay.
     */
    private fun shovel() {
        isShovel = true
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        itemBallClick?.updateUi(listIcon)
        itemBallClick = null

        highLightBoard()
        animationShowMaskEffectHintSwap()
    }

    /**
     * True only when every cell has value -1.
     */
    fun isAllBlank(): Boolean {
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value != -1) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Turns on magic mode: drops the selection and its bounce, then shows the board overlay.
     */
    private fun magic() {
        isMagic = true
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        itemBallClick?.updateUi(listIcon)
        itemBallClick = null

        highLightBoard()
        animationShowMaskEffectHintSwap()
    }

    /**
     * Eats every ball with the tapped ball's colour in one eatAllList call, then ends magic mode
     * and hides the overlay. If that leaves the board empty, the previewed next balls are placed
     * and a new preview is chosen, so play can go on.
     */
    private fun handleMagic(ball: Ball) {
        if (ball.value == -1) return
        isClickBall = false
        val listBall = ArrayList<Ball>()
        for (r in 0 until rows) {
            for (c in 0 until columns) {
                if (playModel.matrixBalls[r][c].value != -1 && playModel.matrixBalls[r][c].value == ball.value) {
                    listBall.add(playModel.matrixBalls[r][c])
                }
            }
        }
        eatAllList(listBall) {
            isClickBall = true
            isMagic = false
            animationHideMaskEffectHintSwap()
            if (isAllBlank()) {
                showNextBallsOnBoard {
                    randomNextBalls()
                    showListNextBallsOnUi()
                }
            }
        }
    }

    /**
     * Sizes the level-up animation to cover the screen while keeping a 609:812 aspect ratio, and
     * centres it with translation. Example: on a 1080x2340 screen the height 812 * 1080 / 609 =
     * 1440 is too short, so the view becomes 1755x2340 with an x offset of 540 - 877 = -337. It
     * starts hidden and paused.
     */
    private fun initViewAnimLevelUp() {
        val screenWidth = UtilActivity.getWidthScreen(this)
        val screenHeight = UtilActivity.getHeightScreen(this)
        var frameHeight = 812 * screenWidth / 609
        var frameWidth = screenWidth
        if (frameHeight < screenHeight) {
            frameWidth = 609 * screenHeight / 812
            frameHeight = screenHeight
        }
        binding.animationLevelUp.layoutParams.width = frameWidth
        binding.animationLevelUp.layoutParams.height = frameHeight
        val x = screenWidth / 2 - frameWidth / 2
        val y = screenHeight / 2 - frameHeight / 2
        binding.animationLevelUp.translationX = x.toFloat()
        binding.animationLevelUp.translationY = y.toFloat()
        binding.animationLevelUp.alpha = 0f
        binding.animationLevelUp.pauseAnimation()
    }

    /**
     * Plays the level-up animation once from the start while fading it in over 100 ms; when it
     * ends it fades out and is reset to progress 0.
     */
    private fun showAnimLevelUp() {
        binding.animationLevelUp.alpha = 0f
        binding.animationLevelUp.progress = 0f
        binding.animationLevelUp.playAnimation()
        binding.animationLevelUp.repeatCount = 0
        // Clears old listeners so that repeated level ups do not add more end handlers.
        binding.animationLevelUp.removeAllAnimatorListeners()
        binding.animationLevelUp.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                runAnim(100, 1f, 0f, {
                    binding.animationLevelUp.alpha = it
                }, {
                    binding.animationLevelUp.alpha = 0f
                    binding.animationLevelUp.cancelAnimation()
                    binding.animationLevelUp.progress = 0f
                })
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        runAnim(100, 0f, 1f, {
            binding.animationLevelUp.alpha = it
        }, {
            binding.animationLevelUp.alpha = 1f
        })
    }

    /**
     * Handles the hint and bottom buttons. isClickButton drops taps until the current action has
     * started. Each tool uses its counter in playModel while the counter is above 0; otherwise a
     * dialog offers to watch a video, and accepting runs the same action.
     */
    override fun onViewClick(view: View) {
        if (gameState == GameState.WIN) return
        if (isClickButton == false) return
        isClickButton = false
        if (view == layoutHintBottomBinding.btnShuffle) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_SHUFFLE")

            // Shared by the direct path and the video path; the button opens again only after the
            // shuffle and the match check finish.
            val function = {
                playModel.shuffle--
                play(this, R.raw.shuffle)
                shuffleAndCheckEat {
                    isClickButton = true
                }
            }
            if (playModel.shuffle > 0) {
                function.invoke()
            } else {
                val message = resources.getString(R.string.message_watch_video_shuffle)
                val dialog = ConfirmWatchVideoAdDialog(this)
                dialog.show(message, object : ConfirmWatchVideoAdDialogListener {
                    override fun onWatchVideoAdClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_WATCH_VIDEO_SHUFFLE"
                        )
                        function.invoke()
                    }

                    override fun onLaterClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_LATER_SHUFFLE"
                        )
                    }
                })
                // The button is enabled again as soon as the dialog is shown, whatever the player
                // then picks.
                isClickButton = true
            }
        } else if (view == layoutHintBottomBinding.btnShovel) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_SHOVEL")

            val function = {
                playModel.shovel--
                shovel()
                isClickButton = true
            }
            if (playModel.shovel > 0) {
                function.invoke()
            } else {
                val message = resources.getString(R.string.message_watch_video_shovel)
                val dialog = ConfirmWatchVideoAdDialog(this)
                dialog.show(message, object : ConfirmWatchVideoAdDialogListener {
                    override fun onWatchVideoAdClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_WATCH_VIDEO_SHOVEL"
                        )
                        function.invoke()
                    }

                    override fun onLaterClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_LATER_SHOVEL"
                        )
                    }
                })
                isClickButton = true
            }
        } else if (view == layoutHintBottomBinding.btnSwap) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_SWAP")

            val function = {
                playModel.swap--
                hintSwap()
                isClickButton = true
            }
            if (playModel.swap > 0) {
                function.invoke()
            } else {
                val message = resources.getString(R.string.message_watch_video_shovel)
                val dialog = ConfirmWatchVideoAdDialog(this)
                dialog.show(message, object : ConfirmWatchVideoAdDialogListener {
                    override fun onWatchVideoAdClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_WATCH_VIDEO_SWAP"
                        )
                        function.invoke()
                    }

                    override fun onLaterClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_LATER_SWAP"
                        )
                    }
                })
                isClickButton = true
            }
        } else if (view == layoutHintBottomBinding.btnMagic) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_MAGIC")

            val function = {
                playModel.magic--
                magic()
                isClickButton = true
            }
            if (playModel.magic > 0) {
                function.invoke()
            } else {
                val message = resources.getString(R.string.message_watch_video_shovel)
                val dialog = ConfirmWatchVideoAdDialog(this)
                dialog.show(message, object : ConfirmWatchVideoAdDialogListener {
                    override fun onWatchVideoAdClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_WATCH_VIDEO_MAGIC"
                        )
                        function.invoke()
                    }

                    override fun onLaterClick() {
                        sendEvent(
                            this@PlayActivity,
                            "LEVEL_${playModel.level}_PLAY_LATER_MAGIC"
                        )
                    }
                })
                isClickButton = true
            }
        } else if (view == bindingLayoutBottom.btnNewGame) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_NEW_GAME")

            // Remembers whether the timer was running, so that choosing No restarts it only in
            // that case.
            val isRunCountTime = isCountDownTimerRunning
            stopCountTime()
            val dialog = ConfirmDialog(this)
            val title = resources.getString(R.string.confirm)
            val message = resources.getString(R.string.message_confirm_new_game)
            dialog.show(title, message, object : ConfirmDialogListener {
                override fun onYesClick() {
                    showInterstitial {
                        startPLayActivity(this@PlayActivity)
                        finish()
                    }
                }

                override fun onNoClick() {
                    showInterstitial {
                        if (isRunCountTime) runCountTime()
                    }
                }
            })
            isClickButton = true
        } else if (view == bindingLayoutBottom.btnSave) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_SAVE")

            // Stops the timer and gives the dialog the current model and a bitmap of the board to
            // save.
            stopCountTime()
            val saveLoadGameDialog = SaveLoadGameDialog(
                this,
                this.playModel,
                viewToBitmap(binding.layoutContainer),
                SaveLoadGameDialog.TypeSaveLoad.SAVE,
                null
            )
            saveLoadGameDialog.show()
            isClickButton = true
        } else if (view == bindingLayoutBottom.btnLoad) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_LOAD")
            val loadGameDialog = SaveLoadGameDialog(
                this,
                null,
                null,
                SaveLoadGameDialog.TypeSaveLoad.LOAD,
                object : SaveLoadGameDialogListener {
                    // Reloads saved games, puts the chosen one under keyIntentPlayModel and
                    // restarts this screen, whose onCreate then restores it.
                    override fun onContinueClick(position: Int) {
                        gameDatabase?.loadData()
                        gameDatabase?.run {
                            gameDatabase?.putAny(
                                keyIntentPlayModel,
                                gameDatabase!!.listPlayModel.listPlayModel[position]
                            )
                            showInterstitial {
                                startPLayActivity(this@PlayActivity)
                                this@PlayActivity.finish()
                            }
                        }
                    }

                    override fun onDoneClick() {
                        showInterstitial { }
                    }
                })
            loadGameDialog.show()
            isClickButton = true
        } else if (view == bindingLayoutBottom.btnExitPlay) {
            sendEvent(this, "LEVEL_${playModel.level}_PLAY_EXIT")
            // As with a new game, choosing No resumes the timer only if it was running before.
            val isRunCountTime = isCountDownTimerRunning
            stopCountTime()
            val dialog = ConfirmDialog(this)
            val title = resources.getString(R.string.exit)
            val message = resources.getString(R.string.message_confirm_exit_game)
            dialog.show(title, message, object : ConfirmDialogListener {
                override fun onYesClick() {
                    showInterstitial {
                        finish()
                    }
                }

                override fun onNoClick() {
                    showInterstitial {
                        if (isRunCountTime) runCountTime()
                    }
                }
            })
            isClickButton = true
        }
    }

    /**
     * Plays the click sound when a press on any wired button starts.
     */
    override fun onViewStartClick(view: View) {
        play(this, R.raw.click_button)
    }

    /**
     * Pauses only when the screen goes to the background for a reason other than an interstitial,
     * video or app-open ad, during PLAY, and with the timer running. Exits through the dialogs set
     * NONE first, so they skip this.
     */
    override fun onPause() {
        super.onPause()
        if (isShowInterstitial().not()
            && isShowVideo().not()
            && isShowAppOpen().not()
            && gameState == GameState.PLAY
            && isCountDownTimerRunning
        ) {
            stopCountTime()
            pauseDialog?.show()
        }
    }

    /**
     * The back press is consumed without any action, so leaving goes through the exit, pause or
     * game-over controls.
     */
    override fun onBackPressed() {

    }

    /**
     * Cancels the timer so its ticks stop once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCountTime()
    }
}
