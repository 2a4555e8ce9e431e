/*
 * Acts as a provider that builds one of many use cases, selected by a fixed integer kind. Each
 * get() fetches a repository from the wrapped provider, casts it to the type that use case needs
 * and returns a new use case around it. The kind and the provider must therefore be paired so the
 * provider yields the matching repository type.
 */
package app.usecase;

import app.chat.ChatRepository;
import app.installedapps.InstalledAppsReporter;
import app.installedapps.InstalledAppsRepository;
import app.media2.CreateImageUriLoader;
import app.media2.MediaRepository;
import app.media2.PhotoUploader;
import app.media2.ScaledUriBitmapLoader;
import app.media2.UriBytesLoader;
import app.media2.UriThumbnailLoader;
import app.media2.UrlBitmapLoader;
import app.news2.BaseStatusUseCase;
import app.news2.LatestNewsUseCase;
import app.news2.NewsDetailsUseCase;
import app.news2.NewsListUseCase;
import app.news2.NewsRepository;
import app.news2.UpdatesUseCase;
import app.notifications2.NotificationsRepository;
import app.notifications2.NotificationsStatusUseCase;
import events.listing.EventsUseCaseB;
import events.summary.EventsUseCaseC;
import events.usecase.EventsRepository;
import events.usecase.GetEventDetailsUseCase;
import events.usecase.GetEventResultUseCase;
import events.usecase.GetEventsUseCase;
import events.usecase.RegisterEventUseCase;
import events.usecase.UpdateEventUseCase;
import extra.ExtraRepository;
import extra.ExtraUseCase;
import inject.Provider;
import sharing.SharingPermissionsUseCase;
import sharing.SharingRepository;

public final class UseCaseFactory implements Provider {
    /**
     * Chooses the use case get() builds: 0 to 7 are chat, 8 sharing, 9 to 15 events, 16 extra, 17
     * installed apps, 18 to 23 media, 24 to 28 news, and anything else notifications.
     */
    public final int kind;
    /**
     * Asked once on every get(). Whether calls share one repository depends on what this provider
     * returns.
     */
    public final Provider repositoryProvider;

