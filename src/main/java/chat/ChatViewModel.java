/*
 * Keeps the state of the chat list and message screens: chats are fetched fifteen per page into
 * loadedChats, and each chat's messages are fetched around a position cursor into messagesByChat,
 * where they are kept sorted by position and unique by message id. Paging is serialized by flags.
 * loading and chatsExhausted gate chat pages, while messagesLoading, reachedStart and reachedEnd
 * gate message pages, and each request's callback clears its own flag. Realtime events registered
 * in subscribeToEvents are posted to the main thread and either merged into the same lists or
 * trigger a reload of the chat list. User actions go to use cases through onSubscribed, which
 * publishes only failures, so their effect on the lists comes back through the matching realtime
 * event. Only the chat in currentChatId is published to messagesState and marked read, so
 * currentChatId has to be set (as loadChat and onChatCreated do) before that chat's messages
 * arrive.
 */
package chat;

import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;

import app.chat.entity.MessageEntity;
import app.chat.request.ChatMessagesRequest;
import app.chat.request.ChatsRequest;
import app.chat.request.GetChatMessagesUseCase;
import app.chat.request.GetChatsUseCase;
import model.MessageDirection;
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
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
import kotlin.collections.CollectionsKt;
import app.state.EmptyState;

import android.os.Handler;
import android.os.Looper;
import app.chat.entity.ChatEntity;
import app.common.ErrorMessage;
import app.common.ServerError;
import app.state.ContentState;
import app.usecase.ChatIdParams;
import app.usecase.CreateChatParams;
import app.usecase.EditChatParams;
import app.usecase.MessageParams;
import app.usecase.ParticipantParams;
import app.usecase.ReadMessageParams;
import app.usecase.SendMessageParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import online.torterio.domain.base.type.Either;
import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.SignalRErrorResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.ui.chats.NextEvent;
import online.torterio.ui.chats.OpenChat;
import online.torterio.ui.chats.messages.ErrorEvent;
import online.torterio.ui.chats.messages.MessagesAction;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import online.torterio.remote.users.UserResponse;

public final class ChatViewModel extends BaseViewModel {

    /**
     * Realtime subscriptions, from here to signalRErrorUseCase: each is started in
     * subscribeToEvents with one handler, and each is cancelled in onCleared.
     */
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
    /**
     * Paged requests: chats by page number in loadChatsPage, and messages by position cursor and
     * direction in loadMessages.
     */
    public final GetChatsUseCase getChatsUseCase;
    public final GetChatMessagesUseCase getChatMessagesUseCase;
    /**
     * Use cases for user actions. Those run in this class take onSubscribed as their callback, so
     * a success changes nothing here until a realtime event reports it.
     */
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
     * Starts as EmptyState and becomes a ContentState with a copy of loadedChats after every
     * change to the list; refreshChats sets it back to EmptyState while page 1 loads.
     */
    public final MutableLiveData<EmptyState> chatsState;
    public final MutableLiveData<EmptyState> chatDetailsState;
    /**
     * Holds the merged message list of currentChatId only; openChat resets it to EmptyState, and
     * loadChat publishes an empty list while no chat exists yet.
     */
    public final MutableLiveData<EmptyState> messagesState;
    /**
     * Set only when a BOTH message load fails, with the server's text or an empty string; failures
     * of other directions go to getErrors() instead.
     */
    public final MutableLiveData<ErrorEvent> errorEvent;
    /**
     * The last page number passed to loadChatsPage; it starts at 1 and is not advanced anywhere in
     * this class.
     */
    public int currentPage;
    /**
     * Maps a chat id to its loaded messages; openChat resets the entry to EmptyList.INSTANCE before
     * loading.
     */
    public final LinkedHashMap messagesByChat;
    /**
     * Chat id to that chat's participant list, copied from the newest ChatEntity by putChat; the
     * ownership checks read it, and a chat removed by handleChatUpdate keeps its entry.
     */
    public final LinkedHashMap participantsByChat;
    /**
     * Chat id to the highest position already requested with PREV; openChat seeds it with 0, so
     * the first PREV from a loaded list passes the check in loadMessages.
     */
    public final LinkedHashMap previousCursorByChat;

