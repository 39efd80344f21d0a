package g3.moduleadsmanager;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int bg_ads_native = 2131230849;

    public static int bg_label_ad_lib_admob = 2131230852;

    public static int bg_round_ad_for_admob_facebook = 2131230853;

    public static int bg_round_ad_lib_admob = 2131230854;

    public static int bg_round_btn_continue_with_app = 2131230855;

    public static int bg_round_btn_continue_with_app_2 = 2131230856;

    public static int bg_round_white_lib_admob = 2131230857;

    public static int bg_view_user = 2131230858;

    public static int border_button_ads_action_install = 2131230859;

    public static int border_button_ads_action_install_selected = 2131230860;

    public static int click_button_ads_action_install = 2131230902;

    public static int d_border_splash_ad_install_lib_admob = 2131230922;

    public static int d_border_splash_ad_install_selected_lib_admob = 2131230923;

    public static int d_click_btn_ad_install_lib_admob = 2131230924;

    public static int icon_close_dialog_ads = 2131230953;

    public static int icon_close_native_ads = 2131230954;
  }

  public static final class id {
    private id() {}

    public static int ad_advertiser = 2131296342;

    public static int ad_app_icon = 2131296343;

    public static int ad_body = 2131296344;

    public static int ad_call_to_action = 2131296345;

    public static int ad_choices_container = 2131296346;

    public static int ad_headline = 2131296347;

    public static int ad_layout_install = 2131296348;

    public static int ad_media = 2131296349;

    public static int ad_price = 2131296350;

    public static int ad_stars = 2131296351;

    public static int ad_store = 2131296352;

    public static int ad_unit = 2131296353;

    public static int btnClose = 2131296398;

    public static int layoutAd = 2131296579;

    public static int layoutLoading = 2131296589;

    public static int layoutRoot = 2131296593;

    public static int loadingTopApps = 2131296605;

    public static int logo = 2131296606;

    public static int messageLoadingForShowInterstitialAndVideo = 2131296636;

    public static int native_ad_body = 2131296670;

    public static int native_ad_call_to_action = 2131296671;

    public static int native_ad_container = 2131296672;

    public static int native_ad_icon = 2131296673;

    public static int native_ad_media = 2131296674;

    public static int native_ad_social_context = 2131296675;

    public static int native_ad_sponsored_label = 2131296676;

    public static int native_ad_title = 2131296677;

    public static int progressBar = 2131296736;

    public static int rootLayoutLoadingAdLager = 2131296754;

    public static int txtNameApp = 2131296876;
  }

  public static final class layout {
    private layout() {}

    public static int admob_native_ad_180_layout = 2131492896;

    public static int admob_native_ad_50dp_layout = 2131492897;

    public static int admob_native_ad_full_layout = 2131492898;

    public static int admob_native_ad_item_layout = 2131492899;

    public static int admob_native_ad_lager_layout = 2131492900;

    public static int admob_native_ad_small_layout = 2131492901;

    public static int admob_native_ad_story_layout = 2131492902;

    public static int admob_native_type_interstitial_layout = 2131492903;

    public static int dialog_native_ads = 2131492930;

    public static int dialog_native_ads_full = 2131492931;

    public static int facebook_native_ad_180_layout = 2131492933;

    public static int facebook_native_ad_50dp_layout = 2131492934;

    public static int facebook_native_ad_full_layout = 2131492935;

    public static int facebook_native_ad_larger_layout = 2131492936;

    public static int facebook_native_ad_small_layout = 2131492937;

    public static int layout_loading_ads_180dp = 2131492943;

    public static int layout_loading_ads_lager = 2131492944;

    public static int layout_loading_ads_small_50dp = 2131492945;

    public static int layout_loading_ads_small_90dp = 2131492946;

    public static int layout_loading_for_show_interstitial_and_video = 2131492947;

    public static int loading_ad_180_for_admob_facebook = 2131492956;

    public static int loading_ad_50dp_for_admob_facebook = 2131492957;

    public static int loading_ad_full_for_admob_facebook = 2131492958;

    public static int loading_ad_lager_for_admob_facebook = 2131492959;

    public static int loading_ad_lager_item_for_admob_facebook = 2131492960;

    public static int loading_ad_small_for_admob_facebook = 2131492961;
  }

  public static final class string {
    private string() {}

    public static int label_ad = 2131755130;

    public static int label_ad_for_admob_facebook = 2131755131;

    public static int message_loading_for_show_interstitial_and_video = 2131755184;

    public static int message_video_load_fail = 2131755190;

    public static int skip = 2131755314;

    public static int str_ads_continue_with_app = 2131755316;

    public static int str_ads_wait_for_show_ads = 2131755317;
  }

  public static final class style {
    private style() {}

    public static int ads_manager_full_screen_dialog = 2131821719;
  }
}
