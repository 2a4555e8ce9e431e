/*
 * Three support targets, with the option strings they are stored as.
 */
package model;

/**
 * Where support requests go (options support_provider and support_project_provider); value is what the
 * server sends (the seed has "email"; "chat" is taken to be the constant's name in lower case; an unsaved
 * option is ""). app.navigation.NavigationHelper.openSupportByTypeWithCopy dispatches on the ordinal:
 * 0 opens the in-app chat, 1 sends an email, others do nothing.
 */
public enum SupportProvider {
    /**
     * Reordering the constants changes what the support action does, since dispatch goes by
     * ordinal.
     */
    CHAT("chat"),
    EMAIL("email"),
    NONE("");

    public final String value;

    SupportProvider(String value) {
        this.value = value;
    }
}