    /**
     * Chat id to the lowest position already requested with NEXT; openChat seeds it with
     * Long.MAX_VALUE, so any first NEXT passes the check.
     */
    public final LinkedHashMap nextCursorByChat;
    /**
     * TRUE at start and on each refreshChats, and set to FALSE as soon as any chat page answers,
     * whether it succeeds or fails.
     */
    public final MutableLiveData chatsLoading;
    public final MutableLiveData draftLoading;
    public final MutableLiveData draftVisible;
    /**
     * True while a chat page request is outstanding. It makes both refreshChats and loadChatsPage
     * return without doing anything.
     */
    public boolean loading;
    /**
     * Set once a page holds fewer than 15 chats, after which loadChatsPage returns at once; only
     * refreshChats clears it.
     */
    public boolean chatsExhausted;
    /**
     * Allows one message request at a time, for all chats together. Every early return in
     * loadMessages after it is set, and onMessagesPage, clear it again.
     */
    public boolean messagesLoading;
    /**
     * reachedStart and reachedEnd are a single pair, not one pair per chat. An empty PREV or NEXT
     * page sets them, and openChat clears both for the chat being opened.
     */
    public boolean reachedStart;
    public boolean reachedEnd;

    /**
     * Compose state starting at an empty string; the structural equality policy means writing an
     * equal string does not count as a change.
     */
    public final MutableState<String> searchQuery;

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
        // Initial state: no content in any of the three screens, the chat list marked as loading,
        // draft flags off, and chat paging at page 1.
        this.chatsState = new MutableLiveData(new EmptyState());
        this.chatDetailsState = new MutableLiveData(new EmptyState());
        this.messagesState = new MutableLiveData(new EmptyState());
        this.errorEvent = new MutableLiveData();
        this.currentPage = 1;
        this.messagesByChat = new LinkedHashMap();
        this.participantsByChat = new LinkedHashMap();
        this.previousCursorByChat = new LinkedHashMap();
        this.nextCursorByChat = new LinkedHashMap();
        this.chatsLoading = new MutableLiveData(Boolean.TRUE);
        this.draftLoading = new MutableLiveData(Boolean.FALSE);
        this.draftVisible = new MutableLiveData(Boolean.FALSE);
        this.searchQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Cancels the job of all thirty use cases held by this model, the realtime subscriptions
     * included.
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
     * Restarts the chat list from page 1. loadedChats itself is cleared only when page 1 answers
     * (see onChatsPage), and a call made while a page is loading is dropped.
     */
    public final void refreshChats() {
        if (this.loading) {
            return;
        }
        this.chatsState.setValue(new EmptyState());
        this.chatsLoading.setValue(Boolean.TRUE);
        // This has to be reset before loadChatsPage, which returns at once while it is set;
        // without the reset, a list that once ended could never reload.
        this.chatsExhausted = false;
        loadChatsPage(1);
    }

    /**
     * Starts a chat from scratch: its cursors and cached list are reset, and one BOTH request
     * fetches its messages. The call is dropped while any message request is in flight.
     */
    public final void openChat(String chatId) {
        if (this.messagesLoading) {
            return;
        }
        this.messagesState.setValue(new EmptyState());
        this.reachedEnd = false;
        this.reachedStart = false;
        // Seeds the extremes. For example, after a BOTH load holding positions 40 to 90, a NEXT
        // compares 40 with MAX_VALUE and a PREV compares 90 with 0, so both are requested.
        this.nextCursorByChat.put(chatId, Long.MAX_VALUE);
        this.previousCursorByChat.put(chatId, 0L);
        this.messagesByChat.put(chatId, EmptyList.INSTANCE);
        loadMessages(chatId, MessageDirection.BOTH);
    }

