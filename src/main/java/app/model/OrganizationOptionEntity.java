/*
 * Turns one option response into an entity. A missing id becomes -1, and the name is matched
 * without regard to case against OrganizationOptionName but stays null when nothing matches. The
 * type falls back to BOOLEAN when it is unknown or missing. A missing value becomes an empty
 * string, while the values list is stored exactly as the response returns it and may be null.
 * Equality and hashing cover all five fields.
 */
package app.model;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.List;


import organization.OrganizationOptionName;
import organization.OrganizationOptionType;


import online.torterio.remote.systemFeature.OrganizationOptionResponse;



public final class OrganizationOptionEntity {
    public final long id;
    public final OrganizationOptionName name;
    public final OrganizationOptionType type;
    public final String value;
    public final List values;

    public OrganizationOptionEntity(OrganizationOptionResponse organizationOptionResponse) {
        Long id = organizationOptionResponse.getId();
        long longValue = id != null ? id.longValue() : -1L;
        String name = organizationOptionResponse.getName();
        OrganizationOptionName organizationOptionName = null;
        OrganizationOptionName[] values = OrganizationOptionName.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            // The name has no fallback: a null or unknown name leaves the field null, so callers
            // of getName must handle null.
            if (StringsKt.equals(values[i].value, name, true)) {
                organizationOptionName = values[i];
                break;
            }
        }
        String type = organizationOptionResponse.getType();
        if (type == null) {
            // A null type is treated as empty, so it reaches the BOOLEAN fallback unless some type
            // value is empty.
            type = "";
        }
        OrganizationOptionType organizationOptionType = null;
        OrganizationOptionType[] values2 = OrganizationOptionType.values();
        int length2 = values2.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            OrganizationOptionType organizationOptionType2 = values2[i2];
            if (StringsKt.equals(organizationOptionType2.value, type, true)) {
                organizationOptionType = organizationOptionType2;
                break;
            }
            i2++;
        }
        if (organizationOptionType == null) {
            // Any unmatched type becomes BOOLEAN, so type is never null.
            organizationOptionType = OrganizationOptionType.BOOLEAN;
        }
        String value = organizationOptionResponse.getValue();
        // value is never null; a missing one becomes an empty string.
        String str = value != null ? value : "";
        List values3 = organizationOptionResponse.getValues();
        this.id = longValue;
        this.name = organizationOptionName;
        this.type = organizationOptionType;
        this.value = str;
        this.values = values3;
    }

    public final OrganizationOptionName getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final List getValues() {
        return this.values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationOptionEntity)) {
            return false;
        }
        OrganizationOptionEntity organizationOptionEntity = (OrganizationOptionEntity) obj;
        // The enums are compared by reference, and value and values are compared null-safely.
        if (this.id == organizationOptionEntity.id && this.name == organizationOptionEntity.name && this.type == organizationOptionEntity.type && Intrinsics.areEqual(this.value, organizationOptionEntity.value) && Intrinsics.areEqual(this.values, organizationOptionEntity.values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.id;
        // A null name and a null values list each add 0 to the hash; the fields are folded in
        // equals order with 31 as the multiplier.
        int i = (((int) (j ^ (j >>> 32))) * 31) + 0;
        OrganizationOptionName organizationOptionName = this.name;
        int m = HashUtils.mixHash(this.value, (this.type.hashCode() + ((i + (organizationOptionName == null ? 0 : organizationOptionName.hashCode())) * 31)) * 31, 31);
        List list = this.values;
        return m + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "OrganizationOptionEntity(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", value=" + this.value + ", values=" + this.values + ")";
    }
}
