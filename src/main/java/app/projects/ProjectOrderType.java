/*
 * Each constant carries the exact text sent for sorting, so requests read value rather than the
 * constant's name.
 */
package app.projects;

/**
 * Sorting order of a project page request; [value] is what the SortingOrder query carries.
 */
public enum ProjectOrderType {
    DEFAULT("Default"),
    RECOMMENDED("Recommended");

    public final String value;

    ProjectOrderType(String value) {
        this.value = value;
    }
}
