/*
 * A one-argument callback for like, follow and unfollow requests, selected by kind. Kinds 1, 4, 6,
 * 9 and any kind above 11 fold an Either in onResult. Kind 1 leads to 0, which toggles a like.
 * Kind 4 leads to 2 on failure and 3 on success, for following a user. Kind 6 leads to 5, for
 * following an author. Kind 9 leads to 7 on failure and 8 on success, for unfollowing a user.
 * Other kinds lead to 10, for unfollowing an author. Kinds 2 and 7 handle failures, and kinds 0,
 * 3, 5, 8 and 10 handle successes. Every handler reuses the same list position.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.SearchSkillsCallbacks;



import online.torterio.domain.base.type.Either;
import online.torterio.domain.base.type.Failure;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.projects.model.ChallengeProjectData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchUserAction extends Lambda implements Function1 {
    // Selects which callback this instance performs
    public final int kind;
    public final SearchPresenter presenter;
    public final int position;

    public SearchUserAction(SearchPresenter searchPresenter, int position, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = searchPresenter;
        this.position = position;
    }

    public final void onResult(Either either) {
        int i = this.kind;
        int position = this.position;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(21, searchPresenter), new SearchUserAction(searchPresenter, position, 0));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(either, "it");
                // The user-list guard set by onFollowClick is released before folding, so it is
                // cleared whether the call succeeds or fails.
                searchPresenter.usersLoading = false;
                either.fold(new SearchUserAction(searchPresenter, position, 2), new SearchUserAction(searchPresenter, position, 3));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(23, searchPresenter), new SearchUserAction(searchPresenter, position, 5));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(either, "it");
                // Releases the guard set by onUnfollowClick, for both outcomes.
                searchPresenter.usersLoading = false;
                either.fold(new SearchUserAction(searchPresenter, position, 7), new SearchUserAction(searchPresenter, position, 8));
                return;
            default:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(24, searchPresenter), new SearchUserAction(searchPresenter, position, 10));
                return;
        }
    }

    /**
     * On failure the row's flag is set back to what it was before the request. Kind 2, a failed
     * follow, sets it to false. The default, reached by kind 7 from a failed unfollow, sets it to
     * true. The failure is also passed to handleFailure.
     */
    public final void onFailure(Failure errorMessage) {
        int i = this.kind;
        int position = this.position;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(errorMessage, "failure");
                searchPresenter.handleFailure(errorMessage);
                SearchPresenter.updateUserFollow(position, searchPresenter, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(errorMessage, "failure");
                searchPresenter.handleFailure(errorMessage);
                SearchPresenter.updateUserFollow(position, searchPresenter, true);
                return;
        }
    }

    /**
     * Kind 0 flips the like on the project at position and adjusts the count. Example: liked true
     * with 5 likes becomes liked false with 4. The element is changed in place, a copied list is
     * published, and the position is emitted on likeEvents. A null list skips all of this.
     */
    public final void onSuccess(Object empty) {
        int i = this.kind;
        int position = this.position;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(empty, "it");
                MutableLiveData liveData = searchPresenter.projectsLiveData;
                List list = (List) liveData.getValue();
                if (list != null) {
                    ChallengeProjectData challengeProjectData = (ChallengeProjectData) list.get(position);
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                    boolean liked = challengeProjectData.liked;
                    challengeProjectData.likesCount = liked ? challengeProjectData.likesCount - 1 : challengeProjectData.likesCount + 1;
                    challengeProjectData.liked = !liked;
                    mutableList.set(position, challengeProjectData);
                    liveData.setValue(mutableList);
                    searchPresenter.likeEvents.setValue(position);
                }
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(empty, "it");
                // followEvents fires before the row is updated. updateUserFollow does nothing when
                // position is -1.
                searchPresenter.followEvents.setValue(Boolean.TRUE);
                SearchPresenter.updateUserFollow(position, searchPresenter, true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(empty, "it");
                // Author follows update the project list, not the user list, through
                // updateAuthorFollow.
                SearchPresenter.updateAuthorFollow(position, searchPresenter, true);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(empty, "it");
                searchPresenter.followEvents.setValue(Boolean.TRUE);
                SearchPresenter.updateUserFollow(position, searchPresenter, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(empty, "it");
                // Reached by kind 10, the success of an author unfollow.
                SearchPresenter.updateAuthorFollow(position, searchPresenter, false);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onSuccess(obj);
                return unit;
            case 1:
                onResult((Either) obj);
                return unit;
            case 2:
                onFailure((Failure) obj);
                return unit;
            case 3:
                onSuccess(obj);
                return unit;
            case 4:
                onResult((Either) obj);
                return unit;
            case 5:
                onSuccess(obj);
                return unit;
            case 6:
                onResult((Either) obj);
                return unit;
            case 7:
                onFailure((Failure) obj);
                return unit;
            case 8:
                onSuccess(obj);
                return unit;
            case 9:
                onResult((Either) obj);
                return unit;
            case 10:
                onSuccess(obj);
                return unit;
            default:
                onResult((Either) obj);
                return unit;
        }
    }
}