    /**
     * Takes the chat's first participant as the owner. A missing or empty participant list, or a
     * null user id, turns into an empty string before the comparison with the stored user id.
     */
    public final boolean isCurrentUserOwner(String chatId) {
        UserResponse participant;
        String participantId;
        List<UserResponse> participants = (List) this.participantsByChat.get(chatId);
        if (participants == null || (participant = CollectionsKt.firstOrNull(participants)) == null || (participantId = participant.getUserId()) == null) {
            participantId = "";
        }
        return Objects.equals(participantId, getPreferenceStore().getUserId());
    }

    /**
     * Compares the message's participant id with the id of the signed-in user's entry among the
     * chat's participants, which is null when there is none.
     */
    public final boolean isOwnMessage(String chatId, String messageParticipantId) {
        String ownerParticipantId = null;
        List<UserResponse> participants = (List) this.participantsByChat.get(chatId);
        // The loop does not stop at a match, so if the user is listed more than once, the id of
        // the last matching entry is used.
        if (participants != null) for (UserResponse participant : participants) {
            if (Objects.equals(participant.getUserId(), getPreferenceStore().getUserId())) ownerParticipantId = participant.getId();
        }
        // Objects.equals also returns true when both ids are null, that is, when the user has no
        // entry and the message carries no participant id.
        return Objects.equals(ownerParticipantId, messageParticipantId);
    }

    /**
     * Requests one page of chats unless the list has ended or a page is already loading;
     * onChatsPage clears loading whatever the result.
     */
    public final void loadChatsPage(int page) {
        if (this.chatsExhausted || this.loading) {
            return;
        }
        this.loading = true;
        this.currentPage = page;
        // The page size 15 must match the short-page test in onChatsPage. For example, a full page
        // of 15 allows another page, while a page of 9 sets chatsExhausted.
        this.getChatsUseCase.execute(new ChatsRequest(null, null, page, 15), result -> onChatsPage(page, result));
    }


    /**
     * Takes its cursor from the edge of the cached list: the first (lowest) position for NEXT and
     * the last (highest) for PREV. BOTH is always sent with a null cursor.
     */
    public final void loadMessages(String chatId, MessageDirection direction) {
        Long cursor;
        if (this.messagesLoading) {
            return;
        }
        // An end that an empty page has already reached is not asked for again; BOTH is never
        // blocked by these flags.
        if (this.reachedEnd && direction == MessageDirection.NEXT) {
            return;
        }
        if (this.reachedStart && direction == MessageDirection.PREV) {
            return;
        }
        // Set before the cursor checks, which is why every return below has to clear it again;
        // otherwise all later loads would be dropped.
        this.messagesLoading = true;
        // With no cached list, or an empty one, the cursor stays null, and only a BOTH request
        // gets past the check further down.
        List onlyEntities = (List) this.messagesByChat.get(chatId);
        if (onlyEntities != null && !onlyEntities.isEmpty()) {
            // A cursor that was already requested in this direction is not loaded again
            if (direction == MessageDirection.NEXT) {
                cursor = ((MessageEntity) CollectionsKt.first(onlyEntities)).position;
                Object storedNext = this.nextCursorByChat.get(chatId);
                // A chat that never went through openChat has no stored cursor, so the value
                // openChat would have seeded is stored here first.
                if (storedNext == null) {
                    storedNext = Long.MAX_VALUE;
                    this.nextCursorByChat.put(chatId, storedNext);
                }
                long nextCursor = ((Number) storedNext).longValue();
                // Only a position lower than the stored one moves the cursor forward. For example,
                // with 500 stored, a first message at 480 is requested and 480 is stored. A later
                // call still at 480 returns, and messagesLoading is cleared.
                if (cursor >= nextCursor) {
                    this.messagesLoading = false;
                    return;
                } else this.nextCursorByChat.put(chatId, cursor);
            } else if (direction == MessageDirection.PREV) {
                cursor = ((MessageEntity) CollectionsKt.last(onlyEntities)).position;
                Object storedPrevious = this.previousCursorByChat.get(chatId);
                if (storedPrevious == null) {
                    storedPrevious = 0L;
                    this.previousCursorByChat.put(chatId, storedPrevious);
                }
                long previousCursor = ((Number) storedPrevious).longValue();
                // Only a position higher than the stored one is requested. A repeat returns here,
                // and messagesLoading is cleared.
                if (cursor <= previousCursor) {
                    this.messagesLoading = false;
                    return;
                } else this.previousCursorByChat.put(chatId, cursor);
            } else {
                cursor = null;
            }
        } else {
            cursor = null;
        }
        // For example, a NEXT on a chat with no messages yet returns here without a request.
        if (cursor == null && direction != MessageDirection.BOTH) {
            this.messagesLoading = false;
            return;
        }
        // The callback receives the same chatId and direction. The answer is cached under that
        // chat even if currentChatId has changed in the meantime.
        this.getChatMessagesUseCase.execute(new ChatMessagesRequest(chatId, cursor, direction), result -> onMessagesPage(chatId, direction, result));
    }

