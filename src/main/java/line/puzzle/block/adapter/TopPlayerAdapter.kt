/*
 * Shows a leaderboard in a RecyclerView from a list of maps, reading each map's "name", "score"
 * and "country" entries. The first three rows get their own card color and medal image, while all
 * later rows share a fourth style. Every row also shows its 1-based rank and a flag loaded by
 * country name.
 */
package line.puzzle.block.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.mylibutils.MyLog
import line.puzzle.block.R
import line.puzzle.block.databinding.TopPlayerItemLayoutBinding
import mylibsutil.util.ExtraUtils

class TopPlayerAdapter
    : RecyclerView.Adapter<TopPlayerAdapter.MyViewHolder>() {
    // Must be assigned before the RecyclerView asks for items, since getItemCount and
    // onBindViewHolder both use !! and throw on null.
    var dataList: List<Map<String, Any>>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.top_player_item_layout, parent, false)
        val binding = TopPlayerItemLayoutBinding.bind(view)
        MyLog.d("MyViewHolder", "binding")
        return MyViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList!![position]
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class MyViewHolder(var context: Context, var binding: TopPlayerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tag = "MyViewHolder"
        private val listColor: MutableList<String> = mutableListOf("#FFEB3B", "#DCDCDC", "#C9936C", "#F2F2F2")
        private val listMedal = mutableListOf<Int>(R.drawable.gold_cup, R.drawable.silver_medal, R.drawable.bronze_medal
            , R.drawable.all_medal)

        fun bind(data: Map<String, Any>, position: Int) {
            // Positions 0 to 2 select the matching color and medal, and any later position uses
            // the last entries. For example, position 5 gets #F2F2F2 with all_medal and shows rank
            // 6.
            if(position <= 2) {
                binding.root.setCardBackgroundColor(Color.parseColor(listColor[position]))
                binding.imgAvatar.setImageResource(listMedal[position])
            } else {
                binding.root.setCardBackgroundColor(Color.parseColor(listColor[listColor.size-1]))
                binding.imgAvatar.setImageResource(listMedal[listMedal.size-1])
            }
            binding.txtPosition.text = (position + 1).toString()
            // A missing key yields null, whose toString gives the text "null" rather than failing.
            binding.txtName.text = data["name"].toString()
            binding.txtScore.text = data["score"].toString()
            binding.txtNameCountry.text = data["country"].toString()
            // The map value is concatenated straight into the asset path, so the flag file name
            // must equal the stored country string.
            ExtraUtils.displayImage(context, binding.imgCountry, "file:///android_asset/country/" + data["country"] + ".png" )

        }
    }
}
