/*
 * Abstract binding base for an edit form. It exposes fifteen views as final fields: text inputs,
 * labels, a spinner, a save button and a ComposeView. A concrete subclass fills them once through
 * the constructor, and the super call passes zero, so no observable fields are tracked.
 */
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

public abstract class EditFormBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextInputEditText nameInput;
    public final TextInputLayout directionTil;
    public final TextView failureFirstNameTv;
    public final TextView failureLastNameTv;
    public final TextView unitView;
    public final TextInputEditText firstNameEt;
    public final TextView locationsTv;
    public final TextInputEditText lastNameEt;
    public final TextView hintView;
    public final Spinner locationsSpinner;
    public final TextView subdivisionsTv;
    public final MaterialButton saveButton;
    public final ComposeView composeView;
    public final TextView directionTv;

    /**
     * Arguments are matched by position, not by name. nameLayout goes into directionTil, titleView
     * and dateView into the two failure text views, descriptionInput into firstNameEt, labelView
     * into locationsTv, valueInput into lastNameEt, spinner into locationsSpinner, errorView into
     * subdivisionsTv and footerView into directionTv. Callers must follow the parameter order
     * exactly.
     */
    public EditFormBinding(Object bindingComponent, View root, AppBarView appBar, TextInputEditText nameInput,
            TextInputLayout nameLayout, TextView titleView, TextView dateView, TextView unitView,
            TextInputEditText descriptionInput, TextView labelView, TextInputEditText valueInput, TextView hintView,
            Spinner spinner, TextView errorView, MaterialButton saveButton, ComposeView composeView,
            TextView footerView) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.nameInput = nameInput;
        this.directionTil = nameLayout;
        this.failureFirstNameTv = titleView;
        this.failureLastNameTv = dateView;
        this.unitView = unitView;
        this.firstNameEt = descriptionInput;
        this.locationsTv = labelView;
        this.lastNameEt = valueInput;
        this.hintView = hintView;
        this.locationsSpinner = spinner;
        this.subdivisionsTv = errorView;
        this.saveButton = saveButton;
        this.composeView = composeView;
        this.directionTv = footerView;
    }

}
