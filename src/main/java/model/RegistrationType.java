/*
 * Two registration modes, default or closed, each paired with its server string.
 */
package model;

/**
 * The organization's registration type (option registration_type, stored by app.prefs.SharedPrefsManager
 * under "option_registration_type_code"); value is what the server sends.
 */
public enum RegistrationType {
    DEFAULT("default"),
    CLOSED("closed");

    public final String value;

    RegistrationType(String value) {
        this.value = value;
    }
}
