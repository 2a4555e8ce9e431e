/*
 * Bundles the views of one state layout so they can be handed around together; every field is
 * final and set only in the constructor, so a holder keeps the same views for its whole life.
 */
package app.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View holder of the "project deleted / secret project" state layout that
 * FragmentProjectDetailsBinding builds by hand: close icon, big back button, texts and image.
 */
public final class DataHolder {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final MaterialButton backBtnBig;
    public final TextView subtitle;
    public final ImageView image;
    public final TextView text;
    public final TextView title;
    public final int type;

    /**
     * Arguments are stored without checks, so a null view passed here stays null in its field.
     */
    public DataHolder(ConstraintLayout root, ImageView closeButton, MaterialButton backBtnBig, TextView subtitle,
            ImageView image, TextView text, TextView title, int type) {
        this.root = root;
        this.closeButton = closeButton;
        this.backBtnBig = backBtnBig;
        this.subtitle = subtitle;
        this.image = image;
        this.text = text;
        this.title = title;
        this.type = type;
    }
}