    /**
     * Registers one handler for each of the fourteen realtime events. Each handler is wrapped by
     * onMain, so it runs on the main thread, while the result of subscribing goes to onSubscribed.
     */
    public final void subscribeToEvents() {
        this.chatCreatedUseCase.execute(new ChatCreatedParams(onMain(chat -> onChatCreated((ChatResponse) chat))), this::onSubscribed);
        this.chatEditedUseCase.execute(new ChatEditedParams(onMain(chat -> handleChatUpdate((ChatResponse) chat, false))), this::onSubscribed);
        this.chatDeletedUseCase.execute(new ChatDeletedParams(onMain(chat -> handleChatUpdate((ChatResponse) chat, true))), this::onSubscribed);
        this.chatArchivedUseCase.execute(new ChatArchivedParams(onMain(chat -> handleChatUpdate((ChatResponse) chat, true))), this::onSubscribed);
        // The entity is built from the event payload; onNewMessage then merges it only into a chat
        // whose list is cached.
        this.messageSentUseCase.execute(new MessageSentParams(onMain(message -> onNewMessage((MessageResponse) message, new MessageEntity((MessageResponse) message)))), this::onSubscribed);
        this.messageReadUseCase.execute(new MessageReadParams(onMain(message -> onMessageChanged((MessageResponse) message, false))), this::onSubscribed);
        this.messageEditedUseCase.execute(new MessageEditedParams(onMain(message -> onMessageChanged((MessageResponse) message, false))), this::onSubscribed);
        this.messageDeletedUseCase.execute(new MessageDeletedParams(onMain(message -> onMessageChanged((MessageResponse) message, true))), this::onSubscribed);
        // LiveData.setValue must run on the main thread, which the onMain wrapper ensures.
        this.participantTypingUseCase.execute(new EventParams(onMain(participant -> typingParticipant.setValue((UserResponse) participant))), this::onSubscribed);
        this.participantLeftUseCase.execute(new ParticipantLeftParams(onMain(participant -> onParticipantsChanged((UserResponse) participant))), this::onSubscribed);
        this.participantExcludedUseCase.execute(new ParticipantExcludedParams(onMain(participant -> onParticipantsChanged((UserResponse) participant))), this::onSubscribed);
        this.participantJoinedUseCase.execute(new ParticipantJoinedParams(onMain(participant -> onParticipantsChanged((UserResponse) participant))), this::onSubscribed);
        this.participantInvitedUseCase.execute(new ParticipantInvitedParams(onMain(participant -> onParticipantsChanged((UserResponse) participant))), this::onSubscribed);
        this.signalRErrorUseCase.execute(new SignalErrorParams(onMain(error -> onSignalError((SignalRErrorResponse) error))), this::onSubscribed);
    }

    // ---- what the chat screens (ChatsFragment, MessagesFragment and their Compose content) read and call ----

