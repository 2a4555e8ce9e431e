/*
 * Immutable holder for one article id, set once in the constructor.
 */
package app.news2;

/**
 * Parameters of NewsDetailsUseCase: the id of the article to load.
 */
public final class NewsDetailsParams {
    public final long id;

    public NewsDetailsParams(long id) {
        this.id = id;
    }
}
