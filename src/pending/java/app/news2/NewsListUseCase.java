package app.news2;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import api.ApiCall;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;


import network.GeoMappers;
import network.RemoteDataSource;

import online.torterio.remote.news.NewsListResponse;

public final class NewsListUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public NewsListUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The argument must be a NewsListParams. Its page and take are passed to the request
        // unchanged.
        NewsListParams newsListParams = (NewsListParams) obj;
        int page = newsListParams.page;
        RemoteDataSource remoteDataSource = (RemoteDataSource) ((NewsRepositoryImpl) this.repository).api;
        ApiCall<NewsListResponse> newsList = remoteDataSource.service.getNewsList(page, newsListParams.take);
        GeoMappers geoMappers = GeoMappers.NEWS_LIST;
        return ViewBindingAdapters.map(remoteDataSource.client.execute(newsList, geoMappers), ResponseMapper.NewsList);
    }
}
