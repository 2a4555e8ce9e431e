/*
 * Acts as an index-keyed provider of use cases. Each get() reads a repository from the wrapped
 * provider and constructs a new use case around it, chosen by the fixed index given at
 * construction. Indices 0 to 3 build the quiz use cases from a BaseRepository, 4 to 6 challenge
 * use cases from a ChallengeRepository, and 7 to 28 chat and realtime-event use cases from a
 * ChatRepository. Every other index, negative or above 28, falls through to ThrowingUseCaseG. One
 * factory instance therefore always produces the same use case type.
 */
package quiz.challenge;

import challenges.ChallengeDetailsUseCase;
import challenges.ChallengeRepository;
import challenges.ChallengeSortingUseCase;
import challenges.ChallengesListUseCase;

import chat.ChatRepository;

import app.usecase.CreateChatUseCase;
import app.usecase.ThrowingUseCaseA;
import app.usecase.ThrowingUseCaseD;
import app.usecase.ThrowingUseCaseE;
import app.usecase.ThrowingUseCaseF;
import app.usecase.ThrowingUseCaseG;

import app.realtime.events.ChatArchivedUseCase;
import app.realtime.events.ChatCreatedUseCase;
import app.realtime.events.ChatDeletedUseCase;
import app.realtime.events.ChatEditedUseCase;
import app.realtime.events.MessageDeletedUseCase;
import app.realtime.events.MessageEditedUseCase;
import app.realtime.events.MessageReadUseCase;
import app.realtime.events.MessageSentUseCase;
import app.realtime.events.ParticipantExcludedUseCase;
import app.realtime.events.ParticipantInvitedUseCase;
import app.realtime.events.ParticipantJoinedUseCase;
import app.realtime.events.ParticipantLeftUseCase;
import app.realtime.events.ParticipantTypingHandler;
import app.realtime.events.SignalErrorUseCase;

import chats.GetChatMessagesUseCase;
import chats.GetChatsUseCase;

import chatsettings.ChatSettingsUseCase;

import data.BaseRepository;

import inject.Provider;

/**
 * The index and the provider's repository type must agree, as each case casts the provided object
 * to the repository type it expects.
 */
public final class UseCaseFactory implements Provider {

    /**
     * Selects which use case get() builds; fixed for the life of the factory.
     */
    public final int index;
    /**
     * Supplies the repository; it is called once per get(), so whether use cases share a
     * repository depends on this provider.
     */
    public final Provider provider;

    public UseCaseFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    /**
     * Returns a new use case on every call; no instance is cached here.
     */
    public Object get() {
        int index = this.index;
        Provider provider = this.provider;
        switch (index) {
            // Quiz cases: the provided object must be a BaseRepository, else a ClassCastException
            // is thrown before any use case is built.
            case 0: {
                BaseRepository repository = (BaseRepository) provider.get();
                return new QuizResultUseCase(repository);
            }
            case 1: {
                BaseRepository repository = (BaseRepository) provider.get();
                return new QuizUseCase(repository);
            }
            // Index 2 builds the use case that starts a quiz through the startQuiz call.
            case 2: {
                BaseRepository repository = (BaseRepository) provider.get();
                return new BaseUseCase(repository);
            }
            case 3: {
                BaseRepository repository = (BaseRepository) provider.get();
                return new QuizSubmitUseCase(repository);
            }
            // Challenge cases need a ChallengeRepository from the provider.
            case 4: {
                ChallengeRepository repository = (ChallengeRepository) provider.get();
                return new ChallengesListUseCase(repository);
            }
            case 5: {
                ChallengeRepository repository = (ChallengeRepository) provider.get();
                return new ChallengeDetailsUseCase(repository);
            }
            case 6: {
                ChallengeRepository repository = (ChallengeRepository) provider.get();
                return new ChallengeSortingUseCase(repository);
            }
            // From here on every case, including default, casts to ChatRepository.
            case 7: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new GetChatMessagesUseCase(repository);
            }
            case 8: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new GetChatsUseCase(repository);
            }
            case 9: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ChatSettingsUseCase(repository);
            }
            // Indices 10 to 23 build the realtime event use cases and the handler imported from
            // app.realtime.events.
            case 10: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ChatArchivedUseCase(repository);
            }
            case 11: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ChatCreatedUseCase(repository);
            }
            case 12: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ChatDeletedUseCase(repository);
            }
            case 13: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ChatEditedUseCase(repository);
            }
            case 14: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new MessageDeletedUseCase(repository);
            }
            case 15: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new MessageEditedUseCase(repository);
            }
            case 16: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new MessageReadUseCase(repository);
            }
            case 17: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new MessageSentUseCase(repository);
            }
            case 18: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ParticipantExcludedUseCase(repository);
            }
            case 19: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ParticipantInvitedUseCase(repository);
            }
            case 20: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ParticipantJoinedUseCase(repository);
            }
            case 21: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ParticipantLeftUseCase(repository);
            }
            case 22: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ParticipantTypingHandler(repository);
            }
            case 23: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new SignalErrorUseCase(repository);
            }
            // Indices 24 to 28 build the app.usecase types, with CreateChatUseCase at 25 among the
            // lettered ones.
            case 24: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ThrowingUseCaseA(repository);
            }
            case 25: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new CreateChatUseCase(repository);
            }
            case 26: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ThrowingUseCaseD(repository);
            }
            case 27: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ThrowingUseCaseE(repository);
            }
            case 28: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ThrowingUseCaseF(repository);
            }
            // Any index not matched above, such as 29 or -1, lands here, so an out-of-range index
            // still returns a ThrowingUseCaseG instead of an error from the switch.
            default: {
                ChatRepository repository = (ChatRepository) provider.get();
                return new ThrowingUseCaseG(repository);
            }
        }
    }
}
