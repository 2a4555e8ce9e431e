/*
 * Holds the icon and name views of one skill row, plus a public SkillPart field that starts null.
 * The views are fixed by the constructor, and nothing in this class reads the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import online.torterio.remote.skills.SkillPart;

/**
 * Binding of item_skill_in_project: a skill part's icon and name.
 */
public abstract class SkillPartBindingBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView nameText;
    public SkillPart mSkillPart;

    public SkillPartBindingBase(Object bindingComponent, View root, ImageView iconImage, TextView nameText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
