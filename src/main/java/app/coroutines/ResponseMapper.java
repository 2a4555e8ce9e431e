/*
 * Turns decoded network response objects into the app's entity objects, using one function object
 * whose integer kind picks the conversion. Each public static instance is built once in the static
 * block with a fixed kind. invoke switches on that kind, casts its single untyped argument to the
 * matching response type, and then either builds an entity inline or hands off to mapChallenges,
 * mapRubrics, mapNews or mapProfile, which switch on the same kind again. Lists in a response are
 * converted element by element in their original order, and a null list becomes an empty list
 * rather than null. Many missing scalar fields fall back to empty strings, zero, false or -1, so
 * the resulting entities hold values even when the response omits them.
 */
package app.coroutines;

import app.challenge.entity.ChallengeDetailsEntity;
import app.challenge.entity.ChallengeEntity;
import app.challenge.entity.ChallengeInContestEntity;
import app.chat.entity.ChatEntity;
import app.chat.entity.MessageEntity;
import app.events.model.BannerEntity;
import app.events.model.ContestInFestivalEntity;
import app.events.model.EventEntity;
import app.events.model.EventResultEntity;
import app.news.EventInNewsEntity;
import app.news.NewsDetailsEntity;
import app.news.NewsEntity;
import app.profile.PersonalEntity;
import app.profile.ProfileEntity;
import app.profile.SessionEntity;
import app.rubric.RubricEntity;
import online.torterio.data.profile.avatars.AvatarEntity;
import app.calendar.model.CalendarDate;
import dates.DateFormats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import notifications.NotificationEntity;
import push.settings.PushNotificationEntity;
import quiz2.QuizEntity;
import quiz2.QuizInfoEntity;
import quiz2.QuizResultEntity;
import rating.RatingEntity;
import app.types.BannerType;
import app.types.ChallengeStatus;
import app.types.ContestType;
import kotlin.Unit;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import online.torterio.remote.base.BaseDataResponse;
import online.torterio.remote.challenges.ChallengeAndSkillSortingTypesResponse;
import online.torterio.remote.challenges.ChallengeDetailsResponse;
import online.torterio.remote.challenges.ChallengeInContestResponse;
import online.torterio.remote.challenges.ChallengeResponse;
import online.torterio.remote.challenges.ChallengesResponse;
import online.torterio.remote.challenges.quiz.QuizInfoResponse;
import online.torterio.remote.challenges.quiz.QuizResponse;
import online.torterio.remote.challenges.quiz.QuizResultResponse;
import online.torterio.remote.challenges.rubrics.RubricResponse;
import online.torterio.remote.challenges.rubrics.RubricsResponseV1;
import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.ChatsResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.chats.messages.MessagesResponse;
import online.torterio.remote.dropdown.DropdownListResponse;
import online.torterio.remote.events.BannerResponse;
import online.torterio.remote.events.EventDetailsResponse;
import online.torterio.remote.events.EventResponse;
import online.torterio.remote.events.EventsResponse;
import online.torterio.remote.events.calendar.CalendarDateResponse;
import online.torterio.remote.events.calendar.CalendarResponse;
import online.torterio.remote.events.contests.ContestInFestivalResponse;
import online.torterio.remote.events.rating.RatingResponse;
import online.torterio.remote.events.results.EventResultResponse;
import online.torterio.remote.news.EventInNewsResponse;
import online.torterio.remote.news.NewsDetailsResponse;
import online.torterio.remote.news.NewsListResponse;
import online.torterio.remote.news.NewsResponse;
import online.torterio.remote.notifications.NotificationChallengeResponse;
import online.torterio.remote.notifications.NotificationResponse;
import online.torterio.remote.notifications.NotificationsResponse;
import online.torterio.remote.notifications.pushNotifications.PushSettingGroupResponse;
import online.torterio.remote.notifications.pushNotifications.PushSettingResponse;
import online.torterio.remote.profile.PersonalResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.SessionResponse;
import online.torterio.remote.profile.avatars.AvatarResponse;
import online.torterio.remote.profile.avatars.AvatarsResponse;
import kotlin.collections.CollectionsKt;

