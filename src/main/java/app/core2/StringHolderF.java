/*
 * Immutable wrapper that carries one String, possibly null, in a public field.
 */
package app.core2;

public final class StringHolderF {

    public final String value;

    public StringHolderF(String value) {
        this.value = value;
    }
}
