/*
 * Fetches the latest news as page 1 with 20 items and maps the executed result through
 * ResponseMapper.News.
 */
package app.news2;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import retrofit2.Call;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;


import app.parcel.SourcePair;

import online.torterio.remote.news.NewsListResponse;

import app.network.RequestType;

public final class LatestNewsUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public LatestNewsUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        SourcePair remoteDataSource = (SourcePair) ((NewsRepositoryImpl) this.repository).api;
        // Page and size are fixed, so the argument is ignored; 20 matches the take that
        // NewsListParams always uses.
        Call<NewsListResponse> newsList = remoteDataSource.mapper.getNews(1, 20);
        // Unlike the status and updates requests, this result goes through ViewBindingAdapters.map
        // before it is returned.
        return ViewBindingAdapters.map(remoteDataSource.service.execute(newsList, RequestType.LATEST_NEWS), ResponseMapper.News);
    }
}
