/*
 * Reacts to two streams for a dialog activity, picking its behavior by the mode given at
 * construction. In loading mode a true value uses the launching intent's conversation id extra to
 * choose whether the presenter opens the last dialog, a given one or a new one. In size mode each
 * old/new pair becomes two visible heights. Those heights are passed to the web view's page as a
 * keyboard show or hide script call.
 */
package app.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionConsumer;

import app.messages.Intrinsics;
import app.runtime.SubscriptionChecker;

import consumers.ErrorConsumer;

import disposables.CompositeDisposable;
import disposables.Disposable;

import functions.ChipGroupUtils;

import io.jaldafen.android.presentation.mvp.dialog.view.DialogActivity;
import io.jaldafen.android.presentation.mvp.web_view.CarrotWebView;

import locator.ServiceLocator;

import logging.Logger;

import online.torterio.R;

import operators.CallbackObservable;
import operators.DoOnEachObservable;
import operators.JustObservable;
import operators.ObserveOnObservable;

import presenter.DialogPresenter;
import presenter.PresenterCallback;

import reactive.Observable;
import reactive.Observer;

import schedulers.Schedulers;

import tracing.NamedCall;

import uischedulers.AndroidSchedulers;

/**
 * Mode 0 observes the web view loading state, mode 1 observes old/new window size pairs.
 */
public final class DialogObserver implements Observer {

    /**
     * Selects the branch in onNext and onError; 0 is handled on its own and every other value
     * falls to the size branch.
     */
    public final int mode;

    public final DialogActivity activity;

    public DialogObserver(DialogActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.mode) {
            case 0:
                // In loading mode a failure is logged under two tags and then passed on by calling
                // the activity's H method.
                Intrinsics.checkNotNullParameter("e", throwable);
                Logger.debug("INIT", Intrinsics.concat("addLoadingObserver onNext. onError: ", throwable));
                Logger.error("DialogActivity", throwable.toString());
                this.activity.H();
                return;
            // Any other mode only checks the throwable for null and otherwise drops the error.
            default:
                Intrinsics.checkNotNullParameter("e", throwable);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The disposable is only null-checked and never kept, so this observer has no handle to
        // cancel its own subscription.
        Intrinsics.checkNotNullParameter("d", disposable);
    }

