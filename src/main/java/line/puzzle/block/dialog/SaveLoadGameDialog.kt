/*
 * Shows a dialog for saving the current game into a slot or for loading and deleting slots, titled
 * by typeSaveLoad. The slot list lives in gameDatabase and is handed straight to CustomAdapter, so
 * slot edits happen in place, are saved, then shown with notifyDataSetChanged. Save writes the
 * preview bitmap as "<index>.png" and stores playModel in that slot. Continue passes the index to
 * the listener and closes. Delete resets the slot after confirmation. Done runs the interstitial
 * step before notifying and closing.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import java.io.File
import lib.myfirebase.MyFirebase
import line.puzzle.block.R
import line.puzzle.block.adapter.CustomAdapter
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.SaveLoadDialogBinding
import line.puzzle.block.gameobject.PlayModel
import line.puzzle.block.listener.ConfirmDialogListener
import line.puzzle.block.listener.SaveLoadGameDialogListener
import line.puzzle.block.listener.SaveLoadListener
import line.puzzle.block.sound.SoundManager
import main.game.GameUtils
import mylibsutil.util.ExtraUtils

class SaveLoadGameDialog : BaseDialog, GameUtils.OnViewClick {

    private var adapter: CustomAdapter? = null
    lateinit var binding: SaveLoadDialogBinding
    var playModel: PlayModel? = null
    var bitmap: Bitmap? = null
    var saveLoadGameDialogListener: SaveLoadGameDialogListener? = null
    /**
     * Built in the constructor, so the slot list exists before onCreate hands it to the adapter.
     */
    private var gameDatabase: GameDatabase

    enum class TypeSaveLoad {
        SAVE, LOAD
    }

    var typeSaveLoad: TypeSaveLoad

    constructor(
        activityParam: Activity,
        playModel: PlayModel?,
        bitmap: Bitmap? = null,
        typeSaveLoad: TypeSaveLoad,
        saveLoadGameDialogListener: SaveLoadGameDialogListener?
    ) : super(activityParam) {
        this.playModel = playModel
        this.bitmap = bitmap
        gameDatabase = GameDatabase(activityParam)
        this.typeSaveLoad = typeSaveLoad
        this.saveLoadGameDialogListener = saveLoadGameDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaveLoadDialogBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Thiết lập full màn hình và kiểu hiển thị
        setFullRootLayout()

        // Defaults to the save title; only LOAD replaces it.
        var title = activityParam.resources.getString(R.string.save_game)
        if (typeSaveLoad == TypeSaveLoad.LOAD) {
            title = activityParam.resources.getString(R.string.load_game)
        }

        // Shadow and main text get the same string so the two layers line up.
        binding.txtTitleShadow.text = title
        binding.txtTitle.text = title

        // The adapter gets the database's own list object, not a copy, so writes below show up
        // after a refresh.
        adapter = CustomAdapter(
            activityParam,
            gameDatabase.listPlayModel.listPlayModel,
            typeSaveLoad,
            object : SaveLoadListener {
                override fun onSaveClick(index: Int) {
                    MyFirebase.sendEvent(activityParam, "SAVE_LOAD_SAVE")
                    // The file is named by slot index, e.g. slot 2 gives "2.png" in the app's
                    // files directory, so each slot overwrites only its own preview.
                    val file = File(activityParam.filesDir, "$index.png")
                    ExtraUtils.saveBitmapToPNG(bitmap, file.path)
                    // Saving needs a non-null playModel; with null, this throws
                    // NullPointerException after the PNG has already been written.
                    gameDatabase.listPlayModel.listPlayModel[index] = playModel!!
                    // Persist first, then refresh, so the list shows what was stored.
                    gameDatabase.saveData()
                    adapter?.notifyDataSetChanged()
                }

                override fun onContinueClick(index: Int) {
                    MyFirebase.sendEvent(activityParam, "SAVE_LOAD_CONTINUE")
                    saveLoadGameDialogListener?.onContinueClick(index)
                    dismiss()
                }

                override fun onDeleteClick(index: Int) {
                    MyFirebase.sendEvent(activityParam, "SAVE_LOAD_DELETE")
                    val confirmDialog = ConfirmDialog(activityParam)
                    val title = activityParam.resources.getString(R.string.title_delete)
                    val text = activityParam.resources.getString(R.string.message_confirm_delete)
                    confirmDialog.show(title, text, object : ConfirmDialogListener {
                        override fun onYesClick() {
                            // The slot is replaced with a default PlayModel, not removed, so the
                            // list keeps its size and other slots keep their indexes.
                            gameDatabase.listPlayModel.listPlayModel[index] =
                                PlayModel()
                            gameDatabase.saveData()
                            adapter?.notifyDataSetChanged()
                        }

                        // Declining leaves the slot untouched.
                        override fun onNoClick() {

                        }
                    })
                }
            }
        )

        binding.listView.adapter = adapter

        // Thiết lập sự kiện click cho nút Done
        GameUtils.setOnClickViewWithAnimScale(binding.btnDone, this)
    }

    override fun show() {
        super.show()
        // Thực hiện hoạt ảnh khi dialog xuất hiện
        animShow(binding.background, binding.layoutContainer)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.btnDone -> {
                MyFirebase.sendEvent(activityParam,"SAVE_LOAD_DONE")
                // The listener call and dismiss sit inside the callback, so they run only once the
                // interstitial step calls back.
                InstanceConnectLibWithAds.showInterstitial {
                    saveLoadGameDialogListener?.onDoneClick()
                    dismiss()
                }
            }
        }
    }

    /**
     * Runs at the start of a press, so the click sound plays before onViewClick handles the
     * button.
     */
    override fun onViewStartClick(view: View) {
        // Thực hiện âm thanh khi nút Done được nhấn
        SoundManager.play(activityParam, R.raw.click_button)
    }
}
