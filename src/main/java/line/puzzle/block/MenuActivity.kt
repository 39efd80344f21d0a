/*
 * Shows the game's main menu: it loads the saved-game database, wires five buttons to one click
 * handler and fills a native ad slot. While a full-screen loading overlay is up, a timer polls for
 * an app-open ad. Button clicks log an analytics event and then start play behind an interstitial,
 * open the store, or open a dialog. Loading a saved game reloads the database and stores the
 * chosen entry before PlayActivity starts.
 */
package line.puzzle.block

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import g3.moduleadsmanager.AppOpenManager
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import lib.admob.NativeLoaderCache
import lib.myfirebase.MyFirebase
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.ActivityMenuBinding
import line.puzzle.block.dialog.SaveLoadGameDialog
import line.puzzle.block.dialog.TopPlayerDialog
import line.puzzle.block.listener.GameOverDialogListener
import line.puzzle.block.listener.SaveLoadGameDialogListener
import line.puzzle.block.sound.SoundManager
import main.game.GameUtils
import mylibsutil.util.UtilActivity
import mylibsutil.util.UtilLib

class MenuActivity : AppCompatActivity(), GameUtils.OnViewClick {
    lateinit var binding: ActivityMenuBinding
    var gameDatabase: GameDatabase? = null
    /**
     * Set to false only when the loading overlay is hidden, either after the app-open ad or when
     * the timer ends.
     */
    var isShowLoading = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilActivity.requestFullScreen(this)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The database is created and loaded before any button can be clicked, so the load-game
        // path always finds it non-null.
        gameDatabase = GameDatabase(this@MenuActivity)
        gameDatabase!!.loadData()
        GameUtils.setOnClickViewWithAnimScale(binding.btnClassic, this)
        GameUtils.setOnClickViewWithAnimAlpha(binding.btnRate, this)
        GameUtils.setOnClickViewWithAnimAlpha(binding.btnMoreGame, this)
        GameUtils.setOnClickViewWithAnimAlpha(binding.btnLoadGame, this)
        GameUtils.setOnClickViewWithAnimAlpha(binding.btnTopPlayer, this)
        handlerLoading()
        InstanceConnectLibWithAds.loadAdsNative(
            binding.layoutAdsMenu,
            InstanceConnectLibWithAds.nativeLager
        )
    }

    // Keeps the loading overlay up until an app-open ad is shown or the timer runs out.
    private fun handlerLoading() {
        var countDownTimer: CountDownTimer? = null
        // An empty listener makes the overlay take taps, so the menu buttons beneath cannot be
        // pressed while it is visible.
        binding.loading.setOnClickListener { }
        binding.loading.visibility = View.VISIBLE
        // Runs for 10 seconds and ticks every 100 ms, so ad availability is checked up to about
        // 100 times.
        countDownTimer = object : CountDownTimer(10000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                val instance = AppOpenManager.getInstance()
                if (instance != null && instance.isAdAvailable()) {
                    // Cancelling first stops later ticks from showing the ad again, and also stops
                    // onFinish from running.
                    countDownTimer?.cancel()
                    AppOpenManager.getInstance()?.showAdIfAvailable {
                        runOnUiThread {
                            // The overlay is hidden 100 ms after the ad flow reports back, not the
                            // moment it returns.
                            Handler(mainLooper).postDelayed({
                                binding.loading.visibility = View.GONE
                                isShowLoading = false
                            }, 100)
                        }
                    }
                }
            }

            // Reached only when no app-open ad became available within the 10 seconds.
            override fun onFinish() {
                runOnUiThread {
                    binding.loading.visibility = View.GONE
                    isShowLoading = false
                }
            }
        }.start()
    }

    /**
     * Picks the action by comparing the clicked view with each binding button, so any other view
     * does nothing.
     */
    override fun onViewClick(view: View) {
        if (view == binding.btnClassic) {
            MyFirebase.sendEvent(this@MenuActivity, "MENU_CLASSIC")
            InstanceConnectLibWithAds.showInterstitial {
                PlayActivity.startPLayActivity(this@MenuActivity)
            }
        } else if (view == binding.btnRate) {
            MyFirebase.sendEvent(this@MenuActivity, "MENU_RATE")
            UtilLib.getInstance().showDetailApp(this@MenuActivity, packageName)
        } else if (view == binding.btnMoreGame) {
            MyFirebase.sendEvent(this@MenuActivity, "MENU_MORE")
            UtilLib.getInstance().nextMyListAppOnGooglePlay(this, "Example Games", "YOUR_DEVELOPER_ID")
        } else if (view == binding.btnLoadGame) {
            MyFirebase.sendEvent(this@MenuActivity, "MENU_LOAD_GAME")
            SaveLoadGameDialog(this@MenuActivity,
                null,
                null,
                SaveLoadGameDialog.TypeSaveLoad.LOAD,
                object : SaveLoadGameDialogListener {
                    override fun onContinueClick(positionLoad: Int) {
                        // Reloads first so the list matches what the dialog showed; an
                        // out-of-range positionLoad makes get throw.
                        gameDatabase?.loadData()
                        gameDatabase?.let {
                            // The chosen play model is saved under PlayActivity.keyIntentPlayModel
                            // just before PlayActivity is started.
                            this@MenuActivity.gameDatabase?.putAny(
                                PlayActivity.keyIntentPlayModel,
                                gameDatabase!!.listPlayModel.listPlayModel.get(positionLoad)
                            )
                            InstanceConnectLibWithAds.showInterstitial {
                                PlayActivity.startPLayActivity(this@MenuActivity)
                            }
                        }
                    }

                    override fun onDoneClick() {
                    }

                }).show()
        } else if (view == binding.btnTopPlayer) {
            // Both listener callbacks are empty, so this dialog only displays data.
            TopPlayerDialog(this@MenuActivity, null, object : GameOverDialogListener {
                override fun onTryAgainClick() {
                }

                override fun onHomeClick() {
                }

            }).show()
        }
    }

    /**
     * Plays the click sound when a click starts, before onViewClick acts on it.
     */
    override fun onViewStartClick(view: View) {
        SoundManager.play(this, R.raw.click_button)
    }

    override fun onResume() {
        super.onResume()
        // Shows the cached native ad in the menu slot again each time the activity comes back to
        // the front.
        NativeLoaderCache.reDisplay(this, binding.layoutAdsMenu)
    }

    /**
     * Leaving the body empty, without calling super, means the back button does nothing on the
     * menu.
     */
    override fun onBackPressed() {}
}
