/*
 * Binds a ChallengeAndSkillSortingType to a selectable row with an icon, a name text and a radio
 * button. setVariable stores the value in boundData under any id, sets bit 1 and requests a
 * rebind. When bit 1 or the full-rebind bit 2 is set, executeBindings clears the flags, picks the
 * icon from the sorting value, sets the name and syncs the radio button's checked state.
 */
package app.databinding;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.remote.challenges.ChallengeAndSkillSortingType;

public final class SortingBinding extends ButtonRowBinding {
   public long mDirtyFlags = -1L;

   public SortingBinding(View root) {
      // Four slots and no id map: 0 root, 1 radio button, 2 icon, 3 name.
      this(root, mapBindings(null, root, 4, null, null));
   }

   private SortingBinding(View root, Object[] bindings) {
      // The icon goes to secondaryView, the name text to primaryView and the radio button to
      // tertiaryView.
      super(null, root, (ImageView) bindings[2], (TextView) bindings[3], (RadioButton) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((ImageView) this.secondaryView).setTag(null);
      ((TextView) this.primaryView).setTag(null);
      ((RadioButton) this.tertiaryView).setTag(null);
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
      ChallengeAndSkillSortingType sortingType = (ChallengeAndSkillSortingType) this.boundData;
      // 3 is setVariable bit 1 plus full-rebind bit 2.
      long sortingDirty = dirtyFlags & 3L;
      String sortingName;
      boolean checked;
      int sortingValue;
      // A null sorting type gives a null name, value 0 and checked false, so the row is unchecked
      // and shows the round icon.
      if (sortingDirty != 0L && sortingType != null) {
         sortingName = sortingType.getSortingTypeName();
         checked = sortingType.isChecked();
         sortingValue = sortingType.getSortingTypeValue();
      } else {
         checked = false;
         sortingName = null;
         sortingValue = 0;
      }

      if (sortingDirty != 0L) {
         ImageView icon = (ImageView) this.secondaryView;
         // Throws if the icon view is null.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "<this>");
         int drawableId;
         // Values 10 to 60 in steps of 10 each select their own drawable, so 30 gives
         // sorting_difficulty_easy. The value 0 and any other value, such as 25 or 70, fall back
         // to sorting_round.
         if (sortingValue != 0) {
            if (sortingValue == 10) {
               drawableId = R.drawable.sorting_popular;
            } else if (sortingValue == 20) {
               drawableId = R.drawable.sorting_new;
            } else if (sortingValue == 30) {
               drawableId = R.drawable.sorting_difficulty_easy;
            } else if (sortingValue == 40) {
               drawableId = R.drawable.sorting_difficulty_hard;
            } else if (sortingValue == 50) {
               drawableId = R.drawable.sorting_speed;
            } else if (sortingValue == 60) {
               drawableId = R.drawable.sorting_slow;
            } else {
               drawableId = R.drawable.sorting_round;
            }
         } else {
            drawableId = R.drawable.sorting_round;
         }
         Resources resources = icon.getResources();
         // Loaded through ResourcesCompat with a null theme.
         icon.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
         TextViewBindingAdapter.setText((TextView) this.primaryView, sortingName);
         CompoundButton radioButton = (RadioButton) this.tertiaryView;
         if (radioButton.isChecked() != checked) {
            radioButton.setChecked(checked);
         }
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
      // The id is ignored, and a value of another type fails the cast.
      this.boundData = (ChallengeAndSkillSortingType) value;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }
}
