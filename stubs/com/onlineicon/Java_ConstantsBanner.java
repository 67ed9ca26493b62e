// Stand-in for com.onlineicon.Java_ConstantsBanner, part of the app maker's cross-promotion service
// (not served by any registry): the asking app's name and the lists of promoted apps last fetched.
package com.onlineicon;

public class Java_ConstantsBanner {

    public static String PACKAGE_NAME;
    public static String[] apppackagtenamelistbenner;
    public static String[] appnamelistbanner;
}
