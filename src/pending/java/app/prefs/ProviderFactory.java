/*
 * Implements one Provider that builds one of many objects, chosen by an index fixed when the
 * factory is created. Each get() call asks the wrapped provider for a single dependency, passes it
 * to the constructor for that index and returns a new instance. Index 0 builds a
 * SharedPrefsManager; 1 to 6 expect an AchievementsRepository, 7 to 19 a SendMessageUseCase, 20 to
 * 27 a ChatRepository, 28 an AuthRepository, and any other index a ChatRepository for
 * QuizInfoUseCase.
 */
package app.prefs;

import android.content.SharedPreferences;

import achievements.AchievementsRepository;
import achievements.AchievementsUseCase;
import achievements.AchievementsV1UseCase;
import achievements.BankAchievementsUseCase;
import achievements.BaseAchievementsUseCase;
import achievements.ForcedAchievementsUseCase;
import achievements.ReceiversUseCase;

import realtime.ReadMessageUseCase;
import realtime.SendMessageUseCase;
import realtime.SubscribeToChatStateUseCase;
import realtime.SubscribeToChatEventsUseCase;
import realtime.SubscribeToMessageDeletedUseCase;
import realtime.SubscribeToMessageUpdatedUseCase;
import realtime.SubscribeToMessageSentUseCase;
import realtime.SubscribeToParticipantLeftUseCase;
import realtime.SubscribeToParticipantRemovedUseCase;
import realtime.SubscribeToParticipantJoinedUseCase;
import realtime.ProjectDetailsViewModel;
import realtime.SubscribeToParticipantTypingUseCase;
import realtime.SubscribeToSignalRErrorUseCase;
import realtime.EmployeesProfileViewModel;

import chat.ChatRepository;
import chat.LoadChatsUseCase;
import chat.LoadMessagesUseCase;
import chat.SendFileUseCase;
import chat.DeleteMessageUseCase;
import chat.EditMessageUseCase;
import chat.ChatMembersUseCase;

import chatui.ChatSettingsUseCase;
import chatui.ChatViewModel;
import chatui.LoginViewModel;

import auth.AuthRepository;

import quiz.challenge.QuizInfoUseCase;

import inject.Provider;

/**
 * The creator must pair the index with a provider that yields the type that index expects;
 * otherwise the cast in get() throws ClassCastException.
 */
