// Stand-in for QuadFlask colorpicker (com.flask.colorpicker.builder.ColorPickerClickListener), published only on
// JitPack: the positive button of the picker dialog hands over the chosen colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
