/*
 * Binds no data to a layout with a title, subtitle, chip group, choose-later button and next
 * button. The only binding work is hiding the next button when executeBindings sees the
 * full-rebind bit 2. Only invalidateAll sets that bit, so the button is hidden on the first pass
 * and after each later invalidateAll.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.ui.skills.SkillsFragment;

public final class SkillsRubricsBinding extends FilterChipsBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Views found by id: title 2, subtitle 3, chip group 4, choose-later button 5; slot 1 is the
      // next button.
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.subtitle, 3);
      sViewsWithIds.put(R.id.afterRegisterRubricsGroup, 4);
      sViewsWithIds.put(R.id.chooseLaterButton, 5);
   }

   public SkillsRubricsBinding(View root) {
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private SkillsRubricsBinding(View root, Object[] bindings) {
      // Argument order: chip group, choose-later button, next button, subtitle, title.
      super(null, root, (ChipGroup) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[1], (TextView) bindings[3],
              (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.nextButton.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 2L) != 0L) {
         ExtensionsKt.visible(this.nextButton, false);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The value is cast, so a non-SkillsFragment fails, but it is not stored and no flag or
      // rebind follows; every id returns true.
      SkillsFragment fragment = (SkillsFragment) value;
      return true;
   }
}
