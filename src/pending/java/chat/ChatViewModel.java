package chat;

import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;

import app.chat.entity.MessageEntity;
import app.chat.request.ChatMessagesRequest;
import app.chat.request.ChatsRequest;
import app.chat.request.GetChatMessagesUseCase;
import app.chat.request.GetChatsUseCase;
import app.messages.MessageDirection;
import app.realtime.events.ChatArchivedParams;
import app.realtime.events.ChatArchivedUseCase;
import app.realtime.events.ChatCreatedParams;
import app.realtime.events.ChatCreatedUseCase;
import app.realtime.events.ChatDeletedParams;
import app.realtime.events.ChatDeletedUseCase;
import app.realtime.events.ChatEditedParams;
import app.realtime.events.ChatEditedUseCase;
import app.realtime.events.EventParams;
import app.realtime.events.MessageDeletedParams;
import app.realtime.events.MessageDeletedUseCase;
import app.realtime.events.MessageEditedParams;
import app.realtime.events.MessageEditedUseCase;
import app.realtime.events.MessageReadParams;
import app.realtime.events.MessageReadUseCase;
import app.realtime.events.MessageSentParams;
import app.realtime.events.MessageSentUseCase;
import app.realtime.events.ParticipantExcludedParams;
import app.realtime.events.ParticipantExcludedUseCase;
import app.realtime.events.ParticipantInvitedParams;
import app.realtime.events.ParticipantInvitedUseCase;
import app.realtime.events.ParticipantJoinedParams;
import app.realtime.events.ParticipantJoinedUseCase;
import app.realtime.events.ParticipantLeftParams;
import app.realtime.events.ParticipantLeftUseCase;
import realtime.ParticipantTypingHandler;
import app.realtime.events.SignalErrorParams;
import app.realtime.events.SignalErrorUseCase;
import app.settings.sync.BaseViewModel;
import app.ui.content.ContentTextKt;
import app.ui.text.TextState;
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
import app.utils.CollectionUtils;
import app.state.EmptyState;
import hs.ChatViewModelRef;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import online.torterio.remote.users.UserResponse;

/**
 * Holds the chat list, the open chat's messages and its participants, and binds both the realtime
 * event use cases and the request use cases to this screen's lifetime.
 */
public final class ChatViewModel extends BaseViewModel {

    public final ChatCreatedUseCase chatCreatedUseCase;
    public final ChatEditedUseCase chatEditedUseCase;
    public final ChatDeletedUseCase chatDeletedUseCase;
    public final ChatArchivedUseCase chatArchivedUseCase;
    public final MessageSentUseCase messageSentUseCase;
    public final MessageReadUseCase messageReadUseCase;
    public final MessageEditedUseCase messageEditedUseCase;
    public final MessageDeletedUseCase messageDeletedUseCase;
    public final ParticipantTypingHandler participantTypingUseCase;
    public final ParticipantLeftUseCase participantLeftUseCase;
    public final ParticipantExcludedUseCase participantExcludedUseCase;
    public final ParticipantJoinedUseCase participantJoinedUseCase;
    public final ParticipantInvitedUseCase participantInvitedUseCase;
    public final SignalErrorUseCase signalRErrorUseCase;
    public final GetChatsUseCase getChatsUseCase;
    public final GetChatMessagesUseCase getChatMessagesUseCase;
    public final CreateChatUseCase createDirectChatUseCase;
    public final CreateGroupChatUseCase createGroupChatUseCase;
    public final EditChatUseCase editChatUseCase;
    public final DeleteChatUseCase deleteChatUseCase;
    public final ArchiveChatUseCase archiveChatUseCase;
    public final SendMessageUseCase sendMessageUseCase;
    public final ReadMessageUseCase readMessageUseCase;
    public final EditMessageUseCase editMessageUseCase;
    public final DeleteMessageUseCase deleteMessageUseCase;
    public final TypingParticipantUseCase typingParticipantUseCase;
    public final LeaveParticipantUseCase leaveParticipantUseCase;

    public final ExcludeParticipantUseCase excludeParticipantUseCase;

