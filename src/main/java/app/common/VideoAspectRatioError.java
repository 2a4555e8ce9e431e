/*
 * Error message carrying resource id common__msg_error_video_aspect_ratio; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class VideoAspectRatioError extends ErrorMessage {
    public static final VideoAspectRatioError INSTANCE = new VideoAspectRatioError();
    public VideoAspectRatioError() {
        super(R.string.common__msg_error_video_aspect_ratio);
    }
}
