/*
 * Wires the app's ad stack into the activity lifecycle: the application registers itself for
 * activity callbacks and tracks the current activity and pause state, pushing both into
 * NativeLoaderCache through property setters. The first created activity starts remote config,
 * analytics, a country-code read and an IP location lookup. The first activity whose class name
 * contains "MenuActivity" registers the ad unit IDs and applies the ads-control JSON, first from
 * the cache and then from the API. setupForAds then hands lambdas for native, interstitial and
 * video ads to InstanceConnectLibWithAds. When the last activity that is not changing
 * configuration is destroyed, state is reset and the process exits.
 */
package main.game

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.multidex.MultiDex

import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk

import g3.module.libfacebookads.MyFacebookAds
import g3.moduleadsmanager.AdMobID
import g3.moduleadsmanager.AdsControl
import g3.moduleadsmanager.AdsManager
import g3.moduleadsmanager.AppOpenManager
import g3.moduleadsmanager.FacebookID
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds

import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

import line.puzzle.block.R

import lib.admob.IdAdsModel
import lib.admob.NativeLoaderCache
import lib.managerstorage.ManagerStorage
import lib.myfirebase.MyFirebase
import lib.mylibutils.MyLog
import lib.mylibutils.UtilLibKotlin
import lib.mylibutils.UtilLibSharePrefKotlin

import main.game.ads.InApp
import main.game.ads.IpManage

import mylibsutil.util.SCREEN
import mylibsutil.util.SharePrefUtils
import mylibsutil.util.T

/**
 * Registers itself in onCreate as the lifecycle listener, so this one instance sees every
 * activity's lifecycle events.
 */
class GlobalApplication : Application(), Application.ActivityLifecycleCallbacks {

    var tag = "GlobalApplication"
    /**
     * Set in onActivityCreated, onActivityStarted and onActivityResumed; the setter mirrors each
     * assignment into NativeLoaderCache so the cache always targets the same activity as this
     * class.
     */
    private var activityCurrent: Activity? = null
        set(value) {
            field = value
            NativeLoaderCache.setActivityCurrent(field)
        }
    /**
     * Guards the one-time AppOpenManager and interstitial init in setupForAds, and makes
     * wait3SecondToContinueSetupForAds and its delayed runnable return early once setup has run.
     */
    private var isSetupForAds = false
    /**
     * Incremented in onActivityCreated and decremented in onActivityDestroyed; reaching zero
     * there, outside a configuration change, ends the process.
     */
    var countTotalActivityLive = 0
    private var handle: Handler? = null
    private var runnable: Runnable? = null

    /**
     * Delay in milliseconds before setupForAds is retried when no country code is known yet.
     */
    private val timeDelay = 2000L

    /**
     * True once the first-activity work (analytics, remote config, country code, IP lookup) has
     * started, so it runs once per process.
     */
    var isStartRequestAdsControl = false
    /**
     * Makes the MenuActivity branch of onActivityCreated run only once, even if that activity is
     * created again.
     */
    var isCheckInitAdsOnly = false
    /**
     * True from onActivityPaused until the next created, started or resumed callback; the setter
     * forwards every change to NativeLoaderCache.
     */
    var isPauseActivity = false
        set(value) {
            field = value
            NativeLoaderCache.setPauseActivity(value)
        }

