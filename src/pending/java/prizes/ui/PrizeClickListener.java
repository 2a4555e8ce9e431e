/*
 * Handles a click on a prize inside a contest row by forwarding the prize and the row's itemView
 * to the holder's callback. It acts only when the tag is a PrizeResponse, the contest is not
 * completed and a callback is set. In every case it returns q_2.a.
 */
package prizes.ui;

import android.view.View;

import app.ui.adapters.DayClickAdapterListener;
import app.events.model.ContestInFestivalEntity;
import hk.n_2;
import ik.m_2;
import online.torterio.remote.events.PrizeResponse;
import types.ChallengeStatus;
import vj.q_2;

public final class PrizeClickListener extends m_2 implements n_2 {
   public final ContestInFestivalEntity item;
   public final ContestViewHolder holder;

   public PrizeClickListener(
         ContestInFestivalEntity item,
         ContestViewHolder holder
   ) {
      // 2 matches the tag and view arguments that invoke receives.
      super(2);
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object tag, Object view) {
      View v = (View) view;
      lh.e_2.x("<anonymous parameter 1>", v);

      // A tag that is null or not a PrizeResponse ends the click with no effect.
      PrizeResponse prize = tag instanceof PrizeResponse ? (PrizeResponse) tag : null;
      // Skip the click handling for the completed contest
      if (prize != null && item.state != ChallengeStatus.COMPLETED) {
         // The callback is read at click time, so one set after this listener was created is still
         // used.
         DayClickAdapterListener callback = holder.callback;
         if (callback != null) {
            View itemView = holder.itemView;
            lh.e_2.w("itemView", itemView);
            // The row's itemView is passed on, not the clicked view v.
            callback.onClick.invoke(prize, itemView);
         }
      }

      return q_2.a;
   }
}
