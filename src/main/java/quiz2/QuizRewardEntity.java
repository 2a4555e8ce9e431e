/*
 * Maps a remote quiz reward response into a value object. Missing text becomes an empty string,
 * and a missing attempt number or experience becomes 0, while points stays nullable. equals,
 * hashCode and toString cover all five fields. Two responses that differ only by null versus 0 in
 * attempt number or experience therefore give equal entities.
 */
package quiz2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import online.torterio.remote.challenges.quiz.QuizRewardResponse;

/**
 * @param attemptNumber Номер попытки
 */
public final class QuizRewardEntity {
    public final String correctAnswersCondition;
    public final String attemptNumberText;
    public final Integer attemptNumber;
    public final Integer points;
    public final Integer experience;

    public QuizRewardEntity(QuizRewardResponse quizRewardResponse) {
        Intrinsics.checkNotNullParameter(quizRewardResponse, "quizRewardResponse");
        String correctAnswersCondition = quizRewardResponse.getCorrectAnswersCondition();
        String attemptNumberText = quizRewardResponse.getAttemptNumberText();
        Integer attemptNumber = quizRewardResponse.getAttemptNumber();
        // A null attempt number becomes 0 and is boxed back into the Integer field, so
        // attemptNumber is never null after construction.
        int intValue = attemptNumber != null ? attemptNumber.intValue() : 0;
        Integer points = quizRewardResponse.getPoints();
        Integer experience = quizRewardResponse.getExperience();
        // Experience gets the same defaulting, while points from the line above is copied as is
        // and may stay null.
        int intValue2 = experience != null ? experience.intValue() : 0;
        // Example: a response with correctAnswersCondition null and attemptNumberText "2" gives
        // the fields "" and "2".
        String defaultString = correctAnswersCondition != null ? correctAnswersCondition : "";
        String defaultString2 = attemptNumberText != null ? attemptNumberText : "";
        this.correctAnswersCondition = defaultString;
        this.attemptNumberText = defaultString2;
        this.attemptNumber = intValue;
        this.points = points;
        this.experience = intValue2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizRewardEntity)) {
            return false;
        }
        QuizRewardEntity quizRewardEntity = (QuizRewardEntity) obj;
        String str = quizRewardEntity.correctAnswersCondition;


        if (!Intrinsics.areEqual(this.correctAnswersCondition, str)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.attemptNumberText, quizRewardEntity.attemptNumberText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.attemptNumber, quizRewardEntity.attemptNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, quizRewardEntity.points)) {
            return false;
        }
        return Intrinsics.areEqual(this.experience, quizRewardEntity.experience);
    }

    public final int hashCode() {
        // correctAnswersCondition cannot be null because the constructor defaulted it, so its
        // hashCode is called directly. That hash times 31 and attemptNumberText go to
        // HashUtils.mixHash, whose result seeds the rest of the 31-multiplier chain.
        int g = HashUtils.mixHash(this.attemptNumberText, this.correctAnswersCondition.hashCode() * 31, 31);
        Integer num = this.attemptNumber;
        int hashCode = (g + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.points;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.experience;
        return hashCode2 + (num3 != null ? num3.hashCode() : 0);
    }

    public final String toString() {
        return "QuizRewardEntity(correctAnswersCondition=" + this.correctAnswersCondition + ", attemptNumberText=" + this.attemptNumberText + ", attemptNumber=" + this.attemptNumber + ", points=" + this.points + ", experience=" + this.experience + ")";
    }
}
