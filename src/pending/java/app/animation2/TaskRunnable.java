/*
 * No-argument callback whose kind chooses one of eight UI tasks over up to four stored arguments.
 * invoke handles kind 1 inline and returns Boolean.TRUE, while every other kind runs runTask and
 * returns Unit. The tasks restart pending work when its keys change, apply composer changes under
 * a swapped scope, and show a popup. They also close a reason picker, start a file download, and
 * send a project complaint from the feed or search screen.
 */
package app.animation2;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import java.util.List;

import app.base.Unit;
import app.collections.CollectionsKt;
import app.compose.ComposeFragment;
import app.compose.ops.ComposeScope;
import app.compose.ops.ScopeState;
import app.coroutines2.CancellableJob;
import app.feed.FeedResultAction;
import app.feed.FeedViewModel;
import app.focus.Dismissable;
import app.focus.FocusTarget;
import app.function.Action;
import app.function.Function0;
import app.input.TouchState;
import app.internal.ComposableLambdaBase;
import app.internal.ReasonSelection;
import app.lists.CollectionUtils;
import app.loading.LoaderSource;
import app.media.model.FileEntity;
import app.messages.Intrinsics;
import app.popup.PopupAnchor;
import app.popup.PopupController;
import app.prefetch.PrefetchHandle;
import app.prefetch.PrefetchWorker;
import app.projects.ComplaintParams;
import app.reasons.ReasonEvent;
import app.reasons.ReasonItem;
import app.runtime.ComposerImpl;
import app.runtime.MutableState;
import app.runtime.SnapshotIdSet;
import app.search.SearchPresenter;
import app.search.SearchResultAction;
import app.vectors.ContextHolder;
import app.window.PopupPlacement;
import online.torterio.ui.feed.FeedFragment;
import online.torterio.ui.search.SearchFragment;

