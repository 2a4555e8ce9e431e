/*
 * Abstract holder for a year-picker screen made of an app bar, a title text, a confirm button and
 * a WheelYearPicker wheel. A subclass constructor stores them once, with no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.AppBarView;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final TextView chooseYearTv;

    public final MaterialButton confirmButton;

    public final WheelYearPicker yearPicker;

    public DatePickerBinding(final Object bindingComponent, final View root,
            final AppBarView appBar, final TextView title,
            final MaterialButton confirmButton, final WheelYearPicker yearPicker) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        // The title parameter is stored as chooseYearTv.
        this.chooseYearTv = title;
        this.confirmButton = confirmButton;
        this.yearPicker = yearPicker;
    }
}
