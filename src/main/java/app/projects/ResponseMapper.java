/*
 * Maps decoded server responses into the shapes the rest of the app uses, with one mapping per
 * Function1 instance. Thirty shared instances each carry a fixed kind from 0 to 29. invoke
 * switches on that kind, casts its argument to the response type for that kind and converts it.
 * Project list kinds (0 and 3 to 7) go through mapProjects, token kinds (26 to 29) go through
 * mapTokens, and the rest are handled inline. In most list mappings a null list becomes an empty
 * list and a null string becomes an empty string.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import app.common.ErrorMessage;
import app.entity.SkillSummaryEntity;
import app.entity.SkillTypeDetailsEntity;
import app.media.model.ImageEntity;
import app.model.DocumentsEntity;
import app.model.OrganizationModuleOptionEntity;
import app.model.WelcomeVideoEntity;
import app.model.profile.UserAccessRightsEntity;
import app.projects.model.ProjectDetailsEntity;
import app.projects.model.ProjectEntity;
import kotlin.jvm.functions.Function1;
import app.projects.model.ChallengeProjectData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import online.torterio.remote.achievements.AchievementsResponse;
import online.torterio.remote.achievements.AchievementsResponseV1;
import online.torterio.remote.achievements.BankAchievementsResponse;
import online.torterio.remote.achievements.ReceiversResponse;
import online.torterio.remote.auth.ConfirmForgotPasswordResponse;
import online.torterio.remote.auth.TokensResponse;
import online.torterio.remote.base.BaseDataResponse;
import online.torterio.remote.base.BaseResponse;
import online.torterio.remote.challenges.ChallengeAndSkillSortingTypesResponse;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.projects.ProjectComplaintReasonResponse;
import online.torterio.remote.projects.ProjectComplaintReasonsResponse;
import online.torterio.remote.projects.ProjectDetailsResponse;
import online.torterio.remote.projects.ProjectResponseV1;
import online.torterio.remote.projects.ProjectsResponseV1;
import online.torterio.remote.skills.SkillTypeDetailsResponse;
import online.torterio.remote.skills.SkillTypeResponse;
import online.torterio.remote.skills.SkillTypesResponse;
import online.torterio.remote.systemFeature.DocumentsResponse;
import online.torterio.remote.systemFeature.OrganizationModuleOptionResponse;
import online.torterio.remote.systemFeature.OrganizationModuleOptionsResponse;
import online.torterio.remote.systemFeature.WelcomeVideoResponse;
import online.torterio.remote.users.BlockedUsersResponse;
import online.torterio.remote.users.DeleteUserReasonsResponse;
import online.torterio.remote.users.MentionsResponse;
import online.torterio.remote.users.UserAccessRightsResponse;
import online.torterio.remote.users.UserComplaintReasonResponse;
import online.torterio.remote.users.UserComplaintReasonsResponse;
import app.reasons.ReasonItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Extends Kotlin's Lambda, so an instance can be passed wherever a one-argument Kotlin function is
 * expected. The per-instance kind selects the mapping, so one class covers all thirty.
 */
