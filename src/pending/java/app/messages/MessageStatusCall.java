/*
 * Callable that chains a MessageUpdate onto scope when invoked. Mode 0 treats payload as
 * MessageData and uses update code 22 with tag. Any other mode treats payload as
 * ConversationOptional and uses code 23 with tag as the status. It then wraps the result in a
 * ScheduledMap built from a Transformer(10) and ChipGroupUtils's scheduler and executor, and
 * returns it inside Wrapped.
 */
package app.messages;

import gi.Results;

import app.chat.flow.Transformer;

import he.ChipGroupUtils;

import hh.ConversationOptional;

import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;

import j0.MessageUpdate;

import java.util.concurrent.Callable;

import ah.Scheduler;

import oi.Executor;

import ti.ScheduledMap;
import ti.Wrapped;

public final class MessageStatusCall implements Callable {
    /**
     * 0 requires MessageData as payload; any other value requires ConversationOptional, else the
     * cast in call fails.
     */
    public final int mode;

    public MessageStatusCall(int mode, Results scope, Object payload, String tag) {
        this.mode = mode;
        this.scope = scope;
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        String tag = this.tag;
        switch (this.mode) {
            case 0:
                Results results = this.scope;
                MessageData messageData = (MessageData) this.payload;
                Intrinsics.checkNotNullParameter("$this_addNewMessage", results);
                Intrinsics.checkNotNullParameter("$message", messageData);
                Intrinsics.checkNotNullParameter("$tag", tag);
                return results.flatMap(
                        new MessageUpdate(
                                messageData, 22, tag
                        ));
            default:
                Results results2 = this.scope;
                ConversationOptional conversationOptional = (ConversationOptional) this.payload;
                Intrinsics.checkNotNullParameter("$this_updateStatusMessage", results2);
                Intrinsics.checkNotNullParameter("$message", conversationOptional);
                Intrinsics.checkNotNullParameter("$status", tag);
                Results flatMap = results2.flatMap(
                        new MessageUpdate(
                                conversationOptional, 23, tag
                        ));
                // Only this branch adds scheduling; mode 0 returns the plain flatMap result.
                Transformer transformer = new Transformer(10);
                Scheduler scheduler = ChipGroupUtils.SCHEDULER;
                Executor executor = ChipGroupUtils.EXECUTOR;
                return new Wrapped(new ScheduledMap(flatMap, scheduler, transformer, executor));
        }
    }

    public final Results scope;
    public final Object payload;
    /**
     * A tag in mode 0 and the status string in every other mode.
     */
    public final String tag;
}
