/*
 * Builds one dependency per get call, chosen by kind. Kind 0 asks the object from provider for a
 * RemoteApi implementation. Kind 1 finishes the builder from provider with an HTTP client, base
 * URL, converter and call adapter. Any other kind creates an ApiService from the provided Context.
 */
package app.api;

import android.content.Context;

import config.AppConfig;

import gn.d0_2;
import gn.e0_2;

import java.util.concurrent.TimeUnit;

import modules.ComposerEmptyHolder;

import remote.RemoteApi;

import service.ApiService;

import uu.q0_2;
import uu.r0_2;

import vu.h_2;

import yd.n_2;

public final class ServiceProvider implements uj.a_2 {
    public final int kind;

    /**
     * Cast per kind: ComposerEmptyHolder for 0, LoginViewModel for 1 and AppConfig otherwise; only
     * kind 1 reads fields from it, while the others just call getClass, so a null source throws.
     */
    public final Object source;
    public final uj.a_2 provider;

    public ServiceProvider(Object source, uj.a_2 provider, int kind) {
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
                // provider.get() runs before the getClass null check on the source, so the
                // dependency is resolved even when the source turns out null.
                r0_2 retrofit = (r0_2) this.provider.get();
                composerEmptyHolder.getClass();
                RemoteApi api = (RemoteApi) retrofit.b(RemoteApi.class);
                pq.d_2.X(api);
                return api;
            case 1:
                LoginViewModel loginViewModel = (LoginViewModel) this.source;
                q0_2 retrofitBuilder = (q0_2) this.provider.get();
                loginViewModel.getClass();
                tn.c_2 loggingInterceptor = new tn.c_2();
                ParamChecks paramChecks = new ParamChecks(loginViewModel);
                loggingInterceptor.c = tn.a_2.NONE;
                d0_2 builder = new d0_2();
                builder.e(60L, TimeUnit.SECONDS);
                builder.a(loggingInterceptor);
                builder.a(paramChecks);
                e0_2 client = new e0_2(builder);
                String url = "https://api.zaldara.io/v1/";
                boolean sandbox = loginViewModel.sandbox;

                // sandbox true swaps the default host for the EU host before the base URL is set
                // on the builder.
                if (sandbox)
                    url = "https://api-eu.zaldara.io/v1/";
                retrofitBuilder.a(url);
                retrofitBuilder.b = client;
                n_2 gson = loginViewModel.gson;
                // A null gson fails here with a message naming the field, before any converter
                // factory is added.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                wu.a_2 converterFactory = new wu.a_2(gson);
                retrofitBuilder.d.add(converterFactory);
                h_2 callAdapterFactory = h_2.b(sj.e_2.c);
                retrofitBuilder.e.add(callAdapterFactory);
                // Built only after the client, base URL, converter factory and call adapter
                // factory are set.
                return retrofitBuilder.b();
            default:
                // Any kind other than 0 or 1 lands here; AppConfig is only null-checked, and the
                // ApiService is built from the Context alone.
                AppConfig appConfig = (AppConfig) this.source;
                Context context = (Context) this.provider.get();
                appConfig.getClass();
                ApiService apiService = new ApiService(context);
                return apiService;
        }
    }
}
