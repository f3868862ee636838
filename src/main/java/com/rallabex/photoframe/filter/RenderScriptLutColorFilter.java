package com.rallabex.photoframe.filter;

import android.content.Context;

/**
 * The same lookup-table colour filter as the save screen's.
 */
public class RenderScriptLutColorFilter extends com.dormemex.croppr.RenderScriptLutColorFilter {

    public RenderScriptLutColorFilter(Context context) {
        super(context);
    }
}
