package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.torterio.helper.views.AppBarView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the edit form, including an embedded ComposeView.
 */
public abstract class EditFormBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView unitView;
    public final TextInputEditText descriptionInput;
    public final TextView labelView;
    public final TextInputEditText valueInput;
    public final TextView hintView;
    public final Spinner spinner;
    public final TextView errorView;
    public final MaterialButton saveButton;
    public final ComposeView composeView;
    public final TextView footerView;

    public EditFormBinding(Object bindingComponent, View root, AppBarView appBar, TextInputEditText nameInput,
            TextInputLayout nameLayout, TextView titleView, TextView dateView, TextView unitView,
            TextInputEditText descriptionInput, TextView labelView, TextInputEditText valueInput, TextView hintView,
            Spinner spinner, TextView errorView, MaterialButton saveButton, ComposeView composeView,
            TextView footerView) {
        // Passes 0 to the super constructor, so no observable fields are tracked; every view is a
        // plain final reference.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.titleView = titleView;
        this.dateView = dateView;
        this.unitView = unitView;
        this.descriptionInput = descriptionInput;
        this.labelView = labelView;
        this.valueInput = valueInput;
        this.hintView = hintView;
        this.spinner = spinner;
        this.errorView = errorView;
        this.saveButton = saveButton;
        this.composeView = composeView;
        this.footerView = footerView;
    }

}
