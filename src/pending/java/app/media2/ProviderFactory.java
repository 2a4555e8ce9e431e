/*
 * Builds a new use case on each get call: kind 0 gives a SingletonLoader and any other kind a
 * SubscribeToParticipantInvitedUseCase.
 */
package app.media2;

import app.inject.Provider;
import app.settings.sync.SubscribeToParticipantInvitedUseCase;

public final class ProviderFactory implements Provider {
    public final int kind;
    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SingletonLoader();
            default:
                return new SubscribeToParticipantInvitedUseCase();
        }
    }
}
