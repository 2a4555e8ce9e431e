/*
 * Loads one news item by id through the repository's remote source and maps the executed result
 * with ResponseMapper.NewsDetails.
 */
package app.news2;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import retrofit2.Call;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;


import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.news.NewsDetailsResponse;

public final class NewsDetailsUseCase extends AsyncUseCase {
    public final NewsRepository repository;

    public NewsDetailsUseCase(NewsRepository newsRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "repository");
        this.repository = newsRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The argument must be a NewsDetailsParams: any other type throws ClassCastException, and
        // null throws NullPointerException when its id is read.
        long newsId = ((NewsDetailsParams) obj).id;
        // Requires the repository to be a NewsRepositoryImpl holding a SourcePair.
        SourcePair remoteDataSource = (SourcePair) ((NewsRepositoryImpl) this.repository).api;
        Call<NewsDetailsResponse> newsDetails = remoteDataSource.mapper.getNewsDetails(newsId);
        return ViewBindingAdapters.map(remoteDataSource.service.execute(newsDetails, RequestType.NEWS_DETAILS), ResponseMapper.NewsDetails);
    }
}