    @Override
    public final void onNext(Object object) {
        switch (this.mode) {
            case 0:
                {
                    boolean isLoadingWebView = ((Boolean) object).booleanValue();
                    Logger.debug("INIT", Intrinsics.concat("addLoadingObserver onNext. isLoadingWebView = ", Boolean.valueOf(isLoadingWebView)));
                    // A false value does nothing; only a true value leads to one of the three open
                    // paths below.
                    if (isLoadingWebView) {
                        Intent intent = this.activity.getIntent();
                        DialogPresenter presenter = this.activity.D;
                        boolean shouldOpenDialog = false;
                        // A dialog counts as requested only when the intent exists and carries a
                        // non-empty conversation id; a missing or empty extra leads to a new
                        // dialog.
                        if (intent != null && this.activity.getIntent().hasExtra("CONVERSATION_ID_ARG")
                                && !TextUtils.isEmpty(this.activity.getIntent().getStringExtra("CONVERSATION_ID_ARG"))) {
                            shouldOpenDialog = true;
                        }
                        if (shouldOpenDialog) {
                            // The literal id last_conversation is compared first and selects the
                            // last-conversation lookup instead of opening that id directly.
                            if (Intrinsics.areEqual(this.activity.getIntent().getStringExtra("CONVERSATION_ID_ARG"), "last_conversation")) {
                                Logger.debug("INIT", "onOpenLastDialog");
                                // getClass here only forces a NullPointerException if the
                                // presenter is null, before any stream is built.
                                presenter.getClass();
                                // When the config reports this check as disabled, nothing happens
                                // and no dialog is opened on this path.
                                if (SubscriptionChecker.fromConfig(ServiceLocator.instance.getConfig()).enabled) {
                                    CompositeDisposable subscriptions = presenter.subscriptions;
                                    JustObservable source = Observable.just(Boolean.TRUE);
                                    NamedCall call = new NamedCall(source, "Observable.getLastConversation()", 6);
                                    // The wrapped call is subscribed on the IO scheduler and its
                                    // results are observed on the Android main thread.
                                    ObserveOnObservable observed = new CallbackObservable(1, call)
                                            .subscribeOn(Schedulers.IO)
                                            .observeOn(AndroidSchedulers.mainThread());
                                    PresenterCallback onConversation = new PresenterCallback(presenter, 9);
                                    ErrorConsumer emptyConsumer = ChipGroupUtils.emptyConsumer;
                                    ActionConsumer emptyAction = ChipGroupUtils.emptyAction;
                                    // Two chained DoOnEachObservable stages attach presenter
                                    // callback 9 to values and callback 10 to errors, with empty
                                    // handlers in the other slots.
                                    DoOnEachObservable withNext = new DoOnEachObservable(observed, onConversation, emptyConsumer, emptyAction);
                                    PresenterCallback onFailure = new PresenterCallback(presenter, 10);
                                    // The subscription's disposable goes into the presenter's
                                    // composite, so it is disposed along with the presenter's
                                    // other subscriptions.
                                    subscriptions.add(new DoOnEachObservable(withNext, emptyConsumer, onFailure, emptyAction).subscribe());
                                }
                            } else {
                                Logger.debug("INIT", Intrinsics.concat("onOpenDialog ", this.activity.getIntent().getStringExtra("CONVERSATION_ID_ARG")));
                                presenter.openDialog();
                            }
                        } else {
                            Logger.debug("INIT", "onOpenNewDialog");
                            presenter.openNewDialog();
                        }
                    }
                    return;
                }
            default:
                {
                    Pair pair = (Pair) object;
                    Intrinsics.checkNotNullParameter("oldNewSize", pair);
                    Integer first = (Integer) pair.first;
                    Integer second = (Integer) pair.second;
                    Intrinsics.checkNotNull(first);
                    int oldSize = first;
                    Intrinsics.checkNotNull(second);
                    // A positive delta means the window got smaller. Example: old 1800 and new
                    // 1000 give 800; with bars totalling 200 the page receives
                    // onKeyboardShow(1600, 800).
                    int sizeDelta = oldSize - second.intValue();
                    int bottomBarHeight = ((ConstraintLayout) this.activity.L(R.id.bottom_bar)).getMeasuredHeight();
                    // Both bars' measured heights are subtracted so the page gets only the height
                    // left for its content; before layout these measured heights are zero.
                    int barsHeight = ((ConstraintLayout) this.activity.L(R.id.buttons_bar)).getMeasuredHeight() + bottomBarHeight;
                    int oldHeight = first;
                    int newHeight = second;
                    DialogPresenter presenter = this.activity.D;
                    presenter.getClass();
                    int oldVisibleHeight = oldHeight - barsHeight;
                    int newVisibleHeight = newHeight - barsHeight;
                    // An unchanged or growing size takes the hide branch, so equal sizes also
                    // report onKeyboardHide.
                    if (sizeDelta > 0) {
                        String js = "javascript:window.webView.onKeyboardShow(" + oldVisibleHeight + ", " + newVisibleHeight + ")";
                        DialogActivity view = presenter.getActivity();
                        // The script is dropped silently when the presenter has no activity or
                        // that activity's E field is null.
                        if (view != null) {
                            Intrinsics.checkNotNullParameter("js", js);
                            CarrotWebView webView = view.E;
                            if (webView != null) {
                                webView.l(js);
                            }
                        }
                    } else {
                        String js = "javascript:window.webView.onKeyboardHide(" + oldVisibleHeight + ", " + newVisibleHeight + ")";
                        DialogActivity view = presenter.getActivity();
                        if (view != null) {
                            Intrinsics.checkNotNullParameter("js", js);
                            CarrotWebView webView = view.E;
                            if (webView != null) {
                                webView.l(js);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
