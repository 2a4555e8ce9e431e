/*
 * Carries the inputs for sending a message to an existing chat: the chat id, optional text and
 * optional media and file lists. It compares by value over all four fields.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SendMessageParams {
    public final String chatId;
    public final List files;
    public final List medias;
    public final String text;

    /**
     * No argument is checked here, but hashCode needs a non-null chatId.
     */
    public SendMessageParams(String chatId, String text, List medias, List files) {
        this.chatId = chatId;
        this.text = text;
        this.medias = medias;
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageParams)) {
            return false;
        }
        SendMessageParams sendMessageParams = (SendMessageParams) obj;
        return Intrinsics.areEqual(this.chatId, sendMessageParams.chatId) && Intrinsics.areEqual(this.text, sendMessageParams.text) && Intrinsics.areEqual(this.medias, sendMessageParams.medias) && Intrinsics.areEqual(this.files, sendMessageParams.files);
    }

    @Override
    public final int hashCode() {
        // chatId is hashed directly and must be non-null. text, medias and files each count 0 when
        // null, so a chatId-only instance hashes to chatId.hashCode() * 27000 (31 cubed).
        int iHashCode = this.chatId.hashCode() * 31;
        String str = this.text;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.medias;
        int iHashCode3 = (iHashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.files;
        return iHashCode3 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Params(", not the class name.
        return "Params(chatId=" + this.chatId + ", text=" + this.text + ", medias=" + this.medias + ", files=" + this.files + ")";
    }
}
