/*
 * Wraps one quiz id, set once, as the input of a use case.
 */
package quiz.challenge;

/**
 * Parameters of the use case that reads quizId from them.
 */
public final class QuizResultParams {
    public final long quizId;

    public QuizResultParams(long quizId) {
        this.quizId = quizId;
    }
}
