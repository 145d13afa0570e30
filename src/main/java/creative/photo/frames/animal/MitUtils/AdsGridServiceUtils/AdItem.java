/*
 * Holds one entry of the server's app list as three strings filled by setters. The class-level
 * adList is a shared reference that setAdList overwrites.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * One app of the server's list: its name, package and icon URL. The last parsed list is kept in
 * adList.
 */
public class AdItem {
    /**
     * setAdList stores the caller's list object itself, so later changes to that list show through
     * here too; it is null until setAdList is first called.
     */
    private static ArrayList<AdItem> adList;
    private String appName;
    private String packageName;
    private String iconUrl;

    public static void setAdList(ArrayList<AdItem> list) {
        adList = list;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
