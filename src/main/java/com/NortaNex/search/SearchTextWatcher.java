/*
 * Adapts TextWatcher to three optional callbacks, each given the field's text only when that text
 * holds more than whitespace.
 */
package com.NortaNex.search;

import android.text.Editable;
import android.text.TextWatcher;

import javax.annotation.Nullable;

public class SearchTextWatcher implements TextWatcher {

    private final Before before;
    private final After after;
    private final On on;

    /**
     * Any callback may be null, and that event is then ignored.
     */
    public SearchTextWatcher(@Nullable Before before, @Nullable After after, @Nullable On on) {
        this.before = before;
        this.after = after;
        this.on = on;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Passes the pre-edit text untrimmed, unlike the other two callbacks. The int parameter
        // named after hides the field of that name here, so the field must be reached as
        // this.after.
        if(before!=null&&s.toString().trim().length()>0) before.apply(s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(on!=null&&s.toString().trim().length()>0) on.apply(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(after!=null&&s.toString().trim().length()>0) after.apply(s.toString().trim());
    }

    public interface Before{
        void apply(String text);
    }

    public interface After{
        void apply(String text);
    }

    public interface On{
        void apply(String text);
    }
}
