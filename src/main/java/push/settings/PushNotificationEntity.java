/*
 * Model for one push setting inside a named group, with a mutable enabled flag and an
 * isAllPushSettings marker. equals, hashCode and toString cover all six fields, so toggling
 * enabled changes both equality and hash. An instance held in a hash-based collection should not
 * be toggled while it is there.
 */
package push.settings;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class PushNotificationEntity {
    public final long groupId;
    public final String groupName;
    public final long settingId;
    public final String settingName;
    /**
     * The only mutable field; changing it changes both equals and hashCode.
     */
    public boolean enabled;
    public final boolean isAllPushSettings;

    public PushNotificationEntity(long groupId, String groupName, long settingId, String settingName, boolean enabled) {
        // The five-argument form leaves isAllPushSettings false.
        this(groupId, groupName, settingId, settingName, enabled, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationEntity)) {
            return false;
        }
        PushNotificationEntity pushNotificationEntity = (PushNotificationEntity) other;
        // All six fields take part, including the mutable enabled flag.
        if (this.groupId != pushNotificationEntity.groupId || !Intrinsics.areEqual(this.groupName, pushNotificationEntity.groupName) || this.settingId != pushNotificationEntity.settingId || !Intrinsics.areEqual(this.settingName, pushNotificationEntity.settingName) || this.enabled != pushNotificationEntity.enabled || this.isAllPushSettings != pushNotificationEntity.isAllPushSettings) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long groupId = this.groupId;
        // Each long is folded to an int as Long.hashCode does, XOR-ing its high and low 32 bits.
        // HashUtils.mixHash combines each name with the running value and 31.
        int hash = HashUtils.mixHash(this.groupName, ((int) (groupId ^ (groupId >>> 32))) * 31, 31);
        long settingId = this.settingId;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((HashUtils.mixHash(this.settingName, (((int) (settingId ^ (settingId >>> 32))) + hash) * 31, 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.isAllPushSettings ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean isEnabled = this.enabled;
        return "PushNotificationEntity(groupId=" + this.groupId + ", groupName=" + this.groupName + ", settingId=" + this.settingId + ", settingName=" + this.settingName
                + ", enabled=" + isEnabled + ", isAllPushSettings=" + this.isAllPushSettings + ")";
    }

    /**
     * Full constructor; every other constructor delegates here.
     */
    public PushNotificationEntity(long groupId, String groupName, long settingId, String settingName, boolean enabled, boolean isAllPushSettings) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.settingId = settingId;
        this.settingName = settingName;
        this.enabled = enabled;
        this.isAllPushSettings = isAllPushSettings;
    }
}
