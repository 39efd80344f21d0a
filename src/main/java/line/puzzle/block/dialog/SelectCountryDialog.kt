/*
 * Lists country names from a string array resource and stores the player's choice under the
 * "country" key of GameDatabase. Tapping a row saves that name, passes its index to the listener,
 * and closes. Done saves the last name in the list instead and calls onDoneClick. The database is
 * created only in onCreate, so the null-safe calls before that point do nothing.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import line.puzzle.block.R
import line.puzzle.block.adapter.CountryAdapter
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.CountryDialogBinding
import line.puzzle.block.listener.SelectCountryDialogListener
import line.puzzle.block.sound.SoundManager
import main.game.GameUtils

class SelectCountryDialog : BaseDialog, GameUtils.OnViewClick {

    lateinit var binding: CountryDialogBinding
    var gameDatabase: GameDatabase? = null
    /**
     * Property initializers run after the BaseDialog constructor, so activityParam is already set
     * when the resources are read here.
     */
    val worldCountriesArray = activityParam.resources.getStringArray(R.array.world_countries)
    /**
     * Copied into an ArrayList so the adapter and the click handlers share one list indexed like
     * the resource array.
     */
    val worldCountriesList = ArrayList<String>(worldCountriesArray.toList())
    var countryAdapter: CountryAdapter? = null
    var selectCountryDialogListener: SelectCountryDialogListener

    constructor(
        activityParam: Activity,
        selectCountryDialogListener: SelectCountryDialogListener
    ) : super(activityParam) {
        this.selectCountryDialogListener = selectCountryDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CountryDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Thiết lập full màn hình và kiểu hiển thị
        setFullRootLayout()

        gameDatabase = GameDatabase(activityParam)

        // Thiết lập sự kiện click cho nút Done
        GameUtils.setOnClickViewWithAnimScale(binding.btnDone, this)

        countryAdapter = CountryAdapter(activityParam, worldCountriesList) { index ->
            gameDatabase?.putAny("country", worldCountriesList[index])
            selectCountryDialogListener.onSelectCountryClick(index)
            dismiss()
        }
        val layoutManager = LinearLayoutManager(activityParam)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = countryAdapter
    }

    override fun show() {
        super.show()
        // Thực hiện hoạt ảnh khi dialog xuất hiện
        animShow(binding.background, binding.layoutContainer)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.btnDone -> {
                // Done always stores the final entry: with 200 names it uses index 199. An empty
                // array would make this index -1 and throw.
                gameDatabase?.putAny("country", worldCountriesList[worldCountriesList.size - 1])
                selectCountryDialogListener.onDoneClick()
                dismiss()
            }
        }
    }

    override fun onViewStartClick(view: View) {
        // Thực hiện âm thanh khi nút Done được nhấn
        SoundManager.play(activityParam, R.raw.click_button)
    }
}
