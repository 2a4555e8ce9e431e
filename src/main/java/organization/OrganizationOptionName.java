/*
 * Lists the organization options the app recognizes, grouped by module. Every value starts with
 * its module's value from OrganizationModuleName followed by an underscore, as registration_email
 * belongs to registration and chat_enabled to chat.
 */
package organization;

/**
 * Options of the organization's modules (app.model.OrganizationOptionEntity); value is the option name
 * the server sends, matched without regard to case (an unknown name leaves the entity's name null).
 * The backend stand-in's seed holds 24 of them; the others are taken to follow the same pattern (the
 * constant's name in lower case).
 */
public enum OrganizationOptionName {
    REGISTRATION_TYPE("registration_type"),
    REGISTRATION_EMAIL("registration_email"),
    REGISTRATION_PHONE("registration_phone"),
    REGISTRATION_VK("registration_vk"),
    REGISTRATION_REFERRAL("registration_referral"),
    REGISTRATION_REFERRAL_TYPE("registration_referral_type"),
    REGISTRATION_REFERRAL_POINTS("registration_referral_points"),
    REGISTRATION_REFERRAL_COINS("registration_referral_coins"),
    /**
     * Like every group, the authorization options share the prefix of their module. An option
     * whose prefix matches no module value would not fall in any group.
     */
    AUTHORIZATION_REQUIRED("authorization_required"),
    AUTHORIZATION_RESET_PASSWORD_EMAIL("authorization_reset_password_email"),
    AUTHORIZATION_RESET_PASSWORD_PHONE("authorization_reset_password_phone"),
    GAMIFICATION_SHOP("gamification_shop"),
    GAMIFICATION_SHOP_ID("gamification_shop_id"),
    GAMIFICATION_RATING_TOP("gamification_rating_top"),
    GAMIFICATION_RATING_LOCATION("gamification_rating_location"),
    GAMIFICATION_RATING_SCHOOL("gamification_rating_school"),
    GAMIFICATION_RATING_COLLEGE("gamification_rating_college"),
    GAMIFICATION_RATING_UNIVERSITY("gamification_rating_university"),
    GAMIFICATION_RATING_SUBDIVISION("gamification_rating_subdivision"),
    GAMIFICATION_CHALLENGE_REPETITION("gamification_challenge_repetition"),
    GAMIFICATION_CHALLENGE_REPETITION_EXP("gamification_challenge_repetition_exp"),
    GAMIFICATION_PROJECT_CHALLENGELESS("gamification_project_challengeless"),
    GAMIFICATION_PROJECT_CHALLENGELESS_EXP("gamification_project_challengeless_exp"),
    GAMIFICATION_PROJECT_CHALLENGELESS_COINS("gamification_project_challengeless_coins"),
    GAMIFICATION_CALENDAR_EVENT("gamification_calendar_event"),
    /**
     * These words are run together in both the constant and its value, as the server spells them.
     * Adding an underscore to the value would stop it matching, since matching ignores case but
     * not separators.
     */
    GAMIFICATION_WANTTOBUYBUTTON("gamification_wanttobuybutton"),
    GAMIFICATION_SHOPEMAIL("gamification_shopemail"),
    GAMIFICATION_SHOPVKCOMMUNITY("gamification_shopvkcommunity"),
    USER_PROFILE_EMAIL("user_profile_email"),
    USER_PROFILE_PHONE("user_profile_phone"),
    USER_PROFILE_SOCIAL("user_profile_social"),
    USER_PROFILE_PERSONAL_DATA("user_profile_personal_data"),
    USER_PROFILE_ADDITION_FIELDS("user_profile_addition_fields"),
    USER_PROFILE_INVITE_REQUIRED_STUDENT("user_profile_invite_required_student"),
    USER_PROFILE_INVITE_REQUIRED_PUPIL("user_profile_invite_required_pupil"),
    PUBLICATION_FESTIVAL_NEWS("publication_festival_news"),
    PUBLICATION_PROJECT_FILE("publication_project_file"),
    CROSSPOSTING_PROJECT_VK("crossposting_project_vk"),
    VIDEO_LOW_USER_LEVEL_VIDEO_DURATION("video_low_user_level_video_duration"),
    VIDEO_MEDIUM_USER_LEVEL_VIDEO_DURATION("video_medium_user_level_video_duration"),
    VIDEO_HIGH_USER_LEVEL_VIDEO_DURATION("video_high_user_level_video_duration"),
    SUPPORT_PROVIDER("support_provider"),
    SUPPORT_VALUE("support_value"),
    SUPPORT_PROJECT_PROVIDER("support_project_provider"),
    SUPPORT_PROJECT_VALUE("support_project_value"),
    CHAT_ENABLED("chat_enabled"),
    CHAT_WARNING_BUTTON_ENABLED("chat_warning_button_enabled");

    /**
     * Every value equals its constant's name in lower case, so a new option keeps that form to
     * match what the server sends.
     */
    public final String value;

    OrganizationOptionName(String value) {
        this.value = value;
    }
}
