package lib.mylibutils;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_fade_in_mylibutils = 2130771981;

    public static int anim_fade_out_mylibutils = 2130771983;
  }

  public static final class drawable {
    private drawable() {}

    public static int base_bg_text_loading = 2131230846;
  }

  public static final class id {
    private id() {}

    public static int baseRootLayoutLoading = 2131296380;

    public static int baseTextMessageLayoutLoading = 2131296381;
  }

  public static final class layout {
    private layout() {}

    public static int base_layout_loading = 2131492905;

    public static int base_layout_loading_no_alpha = 2131492906;

    public static int layout_next_between_view = 2131492948;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755051;

    public static int message_network_not_available = 2131755185;

    public static int message_permission_denied = 2131755187;

    public static int message_permission_denied_remember = 2131755188;
  }
}
