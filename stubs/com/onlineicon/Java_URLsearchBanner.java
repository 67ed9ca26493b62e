// Stand-in for com.onlineicon.Java_URLsearchBanner, part of the app maker's cross-promotion service
// (not served by any registry). The service is an ad service and is not rebuilt: it promotes no apps.
package com.onlineicon;

public class Java_URLsearchBanner {

    public String[] get_app_packagename_listbanner_icon() {
        return new String[0];
    }

    public String[] get_app_packagename_listbanner() {
        return new String[0];
    }
}
