/*
 * The ViewModel behind search. It keeps three paged result lists (challenges, projects, users),
 * each with its own loading and ended flags, plus LiveData streams for one-off UI events.
 * QueryDebounceTimer resets the flags and calls the three load methods. Each load passes a
 * callback object (SearchResultAction, SearchPageAction or SearchUserAction) that folds the
 * result, updates these fields and clears the loading flag. Follow, unfollow and like actions go
 * through SearchUserAction, which changes list items in place and republishes them. onCleared
 * cancels or unsubscribes every use case.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.settings.sync.BaseViewModel;

import challenges.GetChallengesParams;
import challenges.GetChallengesUseCase;



import app.projects.GetByIdUseCase;

import app.projects.model.ChallengeProjectData;

import online.torterio.domain.projects.likes.LikeProjectUseCase;

import model.FollowContext;
import model.MessageDirection;

import online.torterio.remote.users.AuthorResponse;

import app.projects.GetProjectComplaintReasonsUseCase;
import project.GetProjectsBySearchUseCase;
import app.projects.ReportProjectUseCase;
import project.SearchProjectsParams;

import online.torterio.data.users.FollowingEntity;
import online.torterio.data.users.UserEntity;

import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.GetUsersUseCase;
import online.torterio.domain.users.UnfollowUserUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchPresenter extends BaseViewModel {
    public Parcelable savedDetailState;
    public Parcelable savedListState;
    public Integer selectedPosition;
    /**
     * Each loading flag blocks a second request for its category while one is running. Each ended
     * flag stops further paging once a short or empty page arrives.
     */
    public boolean challengesEnded;
    public boolean challengesLoading;
    public boolean projectsEnded;
    public boolean projectsLoading;
    public boolean usersEnded;
    /**
     * usersLoading also guards follow and unfollow in the user list, so a user-page load and a
     * follow action block each other.
     */
    public boolean usersLoading;
    public final GetChallengesUseCase challengesUseCase;
    public final GetProjectsBySearchUseCase searchProjectsUseCase;
    public final GetUsersUseCase usersUseCase;
    public final FollowUserUseCase followUserUseCase;
    public final UnfollowUserUseCase unfollowUserUseCase;
    public final LikeProjectUseCase likeProjectUseCase;
    public final ReportProjectUseCase reportProjectUseCase;
    public final GetByIdUseCase deleteProjectUseCase;
    public final GetProjectComplaintReasonsUseCase complaintReasonsUseCase;
    public final MutableLiveData challengesLiveData;
    public final MutableLiveData projectsLiveData;
    public final MutableLiveData usersLiveData;
    public final MutableLiveData followEvents;
    public final MutableLiveData selectionEvents;
    public final MutableLiveData followResultEvents;
    public final MutableLiveData projectClickEvents;
    public final MutableLiveData likeEvents;
    public final MutableLiveData deleteEvents;
    public final MutableLiveData reportEvents;
    public final MutableLiveData complaintReasonsLiveData;
    /**
     * The last query searched, or "" when none. QueryDebounceTimer compares it to decide whether
     * to reload.
     */
    public String query;
    /**
     * The page most recently requested from loadChallenges, starting at 1.
     */
    public int challengesPage;
    /**
     * Ids of the loaded projects. SearchPageAction rebuilds it on the first page and adds ids when
     * a page is prepended.
     */
    public final ArrayList projectIds;
    /**
     * -1 means no delete is pending. SearchResultAction kind 0 sets it back to -1 and removes the
     * item at pendingDeletePosition from the projects list.
     */
    public long pendingDeleteId;
    public int pendingDeletePosition;
    public int usersPage;

    public SearchPresenter(GetChallengesUseCase getChallengesUseCase, GetProjectsBySearchUseCase getProjectsBySearchUseCase, GetUsersUseCase getUsersUseCase, FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase, LikeProjectUseCase likeProjectUseCase, ReportProjectUseCase reportProjectUseCase, GetByIdUseCase deleteProjectUseCase, GetProjectComplaintReasonsUseCase getProjectComplaintReasonsUseCase) {
        Intrinsics.checkNotNullParameter(getChallengesUseCase, "getChallengesUseCase");
        Intrinsics.checkNotNullParameter(getProjectsBySearchUseCase, "getProjectsBySearchUseCase");
        Intrinsics.checkNotNullParameter(getUsersUseCase, "getUsersUseCase");
        Intrinsics.checkNotNullParameter(followUserUseCase, "followUserUseCase");
        Intrinsics.checkNotNullParameter(unfollowUserUseCase, "unfollowUserUseCase");
        Intrinsics.checkNotNullParameter(likeProjectUseCase, "likeProjectUseCase");
        Intrinsics.checkNotNullParameter(reportProjectUseCase, "reportProjectUseCase");
        Intrinsics.checkNotNullParameter(deleteProjectUseCase, "deleteProjectUseCase");
        Intrinsics.checkNotNullParameter(getProjectComplaintReasonsUseCase, "getProjectComplaintReasonsUseCase");
        this.challengesUseCase = getChallengesUseCase;
        this.searchProjectsUseCase = getProjectsBySearchUseCase;
        this.usersUseCase = getUsersUseCase;
        this.followUserUseCase = followUserUseCase;
        this.unfollowUserUseCase = unfollowUserUseCase;
        this.likeProjectUseCase = likeProjectUseCase;
        this.reportProjectUseCase = reportProjectUseCase;
        this.deleteProjectUseCase = deleteProjectUseCase;
        this.complaintReasonsUseCase = getProjectComplaintReasonsUseCase;
        this.challengesLiveData = new MutableLiveData();
        this.projectsLiveData = new MutableLiveData();
        this.usersLiveData = new MutableLiveData();
        this.followEvents = new MutableLiveData();
        this.selectionEvents = new MutableLiveData();
        this.followResultEvents = new MutableLiveData();
        this.projectClickEvents = new MutableLiveData();
        this.likeEvents = new MutableLiveData();
        this.deleteEvents = new MutableLiveData();
        this.reportEvents = new MutableLiveData();
        this.complaintReasonsLiveData = new MutableLiveData();
        this.query = "";
        this.challengesPage = 1;
        this.projectIds = new ArrayList<>();
        this.pendingDeleteId = -1L;
        this.pendingDeletePosition = -1;
        this.usersPage = 1;
    }

    /**
     * Marks the author of the project at index i as followed or not. The element is changed in
     * place on the shared object, but the list itself is not republished. Observers are told
     * through followResultEvents carrying z and through followEvents set to TRUE. If the list is
     * null or the project has no author, only the two events fire. A non-null list requires i to
     * be a valid index.
     */
    public static final void updateAuthorFollow(int i, SearchPresenter searchPresenter, boolean z) {
        List list = (List) searchPresenter.projectsLiveData.getValue();
        ChallengeProjectData challengeProjectData;
        AuthorResponse authorResponse;
        if (list != null && (challengeProjectData = (ChallengeProjectData) CollectionsKt.toMutableList((Collection) list).get(i)) != null) {
            authorResponse = challengeProjectData.author;
        } else {
            authorResponse = null;
        }
        if (authorResponse != null) {
            authorResponse.setFollowed(Boolean.valueOf(z));
        }
        searchPresenter.followResultEvents.setValue(z);
        searchPresenter.followEvents.setValue(Boolean.TRUE);
    }

    /**
     * Index -1 means no row, and nothing changes. Otherwise the user at index i gets the new
     * subscription flag, a copied list is published so observers receive a new list instance, and
     * the index is emitted on selectionEvents. A null list does nothing.
     */
    public static final void updateUserFollow(int i, SearchPresenter searchPresenter, boolean following) {
        if (i == -1) {
            searchPresenter.getClass();
        } else {
            MutableLiveData liveData = searchPresenter.usersLiveData;
            List list = (List) liveData.getValue();
            if (list != null) {
                UserEntity userEntity = (UserEntity) list.get(i);
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                userEntity.setSubscription(following);
                mutableList.set(i, userEntity);
                liveData.setValue(mutableList);
                searchPresenter.selectionEvents.setValue(i);
            }
        }
    }

    @Override
    protected final void onCleared() {
        // Stops every request still running, so no callback updates this ViewModel after it has
        // been cleared.
        this.challengesUseCase.cancelJob();
        this.searchProjectsUseCase.cancelJob();
        this.usersUseCase.unsubscribe();
        this.followUserUseCase.unsubscribe();
        this.unfollowUserUseCase.unsubscribe();
        this.likeProjectUseCase.unsubscribe();
        this.reportProjectUseCase.cancelJob();
        this.deleteProjectUseCase.cancelJob();
        this.complaintReasonsUseCase.cancelJob();
    }

    public final void loadChallenges(int i, String str) {
        // Page 1 starts a fresh search, so the ended flag from the previous query must not block
        // it.
        if (i == 1) {
            this.challengesEnded = false;
        }
        // A request is sent only when none is running and the list has not ended. Example: calling
        // loadChallenges(3, q) while page 2 is loading is silently ignored.
        if (!this.challengesLoading && !this.challengesEnded) {
            this.challengesPage = i;
            this.challengesLoading = true;
            GetChallengesParams params = new GetChallengesParams(null, null, str, i);
            // Kind 2 makes SearchResultAction fold the challenges result.
            SearchResultAction action = new SearchResultAction(this, 2);
            this.challengesUseCase.execute(params, action);
        }
    }

    /**
     * Here i is an offset, not a page number. NEXT requests stop once projectsEnded is set, but
     * other directions still go through. Offset 0 does not reset projectsEnded, so a caller
     * starting over must clear it first, as QueryDebounceTimer does.
     */
    public final void searchProjects(int i, MessageDirection messageDirection, String str) {
        Intrinsics.checkNotNullParameter(str, "search");
        if (!this.projectsLoading && (messageDirection != MessageDirection.NEXT || !this.projectsEnded)) {
            this.projectsLoading = true;
            SearchProjectsParams params = new SearchProjectsParams(str, messageDirection, i);
            SearchPageAction action = new SearchPageAction(this, messageDirection, i, 1);
            this.searchProjectsUseCase.execute(params, action);
        }
    }

    /**
     * The users counterpart of loadChallenges: page 1 clears usersEnded, and kind 3 of
     * SearchResultAction handles the result.
     */
    public final void loadUsers(int i, String str) {
        if (i == 1) {
            this.usersEnded = false;
        }
        if (!this.usersLoading && !this.usersEnded) {
            this.usersPage = i;
            this.usersLoading = true;
            GetUsersUseCase.Params params = new GetUsersUseCase.Params(str, i);
            SearchResultAction action = new SearchResultAction(this, 3);
            this.usersUseCase.invoke(params, action);
        }
    }

    /**
     * FollowContext ordinal 1 follows a project's author, and its kind-6 callback updates the
     * author via updateAuthorFollow. Ordinal 2 follows a user in the user list. That case is
     * dropped while usersLoading is set, sets the flag itself, and its kind-4 callback clears the
     * flag and updates the row. Any other ordinal does nothing.
     */
    public final void onFollowClick(String str, int i, FollowContext followContext) {
        Intrinsics.checkNotNullParameter(str, "userId");
        int ordinal = followContext.ordinal();
        FollowUserUseCase.Params params;
        SearchUserAction action;
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            if (this.usersLoading) {
                return;
            }
            this.usersLoading = true;
            // Only the user id and one true flag carry data. The other FollowingEntity fields are
            // empty or zero.
            params = new FollowUserUseCase.Params(new FollowingEntity("", str, "", "", 0, false, true, ""));
            action = new SearchUserAction(this, i, 4);
        } else {
            params = new FollowUserUseCase.Params(new FollowingEntity("", str, "", "", 0, false, true, ""));
            action = new SearchUserAction(this, i, 6);
        }
        this.followUserUseCase.invoke(params, action);
    }

    /**
     * Mirrors onFollowClick for unfollowing. Ordinal 1 uses callback kind 11, which ends in
     * updateAuthorFollow with false. Ordinal 2 is guarded by usersLoading and uses kind 9, which
     * clears the flag and updates the user row.
     */
    public final void onUnfollowClick(String str, int i, FollowContext followContext) {
        Intrinsics.checkNotNullParameter(str, "userId");
        int ordinal = followContext.ordinal();
        UnfollowUserUseCase.Params params;
        SearchUserAction action;
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            if (this.usersLoading) {
                return;
            }
            this.usersLoading = true;
            params = new UnfollowUserUseCase.Params(str);
            action = new SearchUserAction(this, i, 9);
        } else {
            params = new UnfollowUserUseCase.Params(str);
            action = new SearchUserAction(this, i, 11);
        }
        this.unfollowUserUseCase.invoke(params, action);
    }
}
