/*
 * Reads every byte behind a content URI through the repository's ContentResolver and returns them
 * in Right. A null stream from the resolver, or any IOException while opening or reading, gives
 * Left with PickingFileError; other exceptions propagate.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import app.common.Either;
import app.common.Left;
import app.common.PickingFileError;
import app.common.Right;
import app.coroutines.AsyncUseCase;
import app.io.CollectionsKt;
import app.messages.ImageUtils;
import app.messages.Intrinsics;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriBytesLoader extends AsyncUseCase {
    public final MediaRepository mediaRepository;
    public UriBytesLoader(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter("mediaRepository", mediaRepository);
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        Uri uri = (Uri) obj;

        MediaRepositoryImpl impl = (MediaRepositoryImpl) mediaRepository;
        impl.getClass();

        Intrinsics.checkNotNullParameter("uri", uri);
        Context context = impl.context;

        Intrinsics.checkNotNullParameter("context", context);

        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);

            byte[] read = null;
            if (stream != null) {
                try {
                    BufferedInputStream bufferedInputStream;

                    // A stream that is already buffered is used directly rather than wrapped
                    // again; any other stream gets an 8192-byte buffer.
                    if (stream instanceof BufferedInputStream) {
                        bufferedInputStream = (BufferedInputStream) stream;
                    } else {
                        bufferedInputStream = new BufferedInputStream(stream, 8192);
                    }
                    read = ImageUtils.readBytes(bufferedInputStream);
                } catch (Throwable e) {
                    CollectionsKt.closeFinally(stream, e);
                    throw e;
                }
                // On success the stream is closed with no pending error before the bytes are
                // wrapped.
                CollectionsKt.closeFinally(stream, null);
            }

            Either result;
            if (read != null) {
                result = new Right(read);
            } else {
                result = new Left(PickingFileError.INSTANCE);
            }
            return result;
        } catch (IOException e) {
            return new Left(PickingFileError.INSTANCE);
        }
    }
}
