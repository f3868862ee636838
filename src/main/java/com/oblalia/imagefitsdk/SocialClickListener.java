/*
 * Forwards a tap on a category image to the adapter's callback with the position captured when the
 * cell was bound.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class SocialClickListener implements View.OnClickListener {
    public final int position;
    public final SocialAdapter adapter;

    public SocialClickListener(SocialAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.clickSocialData(position);
    }
}
