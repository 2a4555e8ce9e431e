/*
 * A saved-state holder that adds one string to the view's super state and writes it after that
 * state.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcelable.TypedParcelCreator;

/**
 * Saved state of a text input view: the super state and the text, kept as a plain string.
 */
public final class ParcelModel extends View.BaseSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new TypedParcelCreator(26);

    /**
     * May be null; writeString and readString carry a null through unchanged.
     */
    public String text;

    public ParcelModel(Parcelable superState) {
        super(superState);
    }

    public ParcelModel(Parcel parcel) {
        super(parcel);
        // Read order must mirror writeToParcel: super state first, then the text.
        this.text = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.text);
    }
}
