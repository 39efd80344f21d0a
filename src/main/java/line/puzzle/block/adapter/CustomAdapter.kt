/*
 * Fills an ArrayAdapter-backed list of save slots for the save/load dialog, one row per PlayModel.
 * A row is shown as a filled slot, with level, score, ball colors, play time and a stored board
 * picture, or as an empty slot, depending on whether the model's matrixBalls is empty.
 * typeSaveLoad decides which buttons a filled slot offers: Continue and Delete when loading,
 * Replace and Delete when saving. Every button tap goes back to saveLoadListener with the row
 * index.
 */
package line.puzzle.block.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import java.io.File
import line.puzzle.block.R
import line.puzzle.block.databinding.ListItemLayoutBinding
import line.puzzle.block.dialog.SaveLoadGameDialog
import line.puzzle.block.gameobject.PlayModel
import line.puzzle.block.listener.SaveLoadListener
import main.game.GameUtils

class CustomAdapter(
    context: Context,
    private val listPlayModel: ArrayList<PlayModel>,
    var typeSaveLoad: SaveLoadGameDialog.TypeSaveLoad,
    var saveLoadListener: SaveLoadListener
) :
    ArrayAdapter<PlayModel>(context, R.layout.list_item_layout, listPlayModel) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Kiểm tra xem convertView có được sử dụng lại không
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.list_item_layout, parent, false)
        // The binding is rebuilt on each call from the reused or new view, so every visibility and
        // text below has to be set again rather than assumed from an earlier row.
        val binding = ListItemLayoutBinding.bind(view)
        binding.txtPosition.text = (position + 1).toString()
        val model = listPlayModel[position]
        // A slot counts as filled when its matrixBalls has entries; size 0 is treated as nothing
        // saved there.
        if(model.matrixBalls.size != 0) {
            binding.layoutEmpty.visibility = View.GONE
            fillData(model, binding)
            if(typeSaveLoad == SaveLoadGameDialog.TypeSaveLoad.LOAD) {
                binding.btnReplace.visibility = View.GONE
                binding.btnContinue.visibility = View.VISIBLE
                binding.btnDelete.visibility = View.VISIBLE
            } else {
                binding.btnReplace.visibility = View.VISIBLE
                binding.btnContinue.visibility = View.GONE
                binding.btnDelete.visibility = View.VISIBLE
            }
            // Load bitmap from internal storage
            val imgFile = File(context.filesDir, position.toString() + ".png")
            val path = imgFile.path
            // A missing file gives null, which clears the picture a recycled row still shows.
            val bitmap = BitmapFactory.decodeFile(path)
            binding.imgBoard.setImageBitmap(bitmap)

        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            // A recycled row may still show a filled slot's buttons.
            binding.btnContinue.visibility = View.GONE
            binding.btnReplace.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
            if(typeSaveLoad == SaveLoadGameDialog.TypeSaveLoad.LOAD) {
                binding.btnSave.visibility = View.GONE
            }
        }

        // One listener serves all four buttons and tells them apart by comparing the clicked view;
        // Save and Replace both lead to onSaveClick.
        val click = object : GameUtils.OnViewClick {
            override fun onViewClick(view: View) {
                if(view == binding.btnSave || view == binding.btnReplace) {
                    saveLoadListener.onSaveClick(position)
                } else if(view == binding.btnContinue) {
                    saveLoadListener.onContinueClick(position)
                } else if(view == binding.btnDelete) {
                    saveLoadListener.onDeleteClick(position)
                }
            }

            override fun onViewStartClick(view: View) {
            }
        }

        // Registration is repeated on every getView so that the position captured in the listener
        // matches the row currently shown.
        GameUtils.setOnClickViewWithAnimScale(binding.btnSave, click)
        GameUtils.setOnClickViewWithAnimScale(binding.btnContinue, click)
        GameUtils.setOnClickViewWithAnimScale(binding.btnReplace, click)
        GameUtils.setOnClickViewWithAnimScale(binding.btnDelete, click)

        return view
    }

    private fun fillData(playModel: PlayModel, binding: ListItemLayoutBinding) {
        binding.txtLevel.text = String.format(context.resources.getString(R.string.level_s), playModel.level)
        binding.txtScore.text = String.format(context.resources.getString(R.string.score_s), playModel.scoreCurrent)
        binding.txtColorBall.text = String.format(context.resources.getString(R.string.color_ball_s), playModel.colorBalls)
        // countTime is multiplied by 1000L before formatting, e.g. 75 becomes 75000; the Long
        // operand keeps the product from overflowing Int.
        binding.txtTime.text =
            String.format(context.resources.getString(R.string.time_s), GameUtils.formatMillisecondsToTime(playModel.countTime*1000L))
    }
}
