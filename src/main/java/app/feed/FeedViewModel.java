/*
 * Loads and keeps paged project lists for a feed and applies card actions to them. Two stores,
 * recommended and subscriptions, each pair a LiveData list with an id list. currentTab picks one
 * store through getProjectsLiveData and getCurrentIds, and every tab but SUBSCRIPTIONS uses the
 * recommended pair. loadProjects$default chooses a use case from the tab's ordinal and runs it,
 * and loadCallback passes the page to applyResult, which replaces or extends the store and clears
 * isLoading. Like, follow and delete change items in place and report through their own state
 * LiveData.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.coroutines.AsyncUseCase;
import app.projects.ChallengeProjectsParams;
import app.projects.EventProjectsParams;
import app.projects.GetByIdUseCase;
import app.projects.GetChallengeProjectsUseCase;
import app.projects.GetEventProjectsUseCase;
import app.projects.GetProjectComplaintReasonsUseCase;
import app.projects.GetProjectsUseCase;
import app.projects.GetRecommendedProjectsUseCase;
import app.projects.ProjectsPageParams;
import app.projects.RecommendedProjectsParams;
import app.projects.ReportProjectUseCase;
import app.settings.sync.BaseViewModel;
import app.common.ErrorMessage;
import app.projects.model.ChallengeProjectData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import online.torterio.domain.base.type.Either;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.UnfollowUserUseCase;
import online.torterio.data.projects.likes.LikedProjectEntity;
import online.torterio.data.users.FollowingEntity;
import app.projects.ByIdParams;
import model.MessageDirection;
import online.torterio.remote.users.AuthorResponse;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class FeedViewModel extends BaseViewModel {
    public final MutableLiveData complaintReasonsState;
    public final MutableLiveData complaintState;
    public final GetChallengeProjectsUseCase challengeProjectsUseCase;
    public final GetEventProjectsUseCase eventProjectsUseCase;
    /**
     * Filter sent to challenge loads as ChallengeProjectsParams. It is kept across pages until a
     * non-refresh load at offset 0 without an id clears it.
     */
    public List eventIds;
    public final MutableLiveData followState;
    public final FollowUserUseCase followUserUseCase;
    /**
     * True once the recommended store has reached its end: a refresh page under 10 items, or a
     * later page under 10 or empty. While true, loadProjects$default skips NEXT loads that aren't
     * refreshes, and applyResult ignores NEXT pages. Only a refresh or reset sets it back to
     * false.
     */
    public boolean hasMoreRecommended;
    /**
     * The same end flag for the subscriptions store.
     */
    public boolean hasMoreSubscriptions;
    /**
     * Guards against overlapping loads. It is set by loadProjects$default before a use case runs,
     * and cleared by every path of applyResult, by loadCallback's failure branch and by an unknown
     * tab ordinal.
     */
    public boolean isLoading;
    public long lastSeenId;
    public final MutableLiveData likedState;
    public final LikeProjectUseCase likeProjectUseCase;
    public final MutableLiveData loadingState;
    /**
     * Ids of the projects loaded into the recommended store, in load order. Unlike the shown list,
     * it is not trimmed at 30, so an id's index counts all items loaded since the last refresh or
     * reset.
     */
    public final ArrayList recommendedIds;
    public final GetRecommendedProjectsUseCase recommendationsUseCase;
    /**
     * Filter sent to event loads as EventProjectsParams. It is replaced by any non-empty list
     * passed in, and otherwise cleared under the same rule as eventIds.
     */
    public List projectIds;
    public final MediatorLiveData projectsMediator;
    /**
     * Posted true by updateFollow after an author's follow flag changes in place.
     */
    public final MutableLiveData refreshTrigger;
    public final MutableLiveData reportState;
    public final ReportProjectUseCase reportProjectUseCase;
    public final MutableLiveData recommendedProjects;
    public final GetProjectComplaintReasonsUseCase complaintReasonsUseCase;
    public final MutableLiveData deleteState;
    public final ArrayList subscriptionIds;
    public final GetByIdUseCase deleteProjectUseCase;
    public final MutableLiveData subscriptionProjects;
    public final UnfollowUserUseCase unfollowUserUseCase;
    public final GetProjectsUseCase subscriptionsUseCase;
    public FeedTab currentTab;
    public int cursorPosition;

    public FeedViewModel(GetRecommendedProjectsUseCase getRecommendationsUseCase, GetChallengeProjectsUseCase getProjectsByChallengeUseCase, GetEventProjectsUseCase getProjectsByEventUseCase, GetProjectsUseCase getSubscriptionsUseCase, LikeProjectUseCase likeProjectUseCase, ReportProjectUseCase reportProjectUseCase, FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase, GetByIdUseCase deleteProjectUseCase, GetProjectComplaintReasonsUseCase getProjectComplaintReasonsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getRecommendationsUseCase, "getRecommendationsUseCase");
        Intrinsics.checkNotNullParameter(getProjectsByChallengeUseCase, "getProjectsByChallengeUseCase");
        Intrinsics.checkNotNullParameter(getProjectsByEventUseCase, "getProjectsByEventUseCase");
        Intrinsics.checkNotNullParameter(getSubscriptionsUseCase, "getSubscriptionsUseCase");
        Intrinsics.checkNotNullParameter(likeProjectUseCase, "likeProjectUseCase");
        Intrinsics.checkNotNullParameter(reportProjectUseCase, "reportProjectUseCase");
        Intrinsics.checkNotNullParameter(followUserUseCase, "followUserUseCase");
        Intrinsics.checkNotNullParameter(unfollowUserUseCase, "unfollowUserUseCase");
        Intrinsics.checkNotNullParameter(deleteProjectUseCase, "deleteProjectUseCase");
        Intrinsics.checkNotNullParameter(getProjectComplaintReasonsUseCase, "getProjectComplaintReasonsUseCase");
        this.recommendationsUseCase = getRecommendationsUseCase;
        this.challengeProjectsUseCase = getProjectsByChallengeUseCase;
        this.eventProjectsUseCase = getProjectsByEventUseCase;
        this.subscriptionsUseCase = getSubscriptionsUseCase;
        this.likeProjectUseCase = likeProjectUseCase;
        this.reportProjectUseCase = reportProjectUseCase;
        this.followUserUseCase = followUserUseCase;
        this.unfollowUserUseCase = unfollowUserUseCase;
        this.deleteProjectUseCase = deleteProjectUseCase;
        this.complaintReasonsUseCase = getProjectComplaintReasonsUseCase;
        this.recommendedProjects = new MutableLiveData();
        this.recommendedIds = new ArrayList();
        this.subscriptionProjects = new MutableLiveData();
        this.subscriptionIds = new ArrayList();
        MediatorLiveData mediator = new MediatorLiveData();
        this.projectsMediator = mediator;
        MutableLiveData loading = new MutableLiveData();
        this.loadingState = loading;
        mediator.addSource(this.recommendedProjects, sourceObserver(FeedTab.RECOMMENDED));
        this.projectsMediator.addSource(this.subscriptionProjects, sourceObserver(FeedTab.SUBSCRIPTIONS));
        this.followState = new MutableLiveData();
        this.likedState = new MutableLiveData();
        this.reportState = new MutableLiveData();
        this.deleteState = new MutableLiveData();
        this.complaintReasonsState = new MutableLiveData();
        this.refreshTrigger = new MutableLiveData();
        this.complaintState = new MutableLiveData();
        // Starts on RECOMMENDED with no data; lastSeenId and cursorPosition start at -1, the same
        // values reset restores.
        this.lastSeenId = -1L;
        this.cursorPosition = -1;
        this.currentTab = FeedTab.RECOMMENDED;
    }

    /**
     * Merges one loaded page into the current tab's store. A refresh replaces both the list and
     * the id list. Otherwise, an empty page marks the end, and a NEXT page arriving after the end
     * is set is dropped. A non-empty page is added on the side given by direction's ordinal. Each
     * path clears isLoading and loadingState before returning. Example: a refresh of 10 items
     * leaves the end flag false, while one of 7 sets it true.
     */
    public static final void applyResult(FeedViewModel feedViewModel, MessageDirection messageDirection, List list, boolean refresh) {
        List list2;
        List list3;
        boolean lastPage = true;
        if (refresh) {
            // postValue delivers the list later on the main thread, unlike the setValue calls on
            // the other paths, so getValue right after still returns the old list.
            feedViewModel.getProjectsLiveData().postValue(list);
            feedViewModel.getCurrentIds().clear();
            List currentIds = feedViewModel.getCurrentIds();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((ChallengeProjectData) it.next()).id));
            }
            currentIds.addAll(arrayList);
            // A page of 10 or more leaves lastPage false, so the end flag set below is cleared.
            if (list.size() >= 10) {
                lastPage = false;
            }
        } else {
            FeedTab feedTab = FeedTab.SUBSCRIPTIONS;
            // A NEXT page arriving after the end was marked is dropped without changing the list;
            // PREV pages still go through.
            if ((feedViewModel.currentTab == feedTab ? feedViewModel.hasMoreSubscriptions : feedViewModel.hasMoreRecommended) && messageDirection == MessageDirection.NEXT) {
                feedViewModel.isLoading = false;
                feedViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            }
            // An empty non-refresh page falls through with lastPage still true, so the end flag is
            // set at the bottom.
            if (!list.isEmpty()) {
                if (list.size() >= 10) {
                    lastPage = false;
                }
                // A short page (say 7 items) marks the end here; a full page of 10 leaves the flag
                // unchanged.
                if (lastPage) {
                    if (feedViewModel.currentTab == feedTab) {
                        feedViewModel.hasMoreSubscriptions = true;
                    } else {
                        feedViewModel.hasMoreRecommended = true;
                    }
                }
                // A null value before the first load is treated as an empty list, so the page
                // becomes the whole list.
                List list4 = (List) feedViewModel.getProjectsLiveData().getValue();
                if (list4 == null) {
                    list4 = CollectionsKt.emptyList();
                }
                // Once 30 items are held, the 10 farthest from the new page are dropped.
                int ordinal = messageDirection.ordinal();
                // Ordinal 0 prepends the page and drops the last 10 at the tail end once 30
                // are held: 30 plus 10 gives 30. Ordinal 1 appends and trims the first 10 instead.
                // Both add the page's ids, which the next page's offset is counted from.
                if (ordinal == 0) {
                    MutableLiveData projectsLiveData = feedViewModel.getProjectsLiveData();
                    if (list4.size() >= 30) {
                        list2 = list4.subList(0, list4.size() - 10);
                    } else {
                        list2 = list4;
                    }
                    projectsLiveData.setValue(CollectionsKt.plus(list, (Collection) list2));
                    // Ids go to the end of the id list even when the page is prepended, so the id
                    // list keeps load order, not display order.
                    List currentIds2 = feedViewModel.getCurrentIds();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (ChallengeProjectData challengeProjectData : (List<ChallengeProjectData>) list) {
                        arrayList2.add(Long.valueOf(challengeProjectData.id));
                    }
                    currentIds2.addAll(arrayList2);
                } else if (ordinal == 1) {
                    MutableLiveData projectsLiveData2 = feedViewModel.getProjectsLiveData();
                    if (list4.size() >= 30) {
                        list3 = list4.subList(10, list4.size());
                    } else {
                        list3 = list4;
                    }
                    projectsLiveData2.setValue(CollectionsKt.plus(list3, (Collection) list));
                    for (ChallengeProjectData item : (List<ChallengeProjectData>) list) feedViewModel.getCurrentIds().add(Long.valueOf(item.id));
                }
                feedViewModel.isLoading = false;
                feedViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            }
        }
        // Reached by a refresh and by an empty page; sets the current tab's end flag from
        // lastPage.
        if (feedViewModel.currentTab == FeedTab.SUBSCRIPTIONS) {
            feedViewModel.hasMoreSubscriptions = lastPage;
        } else {
            feedViewModel.hasMoreRecommended = lastPage;
        }
        feedViewModel.isLoading = false;
        feedViewModel.loadingState.setValue(Boolean.FALSE);
    }

    /**
     * Sets the followed flag on the author of the item at position in the current store, then
     * posts followed to likedState and true to refreshTrigger. The list is copied, but the copy
     * holds the same item objects, so the change reaches the shown list without a new value being
     * set. position must lie inside the list, or get throws.
     */
    public static final void updateFollow(FeedViewModel feedViewModel, boolean followed, int position) {
        AuthorResponse authorResponse;
        ChallengeProjectData challengeProjectData;
        List ownProjects;
        List list = (List) feedViewModel.getProjectsLiveData().getValue();
        if (list != null && (ownProjects = (ArrayList) CollectionsKt.toMutableList((Collection) list)) != null) {
            challengeProjectData = (ChallengeProjectData) ownProjects.get(position);
        } else {
            challengeProjectData = null;
        }
        if (challengeProjectData != null) {
            authorResponse = challengeProjectData.author;
        } else {
            authorResponse = null;
        }
        if (authorResponse != null) {
            authorResponse.setFollowed(Boolean.valueOf(followed));
        }
        feedViewModel.likedState.postValue(Boolean.valueOf(followed));
        feedViewModel.refreshTrigger.postValue(Boolean.TRUE);
    }

    /**
     * Starts a page load unless one is already running or, for a non-refresh NEXT load, the tab's
     * end flag is set. Bits of mask replace arguments with defaults: 1 sets list to null, 2 sets
     * id to null, 4 sets refresh to false, 8 sets offset to 0 and 16 sets direction to NEXT.
     * Example: prefetchAround passes 7, so only its offset and direction are used. The tab's
     * ordinal picks the params and the use case, and loadCallback brings the result to
     * applyResult.
     */
    public static void loadProjects$default(FeedViewModel feedViewModel, List list, Long id, boolean refresh, int offset, MessageDirection direction, int mask) {
        Long idArg;
        boolean refreshArg;
        MessageDirection directionArg;
        List listArg;
        boolean endReached;
        if ((mask & 1) != 0) {
            listArg = null;
        } else {
            listArg = list;
        }
        if ((mask & 2) != 0) {
            idArg = null;
        } else {
            idArg = id;
        }
        if ((mask & 4) != 0) {
            refreshArg = false;
        } else {
            refreshArg = refresh;
        }
        if ((mask & 8) != 0) {
            offset = 0;
        }
        if ((mask & 16) != 0) {
            directionArg = MessageDirection.NEXT;
        } else {
            directionArg = direction;
        }
        feedViewModel.getClass();
        Intrinsics.checkNotNullParameter(directionArg, "direction");
        if (feedViewModel.currentTab == FeedTab.SUBSCRIPTIONS) {
            endReached = feedViewModel.hasMoreSubscriptions;
        } else {
            endReached = feedViewModel.hasMoreRecommended;
        }
        // PREV loads and refreshes pass even after the end was reached; only NEXT is held back.
        if (!feedViewModel.isLoading && (refreshArg || directionArg != MessageDirection.NEXT || !endReached)) {
            feedViewModel.isLoading = true;
            feedViewModel.loadingState.setValue(Boolean.TRUE);
            // A positive id becomes the only entry of eventIds. With no id, a non-refresh load
            // from offset 0 drops the old filter, and any other load keeps it for the next page.
            if (idArg != null && idArg.longValue() > 0) {
                feedViewModel.eventIds = CollectionsKt.listOf(idArg);
            } else if (offset == 0 && !refreshArg) {
                feedViewModel.eventIds = null;
            }
            // A non-empty list replaces projectIds; null or empty clears it under the same
            // offset-0 rule as eventIds.
            if (listArg == null || listArg.isEmpty()) {
                if (offset == 0 && !refreshArg) {
                    feedViewModel.projectIds = null;
                }
            } else {
                feedViewModel.projectIds = listArg;
            }
            AsyncUseCase asyncUseCase = null;
            Object obj = null;
            Function1 loadCallback = null;
            // Ordinal 1 loads recommendations, 2 subscriptions, 3 challenge projects filtered by
            // eventIds and 4 event projects filtered by projectIds. Any other ordinal ends the
            // load at once without a request.
            int ordinal = feedViewModel.currentTab.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    obj = new ProjectsPageParams(refreshArg, directionArg, offset);
                    loadCallback = feedViewModel.loadCallback(directionArg, refreshArg);
                    asyncUseCase = feedViewModel.subscriptionsUseCase;
                } else if (ordinal != 3) {
                    if (ordinal == 4) {
                        List list4 = feedViewModel.projectIds;
                        obj = new EventProjectsParams(list4, refreshArg, directionArg, offset);
                        loadCallback = feedViewModel.loadCallback(directionArg, refreshArg);
                        asyncUseCase = feedViewModel.eventProjectsUseCase;
                    } else {
                        feedViewModel.isLoading = false;
                        feedViewModel.loadingState.setValue(Boolean.FALSE);
                        return;
                    }
                } else {
                    obj = new ChallengeProjectsParams(feedViewModel.eventIds, refreshArg, directionArg, offset);
                    loadCallback = feedViewModel.loadCallback(directionArg, refreshArg);
                    asyncUseCase = feedViewModel.challengeProjectsUseCase;
                }
            } else {
                obj = new RecommendedProjectsParams(refreshArg, directionArg, offset);
                loadCallback = feedViewModel.loadCallback(directionArg, refreshArg);
                asyncUseCase = feedViewModel.recommendationsUseCase;
            }
            asyncUseCase.execute(obj, loadCallback);
        }
    }

    /**
     * Shows a tab's list through projectsMediator while that tab is the current one (any tab but
     * SUBSCRIPTIONS shows the recommended list, as getProjectsLiveData does).
     */
    private Observer sourceObserver(FeedTab tab) {
        return list -> {
            if ((this.currentTab == FeedTab.SUBSCRIPTIONS) == (tab == FeedTab.SUBSCRIPTIONS)) {
                this.projectsMediator.setValue(list);
            }
        };
    }

    /**
     * The result of a page load: the projects go into the current tab (applyResult); a failure
     * ends the load and goes to errors.
     */
    private Function1 loadCallback(MessageDirection direction, boolean refresh) {
        return result -> {
            // Either.Right carries the page. Any other result is cast to Either.Left, and its fail
            // is cast to ErrorMessage.
            if (result instanceof Either.Right) {
                applyResult(this, direction, (List) ((Either.Right) result).success, refresh);
            } else {
                this.isLoading = false;
                this.loadingState.setValue(Boolean.FALSE);
                getErrors().setValue((ErrorMessage) ((Either.Left) result).fail);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Stops each of the ten use cases when the view model is cleared: the like, follow and
     * unfollow ones through unsubscribe, the rest through cancelJob.
     */
    @Override
    protected final void onCleared() {
        this.recommendationsUseCase.cancelJob();
        this.challengeProjectsUseCase.cancelJob();
        this.eventProjectsUseCase.cancelJob();
        this.subscriptionsUseCase.cancelJob();
        this.likeProjectUseCase.unsubscribe();
        this.reportProjectUseCase.cancelJob();
        this.followUserUseCase.unsubscribe();
        this.unfollowUserUseCase.unsubscribe();
        this.deleteProjectUseCase.cancelJob();
        this.complaintReasonsUseCase.cancelJob();
    }

    /**
     * Every tab except SUBSCRIPTIONS, including the challenge and event tabs, reads and writes the
     * recommended store.
     */
    public final MutableLiveData getProjectsLiveData() {
        return this.currentTab == FeedTab.SUBSCRIPTIONS ? this.subscriptionProjects : this.recommendedProjects;
    }

    /**
     * Uses the same tab rule as getProjectsLiveData, for the id list, so the two always refer to
     * the same store.
     */
    public final List getCurrentIds() {
        return this.currentTab == FeedTab.SUBSCRIPTIONS ? this.subscriptionIds : this.recommendedIds;
    }

    /**
     * Asks for the next or previous page when the given item is within two of the edge being
     * scrolled toward. The page offset comes from the edge item's index in the id list, rounded to
     * a multiple of 10. With the last item at index 29, 29 / 10.0 = 2.9 rounds to 3, giving offset
     * 30 for a NEXT load.
     */
    public final void prefetchAround(boolean forward, ChallengeProjectData challengeProjectData) {
        int indexOf;
        ChallengeProjectData last;
        // Also returns for items missing from the id list (index -1) and for the first two loaded
        // items.
        if (this.isLoading || getCurrentIds().indexOf(challengeProjectData.id) < 2) {
            return;
        }
        List list = (List) getProjectsLiveData().getValue();
        if (list == null) {
            return;
        }
        indexOf = list.indexOf(challengeProjectData);
        // Only load when the item is within two of the matching edge of the list.
        if (forward && indexOf < list.size() - 2) {
            return;
        }
        if (!forward && indexOf >= 2) {
            return;
        }
        if (forward) {
            last = (ChallengeProjectData) CollectionsKt.last(list);
        } else {
            last = (ChallengeProjectData) CollectionsKt.first(list);
        }
        long j = last.id;
        List currentIds = getCurrentIds();
        int indexOf2 = currentIds.indexOf(Long.valueOf(j));
        // roundToInt rounds half up: index 25 gives 2.5, then 3, so offset 30, while index 24
        // gives offset 20.
        int roundToInt = MathKt.roundToInt(indexOf2 / 10.0f) * 10;
        MessageDirection messageDirection = forward ? MessageDirection.NEXT : MessageDirection.PREV;
        // Mask 7 defaults list, id and refresh. With offset 0 (edge item at id index 4 or less),
        // loadProjects$default clears eventIds and projectIds; otherwise it keeps them.
        loadProjects$default(this, null, null, false, roundToInt, messageDirection, 7);
    }

    /**
     * Loads a page of the current tab going forward (see loadProjects$default): ids narrows to
     * those events, id to that challenge, refresh reloads from offset.
     */
    public final void loadProjects(List ids, Long id, boolean refresh, int offset) {
        loadProjects$default(this, ids, id, refresh, offset, MessageDirection.NEXT, 0);
    }

    /**
     * Likes or unlikes the card at position: the card shows it at once (likedState), the server is
     * told after; a failure goes to failureData.
     */
    public final void likeProject(ChallengeProjectData project, int position) {
        project.liked = !project.liked;
        // The count moves one step with the new liked state and never drops below zero: unliking
        // at 0 gives max(0, -1) = 0.
        project.likesCount = Math.max(0, project.likesCount + (project.liked ? 1 : -1));
        // likedState gets the card position here, as an Integer, while updateFollow posts a
        // Boolean to it.
        this.likedState.setValue(Integer.valueOf(position));
        // The first media url becomes the cover sent with the like, or "" when there is no media
        // or its url is null.
        String cover = project.media.isEmpty() || project.media.get(0).getUrl() == null ? "" : project.media.get(0).getUrl();
        this.likeProjectUseCase.invoke(new LikeProjectUseCase.Params(new LikedProjectEntity(project.id, project.likesCount, cover)), result -> {
            if (result instanceof Either.Left) {
                handleFailure((online.torterio.domain.base.type.Failure) ((Either.Left) result).fail);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Follows (or, when followed, unfollows) the author of the card at position; the card shows the
     * new state once the server agrees (updateFollow), followState tells the screen.
     */
    public final void toggleFollowAuthor(ChallengeProjectData project, int position, String ownUserId) {
        AuthorResponse author = project.author;
        String authorId = author.getId() == null ? "" : author.getId();
        // A null followed flag counts as not followed, so the request sent is a follow.
        boolean followed = Boolean.TRUE.equals(author.isFollowed());
        // The callback uses followed as read before the request, so the new state is its opposite;
        // on failure, nothing in the list changes.
        Function1 onResult = result -> {
            if (result instanceof Either.Left) {
                handleFailure((online.torterio.domain.base.type.Failure) ((Either.Left) result).fail);
            } else {
                updateFollow(this, !followed, position);
                this.followState.setValue(Boolean.valueOf(!followed));
            }
            return Unit.INSTANCE;
        };
        if (followed) {
            this.unfollowUserUseCase.invoke(new UnfollowUserUseCase.Params(authorId), onResult);
        } else {
            // A missing author name or avatar becomes "", and missing experience becomes 0, before
            // the FollowingEntity is built; ownUserId fills both its first and last slots.
            String name = author.getName() == null ? "" : author.getName();
            String avatar = author.getAvatar() == null ? "" : author.getAvatar();
            int experience = author.getExperience() == null ? 0 : author.getExperience();
            this.followUserUseCase.invoke(new FollowUserUseCase.Params(new FollowingEntity(ownUserId, authorId, name, avatar, experience, false, true, ownUserId)), onResult);
        }
    }

    /**
     * Deletes the own project of the card; the card leaves the list once the server agrees, and
     * deleteState tells the screen.
     */
    public final void deleteProject(ChallengeProjectData project) {
        this.deleteProjectUseCase.execute(new ByIdParams(project.id), result -> {
            if (result instanceof Either.Right) {
                List list = (List) getProjectsLiveData().getValue();
                if (list != null) {
                    ArrayList rest = new ArrayList(list);
                    // Removal is by equals on a copy, so the LiveData gets a new list instance.
                    rest.remove(project);
                    getProjectsLiveData().setValue(rest);
                }
                // Boxing the id makes this remove(Object), which takes out that id value rather
                // than the element at that index.
                getCurrentIds().remove(Long.valueOf(project.id));
                this.deleteState.setValue(Long.valueOf(project.id));
            } else {
                getErrors().setValue((ErrorMessage) ((Either.Left) result).fail);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Empties both stores and both id lists and restores the initial flags and filters. currentTab
     * is left as it is, and setValue here needs the main thread.
     */
    public final void reset() {
        List emptyList = CollectionsKt.emptyList();
        this.recommendedProjects.setValue(emptyList);
        ArrayList arrayList = this.recommendedIds;
        // removeAll with the list itself removes every element, leaving it empty.
        arrayList.removeAll(arrayList);
        this.subscriptionProjects.setValue(emptyList);
        ArrayList arrayList2 = this.subscriptionIds;
        arrayList2.removeAll(arrayList2);
        this.lastSeenId = -1L;
        this.cursorPosition = -1;
        this.hasMoreRecommended = false;
        this.hasMoreSubscriptions = false;
        this.isLoading = false;
        this.eventIds = null;
        this.projectIds = null;
    }
}
