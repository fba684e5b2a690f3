/*
 * A Parcelable carrier of a title and a gradient colour array. writeToParcel writes the title and
 * then the colours, and CREATOR reads them back in that same order into a new element. The quotes
 * screen gets the title and colours back after the element passes through an intent.
 */
package com.nordenix.deeplovefeeling.model;

import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a home row's title and gradient colours to the quotes screen. The colours are kept
 * rather than the drawable, so the extra survives parcelling.
 */
public class ShareElement implements Parcelable {
    public String title;
    public int[] colors;

    public ShareElement() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(GradientDrawable background) {
        // getColors can return null, for example for a drawable with a solid colour, so colors may
        // be null.
        this.colors = background.getColors();
    }

    public String getTitle() {
        return title;
    }

    public int[] getColors() {
        // Returns the stored array itself, so changes a caller makes to it alter this element.
        return colors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        // A null array is also written, and createIntArray reads it back as null.
        parcel.writeIntArray(colors);
    }

    public static final Creator<ShareElement> CREATOR = new Creator<ShareElement>() {
        @Override
        public ShareElement createFromParcel(Parcel parcel) {
            ShareElement element = new ShareElement();
            // Reads must follow the write order: title first, then colours.
            element.title = parcel.readString();
            element.colors = parcel.createIntArray();
            return element;
        }

        @Override
        public ShareElement[] newArray(int size) {
            return new ShareElement[size];
        }
    };
}
