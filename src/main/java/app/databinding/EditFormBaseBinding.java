package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;
import online.torterio.ui.profile.edit.EditProfileViewModel;

/**
 * Base for an edit form whose fields are UserInfoBindingBase or TextInputLayoutView. Many arguments
 * share a type, so the constructor order must stay in step with subclasses passing bindings by
 * position.
 */
public abstract class EditFormBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat actionRow;

    public final UserInfoBindingBase addressField;

    public final AppBarView appBar;

    public final ConstraintLayout rootLayout;

    public final TextInputLayoutView titleInput;

    /**
     * Bound model; only declared here, set by subclasses.
     */
    public EditProfileViewModel mListModel;

    public final UserInfoBindingBase cityField;

    public final TextInputLayoutView cityInput;

    public final NestedScrollView contentScroll;

    public final TextInputLayoutView descriptionInput;

    public final View divider;

    public final UserInfoBindingBase emailField;

    public final UserInfoBindingBase extraFieldOne;

    public final UserInfoBindingBase extraFieldTwo;

    public final TextView helperText;

    public final UserInfoBindingBase nameField;

    public final TextInputLayoutView noteInput;

    public final UserInfoBindingBase phoneField;

    public final UserInfoBindingBase priceField;

    public final RecyclerView recyclerView;

    public final MaterialButton saveButton;

    public final TextInputLayoutView tagInput;

    public EditFormBaseBinding(Object obj, View view, TextInputLayoutView titleInput, UserInfoBindingBase nameField, AppBarView appBar, RecyclerView recyclerView, UserInfoBindingBase priceField, ConstraintLayout rootLayout, View divider, UserInfoBindingBase emailField, TextInputLayoutView descriptionInput, UserInfoBindingBase phoneField, TextInputLayoutView tagInput, TextInputLayoutView noteInput, UserInfoBindingBase addressField, TextInputLayoutView cityInput, UserInfoBindingBase cityField, LinearLayoutCompat actionRow, TextView helperText, MaterialButton saveButton, NestedScrollView contentScroll, UserInfoBindingBase extraFieldOne, UserInfoBindingBase extraFieldTwo) {
        // Unlike the other bases here, passes 9 as the third base argument.
        super(obj, view, 9);
        this.titleInput = titleInput;
        this.nameField = nameField;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.priceField = priceField;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.emailField = emailField;
        this.descriptionInput = descriptionInput;
        this.phoneField = phoneField;
        this.tagInput = tagInput;
        this.noteInput = noteInput;
        this.addressField = addressField;
        this.cityInput = cityInput;
        this.cityField = cityField;
        this.actionRow = actionRow;
        this.helperText = helperText;
        this.saveButton = saveButton;
        this.contentScroll = contentScroll;
        this.extraFieldOne = extraFieldOne;
        this.extraFieldTwo = extraFieldTwo;
    }
}
