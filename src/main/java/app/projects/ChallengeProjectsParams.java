/*
 * Holds the input for one page of challenge project requests, which GetChallengeProjectsUseCase
 * reads field by field and passes on to the repository query. The constructor fixes userId to null
 * and take to 10, so only the challenge ids, refresh flag, direction and position vary between
 * instances. equals and hashCode both cover all six fields, so they stay consistent when instances
 * are used as keys.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import model.MessageDirection;

public final class ChallengeProjectsParams {
    /**
     * Raw List of challenge ids; may be null, which equals handles by null-safe comparison and
     * hashCode by a 0 contribution.
     */
    public final List challengeIds;
    public final String userId;
    public final boolean refresh;
    public final MessageDirection direction;
    public final int position;
    public final int take;

    public ChallengeProjectsParams(List challengeIds, boolean refresh, MessageDirection messageDirection, int position) {
        this.challengeIds = challengeIds;
        this.userId = null;
        this.refresh = refresh;
        this.direction = messageDirection;
        this.position = position;
        // Page size is fixed at 10 for every instance built through this constructor.
        this.take = 10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeProjectsParams)) {
            return false;
        }
        ChallengeProjectsParams challengeProjectsParams = (ChallengeProjectsParams) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null id lists compare equal.
        if (!Intrinsics.areEqual(this.challengeIds, challengeProjectsParams.challengeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, challengeProjectsParams.userId)) {
            return false;
        }
        if (this.refresh == challengeProjectsParams.refresh
            && this.direction == challengeProjectsParams.direction
            && this.position == challengeProjectsParams.position) {
            return this.take == challengeProjectsParams.take;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.challengeIds;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.userId;
        // The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses; each field is folded in with the usual multiply-by-31 chain.
        int i10 = ((hashCode + (str != null ? str.hashCode() : 0)) * 31 + (this.refresh ? 1231 : 1237)) * 31;
        // direction must be non-null here, since its hashCode is called directly without a null
        // check.
        int hashCode6 = (this.direction.hashCode() + i10) * 31;
        return this.take + ((this.position + hashCode6) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(challengeIds=").append(this.challengeIds)
                .append(", userId=").append(this.userId)
                .append(", refresh=").append(this.refresh)
                .append(", direction=").append(this.direction)
                .append(", position=").append(this.position)
                .append(", take=").append(this.take).append(")").toString();
    }
}
