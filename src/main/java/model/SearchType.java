/*
 * Three search tabs with their codes; fromKey maps a code to a tab, and index gives the tab's
 * position.
 */
package model;

/**
 * The tab the search screen opens on (argument "search_type"); value is the code passed in the
 * argument and the tag of the tab, whose position is {@link #index()}.
 */
public enum SearchType {
    CHALLENGES("challenges"),
    PROJECTS("projects"),
    USERS("users");

    private final String value;

    SearchType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** Position of the tab in the search screen's tab row. */
    public int index() {
        // The constants' order must match the tab row: CHALLENGES 0, PROJECTS 1, USERS 2.
        return ordinal();
    }

    /** The type of a code; null or an unknown code opens the first tab (CHALLENGES). */
    public static SearchType fromKey(String key) {
        for (SearchType type : values()) {
            // Exact match, e.g. "users" gives USERS and "Users" falls through to CHALLENGES.
            if (type.value.equals(key)) {
                return type;
            }
        }
        return CHALLENGES;
    }
}
