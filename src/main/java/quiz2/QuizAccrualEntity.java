/*
 * Converts a QuizAccrualResponse into an immutable value with a primitive sum and a non-null
 * description, with value-based equals, hashCode and toString. QuizResultEntity builds these for
 * its xp, coin and skill accruals.
 */
package quiz2;


import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.challenges.quiz.QuizAccrualResponse;

public final class QuizAccrualEntity {
    public final int sum;
    public final String description;

    public QuizAccrualEntity(QuizAccrualResponse quizAccrualResponse) {
        Integer sum = quizAccrualResponse.getSum();
        // A missing sum becomes 0, so an absent sum and an explicit zero produce equal entities.
        int intValue = sum != null ? sum.intValue() : 0;
        String description = quizAccrualResponse.getDescription();
        if (description == null) {
            description = "";
        }
        this.sum = intValue;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizAccrualEntity)) {
            return false;
        }
        QuizAccrualEntity quizAccrualEntity = (QuizAccrualEntity) obj;
        if (this.sum != quizAccrualEntity.sum) {
            return false;
        }
        return Intrinsics.areEqual(this.description, quizAccrualEntity.description);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so no null checks are needed. For example,
        // sum 2 adds 62 to the description's hash.
        return this.description.hashCode() + (this.sum * 31);
    }

    @Override
    public final String toString() {
        return "QuizAccrualEntity(sum=" + this.sum + ", description=" + this.description + ")";
    }
}
