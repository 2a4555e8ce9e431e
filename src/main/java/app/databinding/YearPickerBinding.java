/*
 * Concrete binding for a ScrollView root with an app bar, a prompt text, a WheelYearPicker and a
 * button, all located once in the constructor and passed to DatePickerBinding. No data is bound:
 * setVariable only casts a RegisterViewModel, executeBindings clears the dirty bits, and
 * invalidateAll sets bit 2 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.ui.auth.register.RegisterViewModel;

public final class YearPickerBinding extends DatePickerBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        viewIdMap.put(R.id.chooseYearTv, 2);
        viewIdMap.put(R.id.yearPicker, 3);
        viewIdMap.put(R.id.nextButton, 4);
    }

    public YearPickerBinding(View view) {
        // Five slots: the root ScrollView sits in slot 0, found by its binding tag, and the others
        // come from viewIdMap.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private YearPickerBinding(View view, Object[] objArrK) {
        super(null, view, (AppBarView) objArrK[1], (TextView) objArrK[2], (MaterialButton) objArrK[4], (WheelYearPicker) objArrK[3]);
        // Argument order is app bar, chooseYearTv, button, then picker. Slot 4 (the button) comes before
        // slot 3 here, matching the superclass parameters.
        this.dirtyFlags = -1L;
        ((ScrollView) objArrK[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before invalidateAll
        // requests the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        // Locked so the read sees flags written under the same lock by invalidateAll or
        // executeBindings on another thread.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // The cast throws ClassCastException for a value of another type; null and any id return
        // true.
        RegisterViewModel yearPickerViewModel = (RegisterViewModel) obj;
        return true;
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }
}
