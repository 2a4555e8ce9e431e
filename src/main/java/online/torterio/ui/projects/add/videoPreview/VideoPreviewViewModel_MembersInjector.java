/*
 * Applies the Authenticator to a VideoPreviewViewModel created by other means, using the same
 * BaseViewModel_MembersInjector call the factory makes after construction. create wraps the
 * constructor, and the provider stays unresolved until injectMembers runs.
 */
package online.torterio.ui.projects.add.videoPreview;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class VideoPreviewViewModel_MembersInjector
        implements MembersInjector<VideoPreviewViewModel> {
    private final Provider<Authenticator> authenticatorProvider;

    public VideoPreviewViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static MembersInjector<VideoPreviewViewModel> create(
            Provider<Authenticator> authenticatorProvider) {
        return new VideoPreviewViewModel_MembersInjector(authenticatorProvider);
    }

    @Override
    public void injectMembers(VideoPreviewViewModel instance) {
        // The provider is asked for a value each time an instance is injected, so two injections
        // mean two calls to it.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    }
}
