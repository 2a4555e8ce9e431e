/*
 * Input for the general push-settings update: a single enabled flag, with equality by that flag
 * and a hash of 1231 for true or 1237 for false.
 */
package app.push;

public final class UpdatePushSettingParams {
    public final boolean enabled;

    public UpdatePushSettingParams(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePushSettingParams) || this.enabled != ((UpdatePushSettingParams) obj).enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.enabled ? 1231 : 1237;
    }

    public final String toString() {
        return "Params(enabled=" + this.enabled + ")";
    }
}
