/*
 * Receives one page of project search results and merges it into the presenter's project list.
 * searchProjects creates a kind-1 instance, and the default branch folds the Either. On success it
 * hands the page to a kind-0 instance with the same direction and offset. Offset 0 replaces the
 * list and rebuilds projectIds. Later pages are added before or after the current list, depending
 * on the direction's ordinal, and the window is trimmed as it grows. projectsEnded is set whenever
 * a page comes back with fewer than 10 items. On this success path projectsLoading is always
 * cleared at the end.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.SearchSkillsCallbacks;


import kotlin.collections.EmptyList;

import online.torterio.domain.base.type.Either;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.projects.model.ChallengeProjectData;


import kotlin.Unit;

import model.MessageDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchPageAction extends Lambda implements Function1 {
    // Selects which callback this instance performs
    public final int kind;
    public final SearchPresenter presenter;
    public final MessageDirection direction;
    public final int offset;

    public SearchPageAction(SearchPresenter searchPresenter, MessageDirection messageDirection, int i, int i2) {
        super(1);
        this.kind = i2;
        this.presenter = searchPresenter;
        this.direction = messageDirection;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MessageDirection messageDirection = this.direction;
        SearchPresenter searchPresenter = this.presenter;
        int offset = this.offset;
        switch (i) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // Starts as true, and each branch below only sets it or relies on it. Example: a
                // first page of 7 items gives ended = true, so later NEXT requests stop. A first
                // page of 10 gives false.
                boolean ended = true;
                boolean firstPage = offset == 0;
                ArrayList projectIds = searchPresenter.projectIds;
                MutableLiveData liveData = searchPresenter.projectsLiveData;
                // The first page replaces the published list outright and resets projectIds to
                // exactly that page's ids.
                if (firstPage) {
                    liveData.setValue(list);
                    projectIds.clear();
                    Iterable iterable = (Iterable) list;
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ChallengeProjectData challengeProjectData : (Iterable<ChallengeProjectData>) iterable) {
                        ids.add(Long.valueOf(challengeProjectData.id));
                    }
                    projectIds.addAll(ids);
                    if (list.size() >= 10) {
                        ended = false;
                    }
                    searchPresenter.projectsEnded = ended;
                } else if (!searchPresenter.projectsEnded || messageDirection != MessageDirection.NEXT) {
                    // An empty later page sets projectsEnded to true through the else branch,
                    // because ended is still true there.
                    if (!list.isEmpty()) {
                        // A short page still gets merged, but it marks the list as ended. Example:
                        // a page of 4 items is added and projectsEnded becomes true.
                        if (list.size() < 10) {
                            searchPresenter.projectsEnded = true;
                        }
                        // When nothing has been published yet, the merge starts from an empty
                        // list.
                        List current = (List) liveData.getValue();
                        if (current == null) {
                            current = EmptyList.INSTANCE;
                        }
                        // Once 30 or more items are loaded, 10 are dropped to keep the list bounded
                        int ordinal = messageDirection.ordinal();
                        // Ordinal 1 appends the new page. When 30 or more items are held, the first
                        // 10 are dropped first, so 30 items become 20 plus the new page. Ordinal 0
                        // prepends the new page and drops the last 10 instead.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                List trimmed = current.size() >= 30 ? current.subList(10, current.size()) : current;
                                Collection collection = (Collection) list;
                                liveData.setValue(CollectionsKt.plus((Iterable) trimmed, collection));
                            }
                        } else {
                            // Example: with 35 items held, subList(0, 25) is kept and the new page
                            // is placed in front of those 25. With 29 items, nothing is dropped.
                            Collection trimmed = (Collection) (current.size() >= 30
                                    ? current.subList(0, current.size() - 10) : current);
                            Iterable iterable = (Iterable) list;
                            liveData.setValue(CollectionsKt.plus(iterable, trimmed));
                            // Collects the ids of the prepended page and adds them to projectIds.
                            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (ChallengeProjectData challengeProjectData : (Iterable<ChallengeProjectData>) iterable) {
                                ids.add(Long.valueOf(challengeProjectData.id));
                            }
                            projectIds.addAll(ids);
                        }
                    } else {
                        searchPresenter.projectsEnded = ended;
                    }
                }
                // Releases the guard in searchProjects so the next page can be requested.
                searchPresenter.projectsLoading = false;
                return unit;
            }
            default: {
                Either either = (Either) obj;
                Intrinsics.checkNotNullParameter(either, "it");
                // The success handler is built with the same direction and offset, so kind 0 can
                // tell a first page from a later one.
                either.fold(new SearchSkillsCallbacks(18, searchPresenter), new SearchPageAction(searchPresenter, messageDirection, offset, 0));
                return unit;
            }
        }
    }
}
