/*
 * Converts a QuizResultResponse into the outcome of one quiz attempt. It holds the quiz id, name
 * and type, a QuizStatus chosen by case-insensitive match on the status string, counts and timing,
 * the pass flag, the correct-answer and spent-time strings, and the xp, coin and skill accruals as
 * QuizAccrualEntity objects. Text fields fall back to empty strings and the id to 0.
 * questionsCount, duration, attemptNumber, both single accruals and the skill list stay null when
 * absent. equals and hashCode cover all thirteen fields in declaration order.
 */
package quiz2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.types.ExpandState;
import app.types.QuizStatus;


import online.torterio.remote.challenges.quiz.QuizAccrualResponse;
import online.torterio.remote.challenges.quiz.QuizResultResponse;




import hashing.HashUtils;

public final class QuizResultEntity {
    public final long quizId;
    public final String quizName;
    public final ExpandState quizType;
    public final QuizStatus status;
    public final Integer questionsCount;
    public final Integer duration;
    public final Integer attemptNumber;
    public final boolean isPassed;
    public final String correctAnswers;
    public final String spentTime;
    public final QuizAccrualEntity xpAccrual;
    public final QuizAccrualEntity coinAccrual;
    public final List skillAccruals;

    public QuizResultEntity(QuizResultResponse quizResultResponse) {
        Long quizId = quizResultResponse.getQuizId();
        long longValue = quizId != null ? quizId.longValue() : 0L;
        String quizName = quizResultResponse.getQuizName();
        if (quizName == null) {
            quizName = "";
        }
        String quizType = quizResultResponse.getQuizType();
        // Unlike QuizInfoEntity, the raw quizType goes to ExpandState.parse without a null check,
        // so a missing type reaches parse as null. hashCode later dereferences the result.
        ExpandState parse = ExpandState.parse(quizType);
        String status = quizResultResponse.getStatus();
        // Unknown statuses fall back to VALIDATION
        QuizStatus[] values = QuizStatus.values();
        int length = values.length;
        int i = 0;
        QuizStatus quizStatus;
        while (true) {
            if (i >= length) {
                quizStatus = null;
                break;
            }
            quizStatus = values[i];
            // Matching ignores letter case and stops at the first entry in declaration order. A
            // null status matches only an entry whose status is itself null.
            if (StringsKt.equals(quizStatus.status, status, true)) {
                break;
            }
            i++;
        }
        if (quizStatus == null) {
            quizStatus = QuizStatus.VALIDATION;
        }
        // questionsCount is kept as a nullable Integer here, whereas QuizEntity turns a missing
        // count into 0.
        Integer questionsCount = quizResultResponse.getQuestionsCount();
        Integer duration = quizResultResponse.getDuration();
        Integer attemptNumber = quizResultResponse.getAttemptNumber();
        Boolean isPassed = quizResultResponse.isPassed();
        boolean booleanValue = isPassed != null ? isPassed.booleanValue() : false;
        String correctAnswers = quizResultResponse.getCorrectAnswers();
        if (correctAnswers == null) {
            correctAnswers = "";
        }
        String spentTime = quizResultResponse.getSpentTime();
        if (spentTime == null) {
            spentTime = "";
        }
        // Each accrual is wrapped only when present. A missing one leaves the field null rather
        // than producing an entity with a zero sum.
        QuizAccrualEntity quizAccrualEntity = null;
        QuizAccrualResponse xpAccrual = quizResultResponse.getXpAccrual();
        QuizAccrualEntity quizAccrualEntity2 = xpAccrual != null ? new QuizAccrualEntity(xpAccrual) : null;
        QuizAccrualResponse coinAccrual = quizResultResponse.getCoinAccrual();
        if (coinAccrual != null) {
            quizAccrualEntity = new QuizAccrualEntity(coinAccrual);
        }
        List skillAccruals = quizResultResponse.getSkillAccruals();
        // When the skill list is absent, the raw null is kept. Unlike the list fields in
        // QuizEntity and QuizInfoEntity, skillAccruals can therefore be null, and readers must
        // check it.
        if (skillAccruals != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(skillAccruals, 10));
            Iterator it2 = skillAccruals.iterator();
            while (it2.hasNext()) {
                arrayList.add(new QuizAccrualEntity((QuizAccrualResponse) it2.next()));
            }
            skillAccruals = arrayList;
        }
        this.quizId = longValue;
        this.quizName = quizName;
        this.quizType = parse;
        this.status = quizStatus;
        this.questionsCount = questionsCount;
        this.duration = duration;
        this.attemptNumber = attemptNumber;
        this.isPassed = booleanValue;
        this.correctAnswers = correctAnswers;
        this.spentTime = spentTime;
        this.xpAccrual = quizAccrualEntity2;
        this.coinAccrual = quizAccrualEntity;
        this.skillAccruals = skillAccruals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizResultEntity)) {
            return false;
        }
        QuizResultEntity quizResultEntity = (QuizResultEntity) obj;
        // status and quizType are compared with ==. The accruals and the skill list compare
        // through QuizAccrualEntity.equals, so results with the same sums and descriptions in the
        // same order are equal.
        return this.quizId == quizResultEntity.quizId && Intrinsics.areEqual(this.quizName, quizResultEntity.quizName) && this.quizType == quizResultEntity.quizType && this.status == quizResultEntity.status && Intrinsics.areEqual(this.questionsCount, quizResultEntity.questionsCount) && Intrinsics.areEqual(this.duration, quizResultEntity.duration) && Intrinsics.areEqual(this.attemptNumber, quizResultEntity.attemptNumber) && this.isPassed == quizResultEntity.isPassed && Intrinsics.areEqual(this.correctAnswers, quizResultEntity.correctAnswers) && Intrinsics.areEqual(this.spentTime, quizResultEntity.spentTime) && Intrinsics.areEqual(this.xpAccrual, quizResultEntity.xpAccrual) && Intrinsics.areEqual(this.coinAccrual, quizResultEntity.coinAccrual) && Intrinsics.areEqual(this.skillAccruals, quizResultEntity.skillAccruals);
    }

    @Override
    public final int hashCode() {
        long j = this.quizId;
        // The id is folded as Long.hashCode does and multiplied by 31, then quizName is mixed in
        // by HashUtils.mixHash before the quizType and status hashes are added. For quizId 7 the
        // seed is 7 * 31 = 217.
        int hashCode = (this.status.hashCode() + ((this.quizType.hashCode() + HashUtils.mixHash(this.quizName, ((int) (j ^ (j >>> 32))) * 31, 31)) * 31)) * 31;
        int i = 0;
        Integer num = this.questionsCount;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.duration;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.attemptNumber;
        int i2 = ((hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31 + (this.isPassed ? 1231 : 1237)) * 31;
        // correctAnswers and spentTime are non-null after construction and are chained through
        // mixHash, correctAnswers first.
        int hash = HashUtils.mixHash(this.spentTime, HashUtils.mixHash(this.correctAnswers, i2, 31), 31);
        QuizAccrualEntity quizAccrualEntity = this.xpAccrual;
        int hashCode4 = (hash + (quizAccrualEntity == null ? 0 : quizAccrualEntity.hashCode())) * 31;
        QuizAccrualEntity quizAccrualEntity2 = this.coinAccrual;
        int hashCode5 = (hashCode4 + (quizAccrualEntity2 == null ? 0 : quizAccrualEntity2.hashCode())) * 31;
        // skillAccruals can be null and then adds 0, like the other nullable fields.
        List list = this.skillAccruals;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Nullable fields print as the word null through string concatenation.
        return "QuizResultEntity(quizId=" + this.quizId + ", quizName=" + this.quizName + ", quizType=" + this.quizType + ", status=" + this.status + ", questionsCount=" + this.questionsCount + ", duration=" + this.duration + ", attemptNumber=" + this.attemptNumber + ", isPassed=" + this.isPassed + ", correctAnswers=" + this.correctAnswers + ", spentTime=" + this.spentTime + ", xpAccrual=" + this.xpAccrual + ", coinAccrual=" + this.coinAccrual + ", skillAccruals=" + this.skillAccruals + ")";
    }
}
