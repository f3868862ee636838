/*
 * Concrete EditView that styles whatever view was last passed to setView; getContentView returns
 * null until setView is called.
 */
package com.rallabex.photoframe.templatemodule.views;

import android.content.Context;
import android.view.View;

public class Text_Editing extends EditView {
    View view;
    public Text_Editing(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        return view;
    }
    public void setView(View view) {
        this.view = view;
    }

}
