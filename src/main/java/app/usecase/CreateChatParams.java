/*
 * Carries the inputs for creating a chat: the user id, optional text and optional media and file
 * lists. It compares by value over all four fields.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CreateChatParams {
    public final List files;
    public final List medias;
    public final String text;
    public final String userId;

    /**
     * No argument is checked here, but hashCode needs a non-null userId.
     */
    public CreateChatParams(String userId, String text, List medias, List files) {
        this.userId = userId;
        this.text = text;
        this.medias = medias;
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChatParams)) {
            return false;
        }
        CreateChatParams createChatParams = (CreateChatParams) obj;
        return Intrinsics.areEqual(this.userId, createChatParams.userId) && Intrinsics.areEqual(this.text, createChatParams.text) && Intrinsics.areEqual(this.medias, createChatParams.medias) && Intrinsics.areEqual(this.files, createChatParams.files);
    }

    @Override
    public final int hashCode() {
        // userId is hashed directly and must be non-null. text, medias and files each count 0 when
        // null, so a userId-only instance hashes to userId.hashCode() * 27000 (31 cubed).
        int iHashCode = this.userId.hashCode() * 31;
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
        return "Params(userId=" + this.userId + ", text=" + this.text + ", medias=" + this.medias + ", files=" + this.files + ")";
    }
}
