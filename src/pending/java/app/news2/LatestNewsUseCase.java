package app.news2;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import api.ApiCall;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;


import network.RemoteDataSource;

import online.torterio.remote.news.NewsListResponse;

import requests.RequestKind;

/**
 * Loads the first page of news, 20 items, using the LATEST_NEWS request kind.
 */
public final class LatestNewsUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public LatestNewsUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // Assumes the repository is a NewsRepositoryImpl whose client is a RemoteDataSource. Any
        // other implementation fails with a ClassCastException.
        RemoteDataSource remoteDataSource = (RemoteDataSource) ((NewsRepositoryImpl) this.repository).api;
        ApiCall<NewsListResponse> newsList = remoteDataSource.service.getLatestNews(1, 20);
        RequestKind requestKind = RequestKind.LATEST_NEWS;
        return ViewBindingAdapters.map(remoteDataSource.client.execute(newsList, requestKind), ResponseMapper.News);
    }
}
