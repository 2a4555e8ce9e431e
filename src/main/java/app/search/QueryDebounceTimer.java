/*
 * Debounces typing in the search box and then runs the search. SearchQueryListener cancels the
 * previous timer and starts a new one on every text change, so onFinish runs only for text that
 * stayed unchanged for the whole countdown. On finish the query is normalised, stored on the
 * fragment and used to switch between the empty-search view and the results container. It then
 * resets the presenter's paging state and starts all three searches, but only when the query
 * differs from the last one searched.
 */
package app.search;

import online.torterio.helper.ExtensionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.widget.FrameLayout;

import android.view.View;


import core.SearchVisibilityState;

import model.MessageDirection;

import online.torterio.ui.search.SearchFragment;


public final class QueryDebounceTimer extends CountDownTimer {
    public final SearchFragment fragment;
    public final String query;
    public final SearchVisibilityState visibilityState;

    public QueryDebounceTimer(SearchFragment searchFragment, String query, SearchVisibilityState searchVisibilityState) {
        // The countdown lasts 700 ms. The 1000 ms tick interval is longer than the whole
        // countdown, and onTick is empty, so onFinish is the only callback that does anything.
        super(700L, 1000L);
        this.fragment = searchFragment;
        this.query = query;
        this.visibilityState = searchVisibilityState;
    }

    @Override
    public final void onFinish() {
        SearchFragment searchFragment = this.fragment;
        searchFragment.showProgress();
        // Latin "ë" is searched as Cyrillic "ё"
        String query2 = StringsKt.replace(this.query, (char) 235, (char) 1105, false);
        searchFragment.searchQuery = query2;
        SearchVisibilityState searchVisibilityState = this.visibilityState;
        // visibilityState.value records whether the empty-search view is showing. The views change
        // only when that flag disagrees with the query being empty. Example: the flag is false and
        // the query is "", so z becomes true, the empty view is shown and the results are hidden.
        // A second empty query leaves the views alone.
        if (searchVisibilityState.value != (query2.length() == 0)) {
            boolean z = !searchVisibilityState.value;
            searchVisibilityState.value = z;
            View linearLayoutCompat = searchFragment.getBinding().emptySearch.getRoot();
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
            ExtensionsKt.visible(linearLayoutCompat, z);
            FrameLayout frameLayout = searchFragment.getBinding().searchResultsContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "searchResultsContainer");
            ExtensionsKt.visible(frameLayout, !z);
        }
        SearchPresenter viewModel = searchFragment.getViewModel();
        String query3 = searchFragment.searchQuery;
        // An empty query clears all three result streams and resets the presenter's query to "".
        // That guarantees the next non-empty query counts as changed and reloads.
        if (query3 == null || query3.length() == 0) {
            viewModel.challengesLiveData.setValue(null);
            viewModel.projectsLiveData.setValue(null);
            viewModel.usersLiveData.setValue(null);
            viewModel.query = "";
            return;
        }
        // Typing back to the query already searched skips the reload and keeps the loaded pages.
        // For a new query, the loading flags must be cleared before the loads below, or each load
        // method would treat a request as still running and return. Challenges and users start at
        // page 1, while projects start at offset 0 in the NEXT direction.
        if (!Intrinsics.areEqual(viewModel.query, query3)) {
            viewModel.query = query3;
            viewModel.challengesEnded = false;
            viewModel.challengesLoading = false;
            viewModel.challengesUseCase.cancelJob();
            viewModel.projectsEnded = false;
            viewModel.projectsLoading = false;
            viewModel.searchProjectsUseCase.cancelJob();
            viewModel.usersEnded = false;
            viewModel.usersLoading = false;
            viewModel.usersUseCase.unsubscribe();
            viewModel.loadChallenges(1, viewModel.query);
            viewModel.searchProjects(0, MessageDirection.NEXT, viewModel.query);
            viewModel.loadUsers(1, viewModel.query);
        }
    }

    @Override
    public final void onTick(long j) {
    }
}
