/*
 * A one-argument callback whose kind field decides what it does with the value it receives. The
 * default kind folds an Either: the failure side goes to a SearchSkillsCallbacks and the success
 * side goes to a new kind-0 instance. That instance publishes the received list, paired with the
 * project id, on complaintReasonsLiveData.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks.SearchSkillsCallbacks;


import online.torterio.domain.base.type.Either;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.Pair;

import java.util.List;

public final class SearchListAction extends Lambda implements Function1 {
    // Selects which callback this instance performs
    public final int kind;
    public final SearchPresenter presenter;
    public final long projectId;

    public SearchListAction(SearchPresenter searchPresenter, long projectId, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = searchPresenter;
        this.projectId = projectId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        long projectId = this.projectId;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // The project id travels with the list, so an observer knows which project the
                // reasons belong to.
                searchPresenter.complaintReasonsLiveData.setValue(new Pair(list, Long.valueOf(projectId)));
                return unit;
            }
            default: {
                Either either = (Either) obj;
                Intrinsics.checkNotNullParameter(either, "it");
                // The kind-0 success handler is built with the same presenter and projectId, so
                // the published pair refers to the project this callback was created for.
                either.fold(new SearchSkillsCallbacks(17, searchPresenter), new SearchListAction(searchPresenter, projectId, 0));
                return unit;
            }
        }
    }
}
