/*
 * Wraps a fixed value together with a mutable boolean flag that starts false.
 */
package app.common;

public final class Flagged<T> {

    public boolean flag = false;
    public final T value;

    public Flagged(T value) {
        this.value = value;
    }

}
