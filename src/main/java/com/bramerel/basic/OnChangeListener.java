/*
 * Listener interface whose three callbacks each pass the affected View to the implementer.
 */
package com.bramerel.basic;

import android.view.View;

public interface OnChangeListener {
    void onUpdateDelete(View view);

    void onUpdateActionZero(View view);

    void onUpdateAddInSelected(View view);

}
