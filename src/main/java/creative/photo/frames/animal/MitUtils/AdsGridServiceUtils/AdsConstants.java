/*
 * Collects the form content type, the ad-fetch endpoint and the POST parameter names and ad-type
 * values that this package's request classes put in their bodies.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

/**
 * Server parameter names and values.
 */
public class AdsConstants {
    /**
     * Ad types are sent as strings: type 1 with the grid fetch, 3 with the dialog fetch and 5 with
     * the list fetch.
     */
    public static final String AD_TYPE_1 = "1";
    public static final String AD_TYPE_2 = "2";
    public static final String AD_TYPE_3 = "3";
    public static final String AD_TYPE_5 = "5";
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";
    public static final String GET_AD_ENDPOINT = "getad.php";
    public static final String PARAM_AD_TYPE = "adtype";
    public static final String PARAM_CLICKED_PACKAGE_NAME = "clickedpackagename";
    public static final String PARAM_FROM_PACKAGE_NAME = "frompackagename";
    public static final String PARAM_PACKAGE_NAME = "packagename";
}