    companion object{
        const val TAG = "GlobalApplication"
        const val isShowInterstitialAndVideo = true
        /**
         * Empty until setupForAds fills it from a string resource; it is then passed to
         * loadAndShowVideo.
         */
        var messageLoadVideo=""
        /**
         * Passed both to MyFirebase.setRelease and to AdsManager.init.
         */
        const val isRelease = true

        /**
         * Builds a fresh AdMobID after reset, then adds one entry per price tier for each format
         * in the order high, medium, all prices (banner has a single all-prices entry). It also
         * adds one Facebook interstitial and one native ID and hands everything to
         * AdsManager.init.
         */
        fun initKeyAds(activity: Activity) {
            val adMobID = AdMobID()
            adMobID.reset()
            adMobID.setAppID(activity.resources.getString(R.string.admob_app_id))

            // Ads load theo ecpm
            val idAdsModel3 = IdAdsModel()
            idAdsModel3.setIdAds(activity.resources.getString(R.string.admob_id_native_ecpm_high))
            idAdsModel3.setTypeECPM("HIGH_ECPM")
            // Only the native entries get a load delay; the video, banner, interstitial and
            // open-ad entries below do not set one.
            idAdsModel3.setTimeDelayForLoad(AdsControl.timeWaitEcpmMedium)
            adMobID.getListIdNative().add(idAdsModel3)

            val idAdsModel9 = IdAdsModel()
            idAdsModel9.setIdAds(activity.resources.getString(R.string.admob_id_native_ecpm_medium))
            idAdsModel9.setTypeECPM("MEDIUM_ECPM")
            idAdsModel9.setTimeDelayForLoad(AdsControl.timeWaitEcpmMedium)
            adMobID.getListIdNative().add(idAdsModel9)

            val idAdsModel10 = IdAdsModel()
            idAdsModel10.setIdAds(activity.resources.getString(R.string.admob_id_native_ecpm_all_prices))
            idAdsModel10.setTypeECPM("ALL_PRICES_ECPM")
            idAdsModel10.setTimeDelayForLoad(AdsControl.timeWaitEcpmMedium)
            adMobID.getListIdNative().add(idAdsModel10)


            // Video
            val idAdsModel19 = IdAdsModel()
            idAdsModel19.setIdAds(activity.resources.getString(R.string.admob_id_video_ecpm_high))
            idAdsModel19.setTypeECPM("HIGH_ECPM")
            adMobID.getListIdVideo().add(idAdsModel19)


            val idAdsModel20 = IdAdsModel()
            idAdsModel20.setIdAds(activity.resources.getString(R.string.admob_id_video_ecpm_medium))
            idAdsModel20.setTypeECPM("MEDIUM_ECPM")
            adMobID.getListIdVideo().add(idAdsModel20)


            val idAdsModel26 = IdAdsModel()
            idAdsModel26.setIdAds(activity.resources.getString(R.string.admob_id_video_ecpm_all_prices))
            idAdsModel26.setTypeECPM("ALL_PRICES_ECPM")
            adMobID.getListIdVideo().add(idAdsModel26)

            //Banner
            val idAdsModel15 = IdAdsModel()
            idAdsModel15.setIdAds(activity.resources.getString(R.string.admob_id_banner))
            idAdsModel15.setTypeECPM("ALL_PRICES_ECPM")
            adMobID.getListIdBanner().add(idAdsModel15)

            // Interstitial
            val idAdsModel5 = IdAdsModel()
            idAdsModel5.setIdAds(activity.resources.getString(R.string.admob_id_interstitial_ecpm_high))
            idAdsModel5.setTypeECPM("HIGH_ECPM")
            adMobID.getListIdInterstitial().add(idAdsModel5)


            val idAdsModel7 = IdAdsModel()
            idAdsModel7.setIdAds(activity.resources.getString(R.string.admob_id_interstitial_ecpm_medium))
            idAdsModel7.setTypeECPM("MEDIUM_ECPM")
            adMobID.getListIdInterstitial().add(idAdsModel7)


            val idAdsModel12 = IdAdsModel()
            idAdsModel12.setIdAds(activity.resources.getString(R.string.admob_id_interstitial_ecpm_all_prices))
            idAdsModel12.setTypeECPM("ALL_PRICES_ECPM")
            adMobID.getListIdInterstitial().add(idAdsModel12)


            // Open Ads
            val idAdsModel13 = IdAdsModel()
            idAdsModel13.setIdAds(activity.resources.getString(R.string.admob_id_open_ads_ecpm_high))
            idAdsModel13.setTypeECPM("HIGH_ECPM")
            adMobID.getListIdOpenAds().add(idAdsModel13)


            val idAdsModel14 = IdAdsModel()
            idAdsModel14.setIdAds(activity.resources.getString(R.string.admob_id_open_ads_ecpm_medium))
            idAdsModel14.setTypeECPM("MEDIUM_ECPM")
            adMobID.getListIdOpenAds().add(idAdsModel14)


            val idAdsModel16 = IdAdsModel()
            idAdsModel16.setIdAds(activity.resources.getString(R.string.admob_id_open_ads_ecpm_all_prices))
            idAdsModel16.setTypeECPM("ALL_PRICES_ECPM")
            adMobID.getListIdOpenAds().add(idAdsModel16)

            val facebookID = FacebookID()
            facebookID.getListIdInterstitial().add(activity.resources.getString(R.string.facebook_interstitial))
            facebookID.getListIdNative().add(activity.resources.getString(R.string.facebook_native))

            // Must run before loadJsonAdsControl, so the AdsManager singleton has its IDs before
            // setAdsControl is applied to it.
            AdsManager.getInstance().init(activity, adMobID, facebookID, isRelease)
        }
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)