/**
 * Extending Kotlin's Lambda and implementing Function1 lets each instance be passed wherever a
 * one-argument Kotlin function is expected. invoke takes and returns Object, so the argument's
 * runtime type must suit the instance's kind, or a ClassCastException is thrown at the first cast.
 */
public final class ResponseMapper extends Lambda implements Function1 {
    /**
     * Shared instances, one per kind, assigned once in the static block. kind is final, so a given
     * instance always performs the same conversion; callers choose a mapper by choosing one of
     * these fields.
     */
    public static final ResponseMapper ChallengeDetails;
    public static final ResponseMapper ChallengeSorting;
    public static final ResponseMapper Challenges;
    public static final ResponseMapper ChallengesInGroup;
    public static final ResponseMapper ChallengesList;
    public static final ResponseMapper Chats;
    public static final ResponseMapper Dropdown;
    public static final ResponseMapper Messages;
    public static final ResponseMapper News;
    public static final ResponseMapper NewsDetails;
    public static final ResponseMapper NewsList;
    public static final ResponseMapper Notifications;
    public static final ResponseMapper PushSettings;
    public static final ResponseMapper Quiz;
    public static final ResponseMapper QuizInfo;
    public static final ResponseMapper QuizResult;
    public static final ResponseMapper Rubrics;
    public static final ResponseMapper RubricsList;
    public static final ResponseMapper Events;
    public static final ResponseMapper Calendar;
    public static final ResponseMapper EventDetails;
    public static final ResponseMapper Rating;
    public static final ResponseMapper EventResult;
    public static final ResponseMapper Profile;
    public static final ResponseMapper Personal;
    public static final ResponseMapper ProfileAlt;
    public static final ResponseMapper Session;
    public static final ResponseMapper Avatars;
    public static final ResponseMapper Avatar;
    /**
     * Ignored (kind 0) ignores its argument and always yields Kotlin's Unit, so any input is
     * accepted.
     */
    public static final ResponseMapper Ignored;
    // selects which response type this instance maps
    public final int kind;

    static {
        // Each number here must match a case label in invoke and in the helpers. Avatar (29) has
        // no label of its own and is handled by invoke's default branch, which also takes any
        // number outside 0 to 28.
        Ignored = new ResponseMapper(0);
        ChallengeDetails = new ResponseMapper(1);
        ChallengeSorting = new ResponseMapper(2);
        Challenges = new ResponseMapper(3);
        ChallengesList = new ResponseMapper(4);
        ChallengesInGroup = new ResponseMapper(5);
        Quiz = new ResponseMapper(6);
        QuizInfo = new ResponseMapper(7);
        QuizResult = new ResponseMapper(8);
        Rubrics = new ResponseMapper(9);
        RubricsList = new ResponseMapper(10);
        Messages = new ResponseMapper(11);
        Chats = new ResponseMapper(12);
        Dropdown = new ResponseMapper(13);
        Events = new ResponseMapper(14);
        Calendar = new ResponseMapper(15);
        EventDetails = new ResponseMapper(16);
        Rating = new ResponseMapper(17);
        EventResult = new ResponseMapper(18);
        News = new ResponseMapper(19);
        NewsList = new ResponseMapper(20);
        NewsDetails = new ResponseMapper(21);
        Notifications = new ResponseMapper(22);
        PushSettings = new ResponseMapper(23);
        Profile = new ResponseMapper(24);
        Personal = new ResponseMapper(25);
        ProfileAlt = new ResponseMapper(26);
        Session = new ResponseMapper(27);
        Avatars = new ResponseMapper(28);
        Avatar = new ResponseMapper(29);
    }

