package online.torterio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "online.torterio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "1.26";
  public static final String BASE_URL = "https://round.land/";
  public static final String ENVIRONMENT = "prod";
  public static final Integer ABOUT_APP_LOGO = R.drawable.round_icon_red;
}
