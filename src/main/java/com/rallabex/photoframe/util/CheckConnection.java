/*
 * On each timer run, passes the stored Context to NetConnection.isInternetOn and ignores its
 * result, so every scheduled tick repeats the connectivity check.
 */
package com.rallabex.photoframe.util;

import android.content.Context;

import com.rallabex.photoframe.NetConnection;

import java.util.TimerTask;

public class CheckConnection extends TimerTask {
    private Context context;
    public CheckConnection(Context ctx){
        context = ctx;
    }
    @Override
    public void run() {

        NetConnection.isInternetOn(context);
    }
}
