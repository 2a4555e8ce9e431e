/*
 * Wraps one answer option from a QuizOptionResponse and pairs it with a Compose MutableState flag
 * that starts false and records whether the option is selected. The id, content and optional media
 * are fixed at construction. Only the state's value changes later, and the state object itself
 * takes part in equals, hashCode and toString.
 */
package quiz2;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import app.media.model.MediaEntity;

import online.torterio.remote.challenges.quiz.QuizOptionResponse;
import online.torterio.remote.media.MediaResponse;



public final class QuizOptionEntity {
    public final long id;
    public final String content;
    public final MediaEntity media;
    public final MutableState selectedState;

    public QuizOptionEntity(QuizOptionResponse quizOptionResponse) {
        Long id = quizOptionResponse.getId();
        // A missing id becomes 0L. content is kept as received and may be null, unlike most text
        // fields in this package.
        long longValue = id != null ? id.longValue() : 0L;
        String content = quizOptionResponse.getContent();
        MediaResponse media = quizOptionResponse.getMedia();
        MediaEntity mediaEntity = media != null ? new MediaEntity(media) : null;
        // With structuralEqualityPolicy, writing a value equal to the current one does not count
        // as a change. Each entity owns its own state, so two entities built from the same
        // response keep separate selections.
        MutableState mutableStateOf = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.id = longValue;
        this.content = content;
        this.media = mediaEntity;
        this.selectedState = mutableStateOf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizOptionEntity)) {
            return false;
        }
        QuizOptionEntity quizOptionEntity = (QuizOptionEntity) obj;
        return this.id == quizOptionEntity.id && Intrinsics.areEqual(this.content, quizOptionEntity.content) && Intrinsics.areEqual(this.media, quizOptionEntity.media) && Intrinsics.areEqual(this.selectedState, quizOptionEntity.selectedState);
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        int hashCode = ((((int) (j ^ (j >>> 32))) * 31) + (this.content == null ? 0 : this.content.hashCode())) * 31;
        MediaEntity mediaEntity = this.media;
        return this.selectedState.hashCode() + ((hashCode + (mediaEntity != null ? mediaEntity.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizOptionEntity(id=");
        sb.append(this.id);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", selectedState=");
        sb.append(this.selectedState);
        sb.append(")");
        return sb.toString();
    }
}
