/*
 * Names the value kinds an organization option can hold, each with the lower-case type name the
 * server sends.
 */
package organization;

/**
 * Value type of an organization option (app.model.OrganizationOptionEntity); value is the type the
 * server sends. Unknown types map to BOOLEAN.
 */
public enum OrganizationOptionType {
    BOOLEAN("boolean"),
    STRING("string"),
    INTEGER("integer");

    public final String value;

    OrganizationOptionType(String value) {
        this.value = value;
    }
}
