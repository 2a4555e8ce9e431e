/*
 * Binds the nickname registration screen, which has no variables and no observed fields.
 * invalidateAll sets the only dirty bit, 0x2, and each binding pass it triggers hides
 * refCodeCheckBox, refCodeTil and refCodeTv.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public final class FragmentRegisterNicknameBinding extends ChangePasswordBinding {
    /**
     * Maps view IDs to binding slots 4 to 7 for views that carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.labelTv, 5);
        sViewsWithIds.put(R.id.nameRegisterTil, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public FragmentRegisterNicknameBinding(@androidx.annotation.NonNull View view) {
        // Uses 8 binding slots and no included layouts.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private FragmentRegisterNicknameBinding(View view, Object[] bindings) {
        super(null, view, (AppBarView) bindings[4]
            , (TextView) bindings[5]
            , (TextInputLayoutView) bindings[6]
            , (MaterialButton) bindings[7]
            , (AppCompatCheckBox) bindings[1]
            , (TextInputLayoutView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.refCodeCheckBox.setTag(null);
        this.refCodeTil.setTag(null);
        this.refCodeTv.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores the ID and value and returns true for any variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // No field is registered for observation, and this method always returns false, so field
        // changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a later invalidateAll leads to a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionsKt.visible(this.refCodeCheckBox, false);
            ExtensionsKt.visible(this.refCodeTil, false);
            ExtensionsKt.visible(this.refCodeTv, false);
        }
    }
}
