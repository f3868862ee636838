// Stand-in for QuadFlask colorpicker (com.flask.colorpicker.OnColorSelectedListener), published only on JitPack.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
