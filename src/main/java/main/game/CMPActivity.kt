/*
 * Runs a consent step when the app starts and then opens the menu screen. Startup sets a
 * full-screen layout, logs an analytics event and asks the consent service to refresh the user's
 * consent status; when the refresh succeeds, it loads and shows a consent form if one is required.
 * The update-failure listener, the form callback and a check of already stored consent can each
 * call initializeMobileAdsSdk. Its flag lets only the first of those calls open the menu and
 * finish this activity.
 */
package main.game

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import lib.myfirebase.MyFirebase
import line.puzzle.block.FirebaseEvent
import line.puzzle.block.MenuActivity
import line.puzzle.block.R
import mylibsutil.util.UtilActivity

class CMPActivity : AppCompatActivity()
{
    private val TAG = "DebugCMPActivity"
    private var consentInformation : ConsentInformation? = null
    /**
     * Set by the first call to initializeMobileAdsSdk, so the stored-consent check and the
     * asynchronous callbacks cannot both launch the menu.
     */
    private var isInitializeMobileAdsSdk = false
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        initConsent()
    }

    private fun initConsent()
    {
        UtilActivity.requestFullScreen(this)
        setContentView(R.layout.activity_cmp)
        MyFirebase.sendEvent(this, FirebaseEvent.CMPActivity)
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).
            addTestDeviceHashedId("DC029E12F7DCC522894B438BD36CFAB8").
            addTestDeviceHashedId("97D07647F41C8A6B586FACCA4B6E27E8").
            addTestDeviceHashedId("C3DBA3A12C8651357ABB0E553D4AA31C").build()
        // Tells the consent service that this user is not under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        Log.d(TAG,"Init")
        // Holds the stored consent state, which requestConsentInfoUpdate refreshes asynchronously.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        if(consentInformation != null)
        {
            val consentRequestSuccessListener = ConsentInformation.OnConsentInfoUpdateSuccessListener {
                Log.d(TAG,"loadAndShowConsentFormIfRequired")
                // The lambda runs with a null error when no form is needed or when the user has
                // dismissed the form.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                    Log.d(TAG,"loadAndShowError")
                    Log.d(TAG, String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message))
                    // After the form is shown, the app moves on when consent permits ad requests; a
                    // form that fails to load or show moves on as an update failure does.
                    if (loadAndShowError != null || consentInformation?.canRequestAds() == true) {
                        initializeMobileAdsSdk()
                    }
                }
            }
            val consentRequestFailureListener = ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                Log.d(TAG,"requestConsentError")
                Log.d(TAG, String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
                // Even when the status update fails, the user still reaches the menu.
                initializeMobileAdsSdk()
            }
            consentInformation!!.requestConsentInfoUpdate(this, params, consentRequestSuccessListener,consentRequestFailureListener)
        }
        // A user who consented in an earlier session goes on at once without waiting for the
        // network update; a later callback then returns early because the flag is set.
        if (consentInformation?.canRequestAds() == true)
        {
            initializeMobileAdsSdk()
        }
    }
    private fun initializeMobileAdsSdk()
    {
        Log.d(TAG,"Call initializeMobileAdsSdk")
        if (isInitializeMobileAdsSdk)
        {
            return
        }
        isInitializeMobileAdsSdk = true
        // Consent flow is done: move on to the menu screen.
        val intent = Intent(this, MenuActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so pressing Back on the menu does not
        // bring it back.
        finish()
    }
    override fun onBackPressed()
    {
        // Back is ignored while the consent screen is shown.
    }
}
