/*
 * Turns a server response whose fields may be null into a module entity with no null fields. A
 * missing id becomes -1, and the module name is matched without regard to case against the enum,
 * falling back to DEFAULT_MODULE. A missing disabled flag becomes false. Each option response is
 * converted into an OrganizationOptionEntity in order, and a missing list becomes an empty list.
 * Equality and hashing cover all four fields.
 */
package app.model;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


import organization.OrganizationModuleName;


import online.torterio.remote.systemFeature.OrganizationModuleOptionResponse;
import online.torterio.remote.systemFeature.OrganizationOptionResponse;



import kotlin.collections.CollectionsKt;

public final class OrganizationModuleOptionEntity {
    public final long id;
    public final boolean moduleDisabled;
    public final OrganizationModuleName moduleName;
    public final List options;

    public OrganizationModuleOptionEntity(OrganizationModuleOptionResponse organizationModuleOptionResponse) {
        List emptyAuthor;
        Long id = organizationModuleOptionResponse.getId();
        // -1 marks a response without an id.
        long longValue = id != null ? id.longValue() : -1L;
        String moduleName = organizationModuleOptionResponse.getModuleName();
        OrganizationModuleName organizationModuleName = null;
        if (moduleName == null) {
            // A null name is treated as empty, so unless some enum value is empty it falls through
            // to the default.
            moduleName = "";
        }
        OrganizationModuleName[] values = OrganizationModuleName.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            OrganizationModuleName organizationModuleName2 = values[i];
            // Case is ignored and the first match in declaration order wins, so a name differing
            // only in letter case still resolves.
            if (StringsKt.equals(organizationModuleName2.value, moduleName, true)) {
                organizationModuleName = organizationModuleName2;
                break;
            }
            i++;
        }
        if (organizationModuleName == null) {
            // Unknown or missing names map here, so moduleName is never null.
            organizationModuleName = OrganizationModuleName.DEFAULT_MODULE;
        }
        Boolean moduleDisabled = organizationModuleOptionResponse.getModuleDisabled();
        boolean booleanValue = moduleDisabled != null ? moduleDisabled.booleanValue() : false;
        List options = organizationModuleOptionResponse.getOptions();
        if (options != null) {
            List<OrganizationOptionResponse> list = options;
            // The list is presized to the response list's size, and conversion keeps the response
            // order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (OrganizationOptionResponse organizationOptionResponse : list) {
                arrayList.add(new OrganizationOptionEntity(organizationOptionResponse));
            }
            emptyAuthor = arrayList;
        } else {
            // A missing options list yields an empty list, so getOptions never returns null.
            emptyAuthor = CollectionsKt.emptyList();
        }
        this.id = longValue;
        this.moduleName = organizationModuleName;
        this.moduleDisabled = booleanValue;
        this.options = emptyAuthor;
    }

    public final OrganizationModuleName getModuleName() {
        return this.moduleName;
    }

    public final List getOptions() {
        return this.options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationModuleOptionEntity)) {
            return false;
        }
        OrganizationModuleOptionEntity organizationModuleOptionEntity = (OrganizationModuleOptionEntity) obj;
        // Enum constants are compared by reference; options must be equal element by element.
        if (this.id != organizationModuleOptionEntity.id || this.moduleName != organizationModuleOptionEntity.moduleName || this.moduleDisabled != organizationModuleOptionEntity.moduleDisabled || !Intrinsics.areEqual(this.options, organizationModuleOptionEntity.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // The id hash is folded with 31 as the multiplier through moduleName, then the flag (1231
        // for true, 1237 for false) and then options, matching the field order in equals.
        return this.options.hashCode() + ((((this.moduleName.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.moduleDisabled ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        return "OrganizationModuleOptionEntity(id=" + this.id + ", moduleName=" + this.moduleName + ", moduleDisabled=" + this.moduleDisabled + ", options=" + this.options + ")";
    }
}
