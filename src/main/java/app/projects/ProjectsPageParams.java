/*
 * Holds the paging input for GetProjectsUseCase: the refresh flag, scroll direction, position and
 * a page size that the constructor fixes at 10. equals and hashCode cover all four fields, so
 * equal requests hash alike.
 */
package app.projects;

import model.MessageDirection;

public final class ProjectsPageParams {
    public final boolean refresh;
    public final MessageDirection direction;
    public final int position;
    public final int take;

    public ProjectsPageParams(boolean refresh, MessageDirection messageDirection, int position) {
        this.refresh = refresh;
        this.direction = messageDirection;
        this.position = position;
        this.take = 10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectsPageParams)) {
            return false;
        }
        ProjectsPageParams projectsPageParams = (ProjectsPageParams) obj;
        if (this.refresh == projectsPageParams.refresh && this.direction == projectsPageParams.direction && this.position == projectsPageParams.position) {
            return this.take == projectsPageParams.take;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash for false, as in Boolean.hashCode; true replaces it with 1231 just
        // below.
        int i = 1237;

        int i2 =  (this.refresh ? 1231 : i);
         i = (i2 * 31);

        // The chain is ((refreshHash*31 + direction hash)*31 + position)*31 + take; e.g. refresh
        // false contributes 1237*31 = 38347 before the direction hash is added. direction must be
        // non-null.
        return this.take + ((((this.direction.hashCode() + i) * 31) + this.position) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(refresh=").append(this.refresh)
                .append(", direction=").append(this.direction)
                .append(", position=").append(this.position)
                .append(", take=").append(this.take).append(")").toString();
    }
}
