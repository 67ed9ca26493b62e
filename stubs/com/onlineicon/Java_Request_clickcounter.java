// Stand-in for com.onlineicon.Java_Request_clickcounter, part of the app maker's cross-promotion
// service (not served by any registry): counts a tap on a promoted app. The service is not rebuilt,
// so nothing is sent.
package com.onlineicon;

public class Java_Request_clickcounter {

    public Java_Request_clickcounter(String clickedPackage, String fromPackage, String type) {
    }

    public void execute() {
    }
}
