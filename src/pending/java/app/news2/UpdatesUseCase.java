package app.news2;

import kotlin.jvm.internal.Intrinsics;
import api.ApiCall;

import app.coroutines.AsyncUseCase;


import network.GeoMappers;
import network.RemoteDataSource;

import online.torterio.remote.news.UpdatesResponse;

public final class UpdatesUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public UpdatesUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) ((NewsRepositoryImpl) this.repository).api;
        ApiCall<UpdatesResponse> updates = remoteDataSource.service.getUpdates();
        GeoMappers geoMappers = GeoMappers.UPDATES;
        return remoteDataSource.client.execute(updates, geoMappers);
    }
}