public final class TaskRunnable extends ComposableLambdaBase implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int kind;

    public TaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        super(0);
        this.kind = kind;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }

    /**
     * Kind 0 constructor: the second number goes into secondArg and the pending action into
     * thirdArg, which is where runTask reads them.
     */
    public TaskRunnable(Number number, PendingAction pendingAction, Number otherNumber, ScopeProvider scopeProvider) {
        super(0);
        this.kind = 0;
        this.firstArg = number;
        this.thirdArg = pendingAction;
        this.secondArg = otherNumber;
        this.fourthArg = scopeProvider;
    }

    /**
     * Dispatches on kind. Kind 1 has no case here, so runTask does nothing for it, and invoke
     * never calls it for that kind.
     */
    public final void runTask() {
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object fourth = this.fourthArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                PendingAction pendingAction = (PendingAction) third;
                // Keys are compared null-safely, and when both match nothing happens, so repeated
                // calls with the same keys do not replace the pending work. Otherwise the new keys
                // and a fresh PendingWork are stored, loading is set true, and the action is
                // marked not idle and scheduled.
                if (!Intrinsics.areEqual(first, pendingAction.key1) || !Intrinsics.areEqual(second, pendingAction.key2)) {
                    ScopeProvider scopeProvider = (ScopeProvider) fourth;
                    pendingAction.key1 = first;
                    pendingAction.key2 = second;
                    pendingAction.work = new PendingWork(scopeProvider, pendingAction.scope, first, second);
                    pendingAction.loadingHolder.isLoading.setValue(true);
                    pendingAction.idle = false;
                    pendingAction.scheduled = true;
                    break;
                }
                break;
            case 2:
                ComposerImpl composer = (ComposerImpl) first;
                ComposeScope scope = composer.scope;
                ScopeState newState = (ScopeState) second;
                SnapshotIdSet newSnapshot = (SnapshotIdSet) third;
                ScopeState scopeState = scope.state;
                // Each swapped value is restored in a finally block, inner ones first. This puts
                // scope state, snapshot ids, keys, context holder and the pending flag back in
                // place even if applyChanges throws.
                try {
                    scope.state = newState;
                    SnapshotIdSet oldSnapshot = composer.snapshotIds;
                    int[] keys = composer.keys;
                    ContextHolder oldContext = composer.contextHolder;
                    // Keys and context holder are cleared, not replaced, for the duration of
                    // applyChanges.
                    composer.keys = null;
                    composer.contextHolder = null;
                    try {
                        composer.snapshotIds = newSnapshot;
                        boolean isPending = scope.isPending;
                        try {
                            // The pending flag is forced false only for this call and then
                            // restored to its previous value.
                            scope.isPending = false;
                            ComposerImpl.applyChanges(composer, null, null);
                        }
                        finally {
                            scope.isPending = isPending;
                        }
                    }
                    finally {
                        composer.snapshotIds = oldSnapshot;
                        composer.keys = keys;
                        composer.contextHolder = oldContext;
                    }
                }
                finally {
                    scope.state = scopeState;
                }
                break;
            case 3:
                ((PopupController) first).show((Function0) second, (PopupAnchor) third, (PopupPlacement) fourth);
                break;
            case 4:
                ((MutableState) first).setValue(false);
                ((Action) second).invoke((ReasonEvent) third);
                ((androidx.compose.ui.focus.b_2) ((FocusTarget) fourth)).a(8, false, true);
                break;
            case 5:
                FileEntity fileEntity = (FileEntity) second;
                Activity activity = (Activity) third;
                // A null local path skips the download, but the fragment state below is still
                // updated.
                if (fileEntity.localPath != null) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileEntity.localPath));
                    request.setTitle(fileEntity.fileName);
                    request.setAllowedOverMetered(true);
                    // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
                    // notification stays after the download completes.
                    request.setNotificationVisibility(1);
                    // String.valueOf turns a null file name into the text "null" for the
                    // destination path.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, String.valueOf(fileEntity.fileName));
                    DownloadManager downloadManager = (DownloadManager) activity.getSystemService("download");
                    // If no download manager is returned, the request is dropped without an error.
                    if (downloadManager != null) {
                        downloadManager.enqueue(request);
                    }
                }
                ((ComposeFragment) fourth).updateState(false, false);
                break;
            case 6:
                ReasonSelection reasonSelection = (ReasonSelection) first;
                ReasonItem reasonItem = (ReasonItem) reasonSelection.reasonItem;
                // Without a selected reason or a reason id, the branch does nothing, not even
                // updateState.
                if (reasonItem != null) {
                    String complaintKey = reasonItem.reasonId;
                    if (complaintKey != null) {
                        ComposeFragment composeFragment = (ComposeFragment) second;
                        FeedFragment feedFragment = (FeedFragment) third;
                        Long projectIdParam = (Long) fourth;
                        Object reasons = composeFragment.lifecycleRegistry.getValue();
                        // checkNotNull throws if the reason list read from lifecycleRegistry is
                        // null.
                        Intrinsics.checkNotNull(reasons);
                        int index = CollectionUtils.indexOf(reasonSelection.reasonItem, (List) reasons);
                        Object currentReasons = composeFragment.lifecycleRegistry.getValue();
                        Intrinsics.checkNotNull(currentReasons);
                        long projectId;
                        String opinion;
                        FeedViewModel viewModel;
                        // Only the last reason in the list carries free text. With four reasons,
                        // index 3 sends the searchQuery value as opinion and indices 0 to 2 send
                        // null. Both branches use the same view model and project id.
                        if (index == CollectionsKt.getLastIndex((List) currentReasons)) {
                            viewModel = feedFragment.getViewModel();
                            // Unboxing the Long throws NullPointerException if fourthArg is null.
                            projectId = projectIdParam;
                            opinion = (String) composeFragment.searchQuery.getValue();
                        } else {
                            viewModel = feedFragment.getViewModel();
                            projectId = projectIdParam;
                            opinion = null;
                        }
                        ComplaintParams params = new ComplaintParams(complaintKey, opinion, projectId);
                        FeedResultAction action = new FeedResultAction(viewModel, 5);
                        // The complaint is submitted before the fragment state is updated.
                        viewModel.reportProjectUseCase.execute(params, action);
                        composeFragment.updateState(false, false);
                    }
                }
                break;
            default:
                // Follows the same flow as kind 6, but a SearchFragment supplies a SearchPresenter
                // and results go to a SearchResultAction.
                ReasonSelection reasonSelection2 = (ReasonSelection) first;
                ReasonItem reasonItem2 = (ReasonItem) reasonSelection2.reasonItem;
                if (reasonItem2 != null) {
                    String complaintKey2 = reasonItem2.reasonId;
                    if (complaintKey2 != null) {
                        ComposeFragment composeFragment2 = (ComposeFragment) second;
                        SearchFragment searchFragment = (SearchFragment) third;
                        Long projectIdParam2 = (Long) fourth;
                        Object reasons2 = composeFragment2.lifecycleRegistry.getValue();
                        Intrinsics.checkNotNull(reasons2);
                        int index2 = CollectionUtils.indexOf(reasonSelection2.reasonItem, (List) reasons2);
                        Object currentReasons2 = composeFragment2.lifecycleRegistry.getValue();
                        Intrinsics.checkNotNull(currentReasons2);

                        long projectId2;
                        String opinion2;
                        SearchPresenter presenter;
                        // Same last-index rule as kind 6: only the final reason sends the query
                        // text.
                        if (index2 == CollectionsKt.getLastIndex((List) currentReasons2)) {
                            presenter = searchFragment.getViewModel();
                            projectId2 = projectIdParam2;
                            opinion2 = (String) composeFragment2.searchQuery.getValue();
                        } else {
                            presenter = searchFragment.getViewModel();
                            projectId2 = projectIdParam2;
                            opinion2 = null;
                        }
                        ComplaintParams params2 = new ComplaintParams(complaintKey2, opinion2, projectId2);
                        SearchResultAction action2 = new SearchResultAction(presenter, 5);
                        presenter.reportProjectUseCase.execute(params2, action2);
                        composeFragment2.updateState(false, false);
                    }
                }
                break;
        }
    }

    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                runTask();
                break;
            case 1:
                // An inactive job dismisses the target. A touch code of 7 or 8 skips the prefetch;
                // otherwise a present handle is run with Unit. The result is Boolean.TRUE, unlike
                // every other kind.
                if (!((CancellableJob) this.firstArg).isActive()) {
                    ((Dismissable) this.secondArg).dismiss();
                }
                int code = ((TouchState) this.thirdArg).code;
                if (code != 7 && code != 8) {
                    PrefetchHandle handle = ((LoaderSource) this.fourthArg).getHandle();
                    if (handle != null) {
                        ((PrefetchWorker) handle).run(unit);
                    }
                }
                return Boolean.TRUE;
            case 2:
                runTask();
                return unit;
            case 3:
                runTask();
                return unit;
            case 4:
                runTask();
                return unit;
            case 5:
                runTask();
                return unit;
            case 6:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
        // Reached only from kind 0, whose case breaks out of the switch.
        return unit;
    }
}
