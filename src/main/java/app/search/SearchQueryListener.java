/*
 * Connects the SearchView to the debounced search. Every text change cancels the pending
 * QueryDebounceTimer stored on the fragment and starts a new one for the current text, so only
 * text left unchanged for the whole countdown is searched. Submitting only clears focus and hides
 * the keyboard.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;

import androidx.appcompat.widget.SearchView;


import core.SearchVisibilityState;

import online.torterio.ui.search.SearchFragment;


public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;
    public final SearchVisibilityState visibilityState;

    public SearchQueryListener(SearchFragment searchFragment, SearchVisibilityState searchVisibilityState) {
        this.fragment = searchFragment;
        this.visibilityState = searchVisibilityState;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        SearchFragment searchFragment = this.fragment;
        // Without this cancel, the old timer would still fire and search stale text after the new
        // one.
        CountDownTimer countDownTimer = searchFragment.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The fragment keeps the only reference to the timer, which the next change uses to cancel
        // it.
        searchFragment.countDownTimer = new QueryDebounceTimer(searchFragment, str, this.visibilityState);
        CountDownTimer countDownTimer2 = searchFragment.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        int i = SearchFragment.initialIndex;
        SearchFragment searchFragment = this.fragment;
        // The search itself runs from text changes, so submit only dismisses the input.
        searchFragment.getBinding().searchView.clearFocus();
        searchFragment.hideKeyboard();
        // Returning false lets the SearchView carry out its own default submit handling as well.
        return false;
    }
}
