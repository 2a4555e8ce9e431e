package app.news2;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import api.ApiCall;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;


import network.GeoMappers;
import network.RemoteDataSource;

import online.torterio.remote.news.NewsDetailsResponse;

public final class NewsDetailsUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public NewsDetailsUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The parameter must be a NewsDetailsParams, and its id selects the article.
        long newsId = ((NewsDetailsParams) obj).id;
        RemoteDataSource remoteDataSource = (RemoteDataSource) ((NewsRepositoryImpl) this.repository).api;
        ApiCall<NewsDetailsResponse> newsDetails = remoteDataSource.service.getNewsDetails(newsId);
        GeoMappers geoMappers = GeoMappers.NEWS_DETAILS;
        // Maps the raw response through ResponseMapper.NewsDetails before returning it.
        return ViewBindingAdapters.map(remoteDataSource.client.execute(newsDetails, geoMappers), ResponseMapper.NewsDetails);
    }
}
