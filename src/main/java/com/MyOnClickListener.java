package com;

/**
 * Tap and long press on an item of a list, by position.
 */
public interface MyOnClickListener {
    void onClick(int position);

    void onLongClick(int position);
}
