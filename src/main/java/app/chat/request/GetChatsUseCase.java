/*
 * Runs one chats-list request: the ChatsRequest passed as params gives the chat ids, search text,
 * page and page size. The repository's SourcePair builds the call and executes it tagged CHATS,
 * and the result is mapped with ResponseMapper.Chats.
 */
package app.chat.request;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;
import app.network.RequestType;
import app.parcel.SourcePair;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;
import retrofit2.Call;

import online.torterio.remote.chats.ChatsResponse;

/**
 * Loads one page of the user's chats; the result is the page as ChatEntity items.
 */
public final class GetChatsUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public GetChatsUseCase(ChatRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        ChatsRequest request = (ChatsRequest) params;
        SourcePair api = (SourcePair) ((ChatRepositoryImpl) this.repository).api;
        // The second and third arguments are always null from here; only the ids, search, page and
        // take vary.
        Call<ChatsResponse> call = api.mapper.getChats(request.chatIds, null, null, request.search, request.page, request.take);
        return ViewBindingAdapters.map(api.service.execute(call, RequestType.CHATS), ResponseMapper.Chats);
    }
}
