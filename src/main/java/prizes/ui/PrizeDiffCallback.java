/*
 * Tells DiffUtil how to compare PrizeResponse list items: two items are the same when their ids
 * are equal, and two null ids count as equal. Their contents are unchanged when the whole objects
 * are equal.
 */
package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import online.torterio.remote.events.PrizeResponse;

public final class PrizeDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((PrizeResponse) oldItem, (PrizeResponse) newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual(
         ((PrizeResponse) oldItem).getId(), ((PrizeResponse) newItem).getId()
      );
   }
}
