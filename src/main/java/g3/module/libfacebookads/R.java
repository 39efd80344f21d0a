package g3.module.libfacebookads;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int ad_choices_container = 2131296346;

    public static int ad_layout_install = 2131296348;

    public static int ad_unit = 2131296353;

    public static int native_ad_body = 2131296670;

    public static int native_ad_call_to_action = 2131296671;

    public static int native_ad_container = 2131296672;

    public static int native_ad_icon = 2131296673;

    public static int native_ad_media = 2131296674;

    public static int native_ad_social_context = 2131296675;

    public static int native_ad_sponsored_label = 2131296676;

    public static int native_ad_title = 2131296677;
  }

  public static final class layout {
    private layout() {}

    public static int facebook_native_ad_180_layout = 2131492933;

    public static int facebook_native_ad_50dp_layout = 2131492934;

    public static int facebook_native_ad_full_layout = 2131492935;

    public static int facebook_native_ad_larger_layout = 2131492936;

    public static int facebook_native_ad_small_layout = 2131492937;
  }
}
