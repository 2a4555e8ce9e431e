/*
 * Immutable holder of a complaint's id, reason and optional reason details, with value equality
 * over all three fields, a matching hash and a readable string form.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.common.Checker;

public final class ComplaintParams {
    public final String reason;
    public final String reasonDetails;
    public final long id;

    public ComplaintParams(String reason, String reasonDetails, long id) {
        this.id = id;
        this.reason = reason;
        this.reasonDetails = reasonDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplaintParams)) {
            return false;
        }
        ComplaintParams complaintParams = (ComplaintParams) obj;
        return this.id == complaintParams.id && Intrinsics.areEqual(this.reason, complaintParams.reason) && Intrinsics.areEqual(this.reasonDetails, complaintParams.reasonDetails);
    }

    public final int hashCode() {
        long j = this.id;
        // The id is folded to an int the way Long.hashCode does it, XOR of its high and low 32
        // bits. So id 4294967297 folds to 0 and id 1 folds to 1. The result times 31 is then
        // combined with reason by HashUtils.mixHash.
        int g = HashUtils.mixHash(this.reason, ((int) (j ^ (j >>> 32))) * 31, 31);
        String str = this.reasonDetails;
        return g + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The text opens with "Params(", not with the class name.
        StringBuilder sb = new StringBuilder("Params(id=");
        sb.append(this.id);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", reasonDetails=");
        return Checker.buildString(sb, this.reasonDetails, ")");
    }
}
