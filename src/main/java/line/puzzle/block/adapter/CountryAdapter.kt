/*
 * Shows a list of country names in a RecyclerView, one row per string in dataList. Each holder is
 * created with the adapter's click callback, and each bind fills the row with a 1-based number,
 * the name and a flag image, then wires the row so a tap reports that row's index back through the
 * callback.
 */
package line.puzzle.block.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.mylibutils.MyLog
import line.puzzle.block.R
import line.puzzle.block.databinding.CountryItemLayoutBinding
import main.game.GameUtils
import mylibsutil.util.ExtraUtils

class CountryAdapter
    (val activity: Activity, val dataList : ArrayList<String>, var onItemClick: (Int) -> Unit)
    : RecyclerView.Adapter<CountryAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.country_item_layout, parent, false)
        val binding = CountryItemLayoutBinding.bind(view)
        MyLog.d("MyViewHolder", "binding")
        // The holder keeps its own copy of the callback given here, so reassigning onItemClick on
        // the adapter later does not reach holders already created.
        return MyViewHolder(binding, parent.context, onItemClick)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(
        var binding: CountryItemLayoutBinding,
        val context: Context,
        var onItemClick: (Int) -> Unit,
    )
        : RecyclerView.ViewHolder(binding.root) {
        private val tag = "MyViewHolder"

        fun bind(data: String, position: Int) {
            binding.txtPosition.text = (position + 1).toString()
            binding.txtName.text = data
            ExtraUtils.displayImage(context, binding.imgCountry, "file:///android_asset/country/" + data + ".png" )
            GameUtils.setOnClickViewWithAnimAlpha(binding.root, object : GameUtils.OnViewClick {
                override fun onViewClick(view: View) {
                    // This reports the index captured when the row was last bound; the click setup
                    // is redone on every bind.
                    onItemClick(position)
                }

                override fun onViewStartClick(view: View) {
                }
            })
        }
    }
}
