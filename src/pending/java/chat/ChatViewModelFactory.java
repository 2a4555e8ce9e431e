/*
 * Builds a new ChatViewModel on each get() call. It pulls one value from each of thirty use-case
 * providers and passes them in the constructor's parameter order. It then assigns chatFlags,
 * chatSettings and preferenceStore from three more providers once the model exists. The
 * constructor only stores the providers, so nothing is resolved until get() runs.
 */
package chat;

import app.chat.flags.ChatFlags;
import app.chat.settings.ChatSettings;
import app.di.Provider;
import app.prefs.PreferenceStore;
import app.prefs.ProviderFactory;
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
import app.settings.sync.BaseViewModel;
import app.chat.request.GetChatMessagesUseCase;
import app.chat.request.GetChatsUseCase;
import app.usecase.ArchiveChatUseCase;
import app.usecase.CreateChatUseCase;
import app.usecase.CreateGroupChatUseCase;
import app.usecase.DeleteChatUseCase;
import app.usecase.DeleteMessageUseCase;
import app.usecase.EditChatUseCase;
import app.usecase.EditMessageUseCase;
import app.usecase.ExcludeParticipantUseCase;
import app.usecase.InviteParticipantUseCase;
import app.usecase.JoinParticipantUseCase;
import app.usecase.LeaveParticipantUseCase;
import app.usecase.ReadMessageUseCase;
import app.usecase.SendMessageUseCase;
import app.usecase.TypingParticipantUseCase;

/**
 * Implements Provider so that the view model can be requested like any other dependency; the
 * factory holds no state besides its providers.
 */
public final class ChatViewModelFactory implements Provider {
    /**
     * One provider for each ChatViewModel constructor parameter, in the same order, from
     * chatCreatedProvider through inviteParticipantProvider.
     */
    public final Provider chatCreatedProvider;
    public final Provider chatEditedProvider;
    public final Provider chatDeletedProvider;
    public final Provider chatArchivedProvider;
    public final Provider messageSentProvider;
    public final Provider messageReadProvider;
    public final Provider messageEditedProvider;
    public final Provider messageDeletedProvider;
    public final Provider participantTypingProvider;
    public final Provider participantLeftProvider;
    public final Provider participantExcludedProvider;
    public final Provider participantJoinedProvider;
    public final Provider participantInvitedProvider;
    public final Provider signalRErrorProvider;
    public final Provider getChatsProvider;
    public final Provider getChatMessagesProvider;
    public final Provider createDirectChatProvider;
    public final Provider createGroupChatProvider;
    public final Provider editChatProvider;
    public final Provider deleteChatProvider;
    public final Provider archiveChatProvider;
    public final Provider sendMessageProvider;
    public final Provider readMessageProvider;
    public final Provider editMessageProvider;
    public final Provider deleteMessageProvider;
    public final Provider typingParticipantProvider;
    public final Provider leaveParticipantProvider;
    public final Provider excludeParticipantProvider;
    public final Provider joinParticipantProvider;
    public final Provider inviteParticipantProvider;
    /**
     * These three are not constructor arguments: their values are assigned to the view model's
     * fields after it is built.
     */
    public final Provider chatFlagsProvider;
    public final Provider chatSettingsProvider;
    public final Provider preferenceStoreProvider;

