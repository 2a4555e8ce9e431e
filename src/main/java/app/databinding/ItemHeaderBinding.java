/*
 * Abstract base binding for a header row. It keeps an icon, two text views and the skill summary
 * entity last bound. It observes no fields, so the base is given a count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.entity.SkillSummaryEntity;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView valueView;
    public SkillSummaryEntity mData;

    public ItemHeaderBinding(View view, ImageView iconView, TextView titleView, TextView valueView, Object obj) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
