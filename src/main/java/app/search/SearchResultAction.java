/*
 * A one-argument callback for several presenter requests, selected by kind. Kinds 1, 2, 3 and any
 * kind above 4 receive an Either and fold it in onResult. Kind 1 sends success to kind 0, which
 * removes the deleted project. Kinds 2 and 3 fold challenge and user results into
 * SearchSkillsCallbacks instances. Other kinds send success to kind 4, which publishes the report
 * id.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.SearchSkillsCallbacks;



import online.torterio.domain.base.type.Either;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import online.torterio.remote.projects.ReportProjectResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchResultAction extends Lambda implements Function1 {
    // Selects which callback this instance performs
    public final int kind;
    public final SearchPresenter presenter;

    public SearchResultAction(SearchPresenter searchPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = searchPresenter;
    }

    /**
     * Failure always goes to a SearchSkillsCallbacks. The success side is either a new
     * SearchResultAction or another SearchSkillsCallbacks, depending on the kind.
     */
    public final void onResult(Either either) {
        int i = this.kind;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(14, searchPresenter), new SearchResultAction(searchPresenter, 0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(15, searchPresenter), new SearchSkillsCallbacks(16, searchPresenter));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(19, searchPresenter), new SearchSkillsCallbacks(20, searchPresenter));
                return;
            default:
                Intrinsics.checkNotNullParameter(either, "it");
                either.fold(new SearchSkillsCallbacks(22, searchPresenter), new SearchResultAction(searchPresenter, 4));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "it");
                // The pending id is reset first. The item at pendingDeletePosition is then removed
                // from a copied list, and the copy is published. Because the argument is an int,
                // ArrayList.remove removes by index, so the position must be valid. A null list
                // publishes null.
                searchPresenter.pendingDeleteId = -1L;
                MutableLiveData liveData = searchPresenter.projectsLiveData;
                List list = (List) liveData.getValue();
                ArrayList mutableList;
                if (list != null) {
                    mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                    mutableList.remove(searchPresenter.pendingDeletePosition);
                } else {
                    mutableList = null;
                }
                liveData.setValue(mutableList);
                return unit;
            }
            case 1:
                onResult((Either) obj);
                return unit;
            case 2:
                onResult((Either) obj);
                return unit;
            case 3:
                onResult((Either) obj);
                return unit;
            case 4: {
                ReportProjectResponse reportProjectResponse = (ReportProjectResponse) obj;
                Intrinsics.checkNotNullParameter(reportProjectResponse, "response");
                Long reportId = reportProjectResponse.getReportId();
                // A response without a report id is published as 0.
                long id = reportId != null ? reportId.longValue() : 0L;
                searchPresenter.reportEvents.setValue(id);
                return unit;
            }
            default:
                onResult((Either) obj);
                return unit;
        }
    }
}
