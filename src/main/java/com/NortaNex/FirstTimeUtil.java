/*
 * Stores and reads a first-launch flag in the app's private shared preferences file, which is
 * named after the package; the flag stays true until setInFirstTime writes false.
 */
package com.NortaNex;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstTimeUtil {

    public static final String isOpenedFirsttime = "isOpenedFirstTime";

    public static void setInFirstTime(Context context, boolean b){
        SharedPreferences sharedPreferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putBoolean(isOpenedFirsttime, b);
        myEdit.apply();
        myEdit.commit();
    }
    public static boolean getIsFirstTime(Context context){
        SharedPreferences editor =
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // With no stored value this returns true, so a fresh install counts as a first launch.
        return editor.getBoolean(isOpenedFirsttime, true);

    }
}
