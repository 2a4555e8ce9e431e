/*
 * Builds a VideoPreviewViewModel whose constructor takes no arguments. The factory's only
 * dependency is therefore the Authenticator provider, which is resolved in get() and applied after
 * construction via BaseViewModel_MembersInjector.
 */
package online.torterio.ui.projects.add.videoPreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class VideoPreviewViewModel_Factory implements Factory<VideoPreviewViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public VideoPreviewViewModel_Factory(Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public VideoPreviewViewModel get() {
        // newInstance yields a view model without the authenticator, so the next line must run
        // before the instance is returned.
        VideoPreviewViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
        return instance;
    }

    public static VideoPreviewViewModel_Factory create(
            Provider<Authenticator> authenticatorProvider) {
        return new VideoPreviewViewModel_Factory(authenticatorProvider);
    }

    public static VideoPreviewViewModel newInstance() {
        return new VideoPreviewViewModel();
    }
}