    /**
     * Only stores the thirty-three providers; none of them is asked for a value here, so each
     * value is fetched anew every time get() runs.
     */
    public ChatViewModelFactory(Provider chatCreatedProvider, Provider chatEditedProvider, Provider chatDeletedProvider, Provider chatArchivedProvider, Provider messageSentProvider, Provider messageReadProvider, Provider messageEditedProvider, Provider messageDeletedProvider, Provider participantTypingProvider, Provider participantLeftProvider, Provider participantExcludedProvider, Provider participantJoinedProvider, Provider participantInvitedProvider, Provider signalRErrorProvider, Provider getChatsProvider, Provider getChatMessagesProvider, Provider createDirectChatProvider, Provider createGroupChatProvider, Provider editChatProvider, Provider deleteChatProvider, Provider archiveChatProvider, Provider sendMessageProvider, Provider readMessageProvider, Provider editMessageProvider, Provider deleteMessageProvider, Provider typingParticipantProvider, Provider leaveParticipantProvider, Provider excludeParticipantProvider, Provider joinParticipantProvider, Provider inviteParticipantProvider, Provider chatFlagsProvider, Provider chatSettingsProvider, ProviderFactory preferenceStoreProvider) {
        this.chatCreatedProvider = chatCreatedProvider;
        this.chatEditedProvider = chatEditedProvider;
        this.chatDeletedProvider = chatDeletedProvider;
        this.chatArchivedProvider = chatArchivedProvider;
        this.messageSentProvider = messageSentProvider;
        this.messageReadProvider = messageReadProvider;
        this.messageEditedProvider = messageEditedProvider;
        this.messageDeletedProvider = messageDeletedProvider;
        this.participantTypingProvider = participantTypingProvider;
        this.participantLeftProvider = participantLeftProvider;
        this.participantExcludedProvider = participantExcludedProvider;
        this.participantJoinedProvider = participantJoinedProvider;
        this.participantInvitedProvider = participantInvitedProvider;
        this.signalRErrorProvider = signalRErrorProvider;
        this.getChatsProvider = getChatsProvider;
        this.getChatMessagesProvider = getChatMessagesProvider;
        this.createDirectChatProvider = createDirectChatProvider;
        this.createGroupChatProvider = createGroupChatProvider;
        this.editChatProvider = editChatProvider;
        this.deleteChatProvider = deleteChatProvider;
        this.archiveChatProvider = archiveChatProvider;
        this.sendMessageProvider = sendMessageProvider;
        this.readMessageProvider = readMessageProvider;
        this.editMessageProvider = editMessageProvider;
        this.deleteMessageProvider = deleteMessageProvider;
        this.typingParticipantProvider = typingParticipantProvider;
        this.leaveParticipantProvider = leaveParticipantProvider;
        this.excludeParticipantProvider = excludeParticipantProvider;
        this.joinParticipantProvider = joinParticipantProvider;
        this.inviteParticipantProvider = inviteParticipantProvider;
        this.chatFlagsProvider = chatFlagsProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public final Object get() {
        // The order of arguments must match the constructor's parameter list exactly. A provider
        // that returns another type fails here with a ClassCastException instead of at compile
        // time.
        BaseViewModel viewModel = new ChatViewModel((ChatCreatedUseCase) this.chatCreatedProvider.get(), (ChatEditedUseCase) this.chatEditedProvider.get(), (ChatDeletedUseCase) this.chatDeletedProvider.get(), (ChatArchivedUseCase) this.chatArchivedProvider.get(), (MessageSentUseCase) this.messageSentProvider.get(), (MessageReadUseCase) this.messageReadProvider.get(), (MessageEditedUseCase) this.messageEditedProvider.get(), (MessageDeletedUseCase) this.messageDeletedProvider.get(), (ParticipantTypingHandler) this.participantTypingProvider.get(), (ParticipantLeftUseCase) this.participantLeftProvider.get(), (ParticipantExcludedUseCase) this.participantExcludedProvider.get(), (ParticipantJoinedUseCase) this.participantJoinedProvider.get(), (ParticipantInvitedUseCase) this.participantInvitedProvider.get(), (SignalErrorUseCase) this.signalRErrorProvider.get(), (GetChatsUseCase) this.getChatsProvider.get(), (GetChatMessagesUseCase) this.getChatMessagesProvider.get(), (CreateChatUseCase) this.createDirectChatProvider.get(), (CreateGroupChatUseCase) this.createGroupChatProvider.get(), (EditChatUseCase) this.editChatProvider.get(), (DeleteChatUseCase) this.deleteChatProvider.get(), (ArchiveChatUseCase) this.archiveChatProvider.get(), (SendMessageUseCase) this.sendMessageProvider.get(), (ReadMessageUseCase) this.readMessageProvider.get(), (EditMessageUseCase) this.editMessageProvider.get(), (DeleteMessageUseCase) this.deleteMessageProvider.get(), (TypingParticipantUseCase) this.typingParticipantProvider.get(), (LeaveParticipantUseCase) this.leaveParticipantProvider.get(), (ExcludeParticipantUseCase) this.excludeParticipantProvider.get(), (JoinParticipantUseCase) this.joinParticipantProvider.get(), (InviteParticipantUseCase) this.inviteParticipantProvider.get());
        // These fields are assigned only after the constructor returns, so they are not yet set
        // while ChatViewModel's constructor runs.
        viewModel.chatFlags = (ChatFlags) this.chatFlagsProvider.get();
        viewModel.chatSettings = (ChatSettings) this.chatSettingsProvider.get();
        viewModel.preferenceStore = (PreferenceStore) this.preferenceStoreProvider.get();
        // Returned as Object, as Provider.get requires; callers cast it back to the view model
        // type they expect.
        return viewModel;
    }
}
