/*
 * Stores the views of an edit form: an app bar, a scroll area, text inputs, included row bindings,
 * an avatar RecyclerView, a divider and a save button. It also holds the EditProfileViewModel
 * field that subclasses bind, and it reads or writes no view state itself.
 */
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

    public final LinearLayoutCompat referenceButtonsContainer;

    public final UserInfoBindingBase phoneNumber;

    public final AppBarView appBar;

    public final ConstraintLayout content;

    public final TextInputLayoutView userAbout;

    /**
     * Starts null; this class never assigns it.
     */
    public EditProfileViewModel mListModel;

    public final UserInfoBindingBase pushNotifications;

    public final TextInputLayoutView placeOfStudyTil;

    public final NestedScrollView contentScroll;

    public final TextInputLayoutView firstNameTil;

    public final View divider;

    public final UserInfoBindingBase email;

    public final UserInfoBindingBase theme;

    public final UserInfoBindingBase profileEditTakePhoto;

    public final TextView referencesTv;

    public final UserInfoBindingBase accountSettings;

    public final TextInputLayoutView userName;

    public final UserInfoBindingBase language;

    public final UserInfoBindingBase viewBlockedUsers;

    public final RecyclerView profileEditAvatars;

    public final MaterialButton save;

    public final TextInputLayoutView lastNameTil;

    public EditFormBaseBinding(Object obj, View view, TextInputLayoutView titleInput, UserInfoBindingBase nameField, AppBarView appBar, RecyclerView recyclerView, UserInfoBindingBase priceField, ConstraintLayout rootLayout, View divider, UserInfoBindingBase emailField, TextInputLayoutView descriptionInput, UserInfoBindingBase phoneField, TextInputLayoutView tagInput, TextInputLayoutView noteInput, UserInfoBindingBase addressField, TextInputLayoutView cityInput, UserInfoBindingBase cityField, LinearLayoutCompat actionRow, TextView helperText, MaterialButton saveButton, NestedScrollView contentScroll, UserInfoBindingBase extraFieldOne, UserInfoBindingBase extraFieldTwo) {
        // Nine observable local-field slots are reserved, and this class registers none of them
        // itself.
        super(obj, view, 9);
        // Parameter names do not match the fields they fill. titleInput becomes userAbout,
        // nameField accountSettings, priceField viewBlockedUsers, descriptionInput firstNameTil,
        // phoneField language, tagInput lastNameTil, noteInput userName, addressField phoneNumber,
        // cityInput placeOfStudyTil, cityField pushNotifications, actionRow
        // referenceButtonsContainer, helperText referencesTv, extraFieldOne theme and
        // extraFieldTwo profileEditTakePhoto. Callers must therefore pass views by this position,
        // not by the parameter names.
        this.userAbout = titleInput;
        this.accountSettings = nameField;
        this.appBar = appBar;
        this.profileEditAvatars = recyclerView;
        this.viewBlockedUsers = priceField;
        this.content = rootLayout;
        this.divider = divider;
        this.email = emailField;
        this.firstNameTil = descriptionInput;
        this.language = phoneField;
        this.lastNameTil = tagInput;
        this.userName = noteInput;
        this.phoneNumber = addressField;
        this.placeOfStudyTil = cityInput;
        this.pushNotifications = cityField;
        this.referenceButtonsContainer = actionRow;
        this.referencesTv = helperText;
        this.save = saveButton;
        this.contentScroll = contentScroll;
        this.theme = extraFieldOne;
        this.profileEditTakePhoto = extraFieldTwo;
    }
}
