package app.api;

import android.content.Context;

import config.AppConfig;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import modules.ComposerEmptyHolder;

import remote.RemoteApi;

import service.ApiService;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vu.h_2;

import com.google.gson.Gson;
import javax.inject.Provider;

/**
 * Provider that builds one of three dependencies, chosen by kind, from a source object and an
 * upstream provider.
 */
public final class ServiceProvider implements Provider {
    public final int kind;

    public final Object source;
    public final Provider provider;

    public ServiceProvider(Object source, Provider provider, int kind) {
        this.kind = kind;
        this.source = source;
        this.provider = provider;
    }

    // The kind selects which dependency this provider creates.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ComposerEmptyHolder composerEmptyHolder = (ComposerEmptyHolder) this.source;
                Retrofit retrofit = (Retrofit) this.provider.get();
                composerEmptyHolder.getClass();
                RemoteApi api = (RemoteApi) retrofit.create(RemoteApi.class);
                pq.d_2.X(api);
                return api;
            // Builds the Retrofit instance: 60-second timeout, logging interceptor at NONE, then
            // the ParamChecks interceptor, Gson converter and call adapter.
            case 1:
                LoginViewModel loginViewModel = (LoginViewModel) this.source;
                Retrofit.Builder retrofitBuilder = (Retrofit.Builder) this.provider.get();
                loginViewModel.getClass();
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                ParamChecks paramChecks = new ParamChecks(loginViewModel);
                // Logging level NONE keeps request and response bodies out of the log.
                loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // 60 seconds applies to the timeout set by e(); slow endpoints fail after that.
                builder.e(60L, TimeUnit.SECONDS);
                builder.addInterceptor(loggingInterceptor);
                builder.addInterceptor(paramChecks);
                OkHttpClient client = new OkHttpClient(builder);
                String url = "https://api.zaldara.io/v1/";
                boolean sandbox = loginViewModel.sandbox;

                // sandbox switches the base URL to the EU host; otherwise the default host is
                // used.
                if (sandbox)
                    url = "https://api-eu.zaldara.io/v1/";
                retrofitBuilder.baseUrl(url);
                retrofitBuilder.client(client);
                Gson gson = loginViewModel.gson;
                // A null gson throws here, before a converter is registered.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(converterFactory);
                h_2 callAdapterFactory = h_2.b(sj.e_2.c);
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                return retrofitBuilder.build();
            // Any kind other than 0 or 1 builds an ApiService from the provided Context.
            default:
                AppConfig appConfig = (AppConfig) this.source;
                Context context = (Context) this.provider.get();
                appConfig.getClass();
                ApiService apiService = new ApiService(context);
                return apiService;
        }
    }
}
