package lib.managerstorage;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int img_loading = 2131230964;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755051;
  }
}