    public final JoinParticipantUseCase joinParticipantUseCase;

    public final InviteParticipantUseCase inviteParticipantUseCase;

    /**
     * Each state starts as an EmptyState, so observers get a value before the first load
     * completes.
     */
    public final MutableLiveData<EmptyState> chatsState;
    public final MutableLiveData<EmptyState> chatDetailsState;
    public final MutableLiveData<EmptyState> messagesState;
    public final MutableLiveData errorEvent;
    /**
     * The last page passed to loadChatsPage, starting at 1.
     */
    public int currentPage;
    /**
     * Maps a chat id to its loaded messages; openChat resets the entry to EmptyList.INSTANCE before
     * loading.
     */
    public final LinkedHashMap messagesByChat;
    public final LinkedHashMap participantsByChat;
    /**
     * Maps a chat id to the position of the oldest message already requested backwards; 0 means
     * nothing has been requested yet.
     */
    public final LinkedHashMap previousCursorByChat;

    /**
     * Maps a chat id to the position of the newest message already requested forwards;
     * Long.MAX_VALUE means nothing has been requested yet.
     */
    public final LinkedHashMap nextCursorByChat;
    public final MutableLiveData chatsLoading;
    public final MutableLiveData draftLoading;
    public final MutableLiveData draftVisible;
    /**
     * Guards the chat list so only one page request runs at a time; refreshChats and loadChatsPage
     * both return early while it is set.
     */
    public boolean loading;
    public boolean chatsExhausted;
    /**
     * Guards message loading so only one request runs at a time; every direction and openChat
     * return early while it is set.
     */
    public boolean messagesLoading;
    public boolean reachedStart;
    public boolean reachedEnd;

    public final TextState searchQuery;

    public ChatViewModel (ChatCreatedUseCase chatCreatedUseCase, ChatEditedUseCase chatEditedUseCase, ChatDeletedUseCase chatDeletedUseCase, ChatArchivedUseCase chatArchivedUseCase, MessageSentUseCase messageSentUseCase, MessageReadUseCase messageReadUseCase, MessageEditedUseCase messageEditedUseCase, MessageDeletedUseCase messageDeletedUseCase, ParticipantTypingHandler participantTypingUseCase, ParticipantLeftUseCase participantLeftUseCase, ParticipantExcludedUseCase participantExcludedUseCase, ParticipantJoinedUseCase participantJoinedUseCase, ParticipantInvitedUseCase participantInvitedUseCase, SignalErrorUseCase signalRErrorUseCase, GetChatsUseCase getChatsUseCase, GetChatMessagesUseCase getChatMessagesUseCase, CreateChatUseCase createDirectChatUseCase, CreateGroupChatUseCase createGroupChatUseCase, EditChatUseCase editChatUseCase, DeleteChatUseCase deleteChatUseCase, ArchiveChatUseCase archiveChatUseCase, SendMessageUseCase sendMessageUseCase, ReadMessageUseCase readMessageUseCase, EditMessageUseCase editMessageUseCase, DeleteMessageUseCase deleteMessageUseCase, TypingParticipantUseCase typingParticipantUseCase, LeaveParticipantUseCase leaveParticipantUseCase, ExcludeParticipantUseCase excludeParticipantUseCase, JoinParticipantUseCase joinParticipantUseCase, InviteParticipantUseCase inviteParticipantUseCase) {
        super();
        this.chatCreatedUseCase = chatCreatedUseCase;
        this.chatEditedUseCase = chatEditedUseCase;
        this.chatDeletedUseCase = chatDeletedUseCase;
        this.chatArchivedUseCase = chatArchivedUseCase;
        this.messageSentUseCase = messageSentUseCase;
        this.messageReadUseCase = messageReadUseCase;
        this.messageEditedUseCase = messageEditedUseCase;
        this.messageDeletedUseCase = messageDeletedUseCase;
        this.participantTypingUseCase = participantTypingUseCase;
        this.participantLeftUseCase = participantLeftUseCase;
        this.participantExcludedUseCase = participantExcludedUseCase;
        this.participantJoinedUseCase = participantJoinedUseCase;
        this.participantInvitedUseCase = participantInvitedUseCase;
        this.signalRErrorUseCase = signalRErrorUseCase;
        this.getChatsUseCase = getChatsUseCase;
        this.getChatMessagesUseCase = getChatMessagesUseCase;
        this.createDirectChatUseCase = createDirectChatUseCase;
        this.createGroupChatUseCase = createGroupChatUseCase;
        this.editChatUseCase = editChatUseCase;
        this.deleteChatUseCase = deleteChatUseCase;
        this.archiveChatUseCase = archiveChatUseCase;
        this.sendMessageUseCase = sendMessageUseCase;
        this.readMessageUseCase = readMessageUseCase;
        this.editMessageUseCase = editMessageUseCase;
        this.deleteMessageUseCase = deleteMessageUseCase;
        this.typingParticipantUseCase = typingParticipantUseCase;
        this.leaveParticipantUseCase = leaveParticipantUseCase;
        this.excludeParticipantUseCase = excludeParticipantUseCase;
        this.joinParticipantUseCase = joinParticipantUseCase;
        this.inviteParticipantUseCase = inviteParticipantUseCase;
        this.chatsState = new MutableLiveData(new EmptyState());
        this.chatDetailsState = new MutableLiveData(new EmptyState());
        this.messagesState = new MutableLiveData(new EmptyState());
        this.errorEvent = new MutableLiveData();
        this.currentPage = 1;
        this.messagesByChat = new LinkedHashMap();
        this.participantsByChat = new LinkedHashMap();
        this.previousCursorByChat = new LinkedHashMap();
        this.nextCursorByChat = new LinkedHashMap();
        // Starts true because the chat list is treated as loading until the first page arrives.
        this.chatsLoading = new MutableLiveData(Boolean.TRUE);
        this.draftLoading = new MutableLiveData(Boolean.FALSE);
        this.draftVisible = new MutableLiveData(Boolean.FALSE);
        this.searchQuery = ContentTextKt.textStateOf("");
    }