public final class ProviderFactory implements Provider {
    /**
     * Selects the branch in get(); it stays fixed for the life of the object.
     */
    public final int index;
    /**
     * Supplies the single constructor argument; its get() is called once for each call to get()
     * here.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.provider;
        // provider.get() runs only inside the chosen branch, so the dependency is not requested
        // until the index has chosen what to build.
        int i = this.index;
        switch (i) {
            case 0:
                // Example: new ProviderFactory(prefsProvider, 0).get() takes the SharedPreferences
                // from prefsProvider and wraps it in a new SharedPrefsManager.
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();
                return new SharedPrefsManager(sharedPreferences);
            case 1:
                // Indexes 1 to 6 each read an AchievementsRepository and differ only in the class
                // they construct.
                AchievementsRepository achievementsRepository = (AchievementsRepository) provider.get();
                return new ReceiversUseCase(achievementsRepository);
            case 2:
                AchievementsRepository achievementsRepository2 = (AchievementsRepository) provider.get();
                return new AchievementsUseCase(achievementsRepository2);
            case 3:
                AchievementsRepository achievementsRepository3 = (AchievementsRepository) provider.get();
                return new ForcedAchievementsUseCase(achievementsRepository3);
            case 4:
                AchievementsRepository achievementsRepository4 = (AchievementsRepository) provider.get();
                return new BankAchievementsUseCase(achievementsRepository4);
            case 5:
                AchievementsRepository achievementsRepository5 = (AchievementsRepository) provider.get();
                return new AchievementsV1UseCase(achievementsRepository5);
            case 6:
                AchievementsRepository achievementsRepository6 = (AchievementsRepository) provider.get();
                return new BaseAchievementsUseCase(achievementsRepository6);
            case 7:
                // Indexes 7 to 19 expect the provider to yield a SendMessageUseCase and hand it to
                // the built object.
                SendMessageUseCase sendMessageUseCase = (SendMessageUseCase) provider.get();
                return new SubscribeToChatStateUseCase(sendMessageUseCase);
            case 8:
                SendMessageUseCase sendMessageUseCase2 = (SendMessageUseCase) provider.get();
                return new EmployeesProfileViewModel(sendMessageUseCase2);
            case 9:
                SendMessageUseCase sendMessageUseCase3 = (SendMessageUseCase) provider.get();
                return new SubscribeToMessageDeletedUseCase(sendMessageUseCase3);
            case 10:
                SendMessageUseCase sendMessageUseCase4 = (SendMessageUseCase) provider.get();
                return new SubscribeToMessageUpdatedUseCase(sendMessageUseCase4);
            case 11:
                SendMessageUseCase sendMessageUseCase5 = (SendMessageUseCase) provider.get();
                return new ReadMessageUseCase(sendMessageUseCase5);
            case 12:
                SendMessageUseCase sendMessageUseCase6 = (SendMessageUseCase) provider.get();
                return new SubscribeToMessageSentUseCase(sendMessageUseCase6);
            case 13:
                SendMessageUseCase sendMessageUseCase7 = (SendMessageUseCase) provider.get();
                return new SubscribeToParticipantLeftUseCase(sendMessageUseCase7);
            case 14:
                SendMessageUseCase sendMessageUseCase8 = (SendMessageUseCase) provider.get();
                return new SubscribeToParticipantRemovedUseCase(sendMessageUseCase8);
            case 15:
                SendMessageUseCase sendMessageUseCase9 = (SendMessageUseCase) provider.get();
                return new SubscribeToParticipantJoinedUseCase(sendMessageUseCase9);
            case 16:
                SendMessageUseCase sendMessageUseCase10 = (SendMessageUseCase) provider.get();
                return new ProjectDetailsViewModel(sendMessageUseCase10);
            case 17:
                SendMessageUseCase sendMessageUseCase11 = (SendMessageUseCase) provider.get();
                return new SubscribeToParticipantTypingUseCase(sendMessageUseCase11);
            case 18:
                SendMessageUseCase sendMessageUseCase12 = (SendMessageUseCase) provider.get();
                return new SubscribeToSignalRErrorUseCase(sendMessageUseCase12);
            case 19:
                SendMessageUseCase sendMessageUseCase13 = (SendMessageUseCase) provider.get();
                return new SubscribeToChatEventsUseCase(sendMessageUseCase13);
            case 20:
                // Indexes 20 to 27 expect a ChatRepository; only the constructed class changes.
                ChatRepository chatRepository = (ChatRepository) provider.get();
                return new LoadChatsUseCase(chatRepository);
            case 21:
                ChatRepository chatRepository2 = (ChatRepository) provider.get();
                return new LoadMessagesUseCase(chatRepository2);
            case 22:
                ChatRepository chatRepository3 = (ChatRepository) provider.get();
                return new SendFileUseCase(chatRepository3);
            case 23:
                ChatRepository chatRepository4 = (ChatRepository) provider.get();
                return new DeleteMessageUseCase(chatRepository4);
            case 24:
                ChatRepository chatRepository5 = (ChatRepository) provider.get();
                return new EditMessageUseCase(chatRepository5);
            case 25:
                ChatRepository chatRepository6 = (ChatRepository) provider.get();
                return new ChatMembersUseCase(chatRepository6);
            case 26:
                ChatRepository chatRepository7 = (ChatRepository) provider.get();
                return new ChatSettingsUseCase(chatRepository7);
            case 27:
                ChatRepository chatRepository8 = (ChatRepository) provider.get();
                return new ChatViewModel(chatRepository8);
            case 28:
                // Index 28 is the only branch that expects an AuthRepository.
                AuthRepository authRepository = (AuthRepository) provider.get();
                return new LoginViewModel(authRepository);
            // Catches 29 and every other value, including negatives or a mistyped index, so an
            // unexpected index does not throw by itself and instead depends on the provider
            // yielding a ChatRepository.
            default:
                ChatRepository chatRepository9 = (ChatRepository) provider.get();
                return new QuizInfoUseCase(chatRepository9);
        }
    }
}
