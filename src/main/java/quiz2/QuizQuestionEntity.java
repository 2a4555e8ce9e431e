/*
 * Converts one QuizQuestionResponse into a question value for a Compose UI. It holds fixed data
 * (order, question type, option content types, description, clue, prior answer, current flag,
 * media and option lists) plus four MutableState holders for the typed text, the chosen options
 * and the two answer lists. The question type is matched case-insensitively against QuestionType
 * values, and option content types go through OptionContentType.parse. options and the right group
 * are each built twice from the same responses, so the plain lists and the answer-list states
 * carry independent selection flags. equals and hashCode cover all sixteen fields, including the
 * state holders.
 */
package quiz2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.types.OptionContentType;
import app.types.QuestionType;


import online.torterio.remote.challenges.quiz.QuizOptionResponse;
import online.torterio.remote.challenges.quiz.QuizQuestionResponse;
import online.torterio.remote.media.ImageResponse;






import hashing.HashUtils;


import app.media.model.ImageEntity;

public final class QuizQuestionEntity {
    public final int order;
    public final QuestionType type;
    public final OptionContentType optionContentType;
    public final OptionContentType rightOptionContentType;
    public final String description;
    public final String clue;
    /**
     * Holds the response's current answer as received and may be null. answerTextState does not
     * start from this value; it starts empty.
     */
    public final String currentAnswerText;
    public final boolean isCurrent;
    public final List media;
    public final List options;
    public final List optionsLeftGroup;
    public final List optionsRightGroup;
    /**
     * Holds the text the user types and starts as an empty string.
     */
    public final MutableState answerTextState;
    /**
     * Starts as EmptyList.INSTANCE, which rejects modification, so updates must assign a new list
     * to the state rather than change the held list.
     */
    public final MutableState answerOptionState;
    public final MutableState answerOptionsList;
    public final MutableState answerOptionsListRightGroup;