    /** Navigation the list asks for (open a chat). */
    public final MutableLiveData<NextEvent> nextEvent = new MutableLiveData<>();
    /** The last participant seen typing (realtime PARTICIPANT_TYPING). */
    public final MutableLiveData<UserResponse> typingParticipant = new MutableLiveData<>();
    /** The chats loaded so far, in the server's order; chatsState shows a copy. */
    public final List<ChatEntity> loadedChats = new ArrayList<>();
    /** The chat the messages screen shows; blank while a direct chat with currentUserId doesn't exist yet. */
    public String currentChatId = "";
    /**
     * The other user of a direct chat, taken from MessagesAction. While it is set and
     * currentChatId is empty, onChatsPage and onChatCreated look for that chat, and sendMessage
     * creates the chat with this user.
     */
    public String currentUserId = "";
    /** Realtime events arrive on the connection's thread; their handlers run on the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Adapts a Consumer to the Function1 the event params take. The payload is posted to the main
     * looper and Unit is returned at once, so handlers run later, in the order they were posted.
     */
    private Function1 onMain(Consumer<Object> handler) {
        return payload -> {
            mainHandler.post(() -> handler.accept(payload));
            return Unit.INSTANCE;
        };
    }

    /** Result of a subscription or a sent operation: only a failure is shown. */
    private Unit onSubscribed(Object result) {
        if (result instanceof Either.Left) {
            getErrors().setValue((ErrorMessage) ((Either.Left) result).fail);
        }
        return Unit.INSTANCE;
    }

    /** A page of chats arrived: page 1 replaces the list, later pages extend it; a short page ends it. */
    private Unit onChatsPage(int page, Object result) {
        // Both flags are cleared before the failure check, so a failed page does not block
        // refreshChats or later pages.
        this.loading = false;
        this.chatsLoading.setValue(Boolean.FALSE);
        if (result instanceof Either.Left) {
            getErrors().setValue((ErrorMessage) ((Either.Left) result).fail);
            return Unit.INSTANCE;
        }
        List<ChatEntity> items = (List<ChatEntity>) ((Either.Right) result).success;
        // putChat replaces by chat id, so a chat that shows up again on a later page replaces its
        // old entry instead of being added twice.
        if (page == 1) {
            this.loadedChats.clear();
        }
        for (ChatEntity chat : items) {
            putChat(chat);
        }
        if (items.size() < 15) {
            this.chatsExhausted = true;
        }
        // A copy is published, so later changes to loadedChats do not alter the value observers
        // already hold.
        this.chatsState.setValue(new ContentState(new ArrayList<>(this.loadedChats)));
        // The messages screen waits for the direct chat with its user: the list may hold it now.
        if (this.currentChatId.isEmpty() && !this.currentUserId.isEmpty() && findDirectChat()) {
            openChat(this.currentChatId);
        }
        return Unit.INSTANCE;
    }

    /** Looks up the loaded direct chat with currentUserId; found, it becomes currentChatId. */
    private boolean findDirectChat() {
        for (ChatEntity chat : this.loadedChats) {
            // The first matching chat in list order wins; a chat type is matched against the exact
            // string Direct.
            if ("Direct".equals(chat.type) && hasParticipant(chat, this.currentUserId)) {
                this.currentChatId = chat.chatId;
                return true;
            }
        }
        return false;
    }

