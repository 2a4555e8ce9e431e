/*
 * Downloads and decodes an image from a URL. It returns Right with the bitmap, or Left with
 * PickingFileError when opening or reading the connection throws IOException.
 */
package app.media2;

import android.graphics.BitmapFactory;

import app.common.Either;
import app.common.Left;
import app.common.PickingFileError;
import app.common.Right;
import app.coroutines.AsyncUseCase;
import app.messages.Intrinsics;

import java.io.IOException;
import java.net.URL;

public final class UrlBitmapLoader extends AsyncUseCase {
    public final MediaRepository mediaRepository;

    public UrlBitmapLoader(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter("mediaRepository", mediaRepository);
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        URL url = (URL) obj;

        MediaRepositoryImpl mediaRepositoryImpl = (MediaRepositoryImpl) mediaRepository;
        mediaRepositoryImpl.getClass();

        Intrinsics.checkNotNullParameter("url", url);
        Either result;
        try {
            // decodeStream returns null rather than throwing for data it cannot decode, so such a
            // response yields a Right holding null.
            result = new Right(BitmapFactory.decodeStream(url.openConnection().getInputStream()));
        } catch (IOException e) {
            result = new Left(PickingFileError.INSTANCE);
        }
        return result;
    }
}
