/*
 * Load direction for a list paged around a cursor.
 */
package model;

/**
 * Which way a paged list loads from its cursor: PREV the page before it (prepended), NEXT the page
 * after it (appended), BOTH around it (a chat's first load). The feed and the chats rely on this
 * order (PREV is ordinal 0, NEXT ordinal 1).
 */
public enum MessageDirection {
    /**
     * Keep PREV and NEXT first, since the ordinals are relied on.
     */
    PREV,
    NEXT,
    BOTH
}
