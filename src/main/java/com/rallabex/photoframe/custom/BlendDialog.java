package com.rallabex.photoframe.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.rallabex.photoframe.util.WaitDialogue_x;

/**
 * The one loading dialog of the freestyle screen. show replaces any dialog still open, so a
 * single dismissActive always closes what is on screen.
 */
public class BlendDialog {
    private static Dialog active;

    public static void show(Context context, String message) {
        dismissActive();
        // A finishing activity can no longer show a window.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        active = WaitDialogue_x.show(context, message);
    }

    public static void dismissActive() {
        if (active != null) {
            try {
                if (active.isShowing()) {
                    active.dismiss();
                }
            } catch (Exception ignored) {
                // The window is already gone with its activity.
            }
            active = null;
        }
    }
}
