/*
 * Gets a thumbnail for a URI from SkillStateParser.getThumbnail using the repository's Context and
 * always wraps the result in Right. There is no Left branch, so failures surface as exceptions or
 * as whatever getThumbnail returns.
 */
package app.media2;

import android.net.Uri;

import app.common.Right;
import app.coroutines.AsyncUseCase;
import app.messages.Intrinsics;
import app.skills.SkillStateParser;

public final class UriThumbnailLoader extends AsyncUseCase {
    public final MediaRepository mediaRepository;

    public UriThumbnailLoader(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter("mediaRepository", mediaRepository);
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        Uri uri = (Uri) obj;

        MediaRepositoryImpl mediaRepositoryImpl = (MediaRepositoryImpl) mediaRepository;
        mediaRepositoryImpl.getClass();

        Intrinsics.checkNotNullParameter("uri", uri);
        return new Right(SkillStateParser.getThumbnail(mediaRepositoryImpl.context, uri));
    }
}