    /**
     * The argument 1 passed to Lambda is the function's arity, matching Function1. kind is not
     * range-checked, so a new instance with an unknown number simply lands in the default
     * branches.
     */
    public ResponseMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Builds one ChallengeEntity per ChallengeResponse and returns an empty list when the response
     * has no list. Kinds 3 and 4 keep the entities as built, while every other kind, which through
     * invoke can only be kind 5, marks each entity as a favorite. collectionSizeOrDefault presizes
     * each list to the source size, or to 10 when the source is not a Collection.
     */
    public final List mapChallenges(ChallengesResponse it) {
        // This shared empty list is what the caller gets back when getChallenges() returns null.
        List result = CollectionsKt.emptyList();
        switch (this.kind) {
            case 3:
                List<ChallengeResponse> challenges = it.getChallenges();
                if (challenges != null) {
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(challenges, 10));
                    result = list;
                    for (ChallengeResponse challenge : challenges) {
                        list.add(new ChallengeEntity(challenge));
                    }
                }
                return result;
            case 4:
                List<ChallengeResponse> challenges2 = it.getChallenges();
                if (challenges2 != null) {
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(challenges2, 10));
                    result = list2;
                    for (ChallengeResponse challenge2 : challenges2) {
                        list2.add(new ChallengeEntity(challenge2));
                    }
                }
                return result;
            default:
                List<ChallengeResponse> challenges3 = it.getChallenges();
                if (challenges3 != null) {
                    ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(challenges3, 10));
                    result = list3;
                    for (ChallengeResponse challenge3 : challenges3) {
                        // Example: kind 5 with a response of two challenges returns a list of two
                        // entities, and both have isFavorite set to true.
                        ChallengeEntity challengeEntity = new ChallengeEntity(challenge3);
                        challengeEntity.isFavorite = true;
                        list3.add(challengeEntity);
                    }
                }
                return result;
        }
    }

    /**
     * Both branches build one RubricEntity per RubricResponse, so kinds 9 and 10 give identical
     * lists. A null rubric list yields the empty list.
     */
    public final List mapRubrics(RubricsResponseV1 rubricsResponseV1) {
        List result = CollectionsKt.emptyList();
        switch (this.kind) {
            case 9:
                List<RubricResponse> rubrics = rubricsResponseV1.getRubrics();
                if (rubrics != null) {
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rubrics, 10));
                    result = list;
                    for (RubricResponse rubric : rubrics) {
                        list.add(new RubricEntity(rubric));
                    }
                }
                return result;
            default:
                List<RubricResponse> rubrics2 = rubricsResponseV1.getRubrics();
                if (rubrics2 != null) {
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rubrics2, 10));
                    result = list2;
                    for (RubricResponse rubric2 : rubrics2) {
                        list2.add(new RubricEntity(rubric2));
                    }
                }
                return result;
        }
    }

    /**
     * Kinds 19 and 20 both build one NewsEntity per NewsResponse in order. A null news list yields
     * the empty list.
     */
    public final List mapNews(NewsListResponse newsListResponse) {
        List result = CollectionsKt.emptyList();
        switch (this.kind) {
            case 19:
                List<NewsResponse> news = newsListResponse.getNews();
                if (news != null) {
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(news, 10));
                    result = list;
                    for (NewsResponse newsItem : news) {
                        list.add(new NewsEntity(newsItem));
                    }
                }
                return result;
            default:
                List<NewsResponse> news2 = newsListResponse.getNews();
                if (news2 != null) {
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(news2, 10));
                    result = list2;
                    for (NewsResponse newsItem2 : news2) {
                        list2.add(new NewsEntity(newsItem2));
                    }
                }
                return result;
        }
    }

    /**
     * Kinds 24 and 26 both pass the response straight to the ProfileEntity constructor; no null
     * defaults are applied here.
     */
    public final ProfileEntity mapProfile(ProfileResponse profileResponse) {
        switch (this.kind) {
            case 24:
                return new ProfileEntity(profileResponse);
            default:
                return new ProfileEntity(profileResponse);
        }
    }

    /**
     * Results are single entities, lists of entities, Unit for kind 0, or null when the kind 29
     * wrapper carries no avatar. Any cast that does not fit the argument throws ClassCastException
     * before anything is mapped.
     */
    @Override
    public final Object invoke(Object obj) {
        // stays empty unless a case replaces it with mapped entries
        List result = CollectionsKt.emptyList();
        // result is shared by several branches as the fallback for null lists, so a branch must
        // take its fallbacks before it reassigns result.
        int i = this.kind;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                ChallengeDetailsResponse challengeDetailsResponse = (ChallengeDetailsResponse) obj;
                // Kinds 1, 6, 7, 8, 17, 18, 25 and 27 each wrap the whole response in a single
                // entity through its constructor, with no extra handling here.
                return new ChallengeDetailsEntity(challengeDetailsResponse);
            case 2:
                ChallengeAndSkillSortingTypesResponse challengeAndSkillSortingTypesResponse = (ChallengeAndSkillSortingTypesResponse) obj;
                // The sorting types come back as the response holds them, with no conversion and
                // no null fallback.
                return challengeAndSkillSortingTypesResponse.getSortingTypes();
            case 3:
                // Kinds 3, 4 and 5 all go through mapChallenges, which applies the favorite flag
                // based on kind.
                return mapChallenges((ChallengesResponse) obj);
            case 4:
                return mapChallenges((ChallengesResponse) obj);
            case 5:
                return mapChallenges((ChallengesResponse) obj);
            case 6:
                QuizResponse quizResponse = (QuizResponse) obj;
                return new QuizEntity(quizResponse);
            case 7:
                QuizInfoResponse quizInfoResponse = (QuizInfoResponse) obj;
                return new QuizInfoEntity(quizInfoResponse);
            case 8:
                QuizResultResponse quizResultResponse = (QuizResultResponse) obj;
                return new QuizResultEntity(quizResultResponse);
            case 9:
                return mapRubrics((RubricsResponseV1) obj);
            case 10:
                return mapRubrics((RubricsResponseV1) obj);
            case 11:
                MessagesResponse messagesResponse = (MessagesResponse) obj;
                // A null message list returns the empty result. Otherwise each MessageResponse
                // becomes a MessageEntity, keeping the server's order.
                List messages = messagesResponse.getMessages();
                if (messages != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                    for (MessageResponse message : (Iterable<MessageResponse>) messages) {
                        arrayList.add(new MessageEntity(message));
                    }
                    result = arrayList;
                }
                return result;
            case 12:
                ChatsResponse chatsResponse = (ChatsResponse) obj;
                // Same pattern as messages: one ChatEntity per ChatResponse, or the empty list
                // when the response holds no chats.
                List chats = chatsResponse.getChats();
                if (chats != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(chats, 10));
                    for (ChatResponse chat : (Iterable<ChatResponse>) chats) {
                        arrayList2.add(new ChatEntity(chat));
                    }
                    result = arrayList2;
                }
                return result;
            case 13:
                DropdownListResponse dropdownListResponse = (DropdownListResponse) obj;
                // Dropdown items are returned without conversion. A non-null list is handed back
                // as the same list object.
                List dropdowns = dropdownListResponse.getDropdowns();
                if (dropdowns != null) {
                    result = dropdowns;
                }
                return result;
            case 14:
                EventsResponse eventsResponse = (EventsResponse) obj;
                // Each EventResponse becomes an EventEntity through its constructor, and a null
                // event list gives the empty list.
                List events = eventsResponse.getEvents();
                if (events != null) {
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
                    for (EventResponse eventResponse : (Iterable<EventResponse>) events) {
                        arrayList3.add(new EventEntity(eventResponse));
                    }
                    result = arrayList3;
                }
                return result;
            case 15:
                CalendarResponse calendarResponse = (CalendarResponse) obj;
                // Each calendar item becomes a CalendarDate with a parsed Date, a display string
                // that is never null, and the day's events as entities.
                List items = calendarResponse.getItems();
                if (items != null) {
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (CalendarDateResponse calendarDateResponse : (Iterable<CalendarDateResponse>) items) {
                        String dateText = calendarDateResponse.getDate();
                        Date parsedDate;
                        try {
                            // A null date string reaches the parser as an empty string. Any
                            // ParseException is rethrown unchecked through sneakyThrow, which ends
                            // the whole mapping rather than skipping the one item.
                            parsedDate = DateFormats.calendar.parse(dateText == null ? "" : dateText);
                        } catch (ParseException e) {
                            throw sneakyThrow(e);
                        }
                        // If the parser returns null without throwing, the current time stands in
                        // for the item's date.
                        if (parsedDate == null) {
                            parsedDate = new Date();
                        }
                        String dateString = calendarDateResponse.getDateString();
                        if (dateString == null) {
                            dateString = "";
                        }
                        List events2 = calendarDateResponse.getEvents();
                        List dayEvents;
                        if (events2 != null) {
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(events2, 10));
                            for (EventResponse dayEventResponse : (Iterable<EventResponse>) events2) {
                                arrayList5.add(new EventEntity(dayEventResponse));
                            }
                            dayEvents = arrayList5;
                        } else {
                            // result is still the empty list here, because it is only reassigned
                            // after the loop ends. A day with no events therefore gets an empty
                            // list rather than a list of earlier days.
                            dayEvents = result;
                        }
                        arrayList4.add(new CalendarDate(parsedDate, dateString, dayEvents));
                    }
                    result = arrayList4;
                }
                return result;
            case 16:
                EventDetailsResponse eventDetailsResponse = (EventDetailsResponse) obj;
                Long idValue = eventDetailsResponse.getId();
                // Event details are flattened into one EventEntity. A missing id becomes 0, and
                // missing name, type name, state name, description and dates become empty strings.
                long eventId = idValue != null ? idValue.longValue() : 0L;
                String name = eventDetailsResponse.getName();
                if (name == null) {
                    name = "";
                }
                String typeValue = eventDetailsResponse.getType();
                // Type and state are parsed from their raw strings by ContestType.parse and
                // ChallengeStatus.parse, with a null value passed in as an empty string.
                ContestType contestType = ContestType.parse(typeValue == null ? "" : typeValue);
                String typeName = eventDetailsResponse.getTypeName();
                if (typeName == null) {
                    typeName = "";
                }
                String stateValue = eventDetailsResponse.getState();
                ChallengeStatus challengeStatus = ChallengeStatus.parse(stateValue == null ? "" : stateValue);
                String stateName = eventDetailsResponse.getStateName();
                if (stateName == null) {
                    stateName = "";
                }
                // promoVideoUrl is passed on as is and may be null.
                String promoVideoUrl = eventDetailsResponse.getPromoVideoUrl();
                String description = eventDetailsResponse.getDescription();
                if (description == null) {
                    description = "";
                }
                String beginDate = eventDetailsResponse.getBeginDate();
                if (beginDate == null) {
                    beginDate = "";
                }
                String endDate = eventDetailsResponse.getEndDate();
                if (endDate == null) {
                    endDate = "";
                }
                List banners = eventDetailsResponse.getBanners();
                List bannerEntities;
                if (banners != null) {
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners, 10));
                    for (BannerResponse bannerResponse : (Iterable<BannerResponse>) banners) {
                        arrayList6.add(new BannerEntity(bannerResponse));
                    }
                    bannerEntities = arrayList6;
                } else {
                    // The banner, prize, challenge and skill fallbacks all reuse result while it
                    // is still empty. result must not be reassigned before these lines, because it
                    // is later replaced by the festival contest list and would otherwise leak into
                    // these fields.
                    bannerEntities = result;
                }
                List prizes = eventDetailsResponse.getPrizes();
                List prizeList = prizes == null ? result : prizes;
                List challenges = eventDetailsResponse.getChallenges();
                List challengeEntities;
                if (challenges != null) {
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(challenges, 10));
                    for (ChallengeInContestResponse challengeInContest : (Iterable<ChallengeInContestResponse>) challenges) {
                        arrayList7.add(new ChallengeInContestEntity(challengeInContest));
                    }
                    challengeEntities = arrayList7;
                } else {
                    challengeEntities = result;
                }
                List skills = eventDetailsResponse.getSkills();
                List skillList = skills == null ? result : skills;
                // The contests in the festival are stored in result itself, which then becomes the
                // fifteenth constructor argument. A null list leaves it as the empty list.
                List events3 = eventDetailsResponse.getEvents();
                if (events3 != null) {
                    ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(events3, 10));
                    for (ContestInFestivalResponse contestInFestival : (Iterable<ContestInFestivalResponse>) events3) {
                        arrayList8.add(new ContestInFestivalEntity(contestInFestival));
                    }
                    result = arrayList8;
                }
                // Banners are converted again for each of three lookups. Each lookup keeps the
                // first match and stops, so for banners typed PRIZES, MAIN, MAIN the main banner
                // is the second entry and the prizes banner is the first.
                List banners2 = eventDetailsResponse.getBanners();
                BannerEntity mainBanner = null;
                if (banners2 != null) {
                    ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners2, 10));
                    for (BannerResponse bannerResponse : (Iterable<BannerResponse>) banners2) {
                        arrayList9.add(new BannerEntity(bannerResponse));
                    }
                    Iterator iterator = arrayList9.iterator();
                    while (iterator.hasNext()) {
                        BannerEntity banner = (BannerEntity) iterator.next();
                        // The main banner stays null when no banners are present or none has type
                        // MAIN.
                        if (banner.type == BannerType.MAIN) {
                            mainBanner = banner;
                            break;
                        }
                    }
                }
                List banners3 = eventDetailsResponse.getBanners();
                BannerEntity prizesBanner = null;
                if (banners3 != null) {
                    ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners3, 10));
                    for (BannerResponse bannerResponse : (Iterable<BannerResponse>) banners3) {
                        arrayList10.add(new BannerEntity(bannerResponse));
                    }
                    Iterator iterator = arrayList10.iterator();
                    while (iterator.hasNext()) {
                        BannerEntity banner = (BannerEntity) iterator.next();
                        // The prizes banner is the first with type PRIZES, or null when there is
                        // none.
                        if (banner.type == BannerType.PRIZES) {
                            prizesBanner = banner;
                            break;
                        }
                    }
                }
                List banners4 = eventDetailsResponse.getBanners();
                BannerEntity resultBanner = null;
                if (banners4 != null) {
                    ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners4, 10));
                    for (BannerResponse bannerResponse : (Iterable<BannerResponse>) banners4) {
                        arrayList11.add(new BannerEntity(bannerResponse));
                    }
                    Iterator iterator = arrayList11.iterator();
                    while (iterator.hasNext()) {
                        BannerEntity banner = (BannerEntity) iterator.next();
                        // The result banner is chosen by the isEventResultBanner flag, not by its
                        // type, and stays null if no banner sets the flag.
                        if (banner.isEventResultBanner) {
                            resultBanner = banner;
                            break;
                        }
                    }
                }
                Boolean isUserSubscribed = eventDetailsResponse.isUserSubscribed();
                // The nineteenth argument is always null in this mapping, and a missing
                // subscription flag becomes false.
                return new EventEntity(eventId, name, contestType, typeName, challengeStatus, stateName, promoVideoUrl, description, beginDate, endDate, bannerEntities, prizeList, challengeEntities, skillList, result, mainBanner, prizesBanner, resultBanner, null, isUserSubscribed != null ? isUserSubscribed.booleanValue() : false);
            case 17:
                RatingResponse ratingResponse = (RatingResponse) obj;
                return new RatingEntity(ratingResponse);
            case 18:
                EventResultResponse eventResultResponse = (EventResultResponse) obj;
                return new EventResultEntity(eventResultResponse);
            case 19:
                return mapNews((NewsListResponse) obj);
            case 20:
                return mapNews((NewsListResponse) obj);
            case 21:
                NewsDetailsResponse newsDetailsResponse = (NewsDetailsResponse) obj;
                Long newsIdValue = newsDetailsResponse.getId();
                // News details follow the same defaults as event details: a missing id becomes 0
                // and each missing text field becomes an empty string.
                long newsId = newsIdValue != null ? newsIdValue.longValue() : 0L;
                String newsCreatedDate = newsDetailsResponse.getCreatedDate();
                if (newsCreatedDate == null) {
                    newsCreatedDate = "";
                }
                String newsTitle = newsDetailsResponse.getTitle();
                if (newsTitle == null) {
                    newsTitle = "";
                }
                String newsHtmlText = newsDetailsResponse.getHtmlText();
                if (newsHtmlText == null) {
                    newsHtmlText = "";
                }
                String newsTimeFromCreated = newsDetailsResponse.getTimeFromCreated();
                if (newsTimeFromCreated == null) {
                    newsTimeFromCreated = "";
                }
                EventInNewsResponse event = newsDetailsResponse.getEvent();
                EventInNewsEntity eventInNews = null;
                if (event != null) {
                    // The linked event is optional and stays null when the response has none.
                    eventInNews = new EventInNewsEntity(event);
                }
                return new NewsDetailsEntity(newsId, newsCreatedDate, newsTitle, newsHtmlText, newsTimeFromCreated, eventInNews);
            case 22:
                NotificationsResponse notificationsResponse = (NotificationsResponse) obj;
                // Each NotificationResponse becomes a NotificationEntity. A null notification list
                // returns the empty result.
                List notifications = notificationsResponse.getNotifications();
                if (notifications != null) {
                    ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(notifications, 10));
                    for (NotificationResponse notificationResponse : (Iterable<NotificationResponse>) notifications) {
                        String date = notificationResponse.getDate();
                        if (date == null) {
                            date = "";
                        }
                        String title = notificationResponse.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        Integer typeNumber = notificationResponse.getType();
                        // A missing type number becomes 0. projectId, creatorId, skillId,
                        // challengeId and quizSolutionId are passed on even when null.
                        int notificationType = typeNumber != null ? typeNumber.intValue() : 0;
                        Long projectId = notificationResponse.getProjectId();
                        String creatorId = notificationResponse.getCreatorId();
                        String creator = notificationResponse.getCreator();
                        if (creator == null) {
                            creator = "";
                        }
                        String timeFromCreated = notificationResponse.getTimeFromCreated();
                        if (timeFromCreated == null) {
                            timeFromCreated = "";
                        }
                        Long skillId = notificationResponse.getSkillId();
                        Long challengeId = notificationResponse.getChallengeId();
                        Boolean isRead = notificationResponse.isRead();
                        // A missing read flag counts as unread.
                        boolean read = isRead != null ? isRead.booleanValue() : false;
                        List skills2 = notificationResponse.getSkills();
                        if (skills2 == null) {
                            // result is still the empty list inside this loop, so missing skill
                            // and project lists become empty lists.
                            skills2 = result;
                        }
                        List projects = notificationResponse.getProjects();
                        if (projects == null) {
                            projects = result;
                        }
                        // a challenge with id 0 is treated as absent
                        NotificationChallengeResponse oldChallenge = notificationResponse.getOldChallenge();
                        Long oldChallengeId = oldChallenge != null ? oldChallenge.getId() : null;
                        // Only an explicit id of 0 drops the challenge. A challenge whose id is
                        // null is kept as is, and a null challenge stays null.
                        NotificationChallengeResponse oldChallenge2 = oldChallengeId != null && oldChallengeId.longValue() == 0L ? null : notificationResponse.getOldChallenge();
                        NotificationChallengeResponse newChallenge = notificationResponse.getNewChallenge();
                        Long newChallengeId = newChallenge != null ? newChallenge.getId() : null;
                        NotificationChallengeResponse newChallenge2 = newChallengeId != null && newChallengeId.longValue() == 0L ? null : notificationResponse.getNewChallenge();
                        Long quizSolutionId = notificationResponse.getQuizSolutionId();
                        arrayList12.add(new NotificationEntity(date, title, notificationType, projectId, creatorId, creator, timeFromCreated, skillId, challengeId, read, skills2, projects, oldChallenge2, newChallenge2, quizSolutionId));
                    }
                    result = arrayList12;
                }
                return result;
            case 23:
                // Kind 23 takes a plain List of PushSettingGroupResponse rather than a wrapper
                // object. There is no null fallback for it.
                List list = (List) obj;
                // arrayList13 is the flat output: for each group, a header entry followed by that
                // group's settings. Example: group 5 named Chats with settings 7 and 8 gives (5,
                // Chats, -1, empty, false), then (-1, empty, 7, name, enabled), then (-1, empty,
                // 8, name, enabled).
                ArrayList arrayList13 = new ArrayList();
                Iterable<PushSettingGroupResponse> iterable = list;
                ArrayList arrayList14 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PushSettingGroupResponse pushSettingGroupResponse : iterable) {
                    Long groupIdValue = pushSettingGroupResponse.getGroupId();
                    // A missing group id becomes -1. -1 also fills the unused id slot of each
                    // entry: the setting id in a header and the group id in a setting.
                    long groupId = groupIdValue != null ? groupIdValue.longValue() : -1L;
                    String groupName = pushSettingGroupResponse.getGroupName();
                    // The header entry has setting id -1, an empty setting name and enabled set to
                    // false.
                    arrayList13.add(new PushNotificationEntity(groupId, groupName == null ? "" : groupName, -1L, "", false));
                    List settings = pushSettingGroupResponse.getSettings();
                    ArrayList arrayList15 = null;
                    if (settings != null) {
                        arrayList15 = new ArrayList(CollectionsKt.collectionSizeOrDefault(settings, 10));
                        for (PushSettingResponse pushSettingResponse : (Iterable<PushSettingResponse>) settings) {
                            Long settingIdValue = pushSettingResponse.getSettingId();
                            // A missing setting id becomes -1, a missing name becomes an empty
                            // string, and a missing enabled flag counts as disabled.
                            long settingId = settingIdValue != null ? settingIdValue.longValue() : -1L;
                            String settingName = pushSettingResponse.getSettingName();
                            Boolean enabledValue = pushSettingResponse.getEnabled();
                            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
                            // The setting entry is appended to the flat list inside this call;
                            // arrayList15 only collects the Boolean results of those adds.
                            arrayList15.add(Boolean.valueOf(arrayList13.add(new PushNotificationEntity(-1L, "", settingId, settingName == null ? "" : settingName, enabled))));
                        }
                    }
                    arrayList14.add(arrayList15);
                }
                return arrayList13;
            case 24:
                // Kinds 24 and 26 share mapProfile, which builds the same ProfileEntity for both.
                return mapProfile((ProfileResponse) obj);
            case 25:
                PersonalResponse personalResponse = (PersonalResponse) obj;
                return new PersonalEntity(personalResponse);
            case 26:
                return mapProfile((ProfileResponse) obj);
            case 27:
                SessionResponse sessionResponse = (SessionResponse) obj;
                return new SessionEntity(sessionResponse);
            case 28:
                AvatarsResponse avatarsResponse = (AvatarsResponse) obj;
                // Each AvatarResponse becomes an AvatarEntity, and a null avatar list gives the
                // empty list.
                List avatars = avatarsResponse.getAvatars();
                if (avatars != null) {
                    ArrayList arrayList16 = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatars, 10));
                    for (AvatarResponse avatar : (Iterable<AvatarResponse>) avatars) {
                        arrayList16.add(new AvatarEntity(avatar));
                    }
                    result = arrayList16;
                }
                return result;
            default:
                // Every kind without its own case, including 29, expects a BaseDataResponse whose
                // payload is an AvatarResponse. A payload of another type throws
                // ClassCastException, and a null payload returns null.
                BaseDataResponse baseDataResponse = (BaseDataResponse) obj;
                AvatarResponse avatarResponse = (AvatarResponse) baseDataResponse.getData();
                if (avatarResponse != null) {
                    return new AvatarEntity(avatarResponse);
                }
                return null;
        }
    }

    // lets a checked exception leave invoke without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged. The RuntimeException return type lets a caller write throw sneakyThrow(e),
        // and the method never returns normally.
        throw (T) thrown;
    }
}
