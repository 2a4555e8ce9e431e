/*
 * Binds one PrizeResponse to a prize card. It stores the prize in the data-binding object, marks
 * it dirty and flushes the bindings at once, then renders the prize's attributes into the
 * attributes view when there are any.
 */
package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import app.settings.sync.BaseViewHolder;
import app.databinding.PrizeItemBinding2;
import app.databinding.PrizeItemBindingImpl;
import attributes.AttributesUtils;

import java.util.List;

import online.torterio.remote.events.PrizeResponse;

public final class PrizeViewHolder extends BaseViewHolder {
   public final PrizeItemBinding2 binding;

   public PrizeViewHolder(PrizeItemBinding2 binding) {
      super(binding.getRoot());

      this.binding = binding;
   }

   @Override
   public final void bind(Object item) {
      // A null or non-PrizeResponse item leaves the card as it was last bound.
      PrizeResponse prize = item instanceof PrizeResponse ? (PrizeResponse) item : null;
      if (prize == null) return;

      // The binding must be the generated PrizeItemBindingImpl so that its prize field and dirty
      // flags can be written directly.
      PrizeItemBindingImpl prizeBinding = (PrizeItemBindingImpl) binding;
      prizeBinding.mPrize = prize;
      synchronized (prizeBinding) {
         prizeBinding.dirtyFlags |= 1L;
      }
      prizeBinding.notifyPropertyChanged(17);
      // Applies the new prize immediately rather than on the next frame, so the card is up to date
      // before it is drawn.
      prizeBinding.executePendingBindings();
      List attrs = prize.getAttributes();
      // A null attribute list skips showAttributes and leaves the attributes view as it was.
      if (attrs != null) {
         View attributesView = binding.prizeAttributesView;
         Intrinsics.checkNotNullExpressionValue(attributesView, "prizeAttributesView");
         Context context = binding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         AttributesUtils.showAttributes(attributesView, attrs, context);
      }
   }
}
