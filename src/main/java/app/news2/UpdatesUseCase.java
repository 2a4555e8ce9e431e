/*
 * Requests the updates feed through the news repository's remote source and returns the executed
 * result without mapping; the input argument is ignored.
 */
package app.news2;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import app.coroutines.AsyncUseCase;


import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.news.UpdatesResponse;

public final class UpdatesUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public UpdatesUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The casts require a NewsRepositoryImpl whose api is a SourcePair.
        SourcePair remoteDataSource = (SourcePair) ((NewsRepositoryImpl) this.repository).api;
        Call<UpdatesResponse> updates = remoteDataSource.mapper.getUpdates();
        return remoteDataSource.service.execute(updates, RequestType.UPDATES);
    }
}
