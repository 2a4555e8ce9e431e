/*
 * Maps the root view of an inflated layout to the data-binding object built for that layout. A
 * layout resource id is first turned into a local number from 1 to 133 through layoutIds. That
 * number picks one of three switch blocks: two inside getDataBinder and the third in
 * getDataBinderGroup2. Each case checks the root view's tag against "layout/<name>_0" before
 * building a binding, and throws when the tag does not match. Layouts missing from layoutIds fall
 * through to olderLayouts, a table of constructor references that is applied after only a null-tag
 * check. getLayoutId turns a tag string back into a resource id by reflection over R.layout, and
 * collectDependencies returns the base-adapters mapper so it is consulted too.
 */
package online.torterio;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentEventBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentQuizBinding;
import app.databinding.FragmentRegisterPersonalBinding;
import app.databinding.FragmentWelcomeBinding;
import app.databinding.ItemContestResultBinding;
import app.databinding.ViewTooltipBinding;
import app.databinding.PasswordDialogBinding;
import app.databinding.AchievementBinding2;
import app.databinding.AchievementItemBinding;
import app.databinding.MediaListBinding;
import app.databinding.ComposeScreenBinding;
import app.databinding.ComposeFragmentBinding;
import app.databinding.RegisterPhoneFragmentBinding;
import app.databinding.AchievementCardBinding;
import app.databinding.ReasonItemBinding;
import app.databinding.PlusExpSkillBinding;
import app.databinding.AddPhoneBinding;
import app.databinding.ZoomImageBinding;
import app.databinding.ChallengesBinding;
import app.databinding.EventDetailsBinding;
import app.databinding.UpdateAppBinding;
import app.databinding.ComposeBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.StatusCardBinding;
import app.databinding.SkillBinding;
import app.databinding.SkillsRubricsBinding;
import app.databinding.SortingBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.SkillExInfoDialogBindingImpl;
import app.databinding.PasswordChangeBindingImpl;
import app.databinding.ComposeFragmentBindingImpl;
import app.databinding.ComposeDialogBindingImpl;
import app.databinding.ProjectCardBindingImpl;
import app.databinding.AchievementsBindingImpl;
import app.databinding.FullVideoPlayerBindingImpl;
import app.databinding.StatusItemBinding;
import app.databinding.SubscriptionsFragmentBinding;
import app.databinding.NotificationsFragmentBinding;
import app.databinding.ReceiversFragmentBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ComposeDialogBinding;
import app.databinding.MediaPreviewBinding;
import app.databinding.CommentMentionItemBinding;
import app.databinding.AchievementItemBinding3;
import app.databinding.ComposeItemBinding;
import app.databinding.PrizesBinding;
import app.databinding.ComposeContainerBinding;
import app.databinding.EventsListBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.BackgroundBinding;
import app.databinding.CalendarBinding;
import app.databinding.LevelItemBinding;
import app.databinding.LoginBaseBinding;
import app.databinding.SettingsComposeBinding;
import app.databinding.YearPickerBinding;
import app.databinding.SocialAttachBinding;
import app.databinding.ChallengeProjectItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileMenuBindingImpl;
import app.databinding.PrizeItemBindingImpl;
import app.databinding.ChallengesBindingImpl;
import app.databinding.RegisterEmailBindingImpl;
import app.databinding.ThemeBindingImpl;
import app.databinding.VideoPreviewBindingImpl;
import app.databinding.ComposeFragmentBinding2;
import app.databinding.ProjectDetailsBinding;
import app.databinding.ProjectCardBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.RegisterEmailBinding;
import app.databinding.AchievementsDialogBinding;
import app.databinding.ProblemCardBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.BlockUserBinding;
import app.databinding.ComposeHostBinding3;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ClosableDialogBindingImpl;
import app.databinding.AppBarListBindingImpl;
import app.databinding.RegistrationFormBindingImpl;
import app.databinding.ComposeSettingsBindingImpl;
import app.databinding.ChallengeCardBindingImpl;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.AchievementItemBinding4;
import app.databinding.SettingsBinding;
import app.databinding.ComposeHostBindingImpl;
import app.databinding.ComposeStatusBindingImpl;
import app.databinding.RegisterPhoneBindingImpl;
import app.databinding.ComposeBannerBindingImpl;
import app.databinding.BlockedUsersBinding;
import app.databinding.ErrorBinding;
import app.databinding.ReasonsDialogBinding;
import app.databinding.LanguageBinding;
import app.databinding.FragmentProjectDetailsBinding;
import app.databinding.FragmentRegisterNicknameBinding;
import app.databinding.LevelUpDialogBinding;
import app.databinding.ContestBannerBinding;
import app.databinding.SkillAchievementsBinding;
import app.databinding.DeletedUserBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.VerificationCodeBinding;
import app.databinding.LikesBinding;
import app.databinding.PushSettingsBinding;
import app.databinding.PasswordRegisterBinding;
import app.databinding.VideoPreviewBinding2;
import app.databinding.ContestPrizesBinding;
import app.databinding.AchievementItemBinding6;
import app.databinding.ToggleBinding;
import app.databinding.SkillAchievementBinding;
import app.databinding.ComposeOnlyBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 133 with no gaps, in the same order as the static block below. Zero
     * must stay unused. SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
     * any value of 0 or less as "not in this table". The value also picks the dispatch group, (id
     * - 1) / 50. Inserting a constant therefore shifts every later id and can move a case across
     * the group boundaries after 50 and 100.
     */
    private static final int LAYOUT_BOTTOMSHEETACHIEVEMENT = 1;

    private static final int LAYOUT_BOTTOMSHEETCHOOSECHALLENGES = 2;

    private static final int LAYOUT_BOTTOMSHEETPRIZE = 3;

    private static final int LAYOUT_CARDACHIEVEMENTM = 4;

    private static final int LAYOUT_CARDACHIEVEMENTXS = 5;

    private static final int LAYOUT_CARDCHALLENGE = 6;

    private static final int LAYOUT_CARDPRIZE = 7;

    private static final int LAYOUT_CARDPROJECT = 8;

    private static final int LAYOUT_CARDSKILL = 9;

    /**
     * The fragment_ layouts run from this id, 10, up to 78. Like the others, they are split by
     * value between the first two switches of getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTABOUTAPP = 10;

    private static final int LAYOUT_FRAGMENTACCESSDENIED = 11;

    private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 12;

    private static final int LAYOUT_FRAGMENTADDEMAIL = 13;

    private static final int LAYOUT_FRAGMENTADDPASSWORDDIALOG = 14;

    private static final int LAYOUT_FRAGMENTADDPHONENUMBER = 15;

    private static final int LAYOUT_FRAGMENTAFTERREGISTERRUBRICS = 16;

    private static final int LAYOUT_FRAGMENTBANKACHIEVEMENTS = 17;

    private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 18;

    private static final int LAYOUT_FRAGMENTCALENDAR = 19;

    private static final int LAYOUT_FRAGMENTCHALLENGEDETAILS = 20;

    private static final int LAYOUT_FRAGMENTCHALLENGES = 21;

    private static final int LAYOUT_FRAGMENTCHATS = 22;

    private static final int LAYOUT_FRAGMENTCROPIMAGE = 23;

    private static final int LAYOUT_FRAGMENTDELETEUSERREASONDIALOG = 24;

    private static final int LAYOUT_FRAGMENTENTERCODEDIALOG = 25;

    private static final int LAYOUT_FRAGMENTEVENT = 26;

    private static final int LAYOUT_FRAGMENTEVENTRESULTS = 27;

    private static final int LAYOUT_FRAGMENTEVENTRESULTSALLMEDIA = 28;

    private static final int LAYOUT_FRAGMENTEXPINFODIALOG = 29;

    private static final int LAYOUT_FRAGMENTFEED = 30;

    private static final int LAYOUT_FRAGMENTFOLLOWS = 31;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 32;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG = 33;

    private static final int LAYOUT_FRAGMENTFULLSCREENVIDEODIALOG = 34;

    private static final int LAYOUT_FRAGMENTINFOPROFILEDIALOG = 35;

    private static final int LAYOUT_FRAGMENTINVITEFRIEND = 36;

    private static final int LAYOUT_FRAGMENTLANGUAGE = 37;

    private static final int LAYOUT_FRAGMENTLIKES = 38;

    private static final int LAYOUT_FRAGMENTLOGIN = 39;

    private static final int LAYOUT_FRAGMENTMESSAGES = 40;

    private static final int LAYOUT_FRAGMENTNEEDUPDATEAPP = 41;

    private static final int LAYOUT_FRAGMENTNEWPASSWORD = 42;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONSANDNEWS = 43;

    private static final int LAYOUT_FRAGMENTPRIZES = 44;

    private static final int LAYOUT_FRAGMENTPROFILE = 45;

    private static final int LAYOUT_FRAGMENTPROFILECHALLENGES = 46;

    private static final int LAYOUT_FRAGMENTPROFILEEDIT = 47;

    private static final int LAYOUT_FRAGMENTPROFILELIKES = 48;

    private static final int LAYOUT_FRAGMENTPROJECTADD = 49;

    /**
     * This is the last id of group 0: (50 - 1) / 50 = 0, so its case must stay in the first switch
     * of getDataBinder. Giving it a value of 51 would move it into the second switch's range.
     */
    private static final int LAYOUT_FRAGMENTPROJECTDETAILS = 50;

    /**
     * This is the first id of group 1: (51 - 1) / 50 = 1. Its case therefore lives in the second
     * switch, and the first switch never sees it.
     */
    private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONS = 51;

    private static final int LAYOUT_FRAGMENTQUIZ = 52;

    private static final int LAYOUT_FRAGMENTQUIZINFO = 53;

    private static final int LAYOUT_FRAGMENTRATING = 54;

    private static final int LAYOUT_FRAGMENTRATINGLIST = 55;

    private static final int LAYOUT_FRAGMENTRECEIVERS = 56;

    private static final int LAYOUT_FRAGMENTREFERENCE = 57;

    private static final int LAYOUT_FRAGMENTREGISTER = 58;

    private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 59;

    private static final int LAYOUT_FRAGMENTREGISTEREMPLOYEEEMAIL = 60;

    private static final int LAYOUT_FRAGMENTREGISTEREMPLOYEENICKNAME = 61;

    private static final int LAYOUT_FRAGMENTREGISTEREMPLOYEESMS = 62;

    private static final int LAYOUT_FRAGMENTREGISTERNICKNAME = 63;

    private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 64;

    private static final int LAYOUT_FRAGMENTREGISTERPERSONAL = 65;

    private static final int LAYOUT_FRAGMENTREGISTERPHONE = 66;

    private static final int LAYOUT_FRAGMENTSEARCH = 67;

    private static final int LAYOUT_FRAGMENTSELECTADDPROJECT = 68;

    private static final int LAYOUT_FRAGMENTSKILLDETAILS = 69;

    private static final int LAYOUT_FRAGMENTSKILLS = 70;

    private static final int LAYOUT_FRAGMENTSOCIALNOTATTACHED = 71;

    private static final int LAYOUT_FRAGMENTTHEME = 72;

    private static final int LAYOUT_FRAGMENTUPDATESDIALOG = 73;

    private static final int LAYOUT_FRAGMENTUSER = 74;

    private static final int LAYOUT_FRAGMENTUSERINFORMATION = 75;

    private static final int LAYOUT_FRAGMENTVIDEODURATIONDIALOG = 76;

    private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 77;

    private static final int LAYOUT_FRAGMENTWELCOME = 78;

    /**
     * The item_ layouts start at 79 and straddle two groups. Ids 79 to 100 are cased in
     * getDataBinder's second switch, and ids from 101 on are cased in getDataBinderGroup2. Which
     * method holds an item's case follows only from its number.
     */
    private static final int LAYOUT_ITEMACTIONACHIEVEMENT = 79;

    private static final int LAYOUT_ITEMACTIONLINE = 80;

    private static final int LAYOUT_ITEMATTRIBUTE = 81;

    private static final int LAYOUT_ITEMAVATAR = 82;

    private static final int LAYOUT_ITEMCALENDAR = 83;

    private static final int LAYOUT_ITEMCHALLENGEDETAILSIMAGEMEDIA = 84;

    private static final int LAYOUT_ITEMCHALLENGEDETAILSVIDEOMEDIA = 85;

    private static final int LAYOUT_ITEMCHALLENGEINEVENT = 86;

    private static final int LAYOUT_ITEMCHALLENGEINPROJECT = 87;

    private static final int LAYOUT_ITEMCOMMENT = 88;

    private static final int LAYOUT_ITEMCONTESTINFESTIVAL = 89;

    private static final int LAYOUT_ITEMCONTESTPRIZES = 90;

    private static final int LAYOUT_ITEMCONTESTRESULT = 91;

    private static final int LAYOUT_ITEMDELETEUSERREASON = 92;

    private static final int LAYOUT_ITEMEVENT = 93;

    private static final int LAYOUT_ITEMEVENTINCALENDAR = 94;

    private static final int LAYOUT_ITEMEVENTRESULTALLMEDIA = 95;

    private static final int LAYOUT_ITEMEVENTRESULTMEDIA = 96;

    private static final int LAYOUT_ITEMFEEDPROJECT1TO1MEDIA = 97;

    private static final int LAYOUT_ITEMFOLLOWING = 98;

    private static final int LAYOUT_ITEMLIKEINPROFILELIKES = 99;

    /**
     * This is the last id of group 1: (100 - 1) / 50 = 1. Its case sits at the end of the second
     * switch in getDataBinder.
     */
    private static final int LAYOUT_ITEMLIKER = 100;

    /**
     * This is the first id of group 2: (101 - 1) / 50 = 2. This id and every id after it are cased
     * in getDataBinderGroup2, not in getDataBinder itself.
     */
    private static final int LAYOUT_ITEMNEWACHIEVEMENT = 101;

    private static final int LAYOUT_ITEMNEWS = 102;

    private static final int LAYOUT_ITEMNOTIFICATION = 103;

    private static final int LAYOUT_ITEMPARTOFSKILLACHIEVEMENTS = 104;

    private static final int LAYOUT_ITEMPROJECTADDMEDIA = 105;

    private static final int LAYOUT_ITEMPROJECTDETAILSIMAGEMEDIA = 106;

    private static final int LAYOUT_ITEMPROJECTDETAILSMEDIA = 107;

    private static final int LAYOUT_ITEMPROJECTDETAILSVIDEOMEDIA = 108;

    private static final int LAYOUT_ITEMPROJECTIMAGE = 109;

    private static final int LAYOUT_ITEMPROJECTINPROFILEFRAGMENT = 110;

    private static final int LAYOUT_ITEMPROJECTMEDIA = 111;

    private static final int LAYOUT_ITEMPROJECTVIDEO = 112;

    private static final int LAYOUT_ITEMPUSHNOTIFICATION = 113;

    private static final int LAYOUT_ITEMPUSHNOTIFICATIONGROUP = 114;

    private static final int LAYOUT_ITEMRECEIVER = 115;

    private static final int LAYOUT_ITEMSKILLACHIEVEMENT = 116;

    private static final int LAYOUT_ITEMSKILLINACHIEVEMENT = 117;

    private static final int LAYOUT_ITEMSKILLINCHALLENGEDETAILS = 118;

    private static final int LAYOUT_ITEMSKILLINEXINFO = 119;

    private static final int LAYOUT_ITEMSKILLINPROJECT = 120;

    private static final int LAYOUT_ITEMSORTING = 121;

    private static final int LAYOUT_ITEMUSER = 122;

    private static final int LAYOUT_ITEMUSERBYMENTION = 123;

    private static final int LAYOUT_ITEMWELCOMETOURIMAGE = 124;

    private static final int LAYOUT_PHONEGALLERYITEM = 125;

    private static final int LAYOUT_POPUPPROFILEMORE = 126;

    private static final int LAYOUT_POPUPPROJECTMORE = 127;

    private static final int LAYOUT_POPUPUSERMORE = 128;

    private static final int LAYOUT_USERAVATARITEM = 129;

    private static final int LAYOUT_VIEWPROFILEUSERBLOCKED = 130;

    private static final int LAYOUT_VIEWPROFILEUSERDELETED = 131;

    private static final int LAYOUT_VIEWPROJECTDETAILSCOMMENTSACTIONBAR = 132;

    /**
     * This is the highest local id: (133 - 1) / 50 = 2, still group 2. An id of 151 would give
     * group 3, for which getDataBinder has no branch. Such an id would fall through to the
     * olderLayouts lookup.
     */
    private static final int LAYOUT_VIEWTOOLTIP = 133;

    /**
     * Maps an R.layout resource id to the local id of the constants above. The initial capacity
     * equals the 133 entries put below, so the array does not have to grow while the static block
     * runs.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(133);

    static {
        // Each key is a resource id from R.layout, and each value is one of the local constants.
        // Putting the same key twice would keep only the later value. A layout absent from this
        // block is looked up in olderLayouts instead.
        layoutIds.put(R.layout.bottom_sheet_achievement, LAYOUT_BOTTOMSHEETACHIEVEMENT);
        layoutIds.put(R.layout.bottom_sheet_choose_challenges, LAYOUT_BOTTOMSHEETCHOOSECHALLENGES);
        layoutIds.put(R.layout.bottom_sheet_prize, LAYOUT_BOTTOMSHEETPRIZE);
        layoutIds.put(R.layout.card_achievement_m, LAYOUT_CARDACHIEVEMENTM);
        layoutIds.put(R.layout.card_achievement_xs, LAYOUT_CARDACHIEVEMENTXS);
        layoutIds.put(R.layout.card_challenge, LAYOUT_CARDCHALLENGE);
        layoutIds.put(R.layout.card_prize, LAYOUT_CARDPRIZE);
        layoutIds.put(R.layout.card_project, LAYOUT_CARDPROJECT);
        layoutIds.put(R.layout.card_skill, LAYOUT_CARDSKILL);
        layoutIds.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
        layoutIds.put(R.layout.fragment_access_denied, LAYOUT_FRAGMENTACCESSDENIED);
        layoutIds.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
        layoutIds.put(R.layout.fragment_add_email, LAYOUT_FRAGMENTADDEMAIL);
        layoutIds.put(R.layout.fragment_add_password_dialog, LAYOUT_FRAGMENTADDPASSWORDDIALOG);
        layoutIds.put(R.layout.fragment_add_phone_number, LAYOUT_FRAGMENTADDPHONENUMBER);
        layoutIds.put(R.layout.fragment_after_register_rubrics, LAYOUT_FRAGMENTAFTERREGISTERRUBRICS);
        layoutIds.put(R.layout.fragment_bank_achievements, LAYOUT_FRAGMENTBANKACHIEVEMENTS);
        layoutIds.put(R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
        layoutIds.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        layoutIds.put(R.layout.fragment_challenge_details, LAYOUT_FRAGMENTCHALLENGEDETAILS);
        layoutIds.put(R.layout.fragment_challenges, LAYOUT_FRAGMENTCHALLENGES);
        layoutIds.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
        layoutIds.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
        layoutIds.put(R.layout.fragment_delete_user_reason_dialog, LAYOUT_FRAGMENTDELETEUSERREASONDIALOG);
        layoutIds.put(R.layout.fragment_enter_code_dialog, LAYOUT_FRAGMENTENTERCODEDIALOG);
        layoutIds.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
        layoutIds.put(R.layout.fragment_event_results, LAYOUT_FRAGMENTEVENTRESULTS);
        layoutIds.put(R.layout.fragment_event_results_all_media, LAYOUT_FRAGMENTEVENTRESULTSALLMEDIA);
        layoutIds.put(R.layout.fragment_exp_info_dialog, LAYOUT_FRAGMENTEXPINFODIALOG);
        layoutIds.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
        layoutIds.put(R.layout.fragment_follows, LAYOUT_FRAGMENTFOLLOWS);
        layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        layoutIds.put(R.layout.fragment_forgot_password_dialog, LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG);
        layoutIds.put(R.layout.fragment_full_screen_video_dialog, LAYOUT_FRAGMENTFULLSCREENVIDEODIALOG);
        layoutIds.put(R.layout.fragment_info_profile_dialog, LAYOUT_FRAGMENTINFOPROFILEDIALOG);
        layoutIds.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
        layoutIds.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        layoutIds.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
        layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIds.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
        layoutIds.put(R.layout.fragment_need_update_app, LAYOUT_FRAGMENTNEEDUPDATEAPP);
        layoutIds.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
        layoutIds.put(R.layout.fragment_notifications_and_news, LAYOUT_FRAGMENTNOTIFICATIONSANDNEWS);
        layoutIds.put(R.layout.fragment_prizes, LAYOUT_FRAGMENTPRIZES);
        layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIds.put(R.layout.fragment_profile_challenges, LAYOUT_FRAGMENTPROFILECHALLENGES);
        layoutIds.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
        layoutIds.put(R.layout.fragment_profile_likes, LAYOUT_FRAGMENTPROFILELIKES);
        layoutIds.put(R.layout.fragment_project_add, LAYOUT_FRAGMENTPROJECTADD);
        layoutIds.put(R.layout.fragment_project_details, LAYOUT_FRAGMENTPROJECTDETAILS);
        layoutIds.put(R.layout.fragment_push_notifications, LAYOUT_FRAGMENTPUSHNOTIFICATIONS);
        layoutIds.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
        layoutIds.put(R.layout.fragment_quiz_info, LAYOUT_FRAGMENTQUIZINFO);
        layoutIds.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
        layoutIds.put(R.layout.fragment_rating_list, LAYOUT_FRAGMENTRATINGLIST);
        layoutIds.put(R.layout.fragment_receivers, LAYOUT_FRAGMENTRECEIVERS);
        layoutIds.put(R.layout.fragment_reference, LAYOUT_FRAGMENTREFERENCE);
        layoutIds.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        layoutIds.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
        layoutIds.put(R.layout.fragment_register_employee_email, LAYOUT_FRAGMENTREGISTEREMPLOYEEEMAIL);
        layoutIds.put(R.layout.fragment_register_employee_nickname, LAYOUT_FRAGMENTREGISTEREMPLOYEENICKNAME);
        layoutIds.put(R.layout.fragment_register_employee_sms, LAYOUT_FRAGMENTREGISTEREMPLOYEESMS);
        layoutIds.put(R.layout.fragment_register_nickname, LAYOUT_FRAGMENTREGISTERNICKNAME);
        layoutIds.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
        layoutIds.put(R.layout.fragment_register_personal, LAYOUT_FRAGMENTREGISTERPERSONAL);
        layoutIds.put(R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
        layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIds.put(R.layout.fragment_select_add_project, LAYOUT_FRAGMENTSELECTADDPROJECT);
        layoutIds.put(R.layout.fragment_skill_details, LAYOUT_FRAGMENTSKILLDETAILS);
        layoutIds.put(R.layout.fragment_skills, LAYOUT_FRAGMENTSKILLS);
        layoutIds.put(R.layout.fragment_social_not_attached, LAYOUT_FRAGMENTSOCIALNOTATTACHED);
        layoutIds.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
        layoutIds.put(R.layout.fragment_updates_dialog, LAYOUT_FRAGMENTUPDATESDIALOG);
        layoutIds.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        layoutIds.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
        layoutIds.put(R.layout.fragment_video_duration_dialog, LAYOUT_FRAGMENTVIDEODURATIONDIALOG);
        layoutIds.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
        layoutIds.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        layoutIds.put(R.layout.item_action_achievement, LAYOUT_ITEMACTIONACHIEVEMENT);
        layoutIds.put(R.layout.item_action_line, LAYOUT_ITEMACTIONLINE);
        layoutIds.put(R.layout.item_attribute, LAYOUT_ITEMATTRIBUTE);
        layoutIds.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
        layoutIds.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
        layoutIds.put(R.layout.item_challenge_details_image_media, LAYOUT_ITEMCHALLENGEDETAILSIMAGEMEDIA);
        layoutIds.put(R.layout.item_challenge_details_video_media, LAYOUT_ITEMCHALLENGEDETAILSVIDEOMEDIA);
        layoutIds.put(R.layout.item_challenge_in_event, LAYOUT_ITEMCHALLENGEINEVENT);
        layoutIds.put(R.layout.item_challenge_in_project, LAYOUT_ITEMCHALLENGEINPROJECT);
        layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        layoutIds.put(R.layout.item_contest_in_festival, LAYOUT_ITEMCONTESTINFESTIVAL);
        layoutIds.put(R.layout.item_contest_prizes, LAYOUT_ITEMCONTESTPRIZES);
        layoutIds.put(R.layout.item_contest_result, LAYOUT_ITEMCONTESTRESULT);
        layoutIds.put(R.layout.item_delete_user_reason, LAYOUT_ITEMDELETEUSERREASON);
        layoutIds.put(R.layout.item_event, LAYOUT_ITEMEVENT);
        layoutIds.put(R.layout.item_event_in_calendar, LAYOUT_ITEMEVENTINCALENDAR);
        layoutIds.put(R.layout.item_event_result_all_media, LAYOUT_ITEMEVENTRESULTALLMEDIA);
        layoutIds.put(R.layout.item_event_result_media, LAYOUT_ITEMEVENTRESULTMEDIA);
        layoutIds.put(R.layout.item_feed_project_1_to_1_media, LAYOUT_ITEMFEEDPROJECT1TO1MEDIA);
        layoutIds.put(R.layout.item_following, LAYOUT_ITEMFOLLOWING);
        layoutIds.put(R.layout.item_like_in_profile_likes, LAYOUT_ITEMLIKEINPROFILELIKES);
        layoutIds.put(R.layout.item_liker, LAYOUT_ITEMLIKER);
        layoutIds.put(R.layout.item_new_achievement, LAYOUT_ITEMNEWACHIEVEMENT);
        layoutIds.put(R.layout.item_news, LAYOUT_ITEMNEWS);
        layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        layoutIds.put(R.layout.item_part_of_skill_achievements, LAYOUT_ITEMPARTOFSKILLACHIEVEMENTS);
        layoutIds.put(R.layout.item_project_add_media, LAYOUT_ITEMPROJECTADDMEDIA);
        layoutIds.put(R.layout.item_project_details_image_media, LAYOUT_ITEMPROJECTDETAILSIMAGEMEDIA);
        layoutIds.put(R.layout.item_project_details_media, LAYOUT_ITEMPROJECTDETAILSMEDIA);
        layoutIds.put(R.layout.item_project_details_video_media, LAYOUT_ITEMPROJECTDETAILSVIDEOMEDIA);
        layoutIds.put(R.layout.item_project_image, LAYOUT_ITEMPROJECTIMAGE);
        layoutIds.put(R.layout.item_project_in_profile_fragment, LAYOUT_ITEMPROJECTINPROFILEFRAGMENT);
        layoutIds.put(R.layout.item_project_media, LAYOUT_ITEMPROJECTMEDIA);
        layoutIds.put(R.layout.item_project_video, LAYOUT_ITEMPROJECTVIDEO);
        layoutIds.put(R.layout.item_push_notification, LAYOUT_ITEMPUSHNOTIFICATION);
        layoutIds.put(R.layout.item_push_notification_group, LAYOUT_ITEMPUSHNOTIFICATIONGROUP);
        layoutIds.put(R.layout.item_receiver, LAYOUT_ITEMRECEIVER);
        layoutIds.put(R.layout.item_skill_achievement, LAYOUT_ITEMSKILLACHIEVEMENT);
        layoutIds.put(R.layout.item_skill_in_achievement, LAYOUT_ITEMSKILLINACHIEVEMENT);
        layoutIds.put(R.layout.item_skill_in_challenge_details, LAYOUT_ITEMSKILLINCHALLENGEDETAILS);
        layoutIds.put(R.layout.item_skill_in_ex_info, LAYOUT_ITEMSKILLINEXINFO);
        layoutIds.put(R.layout.item_skill_in_project, LAYOUT_ITEMSKILLINPROJECT);
        layoutIds.put(R.layout.item_sorting, LAYOUT_ITEMSORTING);
        layoutIds.put(R.layout.item_user, LAYOUT_ITEMUSER);
        layoutIds.put(R.layout.item_user_by_mention, LAYOUT_ITEMUSERBYMENTION);
        layoutIds.put(R.layout.item_welcome_tour_image, LAYOUT_ITEMWELCOMETOURIMAGE);
        layoutIds.put(R.layout.phone_gallery_item, LAYOUT_PHONEGALLERYITEM);
        layoutIds.put(R.layout.popup_profile_more, LAYOUT_POPUPPROFILEMORE);
        layoutIds.put(R.layout.popup_project_more, LAYOUT_POPUPPROJECTMORE);
        layoutIds.put(R.layout.popup_user_more, LAYOUT_POPUPUSERMORE);
        layoutIds.put(R.layout.user_avatar_item, LAYOUT_USERAVATARITEM);
        layoutIds.put(R.layout.view_profile_user_blocked, LAYOUT_VIEWPROFILEUSERBLOCKED);
        layoutIds.put(R.layout.view_profile_user_deleted, LAYOUT_VIEWPROFILEUSERDELETED);
        layoutIds.put(R.layout.view_project_details_comments_action_bar, LAYOUT_VIEWPROJECTDETAILSCOMMENTSACTIONBAR);
        layoutIds.put(R.layout.view_tooltip, LAYOUT_VIEWTOOLTIP);
    }

    /**
     * Layouts of the older screens, bound by the classes in online.torterio.databinding: each maps to its
     * binding's constructor.
     */
    private static final android.util.SparseArray<java.util.function.BiFunction<DataBindingComponent, View, ViewDataBinding>> olderLayouts = new android.util.SparseArray<>();

    static {
        // Each entry stores a constructor reference. It fits BiFunction<DataBindingComponent,
        // View, ViewDataBinding> because the referenced class accepts (component, view) and is a
        // ViewDataBinding. Unlike the switch cases, applying an entry does no check on the tag's
        // text. The class is built for any view whose tag is non-null.
        olderLayouts.put(R.layout.fragment_confirm_email_success_dialog, online.torterio.databinding.FragmentConfirmEmailSuccessDialogBindingImpl::new);
        olderLayouts.put(R.layout.fragment_contest_details_dialog, online.torterio.databinding.FragmentContestDetailsDialogBindingImpl::new);
        olderLayouts.put(R.layout.fragment_courses, online.torterio.databinding.FragmentCoursesBindingImpl::new);
        olderLayouts.put(R.layout.fragment_empty_challenge_dialog, online.torterio.databinding.FragmentEmptyChallengeDialogBindingImpl::new);
        olderLayouts.put(R.layout.fragment_projects_by_challenge, online.torterio.databinding.FragmentProjectsByChallengeBindingImpl::new);
        olderLayouts.put(R.layout.fragment_register_dialog, online.torterio.databinding.FragmentRegisterDialogBindingImpl::new);
        olderLayouts.put(R.layout.fragment_support, online.torterio.databinding.FragmentSupportBindingImpl::new);
        olderLayouts.put(R.layout.horizontal_recycler_view, online.torterio.databinding.HorizontalRecyclerViewBindingImpl::new);
        olderLayouts.put(R.layout.item_achievement, online.torterio.databinding.ItemAchievementBindingImpl::new);
        olderLayouts.put(R.layout.item_achievement_in_new_skill_level_dialog, online.torterio.databinding.ItemAchievementInNewSkillLevelDialogBindingImpl::new);
        olderLayouts.put(R.layout.item_bank_achievements, online.torterio.databinding.ItemBankAchievementsBindingImpl::new);
        olderLayouts.put(R.layout.item_challenge, online.torterio.databinding.ItemChallengeBindingImpl::new);
        olderLayouts.put(R.layout.item_challenge_in_profile, online.torterio.databinding.ItemChallengeInProfileBindingImpl::new);
        olderLayouts.put(R.layout.item_challenge_profile, online.torterio.databinding.ItemChallengeProfileBindingImpl::new);
        olderLayouts.put(R.layout.item_contest, online.torterio.databinding.ItemContestBindingImpl::new);
        olderLayouts.put(R.layout.item_course, online.torterio.databinding.ItemCourseBindingImpl::new);
        olderLayouts.put(R.layout.item_follower, online.torterio.databinding.ItemFollowerBindingImpl::new);
        olderLayouts.put(R.layout.item_project_in_challenge_details, online.torterio.databinding.ItemProjectInChallengeDetailsBindingImpl::new);
        olderLayouts.put(R.layout.item_project_in_profile, online.torterio.databinding.ItemProjectInProfileBindingImpl::new);
        olderLayouts.put(R.layout.item_project_in_profile_projects, online.torterio.databinding.ItemProjectInProfileProjectsBindingImpl::new);
        olderLayouts.put(R.layout.item_project_in_round_tv, online.torterio.databinding.ItemProjectInRoundTvBindingImpl::new);
        olderLayouts.put(R.layout.item_skill_in_challenges, online.torterio.databinding.ItemSkillInChallengesBindingImpl::new);
        olderLayouts.put(R.layout.item_skill_in_profile, online.torterio.databinding.ItemSkillInProfileBindingImpl::new);
        olderLayouts.put(R.layout.item_skill_in_profile_content, online.torterio.databinding.ItemSkillInProfileContentBindingImpl::new);
        olderLayouts.put(R.layout.item_skill_in_profile_skills, online.torterio.databinding.ItemSkillInProfileSkillsBindingImpl::new);
        olderLayouts.put(R.layout.item_social_info, online.torterio.databinding.ItemSocialInfoBindingImpl::new);
        // From here on the entries reference classes without the Impl suffix. The lookup treats
        // both kinds alike, since only the constructor's shape matters to the BiFunction.
        olderLayouts.put(R.layout.fragment_appeal_dialog, online.torterio.databinding.FragmentAppealDialogBinding::new);
        olderLayouts.put(R.layout.fragment_choose_register, online.torterio.databinding.FragmentChooseRegisterBinding::new);
        olderLayouts.put(R.layout.fragment_comments, online.torterio.databinding.FragmentCommentsBinding::new);
        olderLayouts.put(R.layout.fragment_confirm_email, online.torterio.databinding.FragmentConfirmEmailBinding::new);
        // fragment_confirm_email_dialog reuses the constructor stored for fragment_confirm_email
        // on the line above. Both layouts therefore yield a FragmentConfirmEmailBinding.
        olderLayouts.put(R.layout.fragment_confirm_email_dialog, online.torterio.databinding.FragmentConfirmEmailBinding::new);
        olderLayouts.put(R.layout.fragment_new_level_dialog, online.torterio.databinding.FragmentNewLevelDialogBinding::new);
        olderLayouts.put(R.layout.fragment_new_skill_dialog, online.torterio.databinding.FragmentNewSkillDialogBinding::new);
        olderLayouts.put(R.layout.fragment_new_skill_level_dialog, online.torterio.databinding.FragmentNewSkillLevelDialogBinding::new);
        olderLayouts.put(R.layout.fragment_profile_projects, online.torterio.databinding.FragmentProfileProjectsBinding::new);
        // fragment_profile_skills stores the same FragmentProfileProjectsBinding constructor as
        // fragment_profile_projects. The fragment_profile_likes case in getDataBinder builds that
        // class too, so three layouts produce one binding type.
        olderLayouts.put(R.layout.fragment_profile_skills, online.torterio.databinding.FragmentProfileProjectsBinding::new);
        olderLayouts.put(R.layout.fragment_register_phone_dialog, online.torterio.databinding.FragmentRegisterPhoneDialogBinding::new);
        olderLayouts.put(R.layout.fragment_round_tv, online.torterio.databinding.FragmentRoundTvBinding::new);
    }

    /**
     * Resolves layoutId through layoutIds first. A positive local id is sent by group to a switch
     * whose case checks the root tag and builds the binding. An id that table lacks is tried
     * against olderLayouts. For example, R.layout.fragment_login maps to 39, and (39 - 1) / 50 = 0
     * selects the first switch. A view tagged "layout/fragment_login_0" then yields a
     * FragmentLoginBinding. The component argument reaches only the constructors that take it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an id it does not hold, and that 0 is what sends unknown
        // layouts past the whole block below to olderLayouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once, then used by every comparison in both switches below and
            // passed on to the group 2 helper. The helper therefore never reads it again itself.
            final Object tag = view.getTag();
            if (tag == null) {
                // This check runs before any case is chosen. A null tag on a layout held by
                // layoutIds therefore always gives this RuntimeException, never the per-layout
                // IllegalArgumentException.
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50; the third group is handled by its own method.
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 holds local ids 1 to 50. For example, LAYOUT_CARDPROJECT = 8 gives (8 - 1) /
            // 50 = 0 and is cased in this switch.
            if (group == 0) {
                // Each case returns a new binding when the tag matches and throws otherwise.
                // Control leaves this switch only for an id from 1 to 50 that has no case.
                switch (localizedLayoutId) {
                    case LAYOUT_BOTTOMSHEETACHIEVEMENT: {
                        // The string literal is the receiver of equals. A tag that is not a String
                        // therefore just fails the test instead of causing a cast error. For
                        // example, a view tagged "layout/card_prize_0" that reaches this case
                        // fails, and the throw below names that tag.
                        if ("layout/bottom_sheet_achievement_0".equals(tag)) {
                            // The class built here is chosen by this case, not derived from the
                            // layout name. Changing which binding a layout gets means editing this
                            // line, not renaming anything.
                            return new AchievementItemBinding(view);
                        }
                        // The received tag is appended to the message. When it has the usual
                        // "layout/<name>_0" form, the message shows which layout the view actually
                        // came from.
                        throw new IllegalArgumentException("The tag for bottom_sheet_achievement is invalid. Received: " + tag);
                    }
                    case LAYOUT_BOTTOMSHEETCHOOSECHALLENGES: {
                        if ("layout/bottom_sheet_choose_challenges_0".equals(tag)) {
                            // ChallengesBinding here and ChallengesBindingImpl, built for
                            // fragment_profile_challenges, are distinct classes. Editing one of
                            // these cases leaves the other layout's binding type unchanged.
                            return new ChallengesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_choose_challenges is invalid. Received: " + tag);
                    }
                    case LAYOUT_BOTTOMSHEETPRIZE: {
                        if ("layout/bottom_sheet_prize_0".equals(tag)) {
                            // bottom_sheet_prize gets PrizeItemBinding, while card_prize below
                            // gets the separately named PrizeItemBindingImpl. The two cases are
                            // independent.
                            return new PrizeItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_prize is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARDACHIEVEMENTM: {
                        if ("layout/card_achievement_m_0".equals(tag)) {
                            return new StatusItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for card_achievement_m is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARDACHIEVEMENTXS: {
                        if ("layout/card_achievement_xs_0".equals(tag)) {
                            return new AchievementItemBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for card_achievement_xs is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARDCHALLENGE: {
                        if ("layout/card_challenge_0".equals(tag)) {
                            return new LevelItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for card_challenge is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARDPRIZE: {
                        if ("layout/card_prize_0".equals(tag)) {
                            return new PrizeItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for card_prize is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARDPROJECT: {
                        if ("layout/card_project_0".equals(tag)) {
                            // card_project gets ProjectCardBinding, while item_event_in_calendar
                            // in the second switch gets ProjectCardBindingImpl. They are different
                            // types, even though the names are close.
                            return new ProjectCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for card_project is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARDSKILL: {
                        if ("layout/card_skill_0".equals(tag)) {
                            return new ItemCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for card_skill is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTABOUTAPP: {
                        if ("layout/fragment_about_app_0".equals(tag)) {
                            return new SettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCESSDENIED: {
                        if ("layout/fragment_access_denied_0".equals(tag)) {
                            return new ErrorBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_access_denied is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTSETTINGS: {
                        if ("layout/fragment_account_settings_0".equals(tag)) {
                            return new PrivacySettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDEMAIL: {
                        if ("layout/fragment_add_email_0".equals(tag)) {
                            return new ComposeOnlyBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_email is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDPASSWORDDIALOG: {
                        if ("layout/fragment_add_password_dialog_0".equals(tag)) {
                            return new PasswordDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_password_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDPHONENUMBER: {
                        if ("layout/fragment_add_phone_number_0".equals(tag)) {
                            return new AddPhoneBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_phone_number is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTAFTERREGISTERRUBRICS: {
                        if ("layout/fragment_after_register_rubrics_0".equals(tag)) {
                            return new SkillsRubricsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_after_register_rubrics is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBANKACHIEVEMENTS: {
                        if ("layout/fragment_bank_achievements_0".equals(tag)) {
                            return new AchievementsBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bank_achievements is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBLOCKEDUSERS: {
                        if ("layout/fragment_blocked_users_0".equals(tag)) {
                            // fragment_blocked_users gets ComposeDialogBinding, while
                            // fragment_select_add_project in the second switch gets
                            // ComposeDialogBindingImpl.
                            return new ComposeDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCALENDAR: {
                        if ("layout/fragment_calendar_0".equals(tag)) {
                            return new CalendarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHALLENGEDETAILS: {
                        if ("layout/fragment_challenge_details_0".equals(tag)) {
                            return new ProfileBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenge_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHALLENGES: {
                        if ("layout/fragment_challenges_0".equals(tag)) {
                            // Three similarly named classes appear in these switches:
                            // ComposeFragmentBinding2 here, ComposeFragmentBinding for
                            // fragment_quiz_info, and ComposeFragmentBindingImpl for
                            // fragment_rating_list. Each layout is tied to its own class.
                            return new ComposeFragmentBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHATS: {
                        if ("layout/fragment_chats_0".equals(tag)) {
                            return new ComposeHostBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCROPIMAGE: {
                        if ("layout/fragment_crop_image_0".equals(tag)) {
                            return new ComposeHostBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDELETEUSERREASONDIALOG: {
                        if ("layout/fragment_delete_user_reason_dialog_0".equals(tag)) {
                            return new ReasonsDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_delete_user_reason_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTENTERCODEDIALOG: {
                        if ("layout/fragment_enter_code_dialog_0".equals(tag)) {
                            return new VerificationCodeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_enter_code_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEVENT: {
                        if ("layout/fragment_event_0".equals(tag)) {
                            return new FragmentEventBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEVENTRESULTS: {
                        if ("layout/fragment_event_results_0".equals(tag)) {
                            return new EventDetailsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event_results is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEVENTRESULTSALLMEDIA: {
                        if ("layout/fragment_event_results_all_media_0".equals(tag)) {
                            return new MediaListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event_results_all_media is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEXPINFODIALOG: {
                        if ("layout/fragment_exp_info_dialog_0".equals(tag)) {
                            return new SkillExInfoDialogBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_exp_info_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFEED: {
                        if ("layout/fragment_feed_0".equals(tag)) {
                            return new SubscriptionsFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFOLLOWS: {
                        if ("layout/fragment_follows_0".equals(tag)) {
                            return new ComposeItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_follows is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFORGOTPASSWORD: {
                        if ("layout/fragment_forgot_password_0".equals(tag)) {
                            return new LoginBaseBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG: {
                        if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
                            // This is the first case in this switch that forwards component. The
                            // online.torterio.databinding constructors in these switches take
                            // (component, view). Every app.databinding constructor here takes the
                            // view alone, so the component never reaches those classes.
                            return new online.torterio.databinding.FragmentForgotPasswordDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_forgot_password_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFULLSCREENVIDEODIALOG: {
                        if ("layout/fragment_full_screen_video_dialog_0".equals(tag)) {
                            return new VideoPlayerBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_full_screen_video_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTINFOPROFILEDIALOG: {
                        if ("layout/fragment_info_profile_dialog_0".equals(tag)) {
                            return new ClosableDialogBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_info_profile_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTINVITEFRIEND: {
                        if ("layout/fragment_invite_friend_0".equals(tag)) {
                            return new ComposeStatusBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTLANGUAGE: {
                        if ("layout/fragment_language_0".equals(tag)) {
                            return new LanguageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTLIKES: {
                        if ("layout/fragment_likes_0".equals(tag)) {
                            return new LikesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_likes is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTLOGIN: {
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new FragmentLoginBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTMESSAGES: {
                        if ("layout/fragment_messages_0".equals(tag)) {
                            return new ComposeScreenBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTNEEDUPDATEAPP: {
                        if ("layout/fragment_need_update_app_0".equals(tag)) {
                            return new UpdateAppBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_need_update_app is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTNEWPASSWORD: {
                        if ("layout/fragment_new_password_0".equals(tag)) {
                            return new PasswordChangeBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTNOTIFICATIONSANDNEWS: {
                        if ("layout/fragment_notifications_and_news_0".equals(tag)) {
                            return new NotificationsFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_notifications_and_news is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPRIZES: {
                        if ("layout/fragment_prizes_0".equals(tag)) {
                            return new PrizesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_prizes is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPROFILE: {
                        if ("layout/fragment_profile_0".equals(tag)) {
                            return new SettingsComposeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPROFILECHALLENGES: {
                        if ("layout/fragment_profile_challenges_0".equals(tag)) {
                            return new ChallengesBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile_challenges is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPROFILEEDIT: {
                        if ("layout/fragment_profile_edit_0".equals(tag)) {
                            return new EditProfileBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPROFILELIKES: {
                        if ("layout/fragment_profile_likes_0".equals(tag)) {
                            // ProfileLikesFragment reads the older projects-list binding (as fragment_profile_skills does)
                            return new online.torterio.databinding.FragmentProfileProjectsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile_likes is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPROJECTADD: {
                        if ("layout/fragment_project_add_0".equals(tag)) {
                            // The component is forwarded here as well, matching the (component,
                            // view) constructor of the other online.torterio.databinding classes.
                            return new online.torterio.databinding.FragmentProjectAddBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_project_add is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPROJECTDETAILS: {
                        if ("layout/fragment_project_details_0".equals(tag)) {
                            return new FragmentProjectDetailsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_project_details is invalid. Received: " + tag);
                    }
                }
                // This line is reached only for a group-0 id that lacks a case, and each id from 1
                // to 50 has one. Adding a constant in this range without a case would make that
                // layout return null here. It would not fall back to olderLayouts, because this
                // return comes first.
                return null;
            }
            // Group 1 covers local ids 51 to 100. For example, LAYOUT_FRAGMENTSKILLS = 70 gives
            // (70 - 1) / 50 = 1 and is cased in this switch.
            if (group == 1) {
                switch (localizedLayoutId) {
                    case LAYOUT_FRAGMENTPUSHNOTIFICATIONS: {
                        if ("layout/fragment_push_notifications_0".equals(tag)) {
                            return new PushSettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_push_notifications is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTQUIZ: {
                        if ("layout/fragment_quiz_0".equals(tag)) {
                            return new FragmentQuizBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTQUIZINFO: {
                        if ("layout/fragment_quiz_info_0".equals(tag)) {
                            // fragment_quiz_info gets ComposeFragmentBinding, a different class
                            // from the ComposeFragmentBinding2 built for fragment_challenges.
                            return new ComposeFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_quiz_info is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTRATING: {
                        if ("layout/fragment_rating_0".equals(tag)) {
                            return new ComposeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTRATINGLIST: {
                        if ("layout/fragment_rating_list_0".equals(tag)) {
                            return new ComposeFragmentBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_rating_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTRECEIVERS: {
                        if ("layout/fragment_receivers_0".equals(tag)) {
                            return new ReceiversFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_receivers is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREFERENCE: {
                        if ("layout/fragment_reference_0".equals(tag)) {
                            return new ComposeContainerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reference is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTER: {
                        if ("layout/fragment_register_0".equals(tag)) {
                            return new YearPickerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTEREMAIL: {
                        if ("layout/fragment_register_email_0".equals(tag)) {
                            return new RegisterEmailBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTEREMPLOYEEEMAIL: {
                        if ("layout/fragment_register_employee_email_0".equals(tag)) {
                            // fragment_register_email and fragment_register_employee_email get
                            // different classes: RegisterEmailBindingImpl and
                            // RegisterEmailBinding. Their cases can be changed independently.
                            return new RegisterEmailBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_employee_email is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTEREMPLOYEENICKNAME: {
                        if ("layout/fragment_register_employee_nickname_0".equals(tag)) {
                            return new RegistrationFormBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_employee_nickname is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTEREMPLOYEESMS: {
                        if ("layout/fragment_register_employee_sms_0".equals(tag)) {
                            return new RegisterPhoneBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_employee_sms is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTERNICKNAME: {
                        if ("layout/fragment_register_nickname_0".equals(tag)) {
                            return new FragmentRegisterNicknameBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_nickname is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTERPASSWORD: {
                        if ("layout/fragment_register_password_0".equals(tag)) {
                            return new PasswordRegisterBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTERPERSONAL: {
                        if ("layout/fragment_register_personal_0".equals(tag)) {
                            return new FragmentRegisterPersonalBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_personal is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTERPHONE: {
                        if ("layout/fragment_register_phone_0".equals(tag)) {
                            return new RegisterPhoneFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSEARCH: {
                        if ("layout/fragment_search_0".equals(tag)) {
                            return new SearchFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSELECTADDPROJECT: {
                        if ("layout/fragment_select_add_project_0".equals(tag)) {
                            return new ComposeDialogBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_select_add_project is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSKILLDETAILS: {
                        if ("layout/fragment_skill_details_0".equals(tag)) {
                            // This is the only case in this switch before the item_ layouts that
                            // forwards component. FragmentSkillDetailsBindingImpl takes
                            // (component, view).
                            return new online.torterio.databinding.FragmentSkillDetailsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_skill_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSKILLS: {
                        if ("layout/fragment_skills_0".equals(tag)) {
                            // The class is written with its full package because it is not among
                            // the imports. It is still an app.databinding class and, like the rest
                            // of that package here, takes only the view.
                            return new app.databinding.EventsFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSOCIALNOTATTACHED: {
                        if ("layout/fragment_social_not_attached_0".equals(tag)) {
                            return new SocialAttachBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_social_not_attached is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTTHEME: {
                        if ("layout/fragment_theme_0".equals(tag)) {
                            return new ThemeBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTUPDATESDIALOG: {
                        if ("layout/fragment_updates_dialog_0".equals(tag)) {
                            return new AchievementsDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_updates_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTUSER: {
                        if ("layout/fragment_user_0".equals(tag)) {
                            return new ComposeSettingsBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTUSERINFORMATION: {
                        if ("layout/fragment_user_information_0".equals(tag)) {
                            return new ComposeBannerBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTVIDEODURATIONDIALOG: {
                        if ("layout/fragment_video_duration_dialog_0".equals(tag)) {
                            return new LevelUpDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_duration_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTVIDEOPREVIEW: {
                        if ("layout/fragment_video_preview_0".equals(tag)) {
                            return new VideoPreviewBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTWELCOME: {
                        if ("layout/fragment_welcome_0".equals(tag)) {
                            return new FragmentWelcomeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMACTIONACHIEVEMENT: {
                        if ("layout/item_action_achievement_0".equals(tag)) {
                            return new AchievementCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_action_achievement is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMACTIONLINE: {
                        if ("layout/item_action_line_0".equals(tag)) {
                            return new ArrowItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_action_line is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMATTRIBUTE: {
                        if ("layout/item_attribute_0".equals(tag)) {
                            // The component is forwarded, so this binding can use whatever binding
                            // adapters the DataBindingComponent supplies. The app.databinding
                            // cases around it get the view alone.
                            return new online.torterio.databinding.ItemAttributeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_attribute is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMAVATAR: {
                        if ("layout/item_avatar_0".equals(tag)) {
                            // The component is passed through to ItemAvatarBindingImpl in the same
                            // way as for item_attribute.
                            return new online.torterio.databinding.ItemAvatarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCALENDAR: {
                        if ("layout/item_calendar_0".equals(tag)) {
                            return new EventsListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCHALLENGEDETAILSIMAGEMEDIA: {
                        if ("layout/item_challenge_details_image_media_0".equals(tag)) {
                            // The image and video media variants for challenge details are
                            // separate online.torterio.databinding classes, and each receives the
                            // component.
                            return new online.torterio.databinding.ItemChallengeDetailsImageMediaBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_challenge_details_image_media is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCHALLENGEDETAILSVIDEOMEDIA: {
                        if ("layout/item_challenge_details_video_media_0".equals(tag)) {
                            // The component is forwarded here too, in the same (component, view)
                            // form as the image-media case above.
                            return new online.torterio.databinding.ItemChallengeDetailsVideoMediaBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_challenge_details_video_media is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCHALLENGEINEVENT: {
                        if ("layout/item_challenge_in_event_0".equals(tag)) {
                            return new ProblemCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_challenge_in_event is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCHALLENGEINPROJECT: {
                        if ("layout/item_challenge_in_project_0".equals(tag)) {
                            return new ChallengeCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_challenge_in_project is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCOMMENT: {
                        if ("layout/item_comment_0".equals(tag)) {
                            // item_comment is bound by an online.torterio.databinding class, so it
                            // gets the component alongside the view.
                            return new online.torterio.databinding.ItemCommentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCONTESTINFESTIVAL: {
                        if ("layout/item_contest_in_festival_0".equals(tag)) {
                            return new ContestBannerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_contest_in_festival is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCONTESTPRIZES: {
                        if ("layout/item_contest_prizes_0".equals(tag)) {
                            return new ContestPrizesBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_contest_prizes is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMCONTESTRESULT: {
                        if ("layout/item_contest_result_0".equals(tag)) {
                            return new ItemContestResultBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_contest_result is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMDELETEUSERREASON: {
                        if ("layout/item_delete_user_reason_0".equals(tag)) {
                            return new ReasonItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_delete_user_reason is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMEVENT: {
                        if ("layout/item_event_0".equals(tag)) {
                            return new StatusCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMEVENTINCALENDAR: {
                        if ("layout/item_event_in_calendar_0".equals(tag)) {
                            // item_event_in_calendar gets ProjectCardBindingImpl, while
                            // card_project in the first switch gets ProjectCardBinding.
                            return new ProjectCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_event_in_calendar is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMEVENTRESULTALLMEDIA: {
                        if ("layout/item_event_result_all_media_0".equals(tag)) {
                            // item_event_result_all_media gets VideoItemBinding, and
                            // item_event_result_media below gets the distinct VideoItemBinding2.
                            return new VideoItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_event_result_all_media is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMEVENTRESULTMEDIA: {
                        if ("layout/item_event_result_media_0".equals(tag)) {
                            return new VideoItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_event_result_media is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMFEEDPROJECT1TO1MEDIA: {
                        if ("layout/item_feed_project_1_to_1_media_0".equals(tag)) {
                            return new ChallengeProjectItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_feed_project_1_to_1_media is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMFOLLOWING: {
                        if ("layout/item_following_0".equals(tag)) {
                            // The component is forwarded to ItemFollowingBindingImpl. The
                            // constructor shape is set by the online.torterio.databinding package,
                            // not by the layout.
                            return new online.torterio.databinding.ItemFollowingBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMLIKEINPROFILELIKES: {
                        if ("layout/item_like_in_profile_likes_0".equals(tag)) {
                            // ItemLikeInProfileLikesBindingImpl also receives the component.
                            return new online.torterio.databinding.ItemLikeInProfileLikesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_like_in_profile_likes is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMLIKER: {
                        if ("layout/item_liker_0".equals(tag)) {
                            // This is the last case of group 1 (local id 100). The next id, 101,
                            // is handled in getDataBinderGroup2.
                            return new ProfileHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_liker is invalid. Received: " + tag);
                    }
                }
                // This line is reached only for an id from 51 to 100 without a case, and each of
                // them has one. As with group 0, a missing case would return null here and skip
                // olderLayouts.
                return null;
            }
            // Ids 101 to 133 give group 2. They go to the separate static method with the tag
            // already read and checked for null.
            if (group == 2) {
                // The helper's result is returned as is. If it returns null for an id without a
                // case, the olderLayouts lookup below is skipped as well.
                return getDataBinderGroup2(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when layoutIds has no entry (local id 0), or for a positive id whose group is
        // above 2, which the 133 constants cannot produce. A layout id held by both tables is
        // never looked up here, because the first branch returns or throws before this line.
        java.util.function.BiFunction<DataBindingComponent, View, ViewDataBinding> older = olderLayouts.get(layoutId);
        if (older != null) {
            // The tag variable above is scoped to the first branch, so the tag is read again. Only
            // null is rejected, and the tag's text is not compared for these layouts.
            if (view.getTag() == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Runs the stored constructor reference. For R.layout.fragment_courses this amounts to
            // new FragmentCoursesBindingImpl(component, view).
            return older.apply(component, view);
        }
        // Null is returned for a layout that neither layoutIds nor olderLayouts holds.
        return null;
    }

    /**
     * Handles local ids 101 to 133 with the same rule as the switches in getDataBinder: a matching
     * "layout/<name>_0" tag builds the binding, and any other tag throws. The method is public and
     * static and does no null check of its own, so a direct caller must pass an already resolved
     * local id, not a resource id.
     */
    public static ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case LAYOUT_ITEMNEWACHIEVEMENT: {
                // When this method is called directly, tag may be null, because the null check
                // lives in getDataBinder. "…".equals(null) is false, so such a call ends in the
                // IllegalArgumentException below with "Received: null".
                if ("layout/item_new_achievement_0".equals(tag)) {
                    return new AchievementItemBinding4(view);
                }
                throw new IllegalArgumentException("The tag for item_new_achievement is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNEWS: {
                if ("layout/item_news_0".equals(tag)) {
                    // ItemNewsBindingImpl takes the component in addition to the view, like every
                    // online.torterio.databinding constructor in these switches.
                    return new online.torterio.databinding.ItemNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNOTIFICATION: {
                if ("layout/item_notification_0".equals(tag)) {
                    // The component is forwarded to ItemNotificationBindingImpl in the same
                    // (component, view) form.
                    return new online.torterio.databinding.ItemNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPARTOFSKILLACHIEVEMENTS: {
                if ("layout/item_part_of_skill_achievements_0".equals(tag)) {
                    return new SkillAchievementBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_part_of_skill_achievements is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTADDMEDIA: {
                if ("layout/item_project_add_media_0".equals(tag)) {
                    // ItemProjectAddMediaBindingImpl receives the component.
                    return new online.torterio.databinding.ItemProjectAddMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_add_media is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTDETAILSIMAGEMEDIA: {
                if ("layout/item_project_details_image_media_0".equals(tag)) {
                    return new ZoomImageBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_project_details_image_media is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTDETAILSMEDIA: {
                if ("layout/item_project_details_media_0".equals(tag)) {
                    // item_project_details_media receives the component. The image and video
                    // variants around it are app.databinding classes built from the view alone.
                    return new online.torterio.databinding.ItemProjectDetailsMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_details_media is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTDETAILSVIDEOMEDIA: {
                if ("layout/item_project_details_video_media_0".equals(tag)) {
                    return new FullVideoPlayerBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_project_details_video_media is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTIMAGE: {
                if ("layout/item_project_image_0".equals(tag)) {
                    return new MediaPreviewBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_project_image is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTINPROFILEFRAGMENT: {
                if ("layout/item_project_in_profile_fragment_0".equals(tag)) {
                    // ItemProjectInProfileFragmentBindingImpl is given the component as well.
                    return new online.torterio.databinding.ItemProjectInProfileFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_in_profile_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTMEDIA: {
                if ("layout/item_project_media_0".equals(tag)) {
                    // ItemProjectMediaBindingImpl also takes (component, view).
                    return new online.torterio.databinding.ItemProjectMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_media is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROJECTVIDEO: {
                if ("layout/item_project_video_0".equals(tag)) {
                    return new VideoPreviewBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_project_video is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPUSHNOTIFICATION: {
                if ("layout/item_push_notification_0".equals(tag)) {
                    return new SwitchItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_push_notification is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPUSHNOTIFICATIONGROUP: {
                if ("layout/item_push_notification_group_0".equals(tag)) {
                    return new SimpleTextBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_push_notification_group is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRECEIVER: {
                if ("layout/item_receiver_0".equals(tag)) {
                    return new AchievementBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_receiver is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSKILLACHIEVEMENT: {
                if ("layout/item_skill_achievement_0".equals(tag)) {
                    return new SkillAchievementsBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_skill_achievement is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSKILLINACHIEVEMENT: {
                if ("layout/item_skill_in_achievement_0".equals(tag)) {
                    return new AchievementItemBinding6(view);
                }
                throw new IllegalArgumentException("The tag for item_skill_in_achievement is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSKILLINCHALLENGEDETAILS: {
                if ("layout/item_skill_in_challenge_details_0".equals(tag)) {
                    // ItemSkillInChallengeDetailsBindingImpl receives the component. The
                    // neighbouring skill cases build app.databinding classes from the view only.
                    return new online.torterio.databinding.ItemSkillInChallengeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_skill_in_challenge_details is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSKILLINEXINFO: {
                if ("layout/item_skill_in_ex_info_0".equals(tag)) {
                    return new PlusExpSkillBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_skill_in_ex_info is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSKILLINPROJECT: {
                if ("layout/item_skill_in_project_0".equals(tag)) {
                    return new SkillBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_skill_in_project is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSORTING: {
                if ("layout/item_sorting_0".equals(tag)) {
                    return new SortingBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_sorting is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMUSER: {
                if ("layout/item_user_0".equals(tag)) {
                    // ItemUserBindingImpl receives the component alongside the view.
                    return new online.torterio.databinding.ItemUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMUSERBYMENTION: {
                if ("layout/item_user_by_mention_0".equals(tag)) {
                    return new CommentMentionItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_user_by_mention is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWELCOMETOURIMAGE: {
                if ("layout/item_welcome_tour_image_0".equals(tag)) {
                    return new BackgroundBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_welcome_tour_image is invalid. Received: " + tag);
            }
            case LAYOUT_PHONEGALLERYITEM: {
                if ("layout/phone_gallery_item_0".equals(tag)) {
                    // PhoneGalleryItemBinding has no Impl suffix. As an
                    // online.torterio.databinding class it still takes the component too.
                    return new online.torterio.databinding.PhoneGalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_gallery_item is invalid. Received: " + tag);
            }
            case LAYOUT_POPUPPROFILEMORE: {
                if ("layout/popup_profile_more_0".equals(tag)) {
                    return new ProfileMenuBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for popup_profile_more is invalid. Received: " + tag);
            }
            case LAYOUT_POPUPPROJECTMORE: {
                if ("layout/popup_project_more_0".equals(tag)) {
                    return new ProjectDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for popup_project_more is invalid. Received: " + tag);
            }
            case LAYOUT_POPUPUSERMORE: {
                if ("layout/popup_user_more_0".equals(tag)) {
                    return new BlockUserBinding(view);
                }
                throw new IllegalArgumentException("The tag for popup_user_more is invalid. Received: " + tag);
            }
            case LAYOUT_USERAVATARITEM: {
                if ("layout/user_avatar_item_0".equals(tag)) {
                    // UserAvatarItemBinding, like PhoneGalleryItemBinding, lacks the Impl suffix
                    // but still takes (component, view).
                    return new online.torterio.databinding.UserAvatarItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for user_avatar_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROFILEUSERBLOCKED: {
                if ("layout/view_profile_user_blocked_0".equals(tag)) {
                    return new BlockedUsersBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_profile_user_blocked is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROFILEUSERDELETED: {
                if ("layout/view_profile_user_deleted_0".equals(tag)) {
                    return new DeletedUserBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_profile_user_deleted is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROJECTDETAILSCOMMENTSACTIONBAR: {
                if ("layout/view_project_details_comments_action_bar_0".equals(tag)) {
                    return new ToggleBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_project_details_comments_action_bar is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWTOOLTIP: {
                if ("layout/view_tooltip_0".equals(tag)) {
                    // This is the last case, local id 133. Any higher id reaching this method
                    // drops to the null below.
                    return new ViewTooltipBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
            }
        }
        // Null is returned for any id this switch has no case for. That includes ids of 100 or
        // less when the method is called directly instead of through getDataBinder.
        return null;
    }

    /**
     * This overload takes a layout whose inflated root is several views. It looks up the same
     * table and rejects a null tag on the first view. It returns null in every case where it does
     * not throw, and olderLayouts is not consulted here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        // Null is returned for unknown ids and for known ones whose first view carries a tag.
        return null;
    }

    /**
     * The layout id for a root tag "layout/<name>_0" of a layout this mapper knows, or 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects anything not shaped like a root tag: "layout/item_user_0" passes, while
        // "layout/item_user_1" gives 0. Because "layout/" ends in '/', a tag that passes both
        // tests has at least nine characters. The substring below therefore never ends before it
        // starts.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character prefix "layout/" and the 2-character suffix "_0". For
            // example, "layout/item_user_0" (length 18) gives substring(7, 16) = "item_user". That
            // name is looked up as a public static field of R.layout, and getInt(null) reads its
            // value, the resource id.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // The resource id itself is returned, not the local id, and only for a layout held by
            // one of the two tables. A layout that exists in R but has no entry in either table
            // gives 0.
            return layoutIds.get(id) > 0 || olderLayouts.get(id) != null ? id : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name with no R.layout field, and IllegalAccessException
            // both end as 0, the same answer as for a tag of the wrong shape.
            return 0;
        }
    }

    /**
     * The app's bindings name their variables by number only (no BR class is kept), so no name is known.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Null is returned for every localId, including 0.
        return null;
    }

    /**
     * Lists the other mappers to consult alongside this one. A new base-adapters mapper is created
     * on each call rather than shared.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The androidx base-adapters module has its own class named DataBinderMapperImpl. It is
        // written with its full package because it shares this class's simple name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
