package com.bramerel.basic.tl.en.fi;

import android.content.Context;

/**
 * The same lookup-table colour filter as the effect tool's.
 */
public class RenderScriptLutColorFilter extends com.bramerel.basic.tl.ef.fi.RenderScriptLutColorFilter {

    public RenderScriptLutColorFilter(Context context) {
        super(context);
    }
}