public final class ResponseMapper extends Lambda implements Function1 {
    /**
     * Each constant's argument is its kind, and invoke's switch relies on the same numbering.
     * Inserting or renumbering a constant changes the mapping of every instance whose number
     * moved.
     */
    public static final ResponseMapper projectItems = new ResponseMapper(0);
    public static final ResponseMapper projectDetails = new ResponseMapper(1);
    public static final ResponseMapper projectReasons = new ResponseMapper(2);
    public static final ResponseMapper projectCards = new ResponseMapper(3);
    public static final ResponseMapper projectCardsV2 = new ResponseMapper(4);
    public static final ResponseMapper projectCardsV3 = new ResponseMapper(5);
    public static final ResponseMapper projectCardsV4 = new ResponseMapper(6);
    public static final ResponseMapper projectCardsV5 = new ResponseMapper(7);
    public static final ResponseMapper mentions = new ResponseMapper(8);
    public static final ResponseMapper challengeSortingTypes = new ResponseMapper(9);
    public static final ResponseMapper skillTypeDetails = new ResponseMapper(10);
    public static final ResponseMapper skillTypes = new ResponseMapper(11);
    public static final ResponseMapper documents = new ResponseMapper(12);
    public static final ResponseMapper organizationModuleOptions = new ResponseMapper(13);
    public static final ResponseMapper welcomeVideo = new ResponseMapper(14);
    public static final ResponseMapper blockedUsers = new ResponseMapper(15);
    public static final ResponseMapper deleteUserReasons = new ResponseMapper(16);
    public static final ResponseMapper userAccessRights = new ResponseMapper(17);
    public static final ResponseMapper userComplaintReasons = new ResponseMapper(18);
    /**
     * Kind 19 is the only kind whose input is an ErrorMessage rather than a server response type.
     */
    public static final ResponseMapper emptyResult = new ResponseMapper(19);
    public static final ResponseMapper achievements = new ResponseMapper(20);
    public static final ResponseMapper bankAchievements = new ResponseMapper(21);
    public static final ResponseMapper achievementsV1 = new ResponseMapper(22);
    public static final ResponseMapper receivers = new ResponseMapper(23);
    public static final ResponseMapper baseResponse = new ResponseMapper(24);
    public static final ResponseMapper confirmForgotPassword = new ResponseMapper(25);
    /**
     * The four token constants behave identically, each returning its TokensResponse unchanged.
     */
    public static final ResponseMapper tokensV1 = new ResponseMapper(26);
    public static final ResponseMapper tokensV2 = new ResponseMapper(27);
    public static final ResponseMapper tokensV3 = new ResponseMapper(28);
    public static final ResponseMapper tokensV4 = new ResponseMapper(29);
    /**
     * The only state of an instance; it is final, so the shared instances carry no per-call data.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
    }

    /**
     * Turns a projects page into a list. Kind 0 maps each project to a ProjectEntity, and every
     * other kind maps it to a ChallengeProjectData. Output order and size follow the response
     * list, so three projects give a three-element list.
     */
    public final List mapProjects(ProjectsResponseV1 projectsResponseV1) {
        // Fallback for a null project list; Kotlin's emptyList is a shared read-only list, so
        // callers must not add to it.
        List list = CollectionsKt.emptyList();
        switch (this.kind) {
            case 0:
                // Throws before any work if the response itself is null; the name passed only
                // appears in the error message.
                Intrinsics.checkNotNullParameter(projectsResponseV1, "it");
                Iterable<ProjectResponseV1> iterable = (Iterable) projectsResponseV1.getProjects();
                if (iterable != null) {
                    // collectionSizeOrDefault returns the size for a Collection and 10 otherwise,
                    // so the list is pre-sized: 25 projects allocate capacity 25.
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ProjectResponseV1 projectResponseV1 : iterable) {
                        list.add(new ProjectEntity(projectResponseV1));
                    }
                }
                return list;
            case 3:
                Intrinsics.checkNotNullParameter(projectsResponseV1, "response");
                List<ProjectResponseV1> projects = projectsResponseV1.getProjects();
                if (projects != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(projects, 10));
                    for (ProjectResponseV1 projectResponseV12 : projects) {
                        arrayList.add(new ChallengeProjectData(projectResponseV12));
                    }
                    return arrayList;
                }
                // On a null list, kind 3 alone returns a new mutable ArrayList, while the other
                // kinds return the shared emptyList. So only kind 3's empty result can be added
                // to.
                list = new ArrayList();
                return list;
            // Kinds 4, 5 and 6 match kind 3 except for the null-list result; the default branch
            // covers kind 7 and any kind not listed.
            case 4:
                Intrinsics.checkNotNullParameter(projectsResponseV1, "response");
                List<ProjectResponseV1> projects2 = projectsResponseV1.getProjects();
                if (projects2 != null) {
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(projects2, 10));
                    for (ProjectResponseV1 projectResponseV13 : projects2) {
                        list.add(new ChallengeProjectData(projectResponseV13));
                    }
                }
                return list;
            case 5:
                Intrinsics.checkNotNullParameter(projectsResponseV1, "response");
                List<ProjectResponseV1> projects3 = projectsResponseV1.getProjects();
                if (projects3 != null) {
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(projects3, 10));
                    for (ProjectResponseV1 projectResponseV14 : projects3) {
                        list.add(new ChallengeProjectData(projectResponseV14));
                    }
                }
                return list;
            case 6:
                Intrinsics.checkNotNullParameter(projectsResponseV1, "response");
                List<ProjectResponseV1> projects4 = projectsResponseV1.getProjects();
                if (projects4 != null) {
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(projects4, 10));
                    for (ProjectResponseV1 projectResponseV15 : projects4) {
                        list.add(new ChallengeProjectData(projectResponseV15));
                    }
                }
                return list;
            default:
                Intrinsics.checkNotNullParameter(projectsResponseV1, "response");
                List<ProjectResponseV1> projects5 = projectsResponseV1.getProjects();
                if (projects5 != null) {
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(projects5, 10));
                    for (ProjectResponseV1 projectResponseV16 : projects5) {
                        list.add(new ChallengeProjectData(projectResponseV16));
                    }
                }
                return list;
        }
    }

    public final TokensResponse mapTokens(TokensResponse tokensResponse) {
        switch (this.kind) {
            case 26:
                Intrinsics.checkNotNullParameter(tokensResponse, "it");
                return tokensResponse;
            case 27:
                Intrinsics.checkNotNullParameter(tokensResponse, "it");
                return tokensResponse;
            case 28:
                Intrinsics.checkNotNullParameter(tokensResponse, "it");
                return tokensResponse;
            default:
                Intrinsics.checkNotNullParameter(tokensResponse, "it");
                return tokensResponse;
        }
    }

    /**
     * Entry point through Function1. The argument is cast to the type its kind expects, so passing
     * the wrong response type throws ClassCastException before any mapping.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared read-only empty fallback, returned by the list kinds when the response list is
        // null.
        List list = CollectionsKt.emptyList();
        switch (this.kind) {
            case 0:
                return mapProjects((ProjectsResponseV1) obj);
            case 1:
                // Kind 1 wraps the whole details response in one ProjectDetailsEntity; any field
                // handling is left to that constructor.
                ProjectDetailsResponse projectDetailsResponse = (ProjectDetailsResponse) obj;
                Intrinsics.checkNotNullParameter(projectDetailsResponse, "it");
                return new ProjectDetailsEntity(projectDetailsResponse);
            case 2:
                ProjectComplaintReasonsResponse projectComplaintReasonsResponse = (ProjectComplaintReasonsResponse) obj;
                Intrinsics.checkNotNullParameter(projectComplaintReasonsResponse, "it");
                List reasons = projectComplaintReasonsResponse.getItems();
                // A null items list yields the empty fallback; each entry becomes one ReasonItem,
                // in response order.
                if (reasons != null) {
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(reasons, 10));
                    for (ProjectComplaintReasonResponse projectComplaintReasonResponse : (Iterable<ProjectComplaintReasonResponse>) reasons) {
                        // Each element is null-checked as well, so a null entry in the list throws
                        // rather than being skipped.
                        Intrinsics.checkNotNullParameter(projectComplaintReasonResponse, "reason");
                        // A missing reason code or text becomes an empty string, and a missing
                        // needsDetails becomes false. So reason null, text "Spam" and needsDetails
                        // null give ReasonItem("", "Spam", false, false).
                        String reason = projectComplaintReasonResponse.getProjectComplaintReason();
                        if (reason == null) {
                            reason = "";
                        }
                        String text = projectComplaintReasonResponse.getText();
                        String str = text != null ? text : "";
                        Boolean needsDetails = projectComplaintReasonResponse.getNeedsDetails();
                        // the chip starts unselected
                        list.add(new ReasonItem(reason, str, needsDetails != null ? needsDetails.booleanValue() : false, false));
                    }
                }
                return list;
            // Kinds 3 to 7 all take a ProjectsResponseV1 and produce ChallengeProjectData lists
            // through mapProjects.
            case 3:
                return mapProjects((ProjectsResponseV1) obj);
            case 4:
                return mapProjects((ProjectsResponseV1) obj);
            case 5:
                return mapProjects((ProjectsResponseV1) obj);
            case 6:
                return mapProjects((ProjectsResponseV1) obj);
            case 7:
                return mapProjects((ProjectsResponseV1) obj);
            case 8:
                MentionsResponse mentionsResponse = (MentionsResponse) obj;
                Intrinsics.checkNotNullParameter(mentionsResponse, "it");
                List items = mentionsResponse.getItems();
                // Mentions are returned as the response's own items, not converted, with the empty
                // fallback for null.
                return items != null ? items : list;
            case 9:
                ChallengeAndSkillSortingTypesResponse challengeAndSkillSortingTypesResponse = (ChallengeAndSkillSortingTypesResponse) obj;
                Intrinsics.checkNotNullParameter(challengeAndSkillSortingTypesResponse, "it");
                // Unlike the list kinds, sorting types get no fallback, so a null field reaches
                // the caller as null.
                return challengeAndSkillSortingTypesResponse.getSortingTypes();
            case 10:
                BaseDataResponse baseDataResponse = (BaseDataResponse) obj;
                Intrinsics.checkNotNullParameter(baseDataResponse, "it");
                // Kind 10 receives the generic data wrapper, and its payload is cast to
                // SkillTypeDetailsResponse. A null payload makes the whole result null rather than
                // an empty entity.
                SkillTypeDetailsResponse skillTypeDetailsResponse = (SkillTypeDetailsResponse) baseDataResponse.getData();
                if (skillTypeDetailsResponse != null) {
                    return new SkillTypeDetailsEntity(skillTypeDetailsResponse);
                }
                return null;
            case 11:
                SkillTypesResponse skillTypesResponse = (SkillTypesResponse) obj;
                Intrinsics.checkNotNullParameter(skillTypesResponse, "it");
                List skills = skillTypesResponse.getSkills();
                if (skills != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(skills, 10));
                    for (SkillTypeResponse skillTypeResponse : (Iterable<SkillTypeResponse>) skills) {
                        Intrinsics.checkNotNullParameter(skillTypeResponse, "skillType");
                        Long id = skillTypeResponse.getId();
                        // Missing skill fields get defaults: id 0, name "", challenge count 0 and
                        // no rubrics. So id null, name "Art", count 5 and rubrics null give
                        // SkillSummaryEntity(0, "Art", image, 5, empty list).
                        long longValue = id != null ? id.longValue() : 0;
                        String name = skillTypeResponse.getName();
                        if (name == null) {
                            name = "";
                        }
                        ImageResponse image = skillTypeResponse.getImage();
                        // A missing image still produces an ImageEntity, built with the
                        // no-argument constructor, so the summary never holds a null image.
                        ImageEntity imageEntity = image != null ? new ImageEntity(image) : new ImageEntity();
                        Integer challengeCount = skillTypeResponse.getChallengeCount();
                        int intValue = challengeCount != null ? challengeCount.intValue() : 0;
                        List rubrics = skillTypeResponse.getRubrics();
                        if (rubrics == null) {
                            rubrics = list;
                        }
                        arrayList.add(new SkillSummaryEntity(longValue, name, imageEntity, intValue, rubrics));
                    }
                    // Assigned only after the loop, so the rubrics fallback used inside the loop
                    // is still the shared empty list and not this partly built result.
                    list = arrayList;
                }
                return list;
            case 12:
                DocumentsResponse documentsResponse = (DocumentsResponse) obj;
                Intrinsics.checkNotNullParameter(documentsResponse, "it");
                // Kind 12 copies the three document fields straight into DocumentsEntity, with no
                // defaults applied here.
                return new DocumentsEntity(documentsResponse.getPublicationRules(), documentsResponse.getLicensingPolicy(), documentsResponse.getExternalLibraries());
            case 13:
                OrganizationModuleOptionsResponse organizationModuleOptionsResponse = (OrganizationModuleOptionsResponse) obj;
                Intrinsics.checkNotNullParameter(organizationModuleOptionsResponse, "it");
                List items2 = organizationModuleOptionsResponse.getItems();
                if (items2 != null) {
                    Iterable<OrganizationModuleOptionResponse> iterable = (Iterable) items2;
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (OrganizationModuleOptionResponse organizationModuleOptionResponse : iterable) {
                        // Each option is converted by the OrganizationModuleOptionEntity
                        // constructor; a null items list gives the empty fallback.
                        list.add(new OrganizationModuleOptionEntity(organizationModuleOptionResponse));
                    }
                }
                return list;
            case 14:
                WelcomeVideoResponse welcomeVideoResponse = (WelcomeVideoResponse) obj;
                Intrinsics.checkNotNullParameter(welcomeVideoResponse, "it");
                // Only the URL is kept from the welcome video response.
                return new WelcomeVideoEntity(welcomeVideoResponse.getUrl());
            case 15:
                BlockedUsersResponse blockedUsersResponse = (BlockedUsersResponse) obj;
                Intrinsics.checkNotNullParameter(blockedUsersResponse, "it");
                List items3 = blockedUsersResponse.getItems();
                // Blocked users (kind 15) and delete reasons (kind 16) are returned as the
                // response's own item lists, with the empty fallback for null.
                return items3 != null ? items3 : list;
            case 16:
                DeleteUserReasonsResponse deleteUserReasonsResponse = (DeleteUserReasonsResponse) obj;
                Intrinsics.checkNotNullParameter(deleteUserReasonsResponse, "it");
                List items4 = deleteUserReasonsResponse.getItems();
                return items4 != null ? items4 : list;
            case 17:
                UserAccessRightsResponse userAccessRightsResponse = (UserAccessRightsResponse) obj;
                Intrinsics.checkNotNullParameter(userAccessRightsResponse, "it");
                // Kind 17 hands all field mapping to the UserAccessRightsEntity constructor.
                return new UserAccessRightsEntity(userAccessRightsResponse);
            case 18:
                UserComplaintReasonsResponse userComplaintReasonsResponse = (UserComplaintReasonsResponse) obj;
                Intrinsics.checkNotNullParameter(userComplaintReasonsResponse, "it");
                List items5 = userComplaintReasonsResponse.getItems();
                if (items5 != null) {
                    Iterable<UserComplaintReasonResponse> iterable2 = (Iterable) items5;
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (UserComplaintReasonResponse userComplaintReasonResponse : iterable2) {
                        Intrinsics.checkNotNullParameter(userComplaintReasonResponse, "reason");
                        // A missing complaint code or text becomes an empty string, as for project
                        // complaint reasons in kind 2.
                        String userComplaintReason = userComplaintReasonResponse.getUserComplaintReason();
                        if (userComplaintReason == null) {
                            userComplaintReason = "";
                        }
                        String text = userComplaintReasonResponse.getText();
                        // needsDetails is always false for user complaint reasons.
                        list.add(new ReasonItem(userComplaintReason, text != null ? text : "", false, false));
                    }
                }
                return list;
            case 19:
                // The error payload is only null-checked; the result is always Unit.INSTANCE.
                Intrinsics.checkNotNullParameter((ErrorMessage) obj, "it");
                return Unit.INSTANCE;
            // Kinds 20 to 25 return the argument itself. The cast and null check only ensure it
            // has the expected type and is present.
            case 20:
                AchievementsResponse achievementsResponse = (AchievementsResponse) obj;
                Intrinsics.checkNotNullParameter(achievementsResponse, "it");
                return achievementsResponse;
            case 21:
                BankAchievementsResponse bankAchievementsResponse = (BankAchievementsResponse) obj;
                Intrinsics.checkNotNullParameter(bankAchievementsResponse, "it");
                return bankAchievementsResponse;
            case 22:
                AchievementsResponseV1 achievementsResponseV1 = (AchievementsResponseV1) obj;
                Intrinsics.checkNotNullParameter(achievementsResponseV1, "it");
                return achievementsResponseV1;
            case 23:
                ReceiversResponse receiversResponse = (ReceiversResponse) obj;
                Intrinsics.checkNotNullParameter(receiversResponse, "it");
                return receiversResponse;
            // The local variable shadows the static baseResponse constant inside this branch.
            case 24:
                BaseResponse baseResponse = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse, "it");
                return baseResponse;
            case 25:
                ConfirmForgotPasswordResponse confirmForgotPasswordResponse = (ConfirmForgotPasswordResponse) obj;
                Intrinsics.checkNotNullParameter(confirmForgotPasswordResponse, "it");
                return confirmForgotPasswordResponse;
            case 26:
                return mapTokens((TokensResponse) obj);
            case 27:
                return mapTokens((TokensResponse) obj);
            case 28:
                return mapTokens((TokensResponse) obj);
            // Kind 29 and any unknown kind land here and are treated as a tokens response, so a
            // non-token argument throws ClassCastException.
            default:
                return mapTokens((TokensResponse) obj);
        }
    }
}
