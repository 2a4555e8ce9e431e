/*
 * Value object pairing a required user id with a page number; equals and hashCode use both fields,
 * so equal requests produce equal keys.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметры для загрузкт проектов пользователя
 *
 * @param userId идентификатор пользователя
 * @param page страница
 */
public final class UserPageParams {
    public final String userId;
    public final int page;

    public UserPageParams(String userId, int page) {
        // userId must be non-null because checkNotNullParameter throws on null, which is why
        // hashCode can call userId.hashCode() without a null branch.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.page = page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPageParams)) {
            return false;
        }
        UserPageParams userPageParams = (UserPageParams) obj;
        if (!Intrinsics.areEqual(this.userId, userPageParams.userId)) {
            return false;
        }
        return this.page == userPageParams.page;
    }

    public final int hashCode() {
        return (this.userId.hashCode() * 31) + this.page;
    }

    public final String toString() {
        return "Params(userId=" + this.userId + ", page=" + this.page + ")";
    }
}
