/*
 * Same shape as ByIdParams: one final project id, set once at construction.
 */
package app.projects;

/**
 * Input of a use case that acts on one project, named by its id.
 */
public final class ProjectDetailsParams {
    public final long id;

    public ProjectDetailsParams(long id) {
        this.id = id;
    }
}
