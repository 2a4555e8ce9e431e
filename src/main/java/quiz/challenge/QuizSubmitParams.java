/*
 * Pairs a quiz id with the QuizSubmitRequest body sent when a quiz is submitted, with value
 * equality over both fields.
 */
package quiz.challenge;


import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.challenges.quiz.QuizSubmitRequest;

public final class QuizSubmitParams {

    public final long quizId;

    public final QuizSubmitRequest quizSubmitRequest;

    public QuizSubmitParams(long quizId, QuizSubmitRequest quizSubmitRequest) {
        this.quizId = quizId;
        this.quizSubmitRequest = quizSubmitRequest;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSubmitParams)) {
            return false;
        }
        QuizSubmitParams params = (QuizSubmitParams) obj;
        // The cheap id comparison runs first, so the request's equals is reached only when the ids
        // match.
        if (this.quizId != params.quizId) {
            return false;
        }
        return Intrinsics.areEqual(this.quizSubmitRequest, params.quizSubmitRequest);
    }

    public int hashCode() {
        // Combines the folded quizId times 31 with the request's hash; for quizId 5 this is 155
        // plus quizSubmitRequest.hashCode(), using the same two fields as equals.
        return this.quizSubmitRequest.hashCode() + ((int) (this.quizId ^ (this.quizId >>> 32))) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Params(quizId=");
        builder.append(this.quizId);
        builder.append(", quizSubmitRequest=");
        builder.append(this.quizSubmitRequest);
        builder.append(')');
        return builder.toString();
    }
}
