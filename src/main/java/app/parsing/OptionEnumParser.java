/*
 * Each parser walks its enum's values in declaration order and returns the first whose value
 * matches the input ignoring case, falling back to a fixed default.
 */
package app.parsing;

import model.ReferralType;
import model.RegistrationType;
import model.SupportProvider;

/**
 * Parses stored or received option values into their enums by value, without regard to case.
 */
public final class OptionEnumParser {

    /**
     * The private constructor keeps the class static-only.
     */
    private OptionEnumParser() {
    }

    /** An unknown value is the DEFAULT registration type. */
    public static RegistrationType parseRegistrationType(String value) {
        for (RegistrationType type : RegistrationType.values()) {
            // equalsIgnoreCase(null) is false, so a null input matches nothing and falls through
            // to the default; abc and ABC match the same constant.
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return RegistrationType.DEFAULT;
    }

    /** An unknown value is null (no referral type). */
    public static ReferralType parseReferralType(String value) {
        for (ReferralType type : ReferralType.values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }

    /** An unknown value is NONE, for which no support action is taken. */
    public static SupportProvider parseSupportProvider(String value) {
        for (SupportProvider provider : SupportProvider.values()) {
            if (provider.value.equalsIgnoreCase(value)) {
                return provider;
            }
        }
        return SupportProvider.NONE;
    }
}
