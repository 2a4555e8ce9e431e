/*
 * Shows prizes as cards in a RecyclerView. onCreateViewHolder inflates card_prize into a
 * PrizeViewHolder. onBindViewHolder lets the base adapter bind the item, attaches a click listener
 * that hands the prize to itemClickListener, and fades the card when the adapter was built dimmed.
 * The PrizeDiffCallback given to the base class decides how list updates are diffed.
 */
package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.sync.BaseAdapter;
import base.ItemClickSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import online.torterio.remote.events.PrizeResponse;
import app.settings.sync.BaseViewHolder;
import app.databinding.PrizeItemBinding2;

import online.torterio.R;

public final class PrizesAdapter extends BaseAdapter implements ItemClickSource<PrizeResponse> {
   /**
    * Fixed at construction; when true, every bound card gets alpha 0.2.
    */
   public final boolean dimmed;
   // The listener a tapped card calls with its prize (base.onItemClick sets it).
   private Function1<? super PrizeResponse, Unit> itemClickListener;

   @Override
   public Function1<PrizeResponse, Unit> getItemClickListener() {
      return (Function1<PrizeResponse, Unit>) itemClickListener;
   }

   @Override
   public void setItemClickListener(Function1<? super PrizeResponse, Unit> listener) {
      itemClickListener = listener;
   }

   public PrizesAdapter(boolean dimmed) {
      super(new PrizeDiffCallback());
      this.dimmed = dimmed;
   }

   /**
    * Binds and dims like onBindViewHolder, but attaches no click listener.
    */
   public final void bindAndDim(RecyclerView.ViewHolder holder, int position) {
      PrizeViewHolder pvh = (PrizeViewHolder) holder;
      super.onBindViewHolder(pvh, position);
      if (dimmed) {
         pvh.binding.cardView.setAlpha(0.2F);
      }
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType
   ) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView adds the item view itself. The cast needs
      // card_prize to produce a PrizeItemBinding2.
      PrizeItemBinding2 binding = (PrizeItemBinding2) DataBindingUtil.inflate(
         inflater, R.layout.card_prize, parent, false
      );
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new PrizeViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PrizeViewHolder pvh = (PrizeViewHolder) holder;
      super.onBindViewHolder(pvh, position);
      // The prize is read at bind time and captured by the lambda, so a click reports the item
      // that was bound to that position.
      PrizeResponse prize = (PrizeResponse) getItem(position);
      pvh.itemView.setOnClickListener(v -> {
         // The listener is read at click time, so a listener set after binding still gets clicks;
         // with none set, the click does nothing.
         if (itemClickListener != null) itemClickListener.invoke(prize);
      });
      // Alpha is only written when dimmed is true; otherwise the card keeps whatever alpha it
      // already had.
      if (dimmed) {
         pvh.binding.cardView.setAlpha(0.2F);
      }
   }
}