    /**
     * Cancels the job of every use case, both event subscriptions and one-off requests, so none
     * keeps running for a cleared model; a use case added to the constructor must also be
     * cancelled here.
     */
    @Override
    public final void onCleared() {
        this.chatCreatedUseCase.cancelJob();
        this.chatEditedUseCase.cancelJob();
        this.chatDeletedUseCase.cancelJob();
        this.chatArchivedUseCase.cancelJob();
        this.messageSentUseCase.cancelJob();
        this.messageReadUseCase.cancelJob();
        this.messageEditedUseCase.cancelJob();
        this.messageDeletedUseCase.cancelJob();
        this.participantTypingUseCase.cancelJob();
        this.participantLeftUseCase.cancelJob();
        this.participantExcludedUseCase.cancelJob();
        this.participantJoinedUseCase.cancelJob();
        this.participantInvitedUseCase.cancelJob();
        this.signalRErrorUseCase.cancelJob();
        this.getChatsUseCase.cancelJob();
        this.getChatMessagesUseCase.cancelJob();
        this.createDirectChatUseCase.cancelJob();
        this.createGroupChatUseCase.cancelJob();
        this.editChatUseCase.cancelJob();
        this.deleteChatUseCase.cancelJob();
        this.archiveChatUseCase.cancelJob();
        this.sendMessageUseCase.cancelJob();
        this.readMessageUseCase.cancelJob();
        this.editMessageUseCase.cancelJob();
        this.deleteMessageUseCase.cancelJob();
        this.typingParticipantUseCase.cancelJob();
        this.leaveParticipantUseCase.cancelJob();
        this.excludeParticipantUseCase.cancelJob();
        this.joinParticipantUseCase.cancelJob();
        this.inviteParticipantUseCase.cancelJob();
    }

