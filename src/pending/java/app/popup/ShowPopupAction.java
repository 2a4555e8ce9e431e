/*
 * Popup action chosen by kind. Kind 0 shows the popup and returns an ActionTask of kind 7 that
 * holds it. Other kinds call the dismiss request only when the popup's properties allow dismissal
 * on back press, and return Unit.
 */
package app.popup;

import app.function.Function1;
import app.ui2.ActionTask;
import core.Unit;
import internal.ComposableLambdaBase;

public final class ShowPopupAction extends ComposableLambdaBase implements Function1 {
    public final int kind;
    public final SubscribeToMessageSentUseCase popup;

    public ShowPopupAction(SubscribeToMessageSentUseCase subscribeToMessageSentUseCase, int kind) {
        super(1);
        this.kind = kind;
        this.popup = subscribeToMessageSentUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentKind = this.kind;
        SubscribeToMessageSentUseCase breadCrumbSubscriptionManager = this.popup;
        switch (currentKind) {
            case 0:
                breadCrumbSubscriptionManager.show();
                return new ActionTask(7, breadCrumbSubscriptionManager);
            default:
                if (breadCrumbSubscriptionManager.properties.dismissOnBackPress) {
                    breadCrumbSubscriptionManager.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
