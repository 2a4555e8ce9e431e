/*
 * Runs the action chosen by actionId: 3 calls reload on the AppServices instance, 0 and 1 only
 * read a static field, and any other id does nothing.
 */
package app.notifications;

import registry.ServiceRegistry;

public final class DeferredAction implements functions.Action {
    /**
     * Fixed at construction; it selects the branch in run.
     */
    public final int actionId;

    public DeferredAction(int i) {
        this.actionId = i;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                app.notifications.MessengerService instance = app.notifications.MessengerService.instance;
                return;
            case 3:
                services.AppServices.getInstance().reload();
                return;
            case 1:
                ServiceRegistry service = locator.ServiceLocator.services;
                return;
        }
    }
}
