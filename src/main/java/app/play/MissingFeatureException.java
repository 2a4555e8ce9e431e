/*
 * Unchecked exception naming a Feature; getMessage returns "Missing " followed by the feature, or
 * "Missing null" when the feature is null.
 */
package app.play;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
