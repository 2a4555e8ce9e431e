/*
 * Holds the paging input for GetRecommendedProjectsUseCase: the refresh flag, direction and
 * position, with take fixed at 10. Its fields and hash formula match ProjectsPageParams, but as a
 * distinct class its instances never equal those.
 */
package app.projects;

import model.MessageDirection;

public final class RecommendedProjectsParams {
    public final boolean refresh;
    public final MessageDirection direction;
    public final int position;
    public final int take;

    public RecommendedProjectsParams(boolean refresh, MessageDirection messageDirection, int position) {
        this.refresh = refresh;
        this.direction = messageDirection;
        this.position = position;
        // The page size is always 10 for instances built through this constructor.
        this.take = 10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedProjectsParams)) {
            return false;
        }
        RecommendedProjectsParams recommendedProjectsParams = (RecommendedProjectsParams) obj;
        if (this.refresh == recommendedProjectsParams.refresh && this.direction == recommendedProjectsParams.direction && this.position == recommendedProjectsParams.position) {
            return this.take == recommendedProjectsParams.take;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = 1237;
        int refreshHash = (this.refresh ? 1231 : seed);
        // refresh true gives 1231*31 = 38161 and false gives 1237*31 = 38347; this seed is then
        // combined with direction, position and take.
        seed = (refreshHash * 31);
        // Calls direction.hashCode directly, so direction must be non-null.
        return this.take + ((((this.direction.hashCode() + seed) * 31) + this.position) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(refresh=").append(this.refresh)
                .append(", direction=").append(this.direction)
                .append(", position=").append(this.position)
                .append(", take=").append(this.take).append(")").toString();
    }
}
