package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ui.adapters.DayClickAdapterListener;
import app.events.model.ContestInFestivalEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import online.torterio.remote.events.PrizeResponse;
import app.types.ChallengeStatus;
import kotlin.Unit;

/**
 * Forwards prize clicks to the holder's callback, passing the holder's row view rather than the
 * clicked view.
 */
public final class PrizeClickListener extends Lambda implements Function2 {
   public final ContestInFestivalEntity item;
   public final ContestViewHolder holder;

   public PrizeClickListener(
         ContestInFestivalEntity item,
         ContestViewHolder holder
   ) {
      super(2);
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object tag, Object view) {
      View v = (View) view;
      Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");

      PrizeResponse prize = tag instanceof PrizeResponse ? (PrizeResponse) tag : null;
      // Skip the click handling for the completed contest
      if (prize != null && item.state != ChallengeStatus.COMPLETED) {
         DayClickAdapterListener callback = holder.callback;
         if (callback != null) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            callback.onClick.invoke(prize, itemView);
         }
      }

      // Always returns the unit value, whether or not the click was forwarded.
      return Unit.INSTANCE;
   }
}
