/*
 * Binds an EventEntity to a card with a banner image and three state labels. setImage and
 * setVariable store it, set bit 1 and request a rebind. When bit 1 or the full-rebind bit 2 is
 * set, executeBindings clears the flags, chooses between the event's main and result banners,
 * loads the chosen URL through GlideHelper and writes the state name to the labels. Bits 4, 8,
 * 0x10 and 0x20 live only in the local copy of the flags and steer the banner choice within one
 * pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.events.model.BannerEntity;
import app.events.model.EventEntity;
import app.types.ChallengeStatus;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.GlideHelper;

public final class StatusCardBinding extends ImageBindingBase {
   public long mDirtyFlags = -1L;
   /**
    * State labels from slots 2, 3 and 4, shown for coming soon, completed and summarizing.
    */
   public final TextView mboundView2;
   public final TextView mboundView3;
   public final TextView mboundView4;

   public StatusCardBinding(View root) {
      this(root, mapBindings(null, root, 5, null, null));
   }

   private StatusCardBinding(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[1]);
      this.imageView.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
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
      EventEntity image = this.mImage;
      // Bit 1 means a new image was set, bit 2 is the full rebind from invalidateAll(); either triggers
      // recomputation.
      long imageDirty = dirtyFlags & 3L;
      BannerEntity resultBanner;
      ChallengeStatus state;
      String stateName;
      int noResultBanner;
      boolean comingSoon;
      boolean completed;
      boolean summarizing;
      // A null event leaves the result banner, the state and the state name null.
      if (imageDirty != 0L) {
         if (image != null) {
            resultBanner = image.resultBanner;
            state = image.state;
            stateName = image.stateName;
         } else {
            stateName = null;
            resultBanner = null;
            state = null;
         }

         if (resultBanner == null) {
            noResultBanner = 1;
         } else {
            noResultBanner = 0;
         }

         // A null state makes all three false, which hides every label.
         comingSoon = state == ChallengeStatus.COMING_SOON;
         completed = state == ChallengeStatus.COMPLETED;
         summarizing = state == ChallengeStatus.SUMMARIZING;
         // Bit 8 marks a missing result banner and bit 4 a present one.
         if (imageDirty != 0L) {
            if (noResultBanner != 0) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      } else {
         summarizing = false;
         stateName = null;
         comingSoon = false;
         completed = false;
         resultBanner = null;
         state = null;
         noResultBanner = 0;
      }

      // The main banner is shown unless a result banner exists and the event is completed.
      int useMainBanner = (dirtyFlags & 4L) != 0L && state != ChallengeStatus.COMPLETED ? 1 : 0;
      // Traced: a result banner with state COMING_SOON gives bit 4 and useMainBanner 1, then bit
      // 0x20, so mainBanner loads. The same with COMPLETED gives 0 and bit 0x10, so resultBanner
      // loads.
      long bannerDirty = dirtyFlags & 3L;
      if (bannerDirty != 0L) {
         // Without a result banner the main banner is always chosen.
         if (noResultBanner != 0) {
            useMainBanner = 1;
         }

         if (bannerDirty != 0L) {
            if (useMainBanner != 0) {
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }
      } else {
         useMainBanner = 0;
      }

      // mainBanner is read only under bit 0x20 with a non-null event, so a null event leaves the
      // banner null.
      BannerEntity banner = (dirtyFlags & 0x20L) != 0L && image != null ? image.mainBanner : null;
      long bindDirty = dirtyFlags & 3L;
      if (bindDirty != 0L) {
         if (useMainBanner == 0) {
            banner = resultBanner;
         }
      } else {
         banner = null;
      }

      if (bindDirty != 0L) {
         // The URL is null when no banner was chosen; both placeholder drawables are passed along.
         GlideHelper.INSTANCE.loadImage(this.imageView.getContext(), banner != null ? banner.url : null, null, this.imageView, R.drawable.placeholder, R.drawable.images_placeholder);
         // Each label gets the same state name, and since the state matches at most one constant,
         // at most one label is visible.
         ExtensionsKt.visible(this.mboundView2, comingSoon);
         TextViewBindingAdapter.setText(this.mboundView2, stateName);
         ExtensionsKt.visible(this.mboundView3, completed);
         TextViewBindingAdapter.setText(this.mboundView3, stateName);
         ExtensionsKt.visible(this.mboundView4, summarizing);
         TextViewBindingAdapter.setText(this.mboundView4, stateName);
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
      // The id is ignored and the value takes the same path as setImage; a non-EventEntity value
      // fails the cast.
      this.mImage = (EventEntity) value;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }

   @Override
   public final void setImage(EventEntity image) {
      this.mImage = image;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }
}