    /**
     * Does nothing while a page is loading; otherwise clears the list, marks it loading and clears
     * chatsExhausted, because loadChatsPage returns early while that flag is set.
     */
    public final void refreshChats() {
        if (this.loading) {
            return;
        }
        this.chatsState.setValue(new EmptyState());
        this.chatsLoading.setValue(Boolean.TRUE);
        this.chatsExhausted = false;
        loadChatsPage(1);
    }

    /**
     * Does nothing while messages are loading. Otherwise it resets both end flags and both cursors
     * and empties the message list, so the following BOTH load starts from no cursor.
     */
    public final void openChat(String chatId) {
        if (this.messagesLoading) {
            return;
        }
        this.messagesState.setValue(new EmptyState());
        this.reachedEnd = false;
        this.reachedStart = false;
        this.nextCursorByChat.put(chatId, Long.MAX_VALUE);
        this.previousCursorByChat.put(chatId, 0L);
        this.messagesByChat.put(chatId, EmptyList.INSTANCE);
        loadMessages(chatId, MessageDirection.BOTH);
    }

    /**
     * True when the first participant of the chat has the current user's id. With no participants,
     * an empty first entry or a null user id, an empty string is compared instead.
     */
    public final boolean isCurrentUserOwner(String chatId) {
        UserResponse participant;
        String participantId;
        List<UserResponse> participants = (List) this.participantsByChat.get(chatId);
        if (participants == null || (participant = (UserResponse) CollectionUtils.firstOrNull(participants)) == null || (participantId = participant.getUserId()) == null) {
            participantId = "";
        }
        return Objects.equals(participantId, getPrefs().getUserId());
    }

    /**
     * Compares the message's participant id with the id of the chat's first participant, which is
     * null when there is none. When the current user is that participant, equal ids mean the
     * message is the user's own; otherwise unequal ids do. For example, if the user is not first
     * and the message comes from the first participant, the result is false.
     */
    public final boolean isOwnMessage(String chatId, String messageParticipantId) {
        UserResponse participant;
        String ownerParticipantId;
        List<UserResponse> participants = (List) this.participantsByChat.get(chatId);
        if (participants != null && (participant = (UserResponse) CollectionUtils.firstOrNull(participants)) != null) {
            ownerParticipantId = participant.getId();
        } else {
            ownerParticipantId = null;
        }
        // getId is compared here, while isCurrentUserOwner compares getUserId.
        if (isCurrentUserOwner(chatId)) {
            return Objects.equals(ownerParticipantId, messageParticipantId);
        }
        return !Objects.equals(ownerParticipantId, messageParticipantId);
    }

    /**
     * Sets loading and records the page before the request, so a second call before the reply is
     * ignored. Pages hold 15 chats.
     */
    public final void loadChatsPage(int page) {
        if (this.chatsExhausted || this.loading) {
            return;
        }
        this.loading = true;
        this.currentPage = page;
        this.getChatsUseCase.execute(new ChatsRequest(null, null, page, 15), new ChatViewModelObserver(this, 2));
    }


