/*
 * Binds one notification row (a date text, an icon and a message text) from a NotificationEntity
 * plus the current user's id. Each setter stores its value, raises a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes only the views whose inputs changed. The constructor pulls the three views and the root
 * out of the inflated tree and clears their tags. It then marks the binding dirty so the first
 * pass fills every view.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import online.torterio.data.notifications.NotificationEntity;
import online.torterio.helper.DateHelper;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups are needed here; every bound view is found by its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from the tree: 0 is the root ConstraintLayout, 1 the image, 2 the
        // message text and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are held in fields, their tags are cleared, so the view tag slot is left
        // free.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationImage.setTag(null);
        this.notificationText.setTag(null);
        // Ties this binding to root, so a later bind on the same view can find it.
        setRootTag(root);
        // Without this initial invalidation nothing would be written until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit. It lies inside both the 0x6 and 0x7 masks (0x4 & 0x6 =
                // 0x4, 0x4 & 0x7 = 0x4), so one invalidation refreshes all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so a caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // variable ids: 2 = currentUserId, 6 = viewModel
        if (2 == variableId) {
            setCurrentUserId((String) variable);
        }
        else if (6 == variableId) {
            setViewModel((NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentUserId(@Nullable String CurrentUserId) {
        this.mCurrentUserId = CurrentUserId;
        synchronized(this) {
            // 0x1 falls only inside the 0x7 mask. A new user id therefore reruns the message text
            // but leaves the date and icon alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NotificationEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new entity refreshes the date, the icon and the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no property of the entity is observed.
        // Edits inside an already-set entity show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setter running during this pass
            // raises bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentUserId = mCurrentUserId;
        online.torterio.data.notifications.NotificationEntity viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.Long viewModelChallengeId = null;
        java.lang.Long viewModelSkillId = null;
        java.lang.Long viewModelProjectId = null;
        int viewModelType = 0;
        java.lang.String viewModelDate = null;
        java.lang.String dateHelperConvertServerDateToPhoneFormatViewModelDate = null;
        java.lang.String viewModelCreatorId = null;
        java.lang.String viewModelCreator = null;

        // With a null viewModel every local keeps its default (null, or 0 for type), and those
        // defaults are what the views receive.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.challengeId
                    viewModelChallengeId = viewModel.getChallengeId();
                    // read viewModel.skillId
                    viewModelSkillId = viewModel.getSkillId();
                    // read viewModel.projectId
                    viewModelProjectId = viewModel.getProjectId();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.creatorId
                    viewModelCreatorId = viewModel.getCreatorId();
                    // read viewModel.creator
                    viewModelCreator = viewModel.getCreator();
                }
        // Example: after only setCurrentUserId, dirtyFlags is 0x1; 0x1 & 0x6 = 0, so the date is
        // not converted again. With 0x2 or 0x4, the date is read and converted, and a null entity
        // passes a null date to the helper.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                // read DateHelper.convertServerDateToPhoneFormat(viewModel.date)
                dateHelperConvertServerDateToPhoneFormatViewModelDate = DateHelper.INSTANCE.convertServerDateToPhoneFormat(viewModelDate);
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Date and icon depend only on the entity, so they are written only for bits 0x2 and
            // 0x4.
            TextViewBindingAdapter.setText(this.date, dateHelperConvertServerDateToPhoneFormatViewModelDate);
            // The icon comes from the numeric type alone. The type was read in the 0x7 block
            // above, which always runs whenever this block does.
            online.torterio.helper.ExtensionsKt.src(this.notificationImage, viewModelType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text takes the current user id along with the entity fields, which is why bit
            // 0x1 also reaches this call.
            online.torterio.helper.ExtensionsKt.text(this.notificationText, viewModelType, viewModelCreator, viewModelTitle, viewModelCreatorId, viewModelProjectId, currentUserId, viewModelChallengeId, viewModelSkillId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentUserId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
