/*
 * Feeds a list of ProjectEntity items into a RecyclerView and lets callers show or hide a loading
 * row that shares the same list. Every change copies the current list, edits the copy and hands it
 * to submitList, so the diff callback given to the constructor works out the row updates. Each
 * time a project row is bound, it receives the shared callbacks and, when bindCallback is set,
 * that callback writes into the row's blocked-reason text. setCallbacks and bindCallback must be
 * set before rows bind, because bindItem reads them at that moment and does not revisit rows
 * already on screen.
 */
package app.dialogs2;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.sync.BaseAdapter;
import app.settings.sync.BaseViewHolder;
import androidx.databinding.DataBindingUtil;
import app.databinding.ProjectCardBaseBinding;
import kotlin.jvm.functions.Function2;
import app.feed.HeaderViewHolder;
import online.torterio.databinding.ItemLoadingBinding;
import kotlin.collections.CollectionsKt;
import app.projects.model.ProjectEntity;

import java.util.ArrayList;
import java.util.List;

import online.torterio.R;

public final class ProjectListAdapter extends BaseAdapter {
    /**
     * Optional hook. When it is non-null, bindItem passes it each bound card's item and its
     * blockedReasonText view.
     */
    public ReasonTextCallback bindCallback;
    /**
     * Shared by every ProjectCardHolder. It is copied onto the holder on each bind, so replacing
     * it only reaches rows bound afterwards.
     */
    public ProjectCallbacks callbacks;

    public ProjectListAdapter() {
        // ProjectDiffCallback decides which rows changed when a new list is submitted.
        super(new ProjectDiffCallback());
    }

    // A projectId of -1 marks the loading placeholder item.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Any other projectId gives type 1, the project card.
        return ((ProjectEntity) getCurrentList().get(i)).projectId == -1 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((BaseViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates the loading row as a HeaderViewHolder. Type 1 and any other value
        // inflate card_project into a ProjectCardHolder.
        return i != 0 ? i != 1 ? new ProjectCardHolder((ProjectCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.card_project, viewGroup, false, null)) : new ProjectCardHolder((ProjectCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.card_project, viewGroup, false, null)) : new HeaderViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override // app.settings.sync.BaseAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // Returning true tells RecyclerView to recycle the holder even while it reports transient
        // state.
        return true;
    }

    public final void hideLoading() {
        Log.d("AppDebug_CPA", "hideLoading: called");
        // An empty list returns here, since the index lookups below would be out of range.
        if (getCurrentList().size() == 0) {
            return;
        }
        // A loading row at the front is dropped from a copy and the copy is submitted. The end
        // check below then runs on getCurrentList as it stands after that submission.
        if (((ProjectEntity) getCurrentList().get(0)).projectId == -1) {
            Log.d("AppDebug_CPA", "hideLoading: remove only loading");
            List currentList = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            ArrayList newArrayList = new ArrayList(currentList);
            newArrayList.remove(0);
            submitList(newArrayList);
        }
        // Checks the last position, from getItemCount() - 1, for a trailing loading row and
        // removes it the same way.
        if (((ProjectEntity) getCurrentList().get(getItemCount() - 1)).projectId == -1) {
            Log.d("AppDebug_CPA", "hideLoading: remove end loading");
            List currentList2 = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
            ArrayList newArrayList2 = new ArrayList(currentList2);
            newArrayList2.remove(getItemCount() - 1);
            submitList(newArrayList2);
        }
    }

    public final void setCallbacks(Function2 function2, Function2 function22, Function2 function23) {
        // The three functions are wrapped into one ProjectCallbacks that later binds hand to every
        // card.
        this.callbacks = new ProjectCallbacks(function2, function22, function23);
    }

    @Override // app.settings.sync.BaseAdapter
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        // The base class binds first, so the holder's item is already in place when the reason
        // callback reads it.
        super.bindItem(baseViewHolder, i);
        if (baseViewHolder instanceof ProjectCardHolder) {
            ProjectCardHolder loginViewModel = (ProjectCardHolder) baseViewHolder;
            loginViewModel.callbacks = this.callbacks;
            ReasonTextCallback reasonTextCallback = this.bindCallback;
            if (reasonTextCallback != null) {
                Object item = loginViewModel.item;
                TextView textView = loginViewModel.binding.blockedReasonText;
                Intrinsics.checkNotNullExpressionValue(textView, "blockedReasonText");
                // The callback gets the item together with the text view, so that it can fill in
                // or change the reason shown on the card.
                reasonTextCallback.callback.invoke(item, textView);
            }
        }
    }

    public final void showLoading() {
        Log.d("AppDebug_CPA", "showLoading: called");
        List currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList newArrayList = new ArrayList(currentList);
        // A new ProjectEntity is appended at the end. It renders as the loading row only if its
        // projectId is -1.
        newArrayList.add(new ProjectEntity());
        submitList(newArrayList);
    }

    public final void showOnlyLoading() {
        Log.d("AppDebug_CPA", "showOnlyLoading: called");
        // Replaces the whole list with a single new entity, so any projects shown before go away.
        submitList(CollectionsKt.listOf(new ProjectEntity()));
    }
}
