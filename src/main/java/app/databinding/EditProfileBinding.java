/*
 * Binds the profile editing screen: text inputs, an avatar list, a save button and eight included
 * action-line rows, each with its own child binding. This binding owns those children, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the same
 * eight rows. A dirty bitmask guarded by the instance lock records what changed: onFieldChange
 * sets one bit per observed slot, setVariable sets bit 512 for a new view model, and invalidateAll
 * resets the mask to bit 1024. executeBindings snapshots and clears the mask, re-reads the user
 * status LiveData when needed, applies one-time icons and visibility on a full bind, then flushes
 * every child.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import online.torterio.helper.ExtensionsKt;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

import online.torterio.ui.profile.edit.EditProfileViewModel;

public final class EditProfileBinding extends EditFormBaseBinding {

    /**
     * Twenty-one binding slots in total. The included layouts are registered against slot 1, so
     * mapBindings resolves them inside that view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        // Eight item_action_line includes, given slots 8 to 15 in the order listed; each of those
        // slots holds the child binding of one included row.
        String[] layouts = {"item_action_line", "item_action_line", "item_action_line", "item_action_line", "item_action_line", "item_action_line", "item_action_line", "item_action_line"};
        INCLUDES.setIncludes(1, layouts, new int[]{8, 9, 10, 11, 12, 13, 14, 15}, new int[]{R.layout.item_action_line, R.layout.item_action_line, R.layout.item_action_line, R.layout.item_action_line, R.layout.item_action_line, R.layout.item_action_line, R.layout.item_action_line, R.layout.item_action_line});
        // Views found by id rather than by tag occupy slots 16 to 20, after the includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBar, 16);
        VIEW_IDS.put(R.id.nameTil, 17);
        VIEW_IDS.put(R.id.aboutTil, 18);
        VIEW_IDS.put(R.id.avatars, 19);
        VIEW_IDS.put(R.id.saveButton, 20);
    }

    public EditProfileBinding(View view) {
        // Slots 0 to 7 are tagged views, with 0 being the root NestedScrollView. Slots 8 to 15 are
        // the includes and slots 16 to 20 the id-mapped views.
        this(view, mapBindings(null, view, 21, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed to the base binding.
    private EditProfileBinding(View view, Object[] bindings) {
        super(null, view, (TextInputLayoutView) bindings[18], (UserInfoBindingBase) bindings[9], (AppBarView) bindings[16], (RecyclerView) bindings[19], (UserInfoBindingBase) bindings[10], (ConstraintLayout) bindings[1], (View) bindings[7], (UserInfoBindingBase) bindings[12], (TextInputLayoutView) bindings[2], (UserInfoBindingBase) bindings[15], (TextInputLayoutView) bindings[3], (TextInputLayoutView) bindings[17], (UserInfoBindingBase) bindings[11], (TextInputLayoutView) bindings[4], (UserInfoBindingBase) bindings[13], (LinearLayoutCompat) bindings[6], (TextView) bindings[5], (MaterialButton) bindings[20], (NestedScrollView) bindings[0], (UserInfoBindingBase) bindings[14], (UserInfoBindingBase) bindings[8]);
        this.mDirtyFlags = -1;
        // Links each included row's binding to this one as its container, so rebind requests from
        // a row are routed through this parent.
        if (this.accountSettings != null) {
            setContainedBinding(this.accountSettings);
        }
        if (this.viewBlockedUsers != null) {
            setContainedBinding(this.viewBlockedUsers);
        }
        // Views located by their layout tags have those tags cleared once they are resolved.
        this.content.setTag((Object) null);
        this.divider.setTag((Object) null);
        if (this.email != null) {
            setContainedBinding(this.email);
        }
        this.firstNameTil.setTag((Object) null);
        if (this.language != null) {
            setContainedBinding(this.language);
        }
        this.lastNameTil.setTag((Object) null);
        if (this.phoneNumber != null) {
            setContainedBinding(this.phoneNumber);
        }
        this.placeOfStudyTil.setTag((Object) null);
        if (this.pushNotifications != null) {
            setContainedBinding(this.pushNotifications);
        }
        this.referenceButtonsContainer.setTag((Object) null);
        this.referencesTv.setTag((Object) null);
        this.contentScroll.setTag((Object) null);
        if (this.theme != null) {
            setContainedBinding(this.theme);
        }
        if (this.profileEditTakePhoto != null) {
            setContainedBinding(this.profileEditTakePhoto);
        }
        // Storing the binding on the root lets it be looked up from the view later; invalidateAll
        // then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id sets the view model; a non-EditProfileViewModel object throws
        // ClassCastException. Bit 512 makes the next executeBindings re-read the status LiveData
        // from the model, and property 17 is announced to listeners.
        this.mListModel = (EditProfileViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits. 1024 alone still covers the
            // status read, because it lies inside the 1568 mask that executeBindings checks.
            this.mDirtyFlags = 1024;
        }
        // Each included row is invalidated as well, so the full bind reaches its own views.
        this.profileEditTakePhoto.invalidateAll();
        this.accountSettings.invalidateAll();
        this.viewBlockedUsers.invalidateAll();
        this.phoneNumber.invalidateAll();
        this.email.invalidateAll();
        this.pushNotifications.invalidateAll();
        this.theme.invalidateAll();
        this.language.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. The children are then asked
            // outside it, and any pending row makes the whole screen pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileEditTakePhoto.hasPendingBindings() || this.accountSettings.hasPendingBindings() || this.viewBlockedUsers.hasPendingBindings() || this.phoneNumber.hasPendingBindings() || this.email.hasPendingBindings() || this.pushNotifications.hasPendingBindings() || this.theme.hasPendingBindings() || this.language.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every row lets their LiveData observation follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileEditTakePhoto.setLifecycleOwner(lifecycleOwner);
        this.accountSettings.setLifecycleOwner(lifecycleOwner);
        this.viewBlockedUsers.setLifecycleOwner(lifecycleOwner);
        this.phoneNumber.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
        this.pushNotifications.setLifecycleOwner(lifecycleOwner);
        this.theme.setLifecycleOwner(lifecycleOwner);
        this.language.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each localFieldId is an observed slot mapped to one dirty bit: slot 0 sets bit 1, slot 1
        // bit 2, slot 2 bit 4, slot 3 bit 8, slot 4 bit 16, slot 5 bit 32, slot 6 bit 64, slot 7
        // bit 128 and slot 8 bit 256. Only fieldId 0, a change of the whole object, sets a bit and
        // returns true. Other field ids and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onNameChanged(fieldId);
            }
            case 2: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onPhoneChanged(fieldId);
            }
            case 3: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onLanguageChanged(fieldId);
            }
            case 4: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onPushChanged(fieldId);
            }
            case 5: {
                // Slot 5 is the user status LiveData registered in executeBindings. Its change
                // sets bit 32, which falls inside the 1568 mask, so the status is read again.
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                return onAboutChanged(fieldId);
            }
            case 6: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onThemeChanged(fieldId);
            }
            case 7: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onEmailChanged(fieldId);
            }
            case 8: {
                UserInfoBindingBase itemBinding = (UserInfoBindingBase) obj;
                return onAvatarChanged(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Shared shape of the handlers below: only fieldId 0 counts, and it ORs in one bit under the
     * lock and reports the change as handled.
     */
    public final boolean onNameChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPhoneChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onLanguageChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onAboutChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onThemeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onPushChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onEmailChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onAvatarChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditProfileViewModel editProfileViewModel = this.mListModel;
        // 1568 is bits 32, 512 and 1024: a status LiveData change, a new view model or a full
        // invalidate. For example, after setVariable the mask holds 512; 512 & 1568 is nonzero, so
        // the status is read again.
        long statusFlags = 1568 & dirtyFlags;
        String status = null;
        if (statusFlags != 0) {
            // Re-registering slot 5 each time keeps observation on the current model's LiveData.
            // With no model, the slot is registered with null and the status stays null.
            androidx.lifecycle.LiveData liveData = editProfileViewModel != null ? editProfileViewModel.getUserStatus() : null;
            updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
                status = (String) liveData.getValue();
            }
        }
        // First bind: static icons and hidden views.
        if ((dirtyFlags & 1024) != 0) {
            // Bit 1024 comes only from invalidateAll. So these icons and hidden views are applied
            // on the first bind and after each full invalidate, never on a status change alone.
            this.accountSettings.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_key));
            this.viewBlockedUsers.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_block_user));
            ExtensionsKt.visible(this.divider, false);
            ExtensionsKt.visible(this.email.getRoot(), false);
            this.email.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_message));
            ExtensionsKt.visible(this.firstNameTil, false);
            this.language.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_language));
            ExtensionsKt.visible(this.lastNameTil, false);
            ExtensionsKt.visible(this.phoneNumber.getRoot(), false);
            this.phoneNumber.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mobile_black));
            ExtensionsKt.visible(this.placeOfStudyTil, false);
            this.pushNotifications.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notification));
            ExtensionsKt.visible(this.referenceButtonsContainer, false);
            ExtensionsKt.visible(this.referencesTv, false);
            this.theme.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_theme));
            this.profileEditTakePhoto.setAvatar(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_edit_black));
        }
        // The status text goes to the profileEditTakePhoto row; it is null when there is no model
        // or no LiveData value.
        if (statusFlags != 0) {
            this.profileEditTakePhoto.setStatus(status);
        }
        // The rows are flushed after the parent has set their avatars and status, so each row
        // applies the values just given to it.
        executeBindingsOn(this.profileEditTakePhoto);
        executeBindingsOn(this.accountSettings);
        executeBindingsOn(this.viewBlockedUsers);
        executeBindingsOn(this.phoneNumber);
        executeBindingsOn(this.email);
        executeBindingsOn(this.pushNotifications);
        executeBindingsOn(this.theme);
        executeBindingsOn(this.language);
    }
}
