/*
 * Turns one BannerResponse into an immutable banner value. The constructor resolves the raw type
 * string to a BannerType and replaces an absent width, height or result flag with 0, 0 and false.
 * url and previewBase64 keep whatever the response holds, null included. equals, hashCode and
 * toString cover all six fields, so banners built from responses with the same getter values
 * compare equal.
 */
package app.events.model;


import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.types.BannerType;

import online.torterio.remote.events.BannerResponse;


public final class BannerEntity {
    /**
     * Never null: the constructor always ends with a BannerType, even when the response type is
     * absent or unmatched.
     */
    public final BannerType type;
    public final int width;
    public final int height;
    public final String url;
    public final String previewBase64;
    public final boolean isEventResultBanner;

    public BannerEntity(BannerResponse bannerResponse) {
        BannerType matchedType;
        // Throws at once if the response itself is null; each getter on the response may still
        // return null and is handled below.
        Intrinsics.checkNotNullParameter(bannerResponse, "banner");
        BannerType.Companion.getClass();
        BannerType[] values = BannerType.values();
        String type = bannerResponse.getType();
        // A missing type becomes an empty string, so the comparison below always gets a non-null
        // operand.
        if (type == null) {
            type = "";
        }
        int length = values.length;
        int i = 0;
        // A linear scan over BannerType.values() in declaration order, where the first constant
        // whose value equals the response type ignoring case wins, so "Main" and "MAIN" resolve to
        // the same constant.
        while (true) {
            if (i >= length) {
                matchedType = null;
                break;
            }
            BannerType bannerType = values[i];
            if (StringsKt.equals(bannerType.value, type, true)) {
                matchedType = bannerType;
                break;
            }
            i++;
        }
        // unknown banner types fall back to MAIN
        if (matchedType == null) {
            matchedType = BannerType.MAIN;
        }
        this.type = matchedType;
        Integer width = bannerResponse.getWidth();
        // A missing width or height becomes 0, so a consumer cannot tell an absent size from a
        // real zero size.
        this.width = width != null ? width.intValue() : 0;
        Integer height = bannerResponse.getHeight();
        this.height = height != null ? height.intValue() : 0;
        this.url = bannerResponse.getUrl();
        this.previewBase64 = bannerResponse.getPreviewBase64();
        Boolean isEventResultBanner = bannerResponse.isEventResultBanner();
        this.isEventResultBanner = isEventResultBanner != null ? isEventResultBanner.booleanValue() : false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerEntity)) {
            return false;
        }
        BannerEntity bannerEntity = (BannerEntity) other;
        if (this.type != bannerEntity.type || this.width != bannerEntity.width || this.height != bannerEntity.height || !Intrinsics.areEqual(this.url, bannerEntity.url) || !Intrinsics.areEqual(this.previewBase64, bannerEntity.previewBase64) || this.isEventResultBanner != bannerEntity.isEventResultBanner) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier chain in the order type, width, height, url, previewBase64, flag. Null
        // strings add 0, and the flag adds 1231 for true or 1237 for false, as Boolean.hashCode
        // does, so equal banners always hash alike.
        int m = ((this.type.hashCode() * 31 + this.width) * 31 + this.height) * 31;
        String url = this.url;
        int hashCode = (m + (url == null ? 0 : url.hashCode())) * 31;
        String previewBase64 = this.previewBase64;
        return ((hashCode + (previewBase64 != null ? previewBase64.hashCode() : 0)) * 31) + (this.isEventResultBanner ? 1231 : 1237);
    }

    public final String toString() {
        return "BannerEntity(type=" + this.type + ", width=" + this.width + ", height=" + this.height + ", url=" + this.url + ", previewBase64=" + this.previewBase64 + ", isEventResultBanner=" + this.isEventResultBanner + ")";
    }
}
