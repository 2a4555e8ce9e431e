/*
 * Requests the notification status from the news repository's remote source and returns the
 * executed result; the input argument is ignored.
 */
package app.news2;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;


import app.network.RequestType;
import app.parcel.SourcePair;

public final class BaseStatusUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public BaseStatusUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The repository must be a NewsRepositoryImpl whose api is a SourcePair, or these casts
        // throw ClassCastException.
        SourcePair remoteDataSource = (SourcePair) ((NewsRepositoryImpl) this.repository).api;
        // The status body is passed on as it is (STATUS maps nothing).
        return remoteDataSource.service.execute(remoteDataSource.mapper.getNotificationStatus(), RequestType.STATUS);
    }
}
