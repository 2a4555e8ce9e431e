/*
 * Holds the nine views of the updates dialog as public final fields. These are the close and OK
 * buttons, the header and body texts, the level number and illustration images, the level name,
 * and the new achievements list with its title. A subclass supplies them in constructor order, and
 * nothing here binds data or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_updates_dialog (the new level and new achievements dialog).
 */
public abstract class UpdatesDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView headerTv;
    public final ImageView levelNumberIv;
    public final RecyclerView newAchievementsRv;
    public final TextView newAchievementsTitle;
    public final ImageView newLevelIllustrationIv;
    public final TextView levelName;
    public final MaterialButton okButton;
    public final TextView textTv;

    public UpdatesDialogBinding(Object bindingComponent, View root, ImageView closeButton, TextView headerTv, ImageView levelNumberIv, RecyclerView newAchievementsRv, TextView newAchievementsTitle, ImageView newLevelIllustrationIv, TextView levelName, MaterialButton okButton, TextView textTv) {
        // No observable fields are tracked, so any change must come from the views being set
        // directly.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.headerTv = headerTv;
        this.levelNumberIv = levelNumberIv;
        this.newAchievementsRv = newAchievementsRv;
        this.newAchievementsTitle = newAchievementsTitle;
        this.newLevelIllustrationIv = newLevelIllustrationIv;
        this.levelName = levelName;
        this.okButton = okButton;
        this.textTv = textTv;
    }
}