    /**
     * Messages of a chat arrived. The list is kept in ascending position: NEXT pages (older, before
     * the first message) go in front, PREV pages (newer, after the last) behind, BOTH replaces it.
     * An empty page marks that end as reached.
     */
    private Unit onMessagesPage(String chatId, MessageDirection direction, Object result) {
        this.messagesLoading = false;
        if (result instanceof Either.Left) {
            ErrorMessage error = (ErrorMessage) ((Either.Left) result).fail;
            // Opening a chat (BOTH) reports through errorEvent with the server text, or an empty
            // string when there is none; failed paging reports through getErrors().
            if (direction == MessageDirection.BOTH) {
                this.errorEvent.setValue(new ErrorEvent(error.errorServerText != null ? error.errorServerText : ""));
            } else {
                getErrors().setValue(error);
            }
            return Unit.INSTANCE;
        }
        List<MessageEntity> page = (List<MessageEntity>) ((Either.Right) result).success;
        // An empty page marks that end as reached, but a non-empty page never clears the flag;
        // only openChat does.
        if (page.isEmpty() && direction == MessageDirection.NEXT) {
            this.reachedEnd = true;
        }
        if (page.isEmpty() && direction == MessageDirection.PREV) {
            this.reachedStart = true;
        }
        List<MessageEntity> current = (List<MessageEntity>) this.messagesByChat.get(chatId);
        // For example, with a cached [m1@10, m2@20], a NEXT page [m0@5] gives [m0, m1, m2], while
        // a BOTH page [m2@20, m3@30] gives just [m2, m3].
        putMessages(chatId, direction == MessageDirection.BOTH || current == null ? Collections.emptyList() : current, page);
        return Unit.INSTANCE;
    }

    /**
     * An existing chat keeps its place in the list and a new one goes to the end; the participant
     * map is updated in both cases.
     */
    private void putChat(ChatEntity chat) {
        int index = indexOfChat(chat.chatId);
        if (index >= 0) {
            this.loadedChats.set(index, chat);
        } else {
            this.loadedChats.add(chat);
        }
        this.participantsByChat.put(chat.chatId, chat.participants);
    }

    /**
     * Linear search by chat id that returns -1 when the chat is not loaded.
     */
    private int indexOfChat(String chatId) {
        for (int i = 0; i < this.loadedChats.size(); i++) {
            if (Objects.equals(this.loadedChats.get(i).chatId, chatId)) {
                return i;
            }
        }
        return -1;
    }

    /** Merges messages into a chat's list (a message id appears once, the newer copy wins), ordered by position. */
    private void putMessages(String chatId, List<MessageEntity> current, List<MessageEntity> added) {
        // Insertion-ordered map keyed by id: putting an id again replaces its value, so messages
        // from added override cached copies.
        LinkedHashMap<String, MessageEntity> byId = new LinkedHashMap<>();
        for (MessageEntity message : current) {
            byId.put(message.messageId, message);
        }
        for (MessageEntity message : added) {
            byId.put(message.messageId, message);
        }
        List<MessageEntity> merged = new ArrayList<>(byId.values());
        // List.sort is stable, so messages with equal positions keep their merge order.
        merged.sort((a, b) -> Long.compare(a.position, b.position));
        this.messagesByChat.put(chatId, merged);
        // Other chats are updated silently: they are neither shown nor marked read until they
        // become current.
        if (Objects.equals(chatId, this.currentChatId)) {
            this.messagesState.setValue(new ContentState(merged));
            markRead(chatId, merged);
        }
    }

