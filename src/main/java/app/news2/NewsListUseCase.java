/*
 * Fetches one page of news using the page and size from a NewsListParams and maps the executed
 * result with ResponseMapper.NewsList.
 */
package app.news2;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import retrofit2.Call;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;


import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.news.NewsListResponse;

public final class NewsListUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public NewsListUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The argument must be a NewsListParams, or the cast throws; its take is always 20 from
        // its constructor.
        NewsListParams newsListParams = (NewsListParams) obj;
        int page = newsListParams.page;
        SourcePair remoteDataSource = (SourcePair) ((NewsRepositoryImpl) this.repository).api;
        Call<NewsListResponse> newsList = remoteDataSource.mapper.getNews(page, newsListParams.take);
        // Tagged NEWS_LIST and mapped with NewsList, unlike the fixed first-page LATEST_NEWS
        // request, which uses ResponseMapper.News.
        return ViewBindingAdapters.map(remoteDataSource.service.execute(newsList, RequestType.NEWS_LIST), ResponseMapper.NewsList);
    }
}
