package lib.mystyle;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int scale_down = 2130772018;

    public static int scale_up = 2130772019;
  }

  public static final class drawable {
    private drawable() {}

    public static int btn_1 = 2131230862;

    public static int btn_10 = 2131230863;

    public static int btn_11 = 2131230864;

    public static int btn_11_corners_small = 2131230865;

    public static int btn_11_square = 2131230866;

    public static int btn_12 = 2131230867;

    public static int btn_13 = 2131230868;

    public static int btn_14 = 2131230869;

    public static int btn_15 = 2131230870;

    public static int btn_16 = 2131230871;

    public static int btn_17 = 2131230872;

    public static int btn_18 = 2131230873;

    public static int btn_19 = 2131230874;

    public static int btn_2 = 2131230875;

    public static int btn_20 = 2131230876;

    public static int btn_21 = 2131230877;

    public static int btn_22 = 2131230878;

    public static int btn_23 = 2131230879;

    public static int btn_24 = 2131230880;

    public static int btn_25 = 2131230881;

    public static int btn_25_square = 2131230882;

    public static int btn_26 = 2131230883;

    public static int btn_27 = 2131230884;

    public static int btn_28 = 2131230885;

    public static int btn_29 = 2131230886;

    public static int btn_3 = 2131230887;

    public static int btn_4 = 2131230888;

    public static int btn_5 = 2131230889;

    public static int btn_6 = 2131230890;

    public static int btn_7 = 2131230891;

    public static int btn_8 = 2131230892;

    public static int btn_9 = 2131230893;
  }

  public static final class layout {
    private layout() {}

    public static int layout_test = 2131492950;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755051;
  }
}
