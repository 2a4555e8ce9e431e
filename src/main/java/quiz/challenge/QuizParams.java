/*
 * Holds a single immutable quiz id passed to a quiz use case.
 */
package quiz.challenge;

/**
 * Parameters of the use case that reads quizId from them.
 */
public final class QuizParams {
    public final long quizId;

    public QuizParams(long quizId) {
        this.quizId = quizId;
    }
}