    /**
     * Loads the messages of one chat in one direction. NEXT uses the position of the first loaded
     * message as its cursor and PREV the position of the last. BOTH, or a chat with no loaded
     * messages, sends no cursor.
     */
    public final void loadMessages(String chatId, MessageDirection direction) {
        Long cursor;
        if (this.messagesLoading) {
            return;
        }
        // Once an end is reached, only the other direction or BOTH may load.
        if (this.reachedEnd && direction == MessageDirection.NEXT) {
            return;
        }
        if (this.reachedStart && direction == MessageDirection.PREV) {
            return;
        }
        // Set before the cursor checks so a concurrent call sees the request as in flight.
        this.messagesLoading = true;
        List onlyEntities = (List) this.messagesByChat.get(chatId);
        if (onlyEntities != null && !onlyEntities.isEmpty()) {
            // A cursor that was already requested in this direction is not loaded again
            if (direction == MessageDirection.NEXT) {
                cursor = ((MessageEntity) CollectionUtils.first(onlyEntities)).position;
                Object storedNext = this.nextCursorByChat.get(chatId);
                if (storedNext == null) {
                    // A missing entry is filled with Long.MAX_VALUE, the same value openChat uses,
                    // so any real position passes the check the first time.
                    storedNext = Long.MAX_VALUE;
                    this.nextCursorByChat.put(chatId, storedNext);
                }
                long nextCursor = ((Number) storedNext).longValue();
                // Only a position lower than the stored one moves the cursor forward. For example,
                // with 500 stored, a first message at 480 is requested and 480 is stored. A later
                // call still at 480 returns, and messagesLoading remains true.
                if (cursor >= nextCursor) {
                    return;
                } else this.nextCursorByChat.put(chatId, cursor);
            } else if (direction == MessageDirection.PREV) {
                cursor = ((MessageEntity) CollectionUtils.last(onlyEntities)).position;
                Object storedPrevious = this.previousCursorByChat.get(chatId);
                if (storedPrevious == null) {
                    // A missing entry is filled with 0, the same value openChat uses.
                    storedPrevious = 0L;
                    this.previousCursorByChat.put(chatId, storedPrevious);
                }
                long previousCursor = ((Number) storedPrevious).longValue();
                // Only a position higher than the stored one is requested. A repeat returns here,
                // and messagesLoading remains true.
                if (cursor <= previousCursor) {
                    return;
                } else this.previousCursorByChat.put(chatId, cursor);
            } else {
                cursor = null;
            }
        } else {
            cursor = null;
        }
        // NEXT or PREV without a loaded message has nothing to page from, so the flag is cleared
        // and no request is made.
        if (cursor == null && direction != MessageDirection.BOTH) {
            this.messagesLoading = false;
            return;
        }
        this.getChatMessagesUseCase.execute(new ChatMessagesRequest(chatId, cursor, direction), new ChatMessagesObserver(this, chatId, direction, 1));
    }

    /**
     * Registers a handler for every realtime chat, message and participant event, and for the
     * signal error event. Each has its own observer, and onCleared cancels the jobs.
     */
    public final void subscribeToEvents() {
        this.chatCreatedUseCase.execute(new ChatCreatedParams(new ChatViewModelRef(26, this)), new ChatViewModelObserver(this, 15));
        this.chatEditedUseCase.execute(new ChatEditedParams(new FunctionAdapter(7, this)), new ChatViewModelObserver(this, 16));
        this.chatDeletedUseCase.execute(new ChatDeletedParams(new FunctionAdapter(9, this)), new ChatViewModelObserver(this, 17));
        this.chatArchivedUseCase.execute(new ChatArchivedParams(new FunctionAdapter(11, this)), new ChatViewModelObserver(this, 18));
        this.messageSentUseCase.execute(new MessageSentParams(new FunctionAdapter(13, this)), new ChatViewModelObserver(this, 5));
        this.messageReadUseCase.execute(new MessageReadParams(new ChatViewModelRef(17, this)), new ChatViewModelObserver(this, 6));
        this.messageEditedUseCase.execute(new MessageEditedParams(new ChatViewModelRef(19, this)), new ChatViewModelObserver(this, 7));
        this.messageDeletedUseCase.execute(new MessageDeletedParams(new ChatViewModelRef(21, this)), new ChatViewModelObserver(this, 8));
        this.participantTypingUseCase.execute(new EventParams(new ChatViewModelRef(23, this)), new ChatViewModelObserver(this, 9));
        this.participantLeftUseCase.execute(new ParticipantLeftParams(new ChatViewModelRef(25, this)), new ChatViewModelObserver(this, 10));
        this.participantExcludedUseCase.execute(new ParticipantExcludedParams(new ChatViewModelRef(29, this)), new ChatViewModelObserver(this, 11));
        this.participantJoinedUseCase.execute(new ParticipantJoinedParams(new FunctionAdapter(1, this)), new ChatViewModelObserver(this, 12));
        this.participantInvitedUseCase.execute(new ParticipantInvitedParams(new FunctionAdapter(3, this)), new ChatViewModelObserver(this, 13));
        this.signalRErrorUseCase.execute(new SignalErrorParams(new FunctionAdapter(5, this)), new ChatViewModelObserver(this, 14));
    }
}
