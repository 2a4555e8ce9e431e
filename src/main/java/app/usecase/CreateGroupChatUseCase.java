/*
 * Builds a CREATE_GROUP_CHAT request from CreateGroupChatParams. doWork wraps the optional text as
 * a one-message list and turns the user ids into UserResponses through participants. It packs both
 * with the name into a ChatResponse, sends it through the ChatRepositoryImpl's client and returns
 * Right(Empty).
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import chatprotocol.ChatOperation;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.users.UserResponse;

/**
 * Sends a create-chat request for a "Group" chat with the given users and, if given, a first message. Returns success without waiting for a reply; the
 * outcome arrives as a realtime event.
 */
public final class CreateGroupChatUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public CreateGroupChatUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        CreateGroupChatParams params = (CreateGroupChatParams) obj;
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        // Id and description stay null and the type is the literal "Group". A null text sends a
        // null message list, while "hi" sends one MessageResponse holding only "hi".
        chatRepositoryImpl.client.sendChat(ChatOperation.CREATE_GROUP_CHAT, new ChatResponse(null, "Group", params.text == null ? null : CollectionsKt.listOf(new MessageResponse(null, null, params.text, null, null)), participants(params.userIds), params.name, null));
        return new Right(new Empty());
    }

    private static List participants(List<String> userIds) {
        // Sized to the ids and filled in their order, with duplicates kept: ["a","b","a"] gives
        // three entries, each with only the user id set.
        List users = new ArrayList(userIds.size());
        for (String userId : userIds) {
            users.add(new UserResponse(userId, null, null));
        }
        return users;
    }
}
