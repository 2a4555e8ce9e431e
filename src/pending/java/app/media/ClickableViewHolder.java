/*
 * View holder for a DualImageBaseBinding layout that attaches a click listener to rightImage at
 * construction. On bind it stores a ProjectMedia item in the binding's viewModel and asks the
 * binding to rebind. Items that are not ProjectMedia, including null, are ignored.
 */
package app.media;

import app.messages.NullChecks;
import app.settings.sync.BaseViewHolder;
import app.ui.adapters.DayClickAdapterListener;
import app.databinding.DualImageBaseBinding;
import app.databinding.MediaItemBinding2;
import clicks.ItemClickListener;

public final class ClickableViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE;

    public final DualImageBaseBinding binding;

    public DayClickAdapterListener listener;

    static {
        VIEW_TYPE = 0;
    }

    public ClickableViewHolder(DualImageBaseBinding dualImageBaseBinding) {
        super(dualImageBaseBinding.getRoot());
        NullChecks.checkExpressionNotNull("getRoot(...)", dualImageBaseBinding.getRoot());
        this.binding = dualImageBaseBinding;
        // The listener is handed this holder, not the binding.
        dualImageBaseBinding.rightImage.setOnClickListener(new ItemClickListener(11, this));
    }

    @Override
    public final void bind(Object obj1) {

        ProjectMedia item = obj1 instanceof ProjectMedia ? (ProjectMedia) obj1 : null;
        if (item != null) {
            // Precondition: the binding given to the constructor must be a MediaItemBinding2, or
            // this cast throws ClassCastException.
            MediaItemBinding2 mediaItemBinding2 = (MediaItemBinding2) this.binding;
            mediaItemBinding2.viewModel = item;
            // The dirty flag is set while holding the binding's monitor; notifyPropertyChanged and
            // requestRebind follow, in that order.
            synchronized (mediaItemBinding2) {
                mediaItemBinding2.dirtyFlags |= 1;
            }
            mediaItemBinding2.notifyPropertyChanged(17);
            mediaItemBinding2.requestRebind();
        }
    }
}
