/*
 * Two link types, each with the lower-case key that a screen receives as its argument.
 */
package model;

/**
 * A social network whose profile link the user keeps (edit profile, "reference" screen). Its order
 * is the order app.prefs.SharedPrefsManager.saveReferenceLink maps to its keys ("reference_vk",
 * "reference_ok"); key is the name the screen's "reference_type" argument carries.
 */
public enum ReferenceType {
    /**
     * Reordering the constants changes which preference key each type is saved under.
     */
    VK("vk"),
    OK("ok");

    public final String key;

    ReferenceType(String key) {
        this.key = key;
    }
}
