/*
 * Exposes no views or variables of its own, only the root, which it passes to ViewDataBinding with
 * zero observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_skill_in_ex_info: the included skill row of the experience info dialog; the dialog binding only runs it as an included binding.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public TitleSubtitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