    /**
     * The kind is not range-checked here; out-of-range values fall through to the default branch
     * in get().
     */
    public UseCaseFactory(Provider provider, int i) {
        this.kind = i;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kinds 0 to 4 return ThrowingUseCaseH, J, K, L and M in that order, each built from
            // the chat repository.
            case 0:
                ChatRepository chatRepository = (ChatRepository) this.repositoryProvider.get();
                return new ThrowingUseCaseH(chatRepository);
            case 1:
                ChatRepository chatRepository2 = (ChatRepository) this.repositoryProvider.get();
                return new ThrowingUseCaseJ(chatRepository2);
            case 2:
                ChatRepository chatRepository3 = (ChatRepository) this.repositoryProvider.get();
                return new ThrowingUseCaseK(chatRepository3);
            case 3:
                ChatRepository chatRepository4 = (ChatRepository) this.repositoryProvider.get();
                return new ThrowingUseCaseL(chatRepository4);
            case 4:
                ChatRepository chatRepository5 = (ChatRepository) this.repositoryProvider.get();
                return new ThrowingUseCaseM(chatRepository5);
            // Kinds 5 to 7 also use the chat repository: 5 reads messages, 6 gets chat messages, 7
            // gets chat state.
            case 5:
                ChatRepository chatRepository6 = (ChatRepository) this.repositoryProvider.get();
                return new ReadMessageUseCase(chatRepository6);
            case 6:
                ChatRepository chatRepository7 = (ChatRepository) this.repositoryProvider.get();
                return new ChatMessagesUseCase(chatRepository7);
            case 7:
                ChatRepository chatRepository8 = (ChatRepository) this.repositoryProvider.get();
                return new ChatStateUseCase(chatRepository8);
            // The only kind that expects a SharingRepository from the provider.
            case 8:
                SharingRepository sharingRepository = (SharingRepository) this.repositoryProvider.get();
                return new SharingPermissionsUseCase(sharingRepository);
            // Kinds 9 to 15 all cast to EventsRepository: list, result, details, register, update,
            // then EventsUseCaseB and EventsUseCaseC.
            case 9:
                EventsRepository eventsRepository = (EventsRepository) this.repositoryProvider.get();
                return new GetEventsUseCase(eventsRepository);
            case 10:
                EventsRepository eventsRepository2 = (EventsRepository) this.repositoryProvider.get();
                return new GetEventResultUseCase(eventsRepository2);
            case 11:
                EventsRepository eventsRepository3 = (EventsRepository) this.repositoryProvider.get();
                return new GetEventDetailsUseCase(eventsRepository3);
            case 12:
                EventsRepository eventsRepository4 = (EventsRepository) this.repositoryProvider.get();
                return new RegisterEventUseCase(eventsRepository4);
            case 13:
                EventsRepository eventsRepository5 = (EventsRepository) this.repositoryProvider.get();
                return new UpdateEventUseCase(eventsRepository5);
            case 14:
                EventsRepository eventsRepository6 = (EventsRepository) this.repositoryProvider.get();
                return new EventsUseCaseB(eventsRepository6);
            case 15:
                EventsRepository eventsRepository7 = (EventsRepository) this.repositoryProvider.get();
                return new EventsUseCaseC(eventsRepository7);
            // Kinds 16 and 17 each expect their own repository type, ExtraRepository and
            // InstalledAppsRepository.
            case 16:
                ExtraRepository extraRepository = (ExtraRepository) this.repositoryProvider.get();
                return new ExtraUseCase(extraRepository);
            case 17:
                InstalledAppsRepository installedAppsRepository = (InstalledAppsRepository) this.repositoryProvider.get();
                return new InstalledAppsReporter(installedAppsRepository);
            // Kinds 18 to 23 all cast to MediaRepository and differ only in which loader or
            // uploader wraps it.
            case 18:
                MediaRepository mediaRepository = (MediaRepository) this.repositoryProvider.get();
                return new CreateImageUriLoader(mediaRepository);
            case 19:
                MediaRepository mediaRepository2 = (MediaRepository) this.repositoryProvider.get();
                return new UrlBitmapLoader(mediaRepository2);
            case 20:
                MediaRepository mediaRepository3 = (MediaRepository) this.repositoryProvider.get();
                return new UriBytesLoader(mediaRepository3);
            case 21:
                MediaRepository mediaRepository4 = (MediaRepository) this.repositoryProvider.get();
                return new ScaledUriBitmapLoader(mediaRepository4);
            case 22:
                MediaRepository mediaRepository5 = (MediaRepository) this.repositoryProvider.get();
                return new UriThumbnailLoader(mediaRepository5);
            case 23:
                MediaRepository mediaRepository6 = (MediaRepository) this.repositoryProvider.get();
                return new PhotoUploader(mediaRepository6);
            // Kinds 24 to 28 all cast to NewsRepository.
            case 24:
                NewsRepository newsRepository = (NewsRepository) this.repositoryProvider.get();
                return new LatestNewsUseCase(newsRepository);
            case 25:
                NewsRepository newsRepository2 = (NewsRepository) this.repositoryProvider.get();
                return new NewsDetailsUseCase(newsRepository2);
            case 26:
                NewsRepository newsRepository3 = (NewsRepository) this.repositoryProvider.get();
                return new NewsListUseCase(newsRepository3);
            case 27:
                NewsRepository newsRepository4 = (NewsRepository) this.repositoryProvider.get();
                return new UpdatesUseCase(newsRepository4);
            case 28:
                NewsRepository newsRepository5 = (NewsRepository) this.repositoryProvider.get();
                return new BaseStatusUseCase(newsRepository5);
            // Any kind not listed, negatives and values above 28 included, builds
            // NotificationsStatusUseCase, so the provider must then yield a
            // NotificationsRepository.
            default:
                NotificationsRepository notificationsRepository = (NotificationsRepository) this.repositoryProvider.get();
                return new NotificationsStatusUseCase(notificationsRepository);
        }
    }
}
