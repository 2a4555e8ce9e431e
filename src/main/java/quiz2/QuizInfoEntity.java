/*
 * Maps a QuizInfoResponse into an immutable summary of one quiz. The summary holds the id, name,
 * parsed ExpandState type, question count, optional duration and attempt number, pass and retake
 * flags, and the rewards wrapped as QuizRewardEntity objects. Missing values become 0, empty
 * strings or false, while duration and attemptNumber remain nullable. The type string goes through
 * ExpandState.parse, and hashCode mixes the name in through HashUtils.mixHash, so both helpers
 * shape this class's behavior.
 */
package quiz2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.types.ExpandState;


import online.torterio.remote.challenges.quiz.QuizInfoResponse;
import online.torterio.remote.challenges.quiz.QuizRewardResponse;



import hashing.HashUtils;

public final class QuizInfoEntity {
    public final long id;
    public final String name;
    public final ExpandState type;
    public final int questionCount;
    public final Integer duration;
    public final Integer attemptNumber;
    public final boolean isPassed;
    public final List rewards;
    public final boolean isRetakeAvailable;

    public QuizInfoEntity(QuizInfoResponse quizInfoResponse) {
        Long id = quizInfoResponse.getId();
        // A missing id becomes 0L, so quizzes without ids all compare equal on this field.
        long longValue = id != null ? id.longValue() : 0L;
        String name = quizInfoResponse.getName();
        if (name == null) {
            name = "";
        }
        String type = quizInfoResponse.getType();
        // A null type is replaced by an empty string before parsing, so ExpandState.parse receives
        // a non-null argument here.
        if (type == null) {
            type = "";
        }
        ExpandState parse = ExpandState.parse(type);
        Integer questionCount = quizInfoResponse.getQuestionCount();
        int intValue = questionCount != null ? questionCount.intValue() : 0;
        Integer duration = quizInfoResponse.getDuration();
        Integer attemptNumber = quizInfoResponse.getAttemptNumber();
        Boolean isPassed = quizInfoResponse.isPassed();
        boolean booleanValue = isPassed != null ? isPassed.booleanValue() : false;
        // Each reward is wrapped in order. A missing list becomes EmptyList.INSTANCE, so rewards is
        // non-null after construction.
        List rewards = quizInfoResponse.getRewards();
        if (rewards != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewards, 10));
            Iterator it2 = rewards.iterator();
            while (it2.hasNext()) {
                arrayList.add(new QuizRewardEntity((QuizRewardResponse) it2.next()));
            }
            rewards = arrayList;
        } else {
            rewards = EmptyList.INSTANCE;
        }
        Boolean isRetakeAvailable = quizInfoResponse.isRetakeAvailable();
        // isRetakeAvailable defaults to false when absent, in the same way as isPassed.
        boolean booleanValue2 = isRetakeAvailable != null ? isRetakeAvailable.booleanValue() : false;
        this.id = longValue;
        this.name = name;
        this.type = parse;
        this.questionCount = intValue;
        this.duration = duration;
        this.attemptNumber = attemptNumber;
        this.isPassed = booleanValue;
        this.rewards = rewards;
        this.isRetakeAvailable = booleanValue2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizInfoEntity)) {
            return false;
        }
        QuizInfoEntity quizInfoEntity = (QuizInfoEntity) obj;
        // type is compared with ==, so two entities match only when parse returned the same
        // instance. rewards is compared element by element through QuizRewardEntity.equals.
        return this.id == quizInfoEntity.id && Intrinsics.areEqual(this.name, quizInfoEntity.name) && this.type == quizInfoEntity.type && this.questionCount == quizInfoEntity.questionCount && Intrinsics.areEqual(this.duration, quizInfoEntity.duration) && Intrinsics.areEqual(this.attemptNumber, quizInfoEntity.attemptNumber) && this.isPassed == quizInfoEntity.isPassed && Intrinsics.areEqual(this.rewards, quizInfoEntity.rewards) && this.isRetakeAvailable == quizInfoEntity.isRetakeAvailable;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int as (int) (id ^ (id >>> 32)), which gives the same result
        // as Long.hashCode. For id 4294967296 this is 4294967297 before the cast and 1 after it.
        // That value times 31 seeds mixHash over the name, and then type's hash is added. type is
        // dereferenced, so this relies on parse returning a non-null value.
        int hashCode = ((this.type.hashCode() + HashUtils.mixHash(this.name, ((int) (j ^ (j >>> 32))) * 31, 31)) * 31 + this.questionCount) * 31;
        Integer num = this.duration;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.attemptNumber;
        // Each boolean contributes 1231 when true and 1237 when false.
        int hashCode3 = ((hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31 + (this.isPassed ? 1231 : 1237)) * 31;
        List list = this.rewards;
        return (hashCode3 + (list != null ? list.hashCode() : 0)) * 31 + (this.isRetakeAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizInfoEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", questionCount=");
        sb.append(this.questionCount);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", attemptNumber=");
        sb.append(this.attemptNumber);
        sb.append(", isPassed=");
        sb.append(this.isPassed);
        sb.append(", rewards=");
        sb.append(this.rewards);
        sb.append(", isRetakeAvailable=");
        sb.append(this.isRetakeAvailable);
        sb.append(")");
        return sb.toString();
    }
}
