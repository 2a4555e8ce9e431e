/*
 * Keeps an in-memory list of DataConversation objects and publishes its changes through
 * SubjectList streams and an EventHub. Entries are matched by their c() value. Lookup and
 * insertion scan the list. Replacement and read marking hold the list's lock, change the list,
 * then emit a fresh copy on conversationsSubject. replaceConversation also emits on updatesSubject
 * when the b() of the Admin from d() changes, and addConversation emits each new entry on events.
 * setCurrentId tracks the selected id and the last non-empty one.
 */
package app.chat;

import io.zaldara.cqandroid_lib.models.Admin;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import events.EventHub;
import events.SubjectList;
import json.JsonWrapper;

public final class ConversationStore {
    public static ConversationStore instance;
    public final SubjectList conversationsSubject;
    public final SubjectList currentIdSubject;
    public final EventHub events;
    public final SubjectList updatesSubject;
    /**
     * replaceConversation and markConversationRead lock on this list, so each one's scan, change
     * and snapshot happen as one step.
     */
    public final List<DataConversation> conversations = Collections.synchronizedList(new ArrayList());
    public String searchQuery = "";

    /**
     * An empty string means no current conversation; lastNonEmptyId keeps the most recent id with
     * at least one character.
     */
    public String currentId = "";
    public String lastNonEmptyId = "";

    public ConversationStore() {
        // The first value for subscribers is a copy of the list, which is still empty here, so
        // later list changes do not alter what was emitted.
        SubjectList initialSubject = SubjectList.withInitial(new ArrayList(this.conversations));
        this.conversationsSubject = initialSubject;
        SubjectList subjectList = new SubjectList();
        this.updatesSubject = subjectList;
        SubjectList.withInitial(new ArrayList());
        this.currentIdSubject = new SubjectList();
        this.events = new EventHub();
    }

    /**
     * Returns the first entry whose c() equals id under Objects.equals, so a null id matches an
     * entry with a null c(). Returns null when nothing matches or the list is empty.
     */
    public final DataConversation findConversation(String id) {
        Object obj;
        Iterator<DataConversation> it = ConversationStore.this.conversations.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Objects.equals(((DataConversation) next).c(), id)) {
                obj = next;
                break;
            }
        }
        return (DataConversation) obj;
    }

    /**
     * Adds the conversation only when no entry shares its c() value. A duplicate is ignored and
     * nothing is emitted; events fires only after a successful add.
     */
    public final void addConversation(DataConversation dataConversation) {
        Object obj;
        Iterator<DataConversation> it = ConversationStore.this.conversations.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Objects.equals(((DataConversation) next).c(), dataConversation.c())) {
                obj = next;
                break;
            }
        }
        if (obj == null && ConversationStore.this.conversations.add(dataConversation)) {
            this.events.emit(dataConversation);
        }
    }

    /**
     * Swaps the entry matching conversationId for dataConversation and moves it to index 0. An
     * unknown id leaves the list unchanged and emits nothing. The new object's c() value need not
     * equal conversationId.
     */
    public final void replaceConversation(String conversationId, DataConversation dataConversation) {
        boolean matches;
        Object obj;
        List<DataConversation> list = this.conversations;
        synchronized (list) {
            obj = null;
            for (DataConversation candidate : this.conversations) {
                if (Objects.equals(candidate.c(), conversationId)) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    obj = candidate;
                    break;
                }
            }
            DataConversation existing = (DataConversation) obj;
            if (existing == null) {
                return;
            }
            // Removing and then inserting at 0 puts the replaced conversation first; for example
            // [A,B,C] with B replaced becomes [B',A,C].
            this.conversations.remove(existing);
            this.conversations.add(0, dataConversation);
            // Emits a copy, so subscribers get a snapshot that later edits to conversations will
            // not change.
            this.conversationsSubject.emit(new ArrayList(this.conversations));
            Admin oldAdmin = existing.d();
            String newAdminId = null;
            // A null d() on either side counts as a null id, so going from no Admin to one with a
            // non-null b() also emits an update.
            String oldAdminId = oldAdmin != null ? oldAdmin.b() : null;
            Admin newAdmin = dataConversation.d();
            if (newAdmin != null) {
                newAdminId = newAdmin.b();
            }
            // Only a change of the assigned admin is published as an update.
            if (!Objects.equals(oldAdminId, newAdminId)) {
                this.updatesSubject.emit(dataConversation);
            }
        }
    }

    /**
     * Resets the unread state of the entry matching conversationId and republishes the list; an
     * unknown id does nothing.
     */
    public final void markConversationRead(String conversationId) {
        boolean matches;
        Object obj;
        List<DataConversation> list = this.conversations;
        synchronized (list) {
            obj = null;
            for (DataConversation candidate : this.conversations) {
                if (Objects.equals(candidate.c(), conversationId)) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    obj = candidate;
                    break;
                }
            }
            DataConversation matched = (DataConversation) obj;
            if (matched == null) {
                return;
            }
            // The index is taken before the changes, so set writes back to the same position and
            // the list order is kept, unlike in replaceConversation.
            int indexOf = this.conversations.indexOf(matched);
            matched.C(0);
            // Also resets the unread counter kept in the raw payload.
            JsonWrapper json = matched.a;
            if (json != null) {
                // Only an existing key is reset; a payload without it gets no new key.
                if (json.has("unread_parts_count")) {
                    json.remove("unread_parts_count");
                    json.put("unread_parts_count", 0);
                }
                matched.a = json;
            }
            this.conversations.set(indexOf, matched);
            this.conversationsSubject.emit(new ArrayList(this.conversations));
        }
    }

    /**
     * Emits id even when it equals currentId, so subscribers see every call. id must not be null,
     * since its length is read. Setting "42" and then "" leaves currentId empty and lastNonEmptyId
     * as "42".
     */
    public final void setCurrentId(String id) {
        if (id.length() > 0) {
            this.lastNonEmptyId = id;
        }
        this.currentId = id;
        this.currentIdSubject.emit(id);
    }
}
