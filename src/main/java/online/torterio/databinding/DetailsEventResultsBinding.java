package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import online.torterio.R;

/**
 * Binding of fragment_event_results: app bar, scroll view, texts and media list of the event results screen, found by id.
 */
public class DetailsEventResultsBinding extends LayoutWithViewModelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.contestResultsText, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.showAllText, 5);
        sViewsWithIds.put(R.id.eventMediaList, 6);
        sViewsWithIds.put(R.id.toEventBtn, 7);
    }

    @NonNull
    public final online.torterio.helper.views.AppBarView appBar;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView contestResultsText;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView showAllText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventMediaList;

    @NonNull
    public final com.google.android.material.button.MaterialButton toEventBtn;

    public DetailsEventResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DetailsEventResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.appBar = (online.torterio.helper.views.AppBarView) bindings[1];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.contestResultsText = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.showAllText = (android.widget.TextView) bindings[5];
        this.eventMediaList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.toEventBtn = (com.google.android.material.button.MaterialButton) bindings[7];
    }
}
