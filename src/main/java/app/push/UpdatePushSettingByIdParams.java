/*
 * Input for updating a single push setting: the setting id and the enabled flag wanted for it,
 * compared by value.
 */
package app.push;

public final class UpdatePushSettingByIdParams {
    public final boolean enabled;
    public final long id;

    public UpdatePushSettingByIdParams(long id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePushSettingByIdParams)) {
            return false;
        }
        UpdatePushSettingByIdParams updatePushSettingByIdParams = (UpdatePushSettingByIdParams) obj;
        if (this.id != updatePushSettingByIdParams.id || this.enabled != updatePushSettingByIdParams.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // The hash combines the id hash and the flag hash. For example, id 5 with enabled true
        // gives 5 * 31 + 1231 = 1386.
        return (((int) (j ^ (j >>> 32))) * 31) + (this.enabled ? 1231 : 1237);
    }

    public final String toString() {
        return "Params(id=" + this.id + ", enabled=" + this.enabled + ")";
    }
}
