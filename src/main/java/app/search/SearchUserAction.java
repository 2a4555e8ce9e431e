package app.search;

import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.SearchSkillsCallbacks;

import checks.NullChecks;

import collections.CollectionUtils;

import online.torterio.domain.base.type.Either;
import app.common.Empty;
import app.common.ErrorMessage;

import core.ComposableLambdaBase;

import functions.Action;

import items.ChallengeProjectData;

import lang.UnitResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callback set for like and follow results, chosen by kind. Kinds 1, 4, 6, 9 and any other value
 * split an Either; the others handle a success or failure value. Kinds 4 and 9 also release
 * usersLoading before splitting.
 */
public final class SearchUserAction extends ComposableLambdaBase implements Action {
    // Selects which callback this instance performs
    public final int kind;
    public final SearchPresenter presenter;
    public final int position;

    public SearchUserAction(SearchPresenter searchPresenter, int i, int i2) {
        super(1);
        this.kind = i2;
        this.presenter = searchPresenter;
        this.position = i;
    }

    public final void onResult(Either either) {
        int i = this.kind;
        int position = this.position;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 1:
                NullChecks.checkParameter("it", either);
                either.fold(new SearchSkillsCallbacks(21, searchPresenter), new SearchUserAction(searchPresenter, position, 0));
                return;
            case 4:
                NullChecks.checkParameter("it", either);
                searchPresenter.usersLoading = false;
                // Following failed, so the flag is rolled back to false (kind 2). Following
                // succeeded, so the flag is set to true (kind 3).
                either.fold(new SearchUserAction(searchPresenter, position, 2), new SearchUserAction(searchPresenter, position, 3));
                return;
            case 6:
                NullChecks.checkParameter("it", either);
                either.fold(new SearchSkillsCallbacks(23, searchPresenter), new SearchUserAction(searchPresenter, position, 5));
                return;
            case 9:
                NullChecks.checkParameter("it", either);
                searchPresenter.usersLoading = false;
                // The unfollow path mirrors follow: failure restores true (kind 7), success stores
                // false (kind 8).
                either.fold(new SearchUserAction(searchPresenter, position, 7), new SearchUserAction(searchPresenter, position, 8));
                return;
            default:
                NullChecks.checkParameter("it", either);
                either.fold(new SearchSkillsCallbacks(24, searchPresenter), new SearchUserAction(searchPresenter, position, 10));
                return;
        }
    }

    public final void onFailure(ErrorMessage errorMessage) {
        int i = this.kind;
        int position = this.position;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 2:
                NullChecks.checkParameter("failure", errorMessage);
                searchPresenter.handleFailure(errorMessage);
                SearchPresenter.updateUserFollow(position, searchPresenter, false);
                return;
            default:
                NullChecks.checkParameter("failure", errorMessage);
                searchPresenter.handleFailure(errorMessage);
                SearchPresenter.updateUserFollow(position, searchPresenter, true);
                return;
        }
    }

    public final void onSuccess(Empty empty) {
        int i = this.kind;
        int position = this.position;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 0: {
                NullChecks.checkParameter("it", empty);
                MutableLiveData liveData = searchPresenter.projectsLiveData;
                List list = (List) liveData.d();
                if (list != null) {
                    // The like is toggled on the item object itself and its count moves by one.
                    // For example, 5 not-liked becomes 6 liked. A fresh list is published so
                    // observers see a new value.
                    ChallengeProjectData challengeProjectData = (ChallengeProjectData) list.get(position);
                    ArrayList mutableList = CollectionUtils.toMutableList((Collection) list);
                    boolean liked = challengeProjectData.liked;
                    challengeProjectData.likesCount = liked ? challengeProjectData.likesCount - 1 : challengeProjectData.likesCount + 1;
                    challengeProjectData.liked = !liked;
                    mutableList.set(position, challengeProjectData);
                    liveData.k(mutableList);
                    searchPresenter.likeEvents.k(position);
                }
                return;
            }
            case 3:
                NullChecks.checkParameter("it", empty);
                searchPresenter.followEvents.k(Boolean.TRUE);
                SearchPresenter.updateUserFollow(position, searchPresenter, true);
                return;
            case 5:
                NullChecks.checkParameter("it", empty);
                SearchPresenter.updateAuthorFollow(position, searchPresenter, true);
                return;
            case 8:
                NullChecks.checkParameter("it", empty);
                searchPresenter.followEvents.k(Boolean.TRUE);
                SearchPresenter.updateUserFollow(position, searchPresenter, false);
                return;
            default:
                NullChecks.checkParameter("it", empty);
                SearchPresenter.updateAuthorFollow(position, searchPresenter, false);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                onSuccess((Empty) obj);
                return unit;
            case 1:
                onResult((Either) obj);
                return unit;
            case 2:
                onFailure((ErrorMessage) obj);
                return unit;
            case 3:
                onSuccess((Empty) obj);
                return unit;
            case 4:
                onResult((Either) obj);
                return unit;
            case 5:
                onSuccess((Empty) obj);
                return unit;
            case 6:
                onResult((Either) obj);
                return unit;
            case 7:
                onFailure((ErrorMessage) obj);
                return unit;
            case 8:
                onSuccess((Empty) obj);
                return unit;
            case 9:
                onResult((Either) obj);
                return unit;
            case 10:
                onSuccess((Empty) obj);
                return unit;
            default:
                onResult((Either) obj);
                return unit;
        }
    }
}
