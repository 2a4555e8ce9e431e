/*
 * Immutable wrapper that carries one String, possibly null, in a public field.
 */
package app.core2;

public final class StringHolderD {

    public final String value;

    public StringHolderD(String value) {
        this.value = value;
    }
}