    public QuizQuestionEntity(QuizQuestionResponse quizQuestionResponse) {
        Integer order = quizQuestionResponse.getOrder();
        int intValue = order != null ? order.intValue() : 0;
        String type = quizQuestionResponse.getType();
        // Unknown question types fall back to OPEN
        QuestionType[] values = QuestionType.values();
        int length = values.length;
        int i = 0;
        QuestionType parse;
        while (true) {
            if (i >= length) {
                parse = null;
                break;
            }
            parse = values[i];
            // StringsKt.equals with ignoreCase true compares the entry's value to the response
            // type regardless of letter case. The first entry in declaration order that matches
            // wins. A null type matches only an entry whose value is also null.
            if (StringsKt.equals(parse.value, type, true)) {
                break;
            }
            i++;
        }
        if (parse == null) {
            parse = QuestionType.OPEN;
        }
        // Both content types are parsed from the raw response strings, which may be null. hashCode
        // later dereferences the results, so it relies on OptionContentType.parse returning
        // non-null.
        OptionContentType parse2 = OptionContentType.parse(quizQuestionResponse.getOptionContentType());
        OptionContentType parse3 = OptionContentType.parse(quizQuestionResponse.getRightOptionContentType());
        String description = quizQuestionResponse.getDescription();
        if (description == null) {
            description = "";
        }
        // clue and currentAnswer stay null when absent, while description falls back to an empty
        // string.
        String clue = quizQuestionResponse.getClue();
        String currentAnswer = quizQuestionResponse.getCurrentAnswer();
        Boolean isCurrent = quizQuestionResponse.isCurrent();
        boolean booleanValue = isCurrent != null ? isCurrent.booleanValue() : false;
        List media = quizQuestionResponse.getMedia();
        // media, options and both option groups stay null when absent. This differs from the
        // answer lists below, which fall back to EmptyList.INSTANCE.
        ArrayList arrayList2 = null;
        if (media != null) {
            // Each list is sized to its source and keeps the response order, with media wrapped as
            // ImageEntity and options as QuizOptionEntity.
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(media, 10));
            Iterator it2 = media.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new ImageEntity((ImageResponse) it2.next()));
            }
        }
        List options = quizQuestionResponse.getOptions();
        ArrayList arrayList3 = null;
        if (options != null) {
            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            Iterator it3 = options.iterator();
            while (it3.hasNext()) {
                arrayList3.add(new QuizOptionEntity((QuizOptionResponse) it3.next()));
            }
        }
        List optionsLeftGroup = quizQuestionResponse.getOptionsLeftGroup();
        ArrayList arrayList4 = null;
        if (optionsLeftGroup != null) {
            arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionsLeftGroup, 10));
            Iterator it4 = optionsLeftGroup.iterator();
            while (it4.hasNext()) {
                arrayList4.add(new QuizOptionEntity((QuizOptionResponse) it4.next()));
            }
        }
        List optionsRightGroup = quizQuestionResponse.getOptionsRightGroup();
        ArrayList arrayList = null;
        if (optionsRightGroup != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionsRightGroup, 10));
            Iterator it5 = optionsRightGroup.iterator();
            while (it5.hasNext()) {
                arrayList.add(new QuizOptionEntity((QuizOptionResponse) it5.next()));
            }
        }
        this.order = intValue;
        this.type = parse;
        this.optionContentType = parse2;
        this.rightOptionContentType = parse3;
        this.description = description;
        this.clue = clue;
        this.currentAnswerText = currentAnswer;
        this.isCurrent = booleanValue;
        this.media = arrayList2;
        this.options = arrayList3;
        this.optionsLeftGroup = arrayList4;
        this.optionsRightGroup = arrayList;
        // All four state holders use structuralEqualityPolicy, so assigning a value equal to the
        // current one does not count as an update.
        this.answerTextState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // The same EmptyList.INSTANCE is the start value of answerOptionState and the fallback for
        // both answer lists.
        EmptyList emptyAuthor = EmptyList.INSTANCE;
        this.answerOptionState = SnapshotStateKt.mutableStateOf(emptyAuthor, SnapshotStateKt.structuralEqualityPolicy());
        // Answer lists start with fresh option entities of their own
        List answerOptions = emptyAuthor;
        List answerOptionsSource = quizQuestionResponse.getOptions();
        if (answerOptionsSource != null) {
            // Building new QuizOptionEntity objects here, instead of reusing those in options,
            // gives each answer entry its own selectedState. Toggling an option in
            // answerOptionsList therefore leaves the matching entry in options unchanged. For
            // example, a response with three options yields six QuizOptionEntity objects, three
            // per list.
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerOptionsSource, 10));
            Iterator it6 = answerOptionsSource.iterator();
            while (it6.hasNext()) {
                arrayList6.add(new QuizOptionEntity((QuizOptionResponse) it6.next()));
            }
            answerOptions = arrayList6;
        }
        // When the response has no options, answerOptionsList holds EmptyList.INSTANCE, while
        // options itself is null.
        this.answerOptionsList = SnapshotStateKt.mutableStateOf(answerOptions, SnapshotStateKt.structuralEqualityPolicy());
        List answerOptionsRightGroup = emptyAuthor;
        // The right group gets the same separate copy. When the group is absent, the state holds
        // EmptyList.INSTANCE rather than null.
        List answerOptionsRightSource = quizQuestionResponse.getOptionsRightGroup();
        if (answerOptionsRightSource != null) {
            ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerOptionsRightSource, 10));
            Iterator it7 = answerOptionsRightSource.iterator();
            while (it7.hasNext()) {
                arrayList7.add(new QuizOptionEntity((QuizOptionResponse) it7.next()));
            }
            answerOptionsRightGroup = arrayList7;
        }
        this.answerOptionsListRightGroup = SnapshotStateKt.mutableStateOf(answerOptionsRightGroup, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizQuestionEntity)) {
            return false;
        }
        QuizQuestionEntity quizQuestionEntity = (QuizQuestionEntity) obj;
        // The parsed type fields are compared with ==, and the nullable fields go through
        // Intrinsics.areEqual, which treats two nulls as equal. The four state holders are
        // compared with their own equals, so the result depends on how MutableState defines
        // equality.
        return this.order == quizQuestionEntity.order && this.type == quizQuestionEntity.type && this.optionContentType == quizQuestionEntity.optionContentType && this.rightOptionContentType == quizQuestionEntity.rightOptionContentType && Intrinsics.areEqual(this.description, quizQuestionEntity.description) && Intrinsics.areEqual(this.clue, quizQuestionEntity.clue) && Intrinsics.areEqual(this.currentAnswerText, quizQuestionEntity.currentAnswerText) && this.isCurrent == quizQuestionEntity.isCurrent && Intrinsics.areEqual(this.media, quizQuestionEntity.media) && Intrinsics.areEqual(this.options, quizQuestionEntity.options) && Intrinsics.areEqual(this.optionsLeftGroup, quizQuestionEntity.optionsLeftGroup) && Intrinsics.areEqual(this.optionsRightGroup, quizQuestionEntity.optionsRightGroup) && Intrinsics.areEqual(this.answerTextState, quizQuestionEntity.answerTextState) && Intrinsics.areEqual(this.answerOptionState, quizQuestionEntity.answerOptionState) && Intrinsics.areEqual(this.answerOptionsList, quizQuestionEntity.answerOptionsList) && Intrinsics.areEqual(this.answerOptionsListRightGroup, quizQuestionEntity.answerOptionsListRightGroup);
    }

    @Override
    public final int hashCode() {
        // order, type and both content types are folded first with multiplier 31. The three parsed
        // fields are dereferenced, so none of them may be null.
        int hashCode = (this.rightOptionContentType.hashCode() + ((this.optionContentType.hashCode() + ((this.type.hashCode() + (this.order * 31)) * 31)) * 31)) * 31;
        // description is non-null after construction and is mixed in through HashUtils.mixHash
        // with the running hash and multiplier 31.
        int hash = HashUtils.mixHash(this.description, hashCode, 31);
        String str = this.clue;
        // Nullable fields add 0 when null, and isCurrent adds 1231 or 1237.
        int i = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currentAnswerText;
        int hashCode2 = ((i + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.isCurrent ? 1231 : 1237);
        List list = this.media;
        int hashCode3 = (hashCode2 * 31) + (list == null ? 0 : list.hashCode());
        List list2 = this.options;
        int hashCode4 = (hashCode3 * 31) + (list2 == null ? 0 : list2.hashCode());
        List list3 = this.optionsLeftGroup;
        int hashCode5 = (hashCode4 * 31) + (list3 == null ? 0 : list3.hashCode());
        List list4 = this.optionsRightGroup;
        // The constructor always assigns the four state holders, so their hashes are added without
        // null checks.
        int hashCode6 = (this.answerTextState.hashCode() + (hashCode5 + (list4 != null ? list4.hashCode() : 0)) * 31) * 31;
        int hashCode7 = (this.answerOptionState.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.answerOptionsList.hashCode() + hashCode7) * 31;
        return this.answerOptionsListRightGroup.hashCode() + hashCode8;
    }

    @Override
    public final String toString() {
        // Printing expands every nested option and state holder through their own toString.
        StringBuilder sb = new StringBuilder("QuizQuestionEntity(order=");
        sb.append(this.order);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", optionContentType=");
        sb.append(this.optionContentType);
        sb.append(", rightOptionContentType=");
        sb.append(this.rightOptionContentType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", clue=");
        sb.append(this.clue);
        sb.append(", currentAnswerText=");
        sb.append(this.currentAnswerText);
        sb.append(", isCurrent=");
        sb.append(this.isCurrent);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", optionsLeftGroup=");
        sb.append(this.optionsLeftGroup);
        sb.append(", optionsRightGroup=");
        sb.append(this.optionsRightGroup);
        sb.append(", answerTextState=");
        sb.append(this.answerTextState);
        sb.append(", answerOptionState=");
        sb.append(this.answerOptionState);
        sb.append(", answerOptionsList=");
        sb.append(this.answerOptionsList);
        sb.append(", answerOptionsListRightGroup=");
        sb.append(this.answerOptionsListRightGroup);
        sb.append(")");
        return sb.toString();
    }
}
