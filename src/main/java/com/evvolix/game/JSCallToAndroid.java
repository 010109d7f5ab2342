/*
 * Static bridge whose methods the JavaScript side of the game calls into. commonFun records the
 * last signal and shrinks the main activity on "closeMain". copyToClip forwards to the activity,
 * and the getFBToken methods answer back to JavaScript through ExportJavaFunction.CallBackToJS
 * under their own method names.
 */
package com.evvolix.game;

import demo.MainActivity;

import layaair.game.browser.ExportJavaFunction;

public class JSCallToAndroid {

    public static MainActivity mainActivity = null;

    /**
     * The argument is ignored, and the result is whatever was last stored in facebookToken.
     */
    public static String getFacebookToken(String jsParamStr) {
        return facebookToken;
    }

    public static String facebookToken = "";

    public static void commonFun(String paramStr) {
        jsParamSign = paramStr;

        if (jsParamSign.equals("closeMain")) {
            // Each call to the activity is skipped while mainActivity has not been assigned.
            if (mainActivity != null) mainActivity.setSizeToMini();
        }
    }

    public static String jsParamSign = "";

    public static void copyToClip(String paramStr) {
        if (mainActivity != null) mainActivity.copyToClip(paramStr);
    }

    public static void getFBToken1() {
        ExportJavaFunction.CallBackToJS(JSCallToAndroid.class, "getFBToken1", "myTest--android-123");
    }

    public static void getFBToken2() {
        ExportJavaFunction.CallBackToJS(JSCallToAndroid.class, "getFBToken2", "myTest--android-456");
    }

}
