/*
 * Dialog button listener with an empty body, for buttons that need no action of their own.
 */
package com.oblalia.imagefitsdk;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
