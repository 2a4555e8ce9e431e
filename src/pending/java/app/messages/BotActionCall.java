/*
 * Packages one bot action as a Callable that, when called, sends an ActionRequest built from the
 * stored strings through the stored Results.
 */
package app.messages;

import java.util.concurrent.Callable;

import reactive.SingleSource;

import async.Results;

import requests.ActionRequest;

public final class BotActionCall
implements Callable {
    public final String actionBody;
    public final String actionId;
    public final Results brunch;
    public final String messageId;

    /**
     * The cast means a brunch that is not a Results fails here with ClassCastException, before
     * call() ever runs.
     */
    public BotActionCall(SingleSource brunch, String actionId, String actionBody, String messageId) {
        this.brunch = (Results) brunch;
        this.actionId = actionId;
        this.actionBody = actionBody;
        this.messageId = messageId;
    }

    @Override
    public final Object call() {
        Results results = this.brunch;
        // Fields are checked at call time, not in the constructor.
        Checks.checkNotNullParameter("$this_selectBotBrunch", results);
        String actionId = this.actionId;
        Checks.checkNotNullParameter("$actionId", actionId);
        String actionBody = this.actionBody;
        Checks.checkNotNullParameter("$actionBody", actionBody);
        String messageId = this.messageId;
        Checks.checkNotNullParameter("$messageId", messageId);
        // The value from execute is returned unchanged.
        return results.execute(new ActionRequest(5, actionId, actionBody, messageId));
    }
}
