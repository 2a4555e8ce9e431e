/*
 * Immutable wrapper that carries one String, possibly null, in a public field.
 */
package app.core2;

public final class StringHolderB {

    public final String value;

    public StringHolderB(String value) {
        this.value = value;
    }
}
