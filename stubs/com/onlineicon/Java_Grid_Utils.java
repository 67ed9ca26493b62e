// Stand-in for com.onlineicon.Java_Grid_Utils, part of the app maker's cross-promotion service
// (not served by any registry): the promoted apps the home screen's grid shows.
package com.onlineicon;

import java.util.ArrayList;

public class Java_Grid_Utils {

    public static boolean load;
    public static boolean packageisLoad;
    public static ArrayList<String> namearr = new ArrayList<String>();
    public static ArrayList<String> packArr = new ArrayList<String>();
}
