/*
 * Dialog click listener that ignores both the dialog and the clicked button index.
 */
package com.rallabex.photoframe.freeStyle

import android.content.DialogInterface

class CustomFreeStyleActivityNoOpCancel : DialogInterface.OnClickListener  {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}