        // Hawk must be initialised before loadJsonAdsControl reads the cached ads-control JSON
        // with Hawk.get.
        Hawk.init(this).build()

        // Resets the AdsManager and Facebook ad singletons so this process starts from empty ad
        // state.
        clearCache()
        T.init(this)
        MyLog.setDebug(false)
        MyFirebase.setRelease(isRelease)
        AppConst.init(this)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        ManagerStorage.init()
        SharePrefUtils.init(applicationContext)
        UtilLibSharePrefKotlin.init(applicationContext)
        // Registered after the storage helpers are initialised, so the lifecycle callbacks find
        // them ready.
        registerActivityLifecycleCallbacks(this)

        NativeLoaderCache.init()


        // Queues the layout into NativeLoaderCache, together with its layout id, position and ad
        // id, only while an activity is current; count and shimmerAnimationMode are not used.
        InstanceConnectLibWithAds.setOnLoadNativeIsNull { layoutId, layout, position, count, shimmerAnimationMode, adId ->
            if(activityCurrent!=null)
            NativeLoaderCache.addLayoutToList(layoutId,layout,position,adId,null)

        }


    }

    /**
     * With a non-empty cached JSON, the control is applied and onSuccess fires at once, and the
     * shared flag passed to the listener is false. With an empty or missing cache the flag stays
     * true and onSuccess is left to the listener. The API request is made in both cases.
     */
    private fun loadJsonAdsControl(onSuccess: () -> Unit) {
        // A BooleanRef lets the listener object read the same flag that is set here.
        val isGetControlAdsLocal = Ref.BooleanRef()
        isGetControlAdsLocal.element = true
        val timeStartLoadControlApi = System.currentTimeMillis()
        val jsonSaved: String? = Hawk.get("KEY_SAVE_DATA_CONTROL_ADS_VIA_API_V23", "")

        // Use the locally saved ads control first, then refresh it from the API
        if (jsonSaved != null && jsonSaved.isNotEmpty()) {
            isGetControlAdsLocal.element = false
            AdsManager.getInstance().setAdsControl(jsonSaved)
            onSuccess.invoke()
        }

        ManagerStorage.getStringFromUrl(this, AppConst.linkApiControlAds, JsonAdsControlListener(isGetControlAdsLocal,onSuccess,timeStartLoadControlApi))
    }

    /**
     * The one-time block runs only on the first call; the wait times, message and callbacks below
     * are read and installed on each call.
     */
    private  fun setupForAds() {
        MyLog.d(tag, "GLOBAL setupForAds")
        if (!isSetupForAds) {
            isSetupForAds = true

            AppOpenManager(this, true)
            AdsManager.getInstance().initInterstitial(activityCurrent)
        }
        val timeWaitForShowInterstitial30S = AdsManager.getInstance().timeWaitForShowInterstitial30S
        val timeWaitForShowInterstitial60S = AdsManager.getInstance().timeWaitForShowInterstitial60S
        val timeWaitForShowInterstitial90S = AdsManager.getInstance().timeWaitForShowInterstitial90S
        messageLoadVideo = resources.getString(R.string.message_video_load_fail)
        // The native cache is initialised only when there is a current activity, a loaded ads
        // control and a non-null native ID list.
        if (activityCurrent != null && AdsManager.getInstance().adsControl != null) {
            val adMobID = AdsManager.getInstance().adsControl?.adMobID
            if (adMobID != null && adMobID.getListIdNative() != null) {
                NativeLoaderCache.init(1, null)
            }
        }
        // Re-reads premium status from InApp.isVip on every call, then displays a native ad only
        // with a current activity, a loaded control whose isAds() is true, and a non-premium user.
        val callLoadNative =
            { layoutId: Int?, layout: LinearLayout, position: Int?, count: Int, shimmerAnimationMode: Boolean, adId: Int? ->
                AdsManager.getInstance().isPremium = InApp.isVip
                if (activityCurrent != null
                    && AdsManager.getInstance().adsControl != null
                    && !AdsManager.getInstance().isPremium
                ) {
                    if (AdsManager.getInstance().adsControl?.isAds() == true && activityCurrent != null) {
                        NativeLoaderCache.displayAds(layoutId,layout,position,adId,null)
                    }
                }
            }

        // Clears the interstitial flag first and sets it true only just before a show. A null
        // control counts as ads allowed. A non-zero timeCheckShow uses the timed show, while 0
        // shows immediately. When ads are not allowed, onContinue runs directly.
        val callShowInterstitial = { onContinue: () -> Unit, timeCheckShow: Int ->
            AdsManager.getInstance().isPremium = InApp.isVip
            InstanceConnectLibWithAds.setShowInterstitial(false)
            if (isShowInterstitialAndVideo
                &&!AdsManager.getInstance().isPremium
                && (AdsManager.getInstance().adsControl==null||AdsManager.getInstance().adsControl?.isAds() == true)
            ) {
                if (activityCurrent != null) {
                    if (timeCheckShow != 0) {
                        MyLog.d(tag, "showInterstitial show check timeCheckShow")
                        InstanceConnectLibWithAds.setShowInterstitial(true)
                        AdsManager.getInstance().showInterstitialWithTime(activityCurrent!!,ShowInterstitialWithTimeCallback(onContinue), timeCheckShow)
                    } else {
                        MyLog.d(tag, "showInterstitial show Not timeCheckShow")
                        InstanceConnectLibWithAds.setShowInterstitial(true)

                        AdsManager.getInstance().showInterstitial(activityCurrent, ShowInterstitialCallback(onContinue))
                    }
                }
            } else onContinue.invoke()
        }
        // When ads are not allowed, videoCloseAndReward is invoked directly, so the caller follows
        // the same path as a rewarded close; the check runs only with a current activity.
        val callShowVideo = { videoClose: () -> Unit, videoCloseAndReward: () -> Unit, layout: FrameLayout? ->
            AdsManager.getInstance().isPremium = InApp.isVip
            InstanceConnectLibWithAds.setShowVideo(false)
            if (activityCurrent != null) {
                if (isShowInterstitialAndVideo && !AdsManager.getInstance().isPremium && (AdsManager.getInstance().adsControl==null|| AdsManager.getInstance().adsControl?.isAds() == true)) {
                    val listAdCongif = AdsManager.getInstance().getListIdVideoAdMob()
                    InstanceConnectLibWithAds.setShowVideo(true)
                    AdsManager.getInstance().loadAndShowVideo(activityCurrent,layout, listAdCongif, messageLoadVideo,VideoCloseListener(videoClose),VideoCloseAndRewardListener(videoCloseAndReward))
                } else videoCloseAndReward.invoke()
            }
        }
        // Reports false when no activity is current, otherwise AdsManager's loading state.
        val callCheckLoadingVideo = {
            if (activityCurrent != null) {
                AdsManager.getInstance().isShowLoadingVideo
            } else  false
        }

        // The three interstitial wait times are read from AdsManager at this point and passed by
        // value.
        InstanceConnectLibWithAds.init(callLoadNative,callShowInterstitial,callShowVideo,callCheckLoadingVideo,timeWaitForShowInterstitial30S,timeWaitForShowInterstitial60S,timeWaitForShowInterstitial90S)

        AdsManager.getInstance().setCallLoadInterstitialWithHouseAds(CallLoadInterstitialWithHouseAds)
    }

    /**
     * Used both at process start and when the last activity is destroyed.
     */
    private fun clearCache() {
        AdsManager.reset()
        MyFacebookAds.resetInstance()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        MyLog.d(tag, "GLOBAL onActivityCreated")
        activityCurrent = activity

        SCREEN.init(activity)
        countTotalActivityLive++
        isPauseActivity = false
        if (!isStartRequestAdsControl) {
            FirebaseAnalytics.getInstance(activity)
            initRemoteData()
            isStartRequestAdsControl = true

            // Read before the IP lookup; wait3SecondToContinueSetupForAds checks this value to
            // decide whether to wait.
            AdsManager.getInstance().countryCode= UtilLibKotlin.getCountryCode(activity)
            MyLog.d(tag,"AdsManager.getInstance().countryCode = "+AdsManager.getInstance().countryCode)

            val timeStartLoadControlApi = System.currentTimeMillis()
            // The success listener receives the start time and this application.
            IpManage().getLocationIp(LocationIpSuccess(timeStartLoadControlApi,this),LocationIpFailure)
        }

        //Init Ads Control
        val nameActivity = activity.javaClass.name
        // Matches by substring, so any activity class whose full name contains "MenuActivity"
        // qualifies.
        if (nameActivity.contains("MenuActivity") && !isCheckInitAdsOnly) {
            isCheckInitAdsOnly = true
            MyLog.d(tag, "GLOBAL setupForAds MenuActivity")
            initKeyAds(activityCurrent!!)
            // setupForAds is reached only through this callback, after an ads control has been
            // applied.
            loadJsonAdsControl {
                MyLog.d(tag, "GLOBAL setupForAds onSuccess")
                wait3SecondToContinueSetupForAds()
            }
        }
    }

    /**
     * With a country code, setup runs at once. Otherwise it runs after timeDelay (2000 ms), and
     * still runs even if the code is empty then.
     */
    private fun wait3SecondToContinueSetupForAds() {
        if(isSetupForAds) return

        //Wait for country code
        if (AdsManager.getInstance().countryCode.isNotEmpty()) {
            setupForAds()
        } else {
            // The handler and runnable are kept in fields so onActivityDestroyed can cancel a
            // pending retry.
            handle = Handler(Looper.getMainLooper())
            runnable = Runnable {
                if(isSetupForAds) return@Runnable
                MyLog.d(tag, "GLOBAL wait3SecondToContinueSetupForAds end delay")
                setupForAds()
            }
            handle?.postDelayed(runnable!!, timeDelay)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        MyLog.d(tag, "GLOBAL onActivityStarted")
        activityCurrent = activity
        isPauseActivity = false
    }

    override fun onActivityResumed(activity: Activity) {
        MyLog.d(tag, "GLOBAL onActivityResumed")
        activityCurrent = activity
        isPauseActivity = false
        // Asks the native cache to display its queued ads each time an activity comes to the
        // foreground.
        NativeLoaderCache.displayAll()
    }

    override fun onActivityPaused(activity: Activity) {
        MyLog.d(tag, "GLOBAL onActivityPaused")
        // Only the pause flag changes; activityCurrent keeps pointing at the paused activity.
        isPauseActivity = true
    }

    override fun onActivityStopped(activity: Activity) {
        MyLog.d(tag, "GLOBAL onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        MyLog.d(tag, "GLOBAL onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The cache releases this activity's entries before the live count is updated.
        NativeLoaderCache.activityDestroy(activity)
        countTotalActivityLive--
        MyLog.d(tag, "GLOBAL onActivityDestroyed countTotalActivityLive = $countTotalActivityLive")
        // Last live activity gone: cancel the pending setup retry, reset the ad singletons and end
        // the process, so the next launch starts from onCreate with fresh state.
        // An activity recreated for a configuration change, such as a rotation, comes back at once.
        if (countTotalActivityLive <= 0 && !activity.isChangingConfigurations) {
            // Reset before exiting, in case teardown code reads it.
            isStartRequestAdsControl = false
            if (runnable != null) {
                handle?.removeCallbacks(runnable!!)
            }
            clearCache()
            NativeLoaderCache.destroy()
            // Ends the process, so the next launch begins again in onCreate.
            exitProcess(0)
        }
    }

    /**
     * Start loading Firebase Remote Config
     */
    private fun initRemoteData() {
        // Uses activityCurrent!!, which onActivityCreated sets just before calling this method.
        MyFirebase.initFirebaseRemote(activityCurrent!!, R.xml.remote_config_defaults, getString(R.string.key_remote_firebase), false,RemoteFetchListener())
    }

}
