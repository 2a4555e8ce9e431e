/*
 * Abstract binding base for a skill part card with an icon, a title and a MaterialCardView. It
 * also has a mutable skillPart field assigned after construction, and it reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import online.torterio.remote.skills.SkillPartV1;

import androidx.databinding.ViewDataBinding;

public abstract class SkillPartItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SkillPartV1 skillPart;
    public final ImageView icon;
    public final TextView titleView;
    public final MaterialCardView card;

    static {
        // Assigned once here and not changed elsewhere in this class.
        DEFAULT_VALUE = 0;
    }

    public SkillPartItemBinding(Object bindingComponent, View root, ImageView icon, TextView titleView, MaterialCardView card) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.card = card;
    }
}
