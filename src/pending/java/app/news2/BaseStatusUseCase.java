package app.news2;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;


import network.RemoteDataSource;

public final class BaseStatusUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public BaseStatusUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) ((NewsRepositoryImpl) this.repository).api;
        // Uses executeBase, which takes no request-kind argument.
        return remoteDataSource.client.executeBase(remoteDataSource.service.getStatus());
    }
}
