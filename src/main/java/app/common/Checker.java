/*
 * Static helpers with no state. Three of them build text in a StringBuilder and return either the
 * finished string or the builder for more appends. The fourth moves a Compose composer out of its
 * current group into a new replaceable group and reads what that group remembered.
 */
package app.common;

import androidx.compose.runtime.Composer;

/**
 * Small shared helpers that the code calls in place of repeated inline sequences: building the
 * tail of a toString() and reading the remembered value of a new replaceable group.
 */
public final class Checker {

    private Checker() {
    }

    /** Appends the value and the suffix, then returns the whole text. */
    public static String buildString(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A new builder holding the two strings, for the caller to append more. */
    public static StringBuilder joinBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /** A new builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder newBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        // The builder starts with s1 as its content, so s1 must be non-null; the later parts go
        // through append, which writes a null as the text null.
        StringBuilder sb = new StringBuilder(s1);
        sb.append(v1);
        sb.append(s2);
        sb.append(v2);
        sb.append(s3);
        return sb;
    }

    /**
     * Closes the group that is open (a node group when isNode), opens the replaceable group key
     * and returns its remembered value; the caller closes that group.
     */
    public static Object remember(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
