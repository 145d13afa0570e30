package creative.photo.frames.animal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "creative.photo.frames.animal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "universal";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.4";
}
