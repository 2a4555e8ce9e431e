/*
 * Holds the views of a rubric choice screen: a chip group, two buttons and a hint and label text,
 * each passed in by a subclass and kept final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of fragment_after_register_rubrics.
 */
public abstract class FilterChipsBindingBase extends ViewDataBinding {
    public final ChipGroup afterRegisterRubricsGroup;
    public final MaterialButton chooseLaterButton;
    public final MaterialButton nextButton;
    public final TextView hint;
    public final TextView label;

    public FilterChipsBindingBase(Object bindingComponent, View root, ChipGroup afterRegisterRubricsGroup, MaterialButton chooseLaterButton, MaterialButton nextButton, TextView hint, TextView label) {
        // With no observable fields, any refresh of these views is up to the code that holds the
        // binding.
        super(bindingComponent, root, 0);
        this.afterRegisterRubricsGroup = afterRegisterRubricsGroup;
        this.chooseLaterButton = chooseLaterButton;
        this.nextButton = nextButton;
        this.hint = hint;
        this.label = label;
    }
}