    /** Reads the newest message of another participant that the user hasn't viewed (the server marks the ones before it too). */
    private void markRead(String chatId, List<MessageEntity> messages) {
        // Walks from the newest message back and stops at the first message that is not the user's
        // own, whether or not it was read. For example, with [other@1 unread, own@2, own@3],
        // other@1 is read.
        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageEntity message = messages.get(i);
            if (!isOwnMessage(chatId, message.participantId)) {
                if (!message.hasViewedByCurrentUser()) {
                    this.readMessageUseCase.execute(new ReadMessageParams(chatId, message.messageId), this::onSubscribed);
                }
                return;
            }
        }
    }

    /** Realtime CHAT_CREATED: the chat joins the list; a direct chat with the user the messages screen waits for becomes its chat. */
    private void onChatCreated(ChatResponse response) {
        ChatEntity chat = new ChatEntity(response);
        putChat(chat);
        this.chatsState.setValue(new ContentState(new ArrayList<>(this.loadedChats)));
        // currentChatId is set before openChat, because putMessages publishes and marks read only
        // for the current chat.
        if (this.currentChatId.isEmpty() && !this.currentUserId.isEmpty() && "Direct".equals(chat.type) && hasParticipant(chat, this.currentUserId)) {
            this.currentChatId = chat.chatId;
            openChat(chat.chatId);
        }
    }

    /**
     * Matches by user id; a chat with null participants has no participant.
     */
    private static boolean hasParticipant(ChatEntity chat, String userId) {
        if (chat.participants != null) {
            for (Object participant : chat.participants) {
                if (Objects.equals(((UserResponse) participant).getUserId(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Realtime CHAT_EDITED (replaces the chat), CHAT_DELETED / CHAT_ARCHIVED (removes it from the list). */
    private void handleChatUpdate(ChatResponse response, boolean removed) {
        if (removed) {
            // An unknown chat id leaves the list as it is but still republishes it. The cached
            // messages and participants of a removed chat are kept.
            int index = indexOfChat(response.getChatId());
            if (index >= 0) {
                this.loadedChats.remove(index);
            }
        } else {
            putChat(new ChatEntity(response));
        }
        this.chatsState.setValue(new ContentState(new ArrayList<>(this.loadedChats)));
    }

    /** Realtime MESSAGE_SENT: the message joins its chat's list, and the chat list reloads (last message, unread count). */
    public final void onNewMessage(MessageResponse response, MessageEntity message) {
        // A chat with no cached list is not opened here; its messages load when it is opened. The
        // reload is dropped if a chat page is already loading.
        List<MessageEntity> current = (List<MessageEntity>) this.messagesByChat.get(message.chatId);
        if (current != null) {
            putMessages(message.chatId, current, Collections.singletonList(message));
        }
        refreshChats();
    }

    /** Realtime MESSAGE_READ / MESSAGE_EDITED (the message is replaced) and MESSAGE_DELETED (it is removed); the chat list reloads. */
    private void onMessageChanged(MessageResponse response, boolean removed) {
        List<MessageEntity> current = (List<MessageEntity>) this.messagesByChat.get(response.getChatId());
        // A chat with no cached list is ignored entirely, without reloading the chat list.
        if (current == null) {
            return;
        }
        // The old copy is removed by id, which is what makes a delete work; for read and edit, the
        // rebuilt entity is then added back in its place.
        List<MessageEntity> kept = new ArrayList<>();
        for (MessageEntity message : current) {
            if (!Objects.equals(message.messageId, response.getMessageId())) {
                kept.add(message);
            }
        }
        putMessages(response.getChatId(), kept, removed ? Collections.emptyList() : Collections.singletonList(new MessageEntity(response)));
        // The list shows each chat's last message and unread count.
        refreshChats();
    }

    /** Realtime participant events: the chat list (and with it each chat's participants) reloads. */
    private void onParticipantsChanged(UserResponse participant) {
        // The participant lists in participantsByChat are refreshed through putChat when page 1
        // answers.
        refreshChats();
    }

    /** Realtime ERROR: the server's text, or the generic server error when it sends none. */
    private void onSignalError(SignalRErrorResponse response) {
        ServerError error = new ServerError();
        String text = response.getText();
        // A null or blank text leaves ServerError with its own default text.
        if (text != null && !text.isBlank()) {
            error.errorServerText = text;
        }
        getErrors().setValue(error);
    }

    /** ChatsFragment: a row was clicked; a chat without a name is titled by its other participant. */
    public final void openChatScreen(ChatEntity chat) {
        UserResponse other = null;
        if (chat.participants != null) {
            for (Object participant : chat.participants) {
                // The first participant who is not the signed-in user is used, so in a group chat
                // this is whoever is listed first.
                if (!Objects.equals(((UserResponse) participant).getUserId(), getPreferenceStore().getUserId())) {
                    other = (UserResponse) participant;
                    break;
                }
            }
        }
        // Title: the chat's name, else the other participant's user name, else empty. Image: the
        // chat image URL, else that participant's avatar, else empty.
        String name = chat.name != null && !chat.name.isEmpty() ? chat.name : other != null && other.getUserName() != null ? other.getUserName() : "";
        String imageUrl = chat.image != null && chat.image.getUrl() != null ? chat.image.getUrl() : other != null && other.getAvatarUrl() != null ? other.getAvatarUrl() : "";
        // The other participant's user id is passed when there is one, else an empty string,
        // together with an empty list.
        this.nextEvent.setValue(new OpenChat(chat.chatId, other != null && other.getUserId() != null ? other.getUserId() : "", name, imageUrl, Collections.emptyList()));
    }

    /**
     * MessagesFragment: shows the action's chat; with only a user id, the direct chat with that user
     * once the chat list holds it, or none yet (the first message sent creates it).
     */
    public final void loadChat(Function0<MessagesAction> action) {
        MessagesAction messagesAction = action.invoke();
        // Both ids are stored first, because findDirectChat and onChatsPage read them to find the
        // chat.
        this.currentUserId = messagesAction.userId;
        this.currentChatId = messagesAction.chatId;
        if (this.currentChatId.isEmpty()) {
            findDirectChat();
        }
        if (this.currentChatId.isEmpty()) {
            // Not loaded (yet): the list is asked again; without such a chat the first message creates it.
            this.messagesState.setValue(new ContentState(Collections.emptyList()));
            // If a page is already loading this call is dropped, but the answer to that page still
            // runs the same lookup in onChatsPage.
            refreshChats();
        } else {
            // Cleared so that a request still in flight for the previous chat does not make
            // openChat drop this one; that older answer is still cached under its own chat id.
            this.messagesLoading = false;
            openChat(this.currentChatId);
        }
    }

    /** Sends a message to the open chat, or creates the direct chat with currentUserId holding it. */
    public final void sendMessage(String text) {
        if (this.currentChatId.isEmpty()) {
            // The message text goes with the create request. When CHAT_CREATED arrives for a
            // direct chat with currentUserId, onChatCreated makes it current and opens it.
            this.createDirectChatUseCase.execute(new CreateChatParams(this.currentUserId, text, null, null), this::onSubscribed);
        } else {
            this.sendMessageUseCase.execute(new SendMessageParams(this.currentChatId, text, null, null), this::onSubscribed);
        }
    }

    /**
     * Edits and deletes are addressed to currentChatId, so the message must belong to the chat
     * that is open; the list changes when the realtime event comes back.
     */
    public final void editMessage(String messageId, String text) {
        this.editMessageUseCase.execute(new MessageParams(this.currentChatId, messageId, text), this::onSubscribed);
    }

    public final void deleteMessage(String messageId) {
        this.deleteMessageUseCase.execute(new MessageParams(this.currentChatId, messageId, null), this::onSubscribed);
    }

    /** Tells the open chat that the user is typing. */
    public final void onTyping() {
        if (!this.currentChatId.isEmpty()) {
            this.typingParticipantUseCase.execute(new ChatIdParams(this.currentChatId), this::onSubscribed);
        }
    }

    /**
     * Rename, delete and archive take an explicit chat id; loadedChats changes only when
     * CHAT_EDITED, CHAT_DELETED or CHAT_ARCHIVED reaches handleChatUpdate.
     */
    public final void renameChat(String chatId, String name) {
        this.editChatUseCase.execute(new EditChatParams(chatId, name, null), this::onSubscribed);
    }

    public final void deleteChat(String chatId) {
        this.deleteChatUseCase.execute(new ChatIdParams(chatId), this::onSubscribed);
    }

    public final void archiveChat(String chatId) {
        this.archiveChatUseCase.execute(new ChatIdParams(chatId), this::onSubscribed);
    }

    /** The owner of the open group chat removes a participant from it. */
    public final void excludeParticipant(String userId) {
        this.excludeParticipantUseCase.execute(new ParticipantParams(this.currentChatId, userId), this::onSubscribed);
    }

    /** The open chat's participants leave: the user leaves the open chat. */
    public final void leaveChat() {
        this.leaveParticipantUseCase.execute(new ChatIdParams(this.currentChatId), this::onSubscribed);
    }
}
