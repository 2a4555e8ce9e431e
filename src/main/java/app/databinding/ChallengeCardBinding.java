/*
 * Declares the views of one challenge card and the ChallengeEntity shown in it. Subclasses
 * implement setItem, and ChallengeCardBindingImpl derives each view's state from that item.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.challenge.entity.ChallengeEntity;

public abstract class ChallengeCardBinding extends ViewDataBinding {
    public final TextView archivedView;
    public final TextView completedView;
    public final ImageView imageView;
    public ChallengeEntity item;
    public final TextView experienceView;
    public final TextView nameView;

    /**
     * Parameter order differs from field order, with experienceView first after the root, so
     * callers must pass the views in exactly this sequence.
     */
    public ChallengeCardBinding(Object onBindingArea, View root, TextView experienceView, TextView archivedView, TextView completedView, ImageView imageView, TextView nameView) {
        super(onBindingArea, root, 0);
        this.experienceView = experienceView;
        this.archivedView = archivedView;
        this.completedView = completedView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    public abstract void setItem(ChallengeEntity item);
}
