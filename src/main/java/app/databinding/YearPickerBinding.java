package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

import m4.m_2;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import yearpicker.YearPickerViewModel;

/**
 * A year picker screen binding with no expressions. The view model is type-checked in r but never
 * bound.
 */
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
        Object[] objArrK = m_2.k(view, 5, null, viewIdMap);
        // Argument order is app bar, title, button, then picker. Slot 4 (the button) comes before
        // slot 3 here, matching the superclass parameters.
        super(null, view, (AppBarView) objArrK[1], (TextView) objArrK[2], (MaterialButton) objArrK[4], (WheelYearPicker) objArrK[3]);
        this.dirtyFlags = -1L;
        ((ScrollView) objArrK[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override // m4.m_2
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // m4.m_2
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // m4.m_2
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override // m4.m_2
    public final boolean r(int i10, Object obj) {
        // Passing a non-YearPickerViewModel throws ClassCastException. Otherwise the call has no
        // effect.
        YearPickerViewModel yearPickerViewModel = (YearPickerViewModel) obj;
        return true;
    }

    @Override // m4.m_2
    public final boolean l(int i10, int i11, Object obj) {
        return false;
    }
}
