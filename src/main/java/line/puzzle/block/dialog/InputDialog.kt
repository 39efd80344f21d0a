/*
 * Shows a full-screen prompt that cannot be cancelled, where the player enters a name and can pick
 * a country label before registering. onCreate sizes the root layout to the screen, wires both
 * buttons and puts a timestamp default name in the hint. show() then runs the fade and slide-in
 * and redisplays the cached native ad. Register saves the typed text, or that default, under the
 * "name" key, notifies the listener and closes.
 */
package line.puzzle.block.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import lib.admob.NativeLoaderCache
import line.puzzle.block.R
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.InputDialogBinding
import line.puzzle.block.listener.InputDialogListener
import line.puzzle.block.listener.SelectCountryDialogListener
import line.puzzle.block.sound.SoundManager
import main.game.GameUtils
import mylibsutil.util.UtilActivity
import mylibsutil.util.UtilDialog

class InputDialog(val activityParam : Activity, var inputDialogListener : InputDialogListener ) : Dialog(activityParam, androidx.appcompat.R.style.Theme_AppCompat_NoActionBar), GameUtils.OnViewClick {
    lateinit var binding :InputDialogBinding
    var widthScreen = 0
    var heightScreen = 0

    /**
     * Country names are read from resources when the dialog is constructed; the position passed to
     * onSelectCountryClick indexes this list directly, so it must lie within the array's bounds.
     */
    val worldCountriesArray = activityParam.resources.getStringArray(R.array.world_countries)
    val worldCountriesList =  ArrayList(worldCountriesArray.toList())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a window nothing can be laid out, so the dialog closes itself before any view or
        // binding is set up.
        if (window == null) {
            dismiss()
            return
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        widthScreen = UtilActivity.getWidthScreen(activityParam)
        heightScreen = UtilActivity.getHeightScreen(activityParam)
        val params = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        params.width = widthScreen
        params.height = heightScreen
        // Back press and outside touches cannot close the dialog; apart from the missing-window
        // case, only the Register branch calls dismiss.
        setCancelable(false)

        UtilDialog.setBackGroundTras(this)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding = InputDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow setContentView, because layoutRoot is looked up in the inflated
        // content, and it uses the screen sizes read above.
        setFullRootLayout()
        GameUtils.setOnClickViewWithAnimScale(binding.btnRegister, this)
        GameUtils.setOnClickViewWithAnimScale(binding.btnCountry, this)
        // The default name is the current time in milliseconds as a string, for example a 13-digit
        // number. It becomes the saved name if the field is left empty.
        name = System.currentTimeMillis().toString()
        binding.editText.hint = name
    }

    private fun setFullRootLayout(){
        findViewById<LinearLayout>(R.id.layoutRoot).layoutParams = FrameLayout.LayoutParams(widthScreen,heightScreen)
    }

    private fun animShow(background: View, layoutContainer: CardView){
        background.alpha = 0f
        GameUtils.runAnim( 200,0f,1f, { value : Float -> background.alpha = value}, { })
        GameUtils.slideUp(activityParam,layoutContainer) {}
    }

    var name = ""
    /**
     * On first call, super.show() creates the dialog and runs onCreate, so binding is initialized
     * before the animation and ad calls below use it.
     */
    override fun show() {
        super.show()
        animShow(binding.background, binding.layoutContainer)
        NativeLoaderCache.reDisplay(activityParam,binding.layoutAdsPause)
    }

    override fun onViewClick(view: View) {
        if (view == binding.btnRegister){
            // Empty input keeps the timestamp name from onCreate, so the "name" key always
            // receives a value.
            if (binding.editText.text.isNotEmpty()){
                name = binding.editText.text.toString()
            }
            GameDatabase(activityParam).putAny("name", name)
            inputDialogListener.onRegisterClick()
            dismiss()
        }else if (view == binding.btnCountry){
            val selectCountryDialog  = SelectCountryDialog(activityParam,object : SelectCountryDialogListener{
                override fun onSelectCountryClick(position: Int) {
                    // The chosen country only relabels the button; nothing here stores it.
                    binding.btnCountry.text = worldCountriesList[position]
                }

                override fun onDoneClick() {

                }

            })
            selectCountryDialog.show()
        }
    }

    override fun onViewStartClick(view: View) {
        SoundManager.play(activityParam, R.raw.click_button)
    }
}
