/*
 * Binding for a language choice screen that passes the app bar, a prompt text and a radio group to
 * its base class. It binds no data: executeBindings() only clears the flags, so this class never
 * sets which radio button is checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import language.LanguageModel;
import androidx.databinding.ViewDataBinding;

public final class LanguageBinding extends LanguageBaseBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViewMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.chooseLanguageTv, 2);
        sparseIntArray.put(R.id.languageRg, 3);
    }

    public LanguageBinding(View view) {
        // Four slots: the root ConstraintLayout at 0, then appBar, chooseLanguageTv and languageRg
        // at 1 to 3, as the id map assigns them.
        this(view, mapBindings(null, view, 4, null, idViewMap));
    }

    // Takes the views mapped once by the public constructor.
    private LanguageBinding(View view, Object[] bindings) {
        // The view with id chooseLanguageTv is stored as chooseLanguageText.
        super(null, view, (AppBarView) bindings[1], (TextView) bindings[2], (RadioGroup) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist (the base passes 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and returns true but sets no flag; a value that is not a LanguageModel
        // throws ClassCastException.
        LanguageModel languageModel = (LanguageModel) obj;
        return true;
    }
}
