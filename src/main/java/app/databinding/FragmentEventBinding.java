/*
 * Binds the event screen. The constructor maps twenty-three ids into slots 1 to 23 of a 27-slot
 * array, passes them to MainScreenBinding, and keeps slots 24 to 26 as private banner, name and
 * period views. Each executeBindings pass reads MainScreenBinding's contest field. Only an Event
 * fills the banner, name, date range and description, and anything else clears all four. Nothing
 * observes contest, so a new value shows only after another pass, for example one started by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.ExpandableTextView;
import app.events.model.EventEntity;
import models.Event;
import online.torterio.helper.DateHelper;
import online.torterio.helper.GlideHelper;

import online.torterio.R;

/**
 * Binding of fragment_event (the info block include is not mapped): the root at slot 0 and each view of MainScreenBinding found by its id;
 * the event set as `contest` (EventFragment.onEvent) shows its banner, name, dates (slots 24 to 26) and description.
 */
public final class FragmentEventBinding extends MainScreenBinding {
    /**
     * Each number must equal the index the private constructor casts for that id and stay below
     * the 27 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * Not in the id table and not exposed by MainScreenBinding; only executeBindings writes to
     * these three.
     */
    private final ImageView bannerView;
    private final TextView nameView;
    private final TextView periodView;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.contestHolder, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.contestContainer, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.grid, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.menuButton, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.badge, 15);
        sViewsWithIds.put(R.id.itemsGrid, 16);
        sViewsWithIds.put(R.id.label, 17);
        sViewsWithIds.put(R.id.noSpecialContests, 18);
        sViewsWithIds.put(R.id.itemList, 19);
        sViewsWithIds.put(R.id.caption, 20);
        sViewsWithIds.put(R.id.secondaryButton, 21);
        sViewsWithIds.put(R.id.secondaryCard, 22);
        sViewsWithIds.put(R.id.avatar, 23);
    }

    public FragmentEventBinding(View root) {
        // 27 slots: the root at 0, the id-mapped views at 1 to 23, and 24 to 26 for banner, name
        // and period.
        this(root, mapBindings(null, root, 27, null, sViewsWithIds));
    }

    private FragmentEventBinding(View root, Object[] bindings) {
        // The view argument after caption is passed null because no slot maps it, so that
        // MainScreenBinding field is always null here and code using it must check first.
        super(null, root, (AppBarView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[7], (ExpandableTextView) bindings[8], (NestedScrollView) bindings[9], (RecyclerView) bindings[10], (MaterialButton) bindings[11], (ExtendedFloatingActionButton) bindings[12], (ImageButton) bindings[13], (CardView) bindings[14], (ImageView) bindings[15], (RecyclerView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (RecyclerView) bindings[19], (TextView) bindings[20], null, (MaterialButton) bindings[21], (CardView) bindings[22], (ImageView) bindings[23]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        bannerView = (ImageView) bindings[24];
        nameView = (TextView) bindings[25];
        periodView = (TextView) bindings[26];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before contest is read, so an invalidateAll that arrives during this
        // pass sets it again and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A contest that is not an Event, including null, yields a null entity, which blanks every
        // view below.
        EventEntity event = contest instanceof Event ? ((Event) contest).getEntity() : null;
        // A missing main banner gives a null URL, so the image gets the same call as when there is
        // no event, with both placeholder drawables.
        String banner = event != null && event.mainBanner != null ? event.mainBanner.url : null;
        GlideHelper.INSTANCE.loadImage(bannerView.getContext(), banner, null, bannerView, R.drawable.placeholder, R.drawable.images_placeholder);
        TextViewBindingAdapter.setText(nameView, event != null ? event.name : null);
        // The two converted server dates are joined by " - ", so converted values A and B give "A
        // - B"; with no event the text is null.
        TextViewBindingAdapter.setText(periodView, event != null ? DateHelper.INSTANCE.convertServerDateToPhoneFormat(event.beginDate)
                + " - " + DateHelper.INSTANCE.convertServerDateToPhoneFormat(event.endDate) : null);
        description.setText(event != null ? event.description : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
