/*
 * Four registration routes, each with a lower-case code, and parse to turn a code back into its
 * route.
 */
package model;

/**
 * How a registration goes on (argument "register_type" of the registration screens); value is the
 * code passed between them.
 */
public enum RegisterType {
    BY_EMAIL("by_email"),
    BY_PHONE("by_phone"),
    BY_SOCIAL("by_social"),
    BY_ELJUR("by_eljur");

    public final String value;

    RegisterType(String value) {
        this.value = value;
    }

    /**
     * The type of a code; null or an unknown code throws, as the registration screens can't go on
     * without one.
     */
    public static RegisterType parse(String code) {
        // Linear search with an exact, case-sensitive match, so "BY_EMAIL" throws where "by_email"
        // gives BY_EMAIL.
        for (RegisterType type : values()) {
            // With value on the left, a null code does not throw here; it matches nothing and
            // reaches the exception below.
            if (type.value.equals(code)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown RegisterType code " + code);
    }
}
