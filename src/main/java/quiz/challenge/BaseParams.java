/*
 * Carries one quiz id, fixed at construction, as a use case input.
 */
package quiz.challenge;

/**
 * Parameters of the use case that reads quizId from them.
 */
public final class BaseParams {
    public final long quizId;

    public BaseParams(long quizId) {
        this.quizId = quizId;
    }
}
