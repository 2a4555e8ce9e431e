/*
 * Carries one search request for GetProjectsBySearchUseCase.
 */
package project;

import model.MessageDirection;

/**
 * A positional page of the projects whose name matches search; take is always 10.
 */
public final class SearchProjectsParams {
    public final String search;
    public final MessageDirection direction;
    public final int position;
    public final int take;

    public SearchProjectsParams(String search, MessageDirection direction, int position) {
        this.search = search;
        this.direction = direction;
        this.position = position;
        // The page size is fixed, so callers choose only the text, the direction and the position
        // to page from.
        this.take = 10;
    }
}
