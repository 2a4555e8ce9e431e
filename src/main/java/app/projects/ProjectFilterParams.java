/*
 * Immutable value object holding project-list filters and paging, with value-based equals,
 * hashCode and toString over all six fields. Its single constructor fills only eventIds and page,
 * leaves challengeIds, userId and filterType null, and fixes take at 20. As a result, instances
 * built here can differ only in those two inputs.
 */
package app.projects;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ProjectFilterParams {
    public final List challengeIds;
    public final String userId;
    public final String filterType;
    public final List eventIds;
    public final int page;
    public final int take;

    /**
     * No null check on eventIds: a null list is stored, compared and hashed as null. Example:
     * (list [5], 2) gives eventIds [5], page 2, take 20.
     */
    public ProjectFilterParams(List eventIds, int page) {
        this.challengeIds = null;
        this.userId = null;
        this.filterType = null;
        this.eventIds = eventIds;
        this.page = page;
        this.take = 20;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ProjectFilterParams)) {
            return false;
        }

        ProjectFilterParams projectFilterParams = (ProjectFilterParams) obj;
        if (!Intrinsics.areEqual(this.challengeIds, projectFilterParams.challengeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, projectFilterParams.userId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.filterType, projectFilterParams.filterType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventIds, projectFilterParams.eventIds)) {
            return false;
        }


        // Lists compare through List.equals, so two different list objects with the same elements
        // in the same order count as equal.
        return this.page == projectFilterParams.page && this.take == projectFilterParams.take;
    }

    public final int hashCode() {
        List list = this.challengeIds;
        // Each null reference adds 0 before the multiply by 31, which matches equals treating two
        // nulls as equal.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.userId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.filterType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list2 = this.eventIds;
        int i = this.page;
        return ((((hashCode3 + (list2 != null ? list2.hashCode() : 0)) * 31) + i) * 31) + this.take;
    }

    public final String toString() {
        return "Params(challengeIds=" + this.challengeIds + ", userId=" + this.userId + ", filterType=" + this.filterType + ", eventIds=" + this.eventIds + ", page=" + this.page + ", take=" + this.take + ")";
    }
}
