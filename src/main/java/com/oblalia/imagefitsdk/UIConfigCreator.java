/*
 * Raw Parcelable.Creator that rebuilds a UIConfig through its Parcel constructor, which must read
 * values in the same order they were written.
 */
package com.oblalia.imagefitsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link UIConfig} instances from a Parcel.
 */
public final class UIConfigCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {

        return new UIConfig(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The array is sized as requested, with every slot null.
        return new UIConfig[size];
    }
}
