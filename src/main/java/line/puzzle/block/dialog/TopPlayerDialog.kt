/*
 * Shows one dialog in two modes: a finished game's results when a PlayModel is given, or a plain
 * leaderboard when it is null. onCreate fills the chosen panel, then asks FirebaseData to read the
 * remote player list. The first read callback binds that list to the RecyclerView and, for a
 * finished game, may open an InputDialog to submit the locally stored high score. Button presses
 * pass through GameUtils to onViewClick, which calls the GameOverDialogListener and then dismisses
 * the dialog.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import line.puzzle.block.R
import line.puzzle.block.adapter.TopPlayerAdapter
import line.puzzle.block.data.FirebaseData
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.TopPlayerDialogBinding
import line.puzzle.block.gameobject.PlayModel
import line.puzzle.block.listener.GameOverDialogListener
import line.puzzle.block.listener.InputDialogListener
import line.puzzle.block.sound.SoundManager
import main.game.GameUtils

class TopPlayerDialog(activityParam: Activity,
                      var playModel: PlayModel?,
                      var gameOverDialogListener: GameOverDialogListener
                      ) : BaseDialog(activityParam), GameUtils.OnViewClick {
    lateinit var binding: TopPlayerDialogBinding
    var topPlayerAdapter: TopPlayerAdapter? = null
    var gameDatabase: GameDatabase? = null
    var firebaseData: FirebaseData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TopPlayerDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullRootLayout()

        gameDatabase = GameDatabase(activityParam)

        GameUtils.setOnClickViewWithAnimScale(binding.btnTryAgain, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnHome, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnDone, this)


        // A non-null playModel shows the stats panel and hides the leaderboard panel; the else
        // branch does the reverse.
        if (playModel!= null) {
            var text = context.resources.getString(R.string.level_s)
            text = String.format(text, playModel!!.level)
            binding.txtLevel.text = text
            text = context.resources.getString(R.string.score_s)
            text = String.format(text, playModel!!.scoreCurrent)
            binding.txtScore.text = text
            text = context.resources.getString(R.string.color_ball_s)
            text = String.format(text, playModel!!.colorBalls)
            binding.txtColorBall.text = text
            text = context.resources.getString(R.string.time_s)
            // countTime is multiplied by 1000 before formatting, so it is taken as seconds; 75
            // becomes 75000 ms.
            var textTime = GameUtils.formatMillisecondsToTime(playModel!!.countTime * 1000L)
            text = String.format(text, textTime)
            binding.txtTime.text = text

            binding.layoutForEndGame.visibility = View.VISIBLE
            binding.layoutForTopPlayer.visibility = View.GONE

            binding.txtTitle.text = activityParam.resources.getString(R.string.title_win)
            binding.txtTitleShadow.text = activityParam.resources.getString(R.string.title_win)
        } else {
            binding.layoutForEndGame.visibility = View.GONE
            binding.layoutForTopPlayer.visibility = View.VISIBLE

            binding.txtTitle.text = activityParam.resources.getString(R.string.top_player)
            binding.txtTitleShadow.text = activityParam.resources.getString(R.string.top_player)
        }

        firebaseData = FirebaseData()
        // The first lambda uses firebaseData.userList after the read. The second lambda is empty,
        // so on that path the progress bar stays visible and no list is shown.
        firebaseData?.read(
            {
                binding.progressBar.visibility = View.GONE
                topPlayerAdapter = TopPlayerAdapter()
                topPlayerAdapter?.dataList = firebaseData!!.userList
                val layoutManager = LinearLayoutManager(activityParam)

                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = topPlayerAdapter

                if (playModel != null) {
                    gameDatabase?.loadData()
                    val highScore = gameDatabase!!.listPlayModel.highScore

                    // Only a game whose score reaches the stored high score goes on to the submit
                    // prompt. A score of 120 against a high score of 150 returns here.
                    if (playModel!!.scoreCurrent < highScore) return@read
                    // The high score qualifies if it beats any listed score
                    var isAddNew = false
                    // Each entry's "score" is read through toString().toInt(). With a high score
                    // of 300 and entries 500 and 250, the entry 250 sets isAddNew.
                    for (user in firebaseData!!.userList!!) {
                        if (highScore > user["score"].toString().toInt()) {
                            isAddNew = true
                            break
                        }
                    }

                    // The prompt is skipped only when the list has more than maxPlayer entries and
                    // no entry was beaten. A list at or below maxPlayer always reaches the prompt.
                    if (firebaseData!!.userList!!.size > FirebaseData.maxPlayer && !isAddNew) return@read

                    val inputDialog = InputDialog(activityParam, object : InputDialogListener{
                        override fun onRegisterClick() {

                            // Name and country are read from GameDatabase when register is
                            // clicked. If either is null, no user is added.
                            val name = gameDatabase?.getAny("name", String::class.java)
                            val country = gameDatabase?.getAny("country", String::class.java)

                            // The first lambda points the adapter at the current userList again
                            // and redraws it.
                            if (name != null && country != null) firebaseData?.addUser(name, highScore.toLong(), country, {
                                topPlayerAdapter?.dataList = firebaseData!!.userList
                                topPlayerAdapter?.notifyDataSetChanged()
                            }, {})
                        }

                    })

                    inputDialog.show()
                }
            },
            {}
        )
    }

    override fun show() {
        super.show()
        animShow(binding.background, binding.layoutContainer)
    }

    /**
     * Try again and home notify the listener before dismissing; done only dismisses.
     */
    override fun onViewClick(view: View) {
        if (view == binding.btnTryAgain) {
            gameOverDialogListener.onTryAgainClick()
            dismiss()
        } else if (view == binding.btnHome) {
            gameOverDialogListener.onHomeClick()
            dismiss()
        } else if (view == binding.btnDone) {
            dismiss()
        }
    }

    /**
     * Plays the click sound when a press starts, separately from the click handling in
     * onViewClick.
     */
    override fun onViewStartClick(view: View) {
        SoundManager.play(activityParam, R.raw.click_button)
    }
}
