/*
 * Immutable holder of one page request, read field by field by GetChallengesUseCase.doWork; the
 * nullable filters are passed to the API as they are.
 */
package challenges;

/**
 * One page of the challenge list: optional skill and sorting filters, the search text (sent even
 * when empty) and the 1-based page.
 */
public final class GetChallengesParams {
    public final Long skillId;
    public final Integer sortingType;
    public final String search;
    public final int page;

    public GetChallengesParams(Long skillId, Integer sortingType, String search, int page) {
        this.skillId = skillId;
        this.sortingType = sortingType;
        this.search = search;
        this.page = page;
    }
}
