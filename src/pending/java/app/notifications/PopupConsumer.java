/*
 * Reacts to popup state for MessengerService in two modes. Mode 0 takes a visibility flag: true
 * subscribes to a debounced background load of popups whose lists come back to a mode-1 consumer,
 * and false disposes the stored subscription. Any non-zero mode takes such a list, drops popups
 * whose ids were already shown and saves the remaining ids. It then picks one popup and posts it
 * as a PopupEvent through a background task observed on the main thread.
 */
package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import usecases.SendMessageUseCase;

import widgets.ChipGroupUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import viewmodels.LoginViewModel;

import sources.ScheduledSource;

import operators.MappedObservable;
import operators.ObservedSource;

public final class PopupConsumer implements functions.Consumer {
    public final int mode;
    public final app.notifications.MessengerService owner;

    public PopupConsumer(app.notifications.MessengerService owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        int currentMode = this.mode;
        LoginViewModel subscription = null;
        entities.LoginMessageKey target = null;
        app.notifications.MessengerService service = this.owner;
        
        switch (currentMode) {
            case 0:
                Boolean visible = (Boolean) o;
                // A one-second debounce means a burst of lists within a second reaches the mode-1
                // consumer only as its last list.
                if (visible) {
                    app.chat.state.EventHub eventHub = app.chat.ConversationEvents.eventHub;
                    ScheduledSource source = app.notifications.MessengerService.getComponent().repository.getPopupApi().loadPopups()
                            .executeOn(scheduling.ParamChecks.BACKGROUND);
                    
                    operators.SourceObservable wrapped = new operators.SourceObservable(4, source);
                    SendMessageUseCase mapper = new SendMessageUseCase(13);
                    
                    subscription = new MappedObservable(wrapped, mapper, 0)
                            .debounce(1L, TimeUnit.SECONDS)
                            .subscribe(new PopupConsumer(service, 1), new SendMessageUseCase(9), ChipGroupUtils.EMPTY_ACTION);
                } else {
                    LoginViewModel current = service.popupSubscription;
                    // A null field means there is nothing to dispose, and the field is left null.
                    if (current == null) return;
                    disposal.Disposer.dispose(current);
                }
                // A true flag stores the new subscription, and a false one stores null after
                // disposing.
                service.popupSubscription = subscription;
                return;

            default:
                ArrayList list = (ArrayList) o;
                
                Context context = locator.ServiceLocator.contextProvider.getContext();
                Set set = bindings.ViewBindings.getShowedPopupIds(context);
                ArrayList duplicates = new ArrayList();
                
                // Ids already in the set become duplicates, and new ids join the set, so a repeat
                // later in this same list also counts as a duplicate. For example, ids [a, c] with
                // stored {a} keep [c] and save {a, c}.
                for (entities.LoginMessageKey popup : (ArrayList<entities.LoginMessageKey>) list) {
                    if (set.contains(popup.id)) {
                        duplicates.add(popup);
                    } else {
                        set.add(popup.id);
                    }
                }
                
                // The set, including ids about to be shown, is saved before display so that later
                // loads skip them.
                SharedPreferences.Editor editor = bindings.ViewBindings.edit(context, "SHOWED_POPUP_IDS_KEY");
                editor.putStringSet("SHOWED_POPUP_IDS_KEY", set);
                editor.apply();
                
                list.removeAll(duplicates);
                
                if (list.size() > 0) {
                    // A stored conversation id picks the matching popup and is removed only on a
                    // match, so an unmatched id stays for a later load.
                    String pendingId = bindings.ViewBindings.getString(locator.ServiceLocator.contextProvider.getContext(), "need_show_popup_conv_id");
                    
                    if (pendingId != null && !pendingId.isEmpty()) {
                        Iterator iterator = list.iterator();
                        entities.LoginMessageKey candidate;
                        while (iterator.hasNext()) {
                            candidate = (entities.LoginMessageKey) iterator.next();
                            if (pendingId.equals(candidate.id)) {
                                target = candidate;
                                break;
                            }
                        }
                    }
                    
                    if (target != null) {
                        bindings.ViewBindings.remove(locator.ServiceLocator.contextProvider.getContext(), "need_show_popup_conv_id");
                    } else {
                        // Without a match the last popup is shown; the others are dropped even
                        // though their ids were saved as shown.
                        target = (entities.LoginMessageKey) list.get(list.size() - 1);
                    }
                    
                    String id = target.id;
                    String type = target.type;
                    long createdAt = target.createdAt;
                    String body = target.body;
                    
                    // The task runs on the background scheduler and its result is observed on the
                    // main thread, where RtsSubscriber kind 0 ignores the item and logs errors
                    // under POPUP.
                    ObservedSource request = reactive.Results.just(new models.PopupEvent(createdAt, id, type, body))
                            .observeOn(mainthread.MainThread.scheduler());
                    
                    tasks.LoginMessageKey task = new tasks.LoginMessageKey(23, request);
                    new operators.SourceObservable(1, task).subscribeOn(scheduling.ParamChecks.BACKGROUND).observeOn(mainthread.MainThread.scheduler())
                            .subscribeWith(new app.notifications.RtsSubscriber(0));
                }
        }
    }
}
