/*
 * Immutable value whose id is fixed by the constructor and never changes.
 */
package app.projects;

/**
 * Input of a use case that acts on one project, named by its id.
 */
public final class ByIdParams {
    public final long id;

    public ByIdParams(long id) {
        this.id = id;
    }
}
