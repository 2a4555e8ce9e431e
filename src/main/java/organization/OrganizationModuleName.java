/*
 * Names the modules an organization's option list can belong to, each constant carrying the
 * lower-case name the server uses for it.
 */
package organization;

/**
 * Modules of the organization's option list (app.model.OrganizationModuleOptionEntity); value is the
 * module name the server sends, matched without regard to case. Unknown names map to DEFAULT_MODULE.
 */
public enum OrganizationModuleName {
    REGISTRATION("registration"),
    AUTHORIZATION("authorization"),
    GAMIFICATION("gamification"),
    PUBLICATION("publication"),
    USER("user"),
    CHAT("chat"),
    VIDEO("video"),
    SUPPORT("support"),
    CROSSPOSTING("crossposting"),
    /**
     * The empty value marks the fallback entry, so no real module may use an empty name.
     */
    DEFAULT_MODULE("");

    public final String value;

    OrganizationModuleName(String value) {
        this.value = value;
    }
}
