/*
 * Immutable media item with an id, url, MediaType, optional preview string and PreviewResponse,
 * built directly or from a MediaResponse. The response path replaces a missing id with 0 and a
 * missing url with "". It turns the type text into a MediaType by matching it, ignoring case,
 * against each entry's param. equals and hashCode cover all five fields.
 */
package app.media.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import hashing.HashUtils;
import online.torterio.helper.enums.MediaType;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.media.PreviewResponse;

public final class MediaEntity {

    public final long mediaId;

    public final String url;

    public final MediaType type;

    public final String previewBase64;

    public final PreviewResponse previews;

    /**
     * Stores the values as given with no null checks, but hashCode later needs type to be
     * non-null.
     */
    public MediaEntity(long mediaId, String url, MediaType type, String previewBase64, PreviewResponse previews) {
        this.mediaId = mediaId;
        this.url = url;
        this.type = type;
        this.previewBase64 = previewBase64;
        this.previews = previews;
    }

    @Override

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaEntity)) {
            return false;
        }
        MediaEntity mediaEntity = (MediaEntity) other;
        if (this.mediaId != mediaEntity.mediaId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mediaEntity.url)) {
            return false;
        }
        // MediaType values are compared by reference, which is enough for enum constants.
        if (this.type != mediaEntity.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewBase64, mediaEntity.previewBase64)) {
            return false;
        }
        return Intrinsics.areEqual(this.previews, mediaEntity.previews);
    }

    @Override

    public final int hashCode() {

        long mediaId = this.mediaId;
        // The id is folded to an int as id ^ (id >>> 32), the same spread as Long.hashCode, then
        // multiplied by 31; id 5 gives 155 before the url is mixed in.
        int g = HashUtils.mixHash(this.url, (int) (mediaId ^ (mediaId >>> 32)) * 31, 31);
        // type.hashCode is called with no null guard, unlike the two nullable fields that follow.
        int hashCode = (type.hashCode() + g) * 31;
        int i = (hashCode + (previewBase64 == null ? 0 : previewBase64.hashCode())) * 31;
        return i + (previews == null ? 0 : previews.hashCode());

    }

    @Override

    public final String toString() {

        StringBuilder sb = new StringBuilder("MediaEntity(id=");
        sb.append(this.mediaId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", previewBase64=");
        sb.append(this.previewBase64);
        sb.append(", previews=");
        sb.append(this.previews);
        sb.append(")");

        return sb.toString();

    }

    // constructor

    public MediaEntity(MediaResponse mediaResponse) {

        // Fails fast on a null response before reading any field.
        Intrinsics.checkNotNullParameter(mediaResponse, "media");

        Long idValue = mediaResponse.getId();

        // A missing id becomes 0, so several id-less responses share the same mediaId.
        long id = idValue != null ? idValue.longValue() : 0L;

        String url = mediaResponse.getUrl();

        if (url == null) {

            url = "";

        }

        MediaType.Companion composerEmptyHolder = MediaType.Companion;

        String type = mediaResponse.getType();

        // A null type becomes "", which matches only an entry whose param is empty; otherwise the
        // fallback below applies.
        if (type == null) {

            type = "";

        }

        // getClass only dereferences the companion, and its result is unused.
        composerEmptyHolder.getClass();

        MediaType[] entries = MediaType.values();

        int length2 = entries.length;

        MediaType mediaType = null;

        // Linear scan over every MediaType. The first entry whose value matches by
        // equals, ignoring case, wins, so entry order decides ties.
        for (int i = 0; i < length2; ++ i) {

            MediaType entry = entries[i];
            String str = entry.getParam();

            // The third argument true asks for a case-insensitive comparison, so a response type
            // that differs from a param only in letter case still matches.
            if (StringsKt.equals(str, type, true)) {

                mediaType = entry;

                break;

            }

        }

        this.mediaId = id;
        this.url = url;
        // Unknown types fall back to IMAGE.
        this.type = (mediaType == null) ? MediaType.IMAGE : mediaType;
        // The preview string and the previews object are passed through unchanged and may be null.
        this.previewBase64 = mediaResponse.getPreviewBase64();
        this.previews = mediaResponse.getPreviews();

    }

}
