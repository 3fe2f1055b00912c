/*
 * Holds the drawer menu's titles and icon resource ids as parallel static arrays, where index i of
 * one matches index i of the other.
 */
package in.welnelio.NaviDrawer;

import in.welnelio.R;

public class VersionModel  {

    public  static final String[] navMenuData = {
            "Home",
            "FAQ"
    };

    public static final Integer[] navMenuIcons = {
            R.mipmap.ic_logo,
            R.mipmap.ic_logo
    };

    public String name;

    VersionModel(String name) {
        this.name = name;
    }
}
