/*
 * Stateless class with no fields, only a public no-argument constructor.
 */
package app.common;

public final class Empty {
    public Empty() {
    }
}
