/*
 * Binds a level-up dialog laid out in a ScrollView. A title, a close button, three descriptions, a
 * level label and an OK button are handed to the base class, and no variable changes what they
 * show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.ui.projects.add.AddProjectFragment;

public final class LevelUpDialogBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeDialogButton, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.description1, 4);
        sViewsWithIds.put(R.id.description2, 5);
        sViewsWithIds.put(R.id.description3, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.yourLevelTv, 8);
        sViewsWithIds.put(R.id.okButton, 9);
    }

    public LevelUpDialogBinding(View root) {
        // Ten slots hold index 0 for the root ScrollView and indexes 1 to 9 for the ids above.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sViewsWithIds
    private LevelUpDialogBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: close button 2,
        // descriptions 4 to 6, OK button 9, title 1, level label 8. The divider at 3 and the image
        // at 7 are located but not passed.
        super(null, root
                , (ImageButton) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
        );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. executeBindings() clears every bit without reading any of them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The fragment is cast and then dropped, so a value of another type throws
        // ClassCastException and nothing is marked dirty.
        AddProjectFragment fragment = (AddProjectFragment) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
