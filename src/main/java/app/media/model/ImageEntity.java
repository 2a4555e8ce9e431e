/*
 * Immutable image description with width, height, format, url and an optional previewBase64. It is
 * built directly, as an empty default, or from an ImageResponse whose missing values become zero
 * or empty strings. equals and hashCode both read all five fields, so entities built from the same
 * data compare equal and hash alike.
 */
package app.media.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.common.Checker;
import online.torterio.remote.media.ImageResponse;

public final class ImageEntity
{
    public final int width;
    public final int height;
    public final String format;
    public final String url;
    public final String previewBase64;

    /**
     * Default instance: zero size, empty format and url, and a null preview.
     */
    public ImageEntity() {
        this(0, 0, "", "", null);
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEntity)) {
            return false;
        }
        ImageEntity imageEntity = (ImageEntity)obj;
        if (this.width != imageEntity.width) {
            return false;
        }
        if (this.height != imageEntity.height) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.format, imageEntity.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, imageEntity.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.previewBase64, imageEntity.previewBase64);
    }

    @Override
    public final int hashCode()
    {
        // Width and height seed the hash as (width * 31 + height) * 31, so width 2 and height 3
        // give 2015. Format and then url are folded in through HashUtils.mixHash with 31, and the
        // preview's hash is added last, counting 0 when it is null. A field added to equals must
        // be added here too, or equal objects could hash differently.
        return HashUtils.mixHash(this.url, HashUtils.mixHash(this.format, (this.width * 31 + this.height) * 31, 31), 31) + (previewBase64 == null ? 0 : previewBase64.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageEntity(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", previewBase64=");
        return Checker.buildString(sb, previewBase64, ")");
    }

    // constructor

    public ImageEntity(int width, int height, String format, String url, String previewBase64) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.url = url;
        this.previewBase64 = previewBase64;
    }

    /**
     * Converts a server response: a null width or height becomes 0, a null format or url becomes
     * "", and previewBase64 is taken as it comes and may stay null.
     */
    public ImageEntity(ImageResponse imageResponse) {
        // Rejects a null response before any getter is called.
        Intrinsics.checkNotNullParameter(imageResponse, "image");

        Integer widthValue = imageResponse.getWidth();
        int width = widthValue != null ? widthValue.intValue() : 0;

        Integer heightValue = imageResponse.getHeight();
        int height = heightValue != null ? heightValue.intValue() : 0;

        String format = imageResponse.getFormat();
        if (format == null) {
            format = "";
        }

        String url = imageResponse.getUrl();
        if (url == null) {
            url = "";
        }
        this.width = width;
        this.height = height;
        this.format = format;
        this.url = url;
        this.previewBase64 = imageResponse.getPreviewBase64();
    }
}
