package line.puzzle.block;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_down = 2130772020;

    public static int slide_left = 2130772021;

    public static int slide_right = 2130772022;

    public static int slide_up = 2130772023;
  }

  public static final class array {
    private array() {}

    public static int world_countries = 2130903040;
  }

  public static final class drawable {
    private drawable() {}

    public static int all_medal = 2131230841;

    public static int arow_down = 2131230842;

    public static int ball = 2131230845;

    public static int bg = 2131230847;

    public static int bg_ads_border_small = 2131230848;

    public static int bg_button_action_ads = 2131230850;

    public static int bg_button_action_ads_small = 2131230851;

    public static int bronze_medal = 2131230861;

    public static int gold_cup = 2131230930;

    public static int icon_512 = 2131230951;

    public static int icon_back = 2131230952;

    public static int icon_game = 2131230955;

    public static int icon_load_game = 2131230956;

    public static int icon_magic = 2131230957;

    public static int icon_new_game = 2131230958;

    public static int icon_rate = 2131230959;

    public static int icon_save = 2131230960;

    public static int icon_shovel = 2131230961;

    public static int icon_shuffle = 2131230962;

    public static int icon_swap = 2131230963;

    public static int progress_bar_horizontal = 2131231039;

    public static int silver_medal = 2131231041;
  }

  public static final class id {
    private id() {}

    public static int ad_advertiser = 2131296342;

    public static int ad_app_icon = 2131296343;

    public static int ad_body = 2131296344;

    public static int ad_call_to_action = 2131296345;

    public static int ad_headline = 2131296347;

    public static int ad_layout_install = 2131296348;

    public static int ad_media = 2131296349;

    public static int ad_price = 2131296350;

    public static int ad_stars = 2131296351;

    public static int ad_store = 2131296352;

    public static int animationLevelUp = 2131296364;

    public static int animationView = 2131296365;

    public static int background = 2131296377;

    public static int backgroundImg = 2131296378;

    public static int btnClassic = 2131296397;

    public static int btnContinue = 2131296399;

    public static int btnCountry = 2131296400;

    public static int btnDelete = 2131296401;

    public static int btnDone = 2131296402;

    public static int btnExitPlay = 2131296403;

    public static int btnHome = 2131296404;

    public static int btnLater = 2131296405;

    public static int btnLoad = 2131296406;

    public static int btnLoadGame = 2131296407;

    public static int btnMagic = 2131296408;

    public static int btnMoreGame = 2131296409;

    public static int btnNewGame = 2131296410;

    public static int btnNo = 2131296411;

    public static int btnRate = 2131296412;

    public static int btnRegister = 2131296413;

    public static int btnReplace = 2131296414;

    public static int btnRestart = 2131296415;

    public static int btnResume = 2131296416;

    public static int btnSave = 2131296417;

    public static int btnShovel = 2131296418;

    public static int btnShuffle = 2131296419;

    public static int btnSwap = 2131296420;

    public static int btnTopPlayer = 2131296421;

    public static int btnTryAgain = 2131296422;

    public static int btnWatchVideoAds = 2131296423;

    public static int btnYes = 2131296424;

    public static int editText = 2131296501;

    public static int icon = 2131296553;

    public static int imgAvatar = 2131296562;

    public static int imgBoard = 2131296563;

    public static int imgCountry = 2131296564;

    public static int imgMakeEffectHintSwap = 2131296565;

    public static int layoutAdsMenu = 2131296580;

    public static int layoutAdsPause = 2131296581;

    public static int layoutCenter = 2131296582;

    public static int layoutContainer = 2131296583;

    public static int layoutEffectScoreContainer = 2131296584;

    public static int layoutEmpty = 2131296585;

    public static int layoutForEndGame = 2131296586;

    public static int layoutForTopPlayer = 2131296587;

    public static int layoutHintBottom = 2131296588;

    public static int layoutParentContainer = 2131296590;

    public static int layoutPlayAds = 2131296591;

    public static int layoutPlayBottom = 2131296592;

    public static int layoutRoot = 2131296593;

    public static int listView = 2131296602;

    public static int loading = 2131296604;

    public static int nextBall1 = 2131296688;

    public static int nextBall2 = 2131296689;

    public static int nextBall3 = 2131296690;

    public static int progressBar = 2131296736;

    public static int progressBar2 = 2131296737;

    public static int recyclerView = 2131296743;

    public static int txt = 2131296870;

    public static int txtColorBall = 2131296871;

    public static int txtHighScore = 2131296872;

    public static int txtLevel = 2131296873;

    public static int txtMessage = 2131296874;

    public static int txtName = 2131296875;

    public static int txtNameCountry = 2131296877;

    public static int txtNewScore = 2131296878;

    public static int txtNumberBalls = 2131296879;

    public static int txtPosition = 2131296880;

    public static int txtScore = 2131296881;

    public static int txtTime = 2131296882;

    public static int txtTitle = 2131296883;

    public static int txtTitleShadow = 2131296884;
  }

  public static final class layout {
    private layout() {}

    public static int activity_cmp = 2131492892;

    public static int activity_menu = 2131492893;

    public static int activity_play = 2131492894;

    public static int admob_native_ad_180_layout = 2131492896;

    public static int admob_native_ad_lager_layout = 2131492900;

    public static int admob_native_ad_small_layout = 2131492901;

    public static int ball = 2131492904;

    public static int bg_ball = 2131492907;

    public static int confirm_dialog = 2131492910;

    public static int confirm_watch_video_ad_dialog = 2131492911;

    public static int country_dialog = 2131492912;

    public static int country_item_layout = 2131492913;

    public static int input_dialog = 2131492941;

    public static int layout_hint_bottom = 2131492942;

    public static int layout_play_bottom = 2131492949;

    public static int list_item_layout = 2131492955;

    public static int pause_dialog = 2131493028;

    public static int save_load_dialog = 2131493029;

    public static int text_effect_layout = 2131493037;

    public static int top_player_dialog = 2131493038;

    public static int top_player_item_layout = 2131493039;
  }

  public static final class raw {
    private raw() {}

    public static int ball_move = 2131689472;

    public static int ball_move_fail = 2131689473;

    public static int click_ball = 2131689474;

    public static int click_button = 2131689475;

    public static int combo_1 = 2131689478;

    public static int combo_10 = 2131689479;

    public static int combo_2 = 2131689480;

    public static int combo_3 = 2131689481;

    public static int combo_4 = 2131689482;

    public static int combo_5 = 2131689483;

    public static int combo_6 = 2131689484;

    public static int combo_7 = 2131689485;

    public static int combo_8 = 2131689486;

    public static int combo_9 = 2131689487;

    public static int eat_ball = 2131689488;

    public static int firework = 2131689490;

    public static int game_over = 2131689491;

    public static int icon_ask_lottie = 2131689492;

    public static int level_up = 2131689493;

    public static int shuffle = 2131689494;

    public static int swap = 2131689495;

    public static int win_lottie = 2131689496;
  }

  public static final class string {
    private string() {}

    public static int admob_app_id = 2131755035;

    public static int admob_id_banner = 2131755036;

    public static int admob_id_interstitial_ecpm_all_prices = 2131755037;

    public static int admob_id_interstitial_ecpm_high = 2131755038;

    public static int admob_id_interstitial_ecpm_medium = 2131755039;

    public static int admob_id_native_ecpm_all_prices = 2131755040;

    public static int admob_id_native_ecpm_high = 2131755041;

    public static int admob_id_native_ecpm_medium = 2131755042;

    public static int admob_id_open_ads_ecpm_all_prices = 2131755043;

    public static int admob_id_open_ads_ecpm_high = 2131755044;

    public static int admob_id_open_ads_ecpm_medium = 2131755045;

    public static int admob_id_rewarded_interstitial = 2131755046;

    public static int admob_id_video_ecpm_all_prices = 2131755047;

    public static int admob_id_video_ecpm_high = 2131755048;

    public static int admob_id_video_ecpm_medium = 2131755049;

    public static int app_name = 2131755051;

    public static int champion = 2131755066;

    public static int color_ball_s = 2131755071;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131755072;

    public static int confirm = 2131755091;

    public static int country = 2131755093;

    public static int default_web_client_id = 2131755094;

    public static int delete = 2131755095;

    public static int done = 2131755096;

    public static int exit = 2131755099;

    public static int facebook_interstitial = 2131755112;

    public static int facebook_native = 2131755113;

    public static int firebase_database_url = 2131755117;

    public static int game_not_move = 2131755118;

    public static int gcm_defaultSenderId = 2131755119;

    public static int google_api_key = 2131755120;

    public static int google_app_id = 2131755121;

    public static int google_crash_reporting_api_key = 2131755122;

    public static int google_storage_bucket = 2131755123;

    public static int high_score = 2131755125;

    public static int hint = 2131755126;

    public static int key_remote_firebase = 2131755129;

    public static int later = 2131755132;

    public static int level = 2131755133;

    public static int level_format = 2131755134;

    public static int level_s = 2131755135;

    public static int load = 2131755136;

    public static int load_game = 2131755137;

    public static int magic = 2131755154;

    public static int message_champion = 2131755177;

    public static int message_confirm_delete = 2131755178;

    public static int message_confirm_exit_game = 2131755179;

    public static int message_confirm_new_game = 2131755180;

    public static int message_confirm_watch_video_ad = 2131755181;

    public static int message_position_empty = 2131755189;

    public static int message_video_load_fail = 2131755190;

    public static int message_watch_video_get_30s = 2131755191;

    public static int message_watch_video_shovel = 2131755192;

    public static int message_watch_video_shuffle = 2131755193;

    public static int message_winner = 2131755194;

    public static int more_game = 2131755195;

    public static int name = 2131755258;

    public static int new_game = 2131755262;

    public static int new_score = 2131755263;

    public static int next = 2131755264;

    public static int next_ball = 2131755265;

    public static int no = 2131755266;

    public static int number_color = 2131755270;

    public static int other = 2131755278;

    public static int pause = 2131755284;

    public static int play = 2131755285;

    public static int play_now = 2131755286;

    public static int project_id = 2131755287;

    public static int rate_5 = 2131755288;

    public static int register = 2131755289;

    public static int replace = 2131755290;

    public static int restart = 2131755291;

    public static int resume = 2131755292;

    public static int save = 2131755300;

    public static int save_game = 2131755301;

    public static int save_here = 2131755302;

    public static int score_format = 2131755303;

    public static int score_s = 2131755304;

    public static int select_country = 2131755309;

    public static int shovel = 2131755310;

    public static int shuffle = 2131755311;

    public static int swap = 2131755318;

    public static int time = 2131755330;

    public static int time_s = 2131755331;

    public static int title_delete = 2131755332;

    public static int title_win = 2131755334;

    public static int top_player = 2131755335;

    public static int try_again = 2131755336;

    public static int watch_video_ads = 2131755338;

    public static int welcome_to = 2131755340;

    public static int win = 2131755341;

    public static int winner = 2131755342;

    public static int yes = 2131755343;
  }

  public static final class style {
    private style() {}

    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131821145;
  }

  public static final class xml {
    private xml() {}

    public static int remote_config_defaults = 2131951620;
  }
}
