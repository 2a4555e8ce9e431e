/*
 * Identifies one message inside one chat, for marking it as read, and compares by value over both
 * ids.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMessageParams {
    public final String chatId;
    public final String messageId;

    public ReadMessageParams(String chatId, String messageId) {
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadMessageParams)) {
            return false;
        }
        ReadMessageParams readMessageParams = (ReadMessageParams) obj;
        return Intrinsics.areEqual(this.chatId, readMessageParams.chatId) && Intrinsics.areEqual(this.messageId, readMessageParams.messageId);
    }

    @Override
    public final int hashCode() {
        // Both ids must be non-null. For chatId "a" (97) and messageId "b" (98), the result is 97
        // * 31 + 98 = 3105.
        return this.messageId.hashCode() + (this.chatId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Params(", not the class name.
        return "Params(chatId=" + this.chatId + ", messageId=" + this.messageId + ")";
    }
}
