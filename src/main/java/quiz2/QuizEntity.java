/*
 * Turns a QuizResponse into an immutable quiz value and gives missing response fields defaults: an
 * empty name, a zero question count, a false priority flag and an empty question list. Duration
 * and attempt number stay nullable. Each question response becomes a QuizQuestionEntity, so
 * building one quiz also builds every question's option entities and Compose state holders.
 * equals, hashCode and toString cover all six fields in declaration order.
 */
package quiz2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import online.torterio.remote.challenges.quiz.QuizQuestionResponse;
import online.torterio.remote.challenges.quiz.QuizResponse;



public final class QuizEntity {
    public final String name;
    public final int questionsCount;
    public final Integer duration;
    public final Integer attemptNumber;
    public final boolean isFirstAttemptPriority;
    public final List questions;

    public QuizEntity(QuizResponse quizResponse) {
        String name = quizResponse.getName();
        if (name == null) {
            name = "";
        }
        Integer questionsCount = quizResponse.getQuestionsCount();
        // questionsCount is the number the response reports and is not derived from the questions
        // list, so the two can disagree.
        int intValue = questionsCount != null ? questionsCount.intValue() : 0;
        Integer duration = quizResponse.getDuration();
        Integer attemptNumber = quizResponse.getAttemptNumber();
        Boolean isFirstAttemptPriority = quizResponse.isFirstAttemptPriority();
        boolean booleanValue = isFirstAttemptPriority != null ? isFirstAttemptPriority.booleanValue() : false;
        // Each question response is wrapped in a new QuizQuestionEntity, keeping the response
        // order. When the list is absent, the field gets EmptyList.INSTANCE rather than null, so
        // questions is never null after construction.
        List questions = quizResponse.getQuestions();
        if (questions != null) {
            // The source is a List, so collectionSizeOrDefault returns its size and the ArrayList
            // starts with exactly the capacity it needs.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
            Iterator it2 = questions.iterator();
            while (it2.hasNext()) {
                arrayList.add(new QuizQuestionEntity((QuizQuestionResponse) it2.next()));
            }
            questions = arrayList;
        } else {
            questions = EmptyList.INSTANCE;
        }
        this.name = name;
        this.questionsCount = intValue;
        this.duration = duration;
        this.attemptNumber = attemptNumber;
        this.isFirstAttemptPriority = booleanValue;
        this.questions = questions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizEntity)) {
            return false;
        }
        QuizEntity quizEntity = (QuizEntity) obj;
        // Comparing questions calls equals on each QuizQuestionEntity, which in turn compares
        // their options and state holders.
        return Intrinsics.areEqual(this.name, quizEntity.name) && this.questionsCount == quizEntity.questionsCount && Intrinsics.areEqual(this.duration, quizEntity.duration) && Intrinsics.areEqual(this.attemptNumber, quizEntity.attemptNumber) && this.isFirstAttemptPriority == quizEntity.isFirstAttemptPriority && Intrinsics.areEqual(this.questions, quizEntity.questions);
    }

    @Override
    public final int hashCode() {
        // This is a standard fold with multiplier 31. Nullable duration and attemptNumber add 0
        // when null, and the flag adds 1231 or 1237, the same values Boolean.hashCode uses. name
        // and questions are non-null after construction, so they are dereferenced directly.
        int hashCode = ((this.name.hashCode() * 31) + this.questionsCount) * 31;
        Integer num = this.duration;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.attemptNumber;
        return this.questions.hashCode() + ((((hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31) + (this.isFirstAttemptPriority ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Printing questions expands every nested question, option and state holder through their
        // own toString.
        StringBuilder sb = new StringBuilder("QuizEntity(name=");
        sb.append(this.name);
        sb.append(", questionsCount=");
        sb.append(this.questionsCount);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", attemptNumber=");
        sb.append(this.attemptNumber);
        sb.append(", isFirstAttemptPriority=");
        sb.append(this.isFirstAttemptPriority);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(")");
        return sb.toString();
    }
}
