/*
 * Binds a ContestInFestivalEntity row. It stores the contest in the ContestPrizesBinding, marks it
 * dirty and flushes it, then writes a title into emptyView. When isTvLayout is true the title is
 * the plain contest name; otherwise it comes from a localized string chosen by whether the contest
 * is completed. PrizeClickListener reads callback when a prize is clicked.
 */
package prizes.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;


import app.ui.adapters.DayClickAdapterListener;
import app.settings.sync.BaseViewHolder;
import app.databinding.ContestPrizesBinding;
import app.databinding.RecyclerListBinding;
import app.events.model.ContestInFestivalEntity;
import localization.StringKey;
import localization.StringResolver;
import types.ChallengeStatus;

public final class ContestViewHolder extends BaseViewHolder {
   /**
    * Null until set from outside; while it is null, PrizeClickListener ignores clicks.
    */
   public DayClickAdapterListener callback;
   public final ChatViewModel options;
   public final RecyclerListBinding binding;

   public ContestViewHolder(
      ChatViewModel options,
      RecyclerListBinding binding
   ) {
      super(binding.e);
      this.options = options;
      View root = binding.e;
      lh.e_2.w("getRoot(...)", root);

      this.binding = binding;
   }

   @Override
   public final void bind(Object item) {
      ContestInFestivalEntity contestEntity = item instanceof ContestInFestivalEntity
            ? (ContestInFestivalEntity) item
            : null;
      // A null item or any other type leaves the row untouched.
      if (contestEntity == null) return;

      // The binding must be a ContestPrizesBinding; any other RecyclerListBinding throws
      // ClassCastException.
      ContestPrizesBinding prizesBinding = (ContestPrizesBinding) binding;
      prizesBinding.item = contestEntity;
      synchronized (prizesBinding) {
         prizesBinding.dirtyFlags |= 2L;
      }
      prizesBinding.a(17);
      prizesBinding.n();

      final TextView emptyView = binding.emptyView;
      // Starts as the raw name, which is what is shown when isTvLayout is true.
      String text = contestEntity.name;
      if (!options.isTvLayout) {
         // Every state other than COMPLETED, including null, uses PRIZES__TV_CONTEST_NAME; only
         // COMPLETED uses the _COMPLETED key. The name is passed to the resolver in both cases.
         if (contestEntity.state != ChallengeStatus.COMPLETED) {
            Context context = binding.e.getContext();
            lh.e_2.w("getContext(...)", context);
            text = StringResolver.resolve(
                  context, StringKey.PRIZES__TV_CONTEST_NAME, text
            );
         } else {
            Context context = binding.e.getContext();
            lh.e_2.w("getContext(...)", context);
            text = StringResolver.resolve(
                  context, StringKey.PRIZES__TV_CONTEST_NAME_COMPLETED, text
            );
         }
      }

      emptyView.setText(text);
   }
}
