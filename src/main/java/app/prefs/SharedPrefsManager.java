/*
 * Wraps one SharedPreferences instance as the app's local cache for the user profile, server
 * options, rubrics, documents, geo choice, on-boarding progress and small flags. Most string reads
 * go through getPref, which turns a missing key into an empty string, so callers test for ""
 * rather than null. Lists and nested objects are stored as JSON, written and parsed with the Gson
 * instance from ServiceFactory. Each writer opens one editor, puts all its keys and ends with
 * apply(), so a save is one batch. getProfile rebuilds a full ProfileResponse from many flat keys
 * and getGeo, and the on-boarding methods read, append to and search one JSON list.
 */
package app.prefs;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.OnBoardingStep;
import model.ReferenceType;
import model.ReferralType;
import model.RegistrationType;
import model.SupportProvider;

import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.geo.country.CountryResponse;
import online.torterio.remote.profile.geo.locality.LocalityResponse;
import online.torterio.remote.profile.geo.region.RegionResponse;
import online.torterio.remote.profile.geo.school.SchoolResponse;
import online.torterio.remote.profile.reference.ReferenceResponse;
import online.torterio.remote.users.PrivacyResponse;


import online.torterio.remote.base.service.ServiceFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;


import com.google.gson.Gson;

import app.model.DocumentsEntity;
import app.rubric.RubricEntity;
import app.social.SocialInfo;
import app.parsing.OptionEnumParser;

/**
 * Keeps no copies of stored values: every getter reads prefs again, and apply() updates the
 * in-memory preferences at once, so a read right after a save on this object sees the new value.
 */
public final class SharedPrefsManager {
    /**
     * Public, so other code can read or write keys directly and skip the defaults and JSON
     * handling this class applies.
     */
    public final SharedPreferences prefs;

    public SharedPrefsManager(SharedPreferences sharedPreferences) {
        // Kotlin null check: a null argument throws here instead of failing later on the first
        // read.
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    /**
     * Returns the list written by saveRubrics, or an empty read-only list when the key is absent
     * or empty.
     */
    public final List getCurrentRubrics() {
        List emptyList;
        if (!Intrinsics.areEqual(getPref("rubrics_list"), "")) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // RubricEntity objects instead of generic maps.
            Type type = new TypeToken<List<RubricEntity>>() {}.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            Gson jsonCodec = ServiceFactory.INSTANCE.getGson();
            Gson jsonCodec2 = ServiceFactory.INSTANCE.getGson();
            String pref = getPref("rubrics_list");
            jsonCodec2.getClass();
            // The key is read a second time here. Malformed JSON is not caught, so Gson's parse
            // exception reaches the caller.
            Object fromJson = jsonCodec2.fromJson(pref, TypeToken.get(type));
            // A stored JSON literal null parses to null and makes this check throw a
            // NullPointerException.
            Intrinsics.checkNotNull(fromJson);
            emptyList = (List) fromJson;
        } else {
            // Kotlin's shared empty list cannot be modified; callers that add to the result must
            // copy it first, as addOnBoardingStep does.
            emptyList = CollectionsKt.emptyList();
        }
        return emptyList;
    }

    /**
     * Parses the JSON object under "documents". With nothing stored it returns a DocumentsEntity
     * of three empty strings, never null.
     */
    public final DocumentsEntity getDocuments() {
        DocumentsEntity documents;
        String pref = getPref("documents");
        if (!Intrinsics.areEqual(pref, "")) {
            Type type = new TypeToken<DocumentsEntity>() {}.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            Gson jsonCodec = ServiceFactory.INSTANCE.getGson();
            Gson jsonCodec2 = ServiceFactory.INSTANCE.getGson();
            jsonCodec2.getClass();
            Object fromJson = jsonCodec2.fromJson(pref, TypeToken.get(type));
            Intrinsics.checkNotNull(fromJson);
            documents = (DocumentsEntity) fromJson;
        } else {
            documents = new DocumentsEntity("", "", "");
        }
        return documents;
    }

    /**
     * Only the country code decides: with no country code cached it returns null, even if region,
     * locality or school keys are stored.
     */
    public final ProfileResponse.Geo getGeo() {
        if ((getPref("country_code").length() == 0 ? 1 : 0) != 0) {
            return null;
        }
        Object creator = ProfileResponse.Geo.CREATOR;
        String pref = getPref("country_code");
        String pref2 = getPref("country_name");
        // Each part is built from its code and name keys. Parts that were never saved come back
        // holding empty strings, not nulls, because getPref defaults to "".
        CountryResponse countryResponse = new CountryResponse(pref, pref2);
        String pref3 = getPref("region_code");
        String pref4 = getPref("region_name");
        RegionResponse regionResponse = new RegionResponse(pref3, pref4);
        String pref5 = getPref("locality_code");
        String pref6 = getPref("locality_name");
        LocalityResponse localityResponse = new LocalityResponse(pref5, pref6);
        String pref7 = getPref("school_code");
        String pref8 = getPref("school_name");
        SchoolResponse schoolResponse = new SchoolResponse(pref7, pref8);
        return new ProfileResponse.Geo(countryResponse, regionResponse, localityResponse, schoolResponse);
    }

    /**
     * Same JSON read as getCurrentRubrics, applied to the "on_boarding_steps" list that
     * addOnBoardingStep writes.
     */
    public final List getOnBoardingSteps() {
        List emptyList;
        if (!Intrinsics.areEqual(getPref("on_boarding_steps"), "")) {
            Type type = new TypeToken<List<OnBoardingStep>>() {}.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            Gson jsonCodec = ServiceFactory.INSTANCE.getGson();
            Gson jsonCodec2 = ServiceFactory.INSTANCE.getGson();
            String pref = getPref("on_boarding_steps");
            jsonCodec2.getClass();
            Object fromJson = jsonCodec2.fromJson(pref, TypeToken.get(type));
            Intrinsics.checkNotNull(fromJson);
            emptyList = (List) fromJson;
        } else {
            emptyList = CollectionsKt.emptyList();
        }
        return emptyList;
    }

    /**
     * Returns 0 until saveOptions has stored a market id.
     */
    public final long getMarketId() {
        return this.prefs.getLong("option_market_id_code", 0L);
    }

    public final SupportProvider getSupportProvider() {
        // saveOptions stores the provider's value string and this turns it back into the enum; an
        // unset key hands "" to the parser.
        return OptionEnumParser.parseSupportProvider(getPref("option_support_provider"));
    }

    public final String getSupportValue() {
        return getPref("option_support_value");
    }

    /**
     * These option flags default to false, so each feature reads as off until saveOptions has run.
     */
    public final boolean getOptionGuestEnable() {
        return this.prefs.getBoolean("option_guest_enable_code", false);
    }

    public final boolean getOptionRegistrationWithPhoneEnableCode() {
        return this.prefs.getBoolean("option_registration_with_phone_enable_code", false);
    }

    public final boolean getOptionRegistrationWithEmailEnableCode() {
        return this.prefs.getBoolean("option_registration_with_email_enable_code", false);
    }

    public final boolean getOptionRegistrationWithVkEnableCode() {
        return this.prefs.getBoolean("option_registration_with_vk_enable_code", false);
    }

    /**
     * Rebuilds the profile from flat keys with no network call. Absent keys become "" for getPref
     * strings, 0 for counters and the balance, -1 for birthday parts, and null for the three names
     * and the institution strings read with getString(..., null).
     */
    public final ProfileResponse getProfile() {
        String pref = getPref("user_id");
        String pref2 = getPref("user_name");
        String pref3 = getPref("user_email");
        String pref4 = getPref("user_avatar");
        String pref5 = getPref("user_about");
        SharedPreferences sharedPreferences = this.prefs;
        int i = sharedPreferences.getInt("user_exp", 0);
        int i2 = sharedPreferences.getInt("user_level", 0);
        int i3 = sharedPreferences.getInt("user_followers_count", 0);
        int i4 = sharedPreferences.getInt("user_followings_count", 0);
        int i5 = sharedPreferences.getInt("user_level_exp", 0);
        int i6 = sharedPreferences.getInt("user_delta_exp", 0);
        boolean z = sharedPreferences.getBoolean("user_krujok", false);
        // Defaults to true, unlike the other flags, so an absent key reads as a confirmed email.
        boolean z2 = sharedPreferences.getBoolean("is_email_confirmed", true);
        Object creator = ProfileResponse.Socials.CREATOR;
        Object creator2 = ProfileResponse.Socials.Social.CREATOR;
        Boolean valueOf = Boolean.valueOf(sharedPreferences.getBoolean("vk_attached", false));
        String pref6 = getPref("vk_display_name");
        Boolean valueOf2 = Boolean.valueOf(sharedPreferences.getBoolean("vk_has_token", false));
        ProfileResponse.Socials.Social social = new ProfileResponse.Socials.Social(valueOf, pref6, valueOf2);
        ProfileResponse.Socials socials = new ProfileResponse.Socials(social);
        // Null when no country code is cached, which the profile then carries as a missing geo.
        ProfileResponse.Geo geo = getGeo();
        String pref7 = getPref("user_phone_number");
        int i7 = sharedPreferences.getInt("user_purse_balance", 0);
        PurseResponse purseResponse = new PurseResponse(Integer.valueOf(i7));
        // Read with a null default instead of getPref, so an unset name stays null rather than "".
        String string = sharedPreferences.getString("first_name_code", null);
        String string2 = sharedPreferences.getString("last_name_code", null);
        String string3 = sharedPreferences.getString("father_name_code", null);
        boolean z3 = sharedPreferences.getBoolean("user_has_employee", false);
        String pref8 = getPref("user_employee");
        // The employee block is JSON; an empty key gives null. Malformed JSON here is not caught,
        // unlike the privacy value below.
        EmployeesProfileResponse employeesProfileResponse = !Intrinsics.areEqual(pref8, "") ? ServiceFactory.INSTANCE.getGson().fromJson(pref8, EmployeesProfileResponse.class) : null;
        String pref9 = getPref("reference_vk");
        String pref10 = getPref("reference_ok");
        ReferenceResponse referenceResponse = new ReferenceResponse(pref9, pref10);
        String pref11 = getPref("privacy");
        PrivacyResponse privacyResponse;
        // isBlank also treats whitespace-only values as absent and falls to the all-false default.
        if (!StringsKt.isBlank(pref11)) {
            Type type = new TypeToken<PrivacyResponse>() {}.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            try {
                Gson jsonCodec = ServiceFactory.INSTANCE.getGson();
                jsonCodec.getClass();
                Object fromJson = jsonCodec.fromJson(pref11, TypeToken.get(type));
                Intrinsics.checkNotNull(fromJson);
                privacyResponse = (PrivacyResponse) fromJson;
            } catch (Exception unused) {
                Boolean bool = Boolean.FALSE;
                privacyResponse = new PrivacyResponse(bool, bool, bool);
            }
        } else {
            Boolean bool2 = Boolean.FALSE;
            privacyResponse = new PrivacyResponse(bool2, bool2, bool2);
        }
        String pref12 = getPref("sharing_permissions_project");
        String pref13 = getPref("sharing_permissions_profile");
        String string4 = sharedPreferences.getString("profile_institution_name", null);
        String string5 = sharedPreferences.getString("profile_institution_short_name", null);
        // Builds an institution when either name is non-empty. Example: full name "" and short
        // name "ABC" gives InstitutionResponse("", "ABC"); both null or empty gives null.
        InstitutionResponse institutionResponse = ((string4 == null || string4.length() == 0) ? 1 : 0) == 0 || ((string5 == null || string5.length() == 0) ? 1 : 0) == 0 ? new InstitutionResponse(string4, string5) : null;
        String pref14 = getPref("profile_role");
        String pref15 = getPref("profile_gender");
        // -1 marks a birthday part that was never saved; it cannot be a real year, day or month.
        int i8 = sharedPreferences.getInt("profile_birthday_year", -1);
        int i9 = sharedPreferences.getInt("profile_birthday_day", -1);
        int i10 = sharedPreferences.getInt("profile_birthday_month", -1);
        Object creator3 = ProfileResponse.CREATOR;
        Integer valueOf3 = Integer.valueOf(i);
        Integer valueOf4 = Integer.valueOf(i2);
        Integer valueOf5 = Integer.valueOf(i3);
        Integer valueOf6 = Integer.valueOf(i4);
        Integer valueOf7 = Integer.valueOf(i5);
        Integer valueOf8 = Integer.valueOf(i6);
        Boolean valueOf9 = Boolean.valueOf(z);
        Boolean valueOf10 = Boolean.valueOf(z2);
        Boolean valueOf12 = Boolean.valueOf(z3);
        // Not read from storage; the cached profile always passes FALSE in this position.
        Boolean bool3 = Boolean.FALSE;
        Integer valueOf13 = Integer.valueOf(i8);
        Integer valueOf14 = Integer.valueOf(i9);
        Integer valueOf15 = Integer.valueOf(i10);
        // Arguments are positional and must match the ProfileResponse constructor order; swapping
        // two of the same type still compiles.
        return new ProfileResponse(pref, pref2, pref3, pref4, pref5, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, socials, referenceResponse, geo, pref7, purseResponse, string, string2, string3, valueOf12, employeesProfileResponse, privacyResponse, pref12, pref13, institutionResponse, bool3, pref14, pref15, valueOf13, valueOf14, valueOf15);
    }

    /**
     * Returns null, not "", when no session id is stored, so callers test with a null check.
     */
    public final String getSessionId() {
        return this.prefs.getString("session_id", null);
    }

    /**
     * Central string reader. A missing key gives "", and so does a key removed by putString(key,
     * null), as saveGeo does for absent parts.
     */
    public final String getPref(String str) {
        String string = this.prefs.getString(str, "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Picks the key by the enum's ordinal: 0 writes reference_vk and 1 writes reference_ok, the
     * two keys getProfile packs into ReferenceResponse. Reordering ReferenceType constants would
     * swap the keys, and any other ordinal throws NoWhenBranchMatchedException before anything is
     * written.
     */
    public final void saveReferenceLink(String str, ReferenceType referenceType) {
        String str2;
        Intrinsics.checkNotNullParameter(referenceType, "referenceType");
        Intrinsics.checkNotNullParameter(str, "link");
        int ordinal = referenceType.ordinal();
        if (ordinal == 0) {
            str2 = "reference_vk";
        } else if (ordinal == 1) {
            str2 = "reference_ok";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.prefs.edit().putString(str2, str).apply();
    }

    /**
     * Returns "" when no user id is cached.
     */
    public final String getUserId() {
        return getPref("user_id");
    }

    /** The cached father name (as getProfile reads it), or null. */
    public final String getMiddleName() {
        return this.prefs.getString("father_name_code", null);
    }

    /** The cached profile role, shown as the user's status ("" when never saved). */
    public final String getUserStatus() {
        return getPref("profile_role");
    }

    /**
     * Reads the same three keys that saveVk writes and getProfile packs into Socials, with false
     * and "" as defaults.
     */
    public final SocialInfo getVkState() {
        SharedPreferences sharedPreferences = this.prefs;
        boolean z = sharedPreferences.getBoolean("vk_attached", false);
        String pref = getPref("vk_display_name");
        return new SocialInfo(pref, z, sharedPreferences.getBoolean("vk_has_token", false));
    }

    /**
     * A null geo returns early and leaves the cached geo as it is; it does not clear it.
     */
    public final void saveGeo(ProfileResponse.Geo geo) {
        String schoolName;
        if (geo == null) {
            return;
        }
        SharedPreferences.Editor edit = this.prefs.edit();
        CountryResponse country = geo.getCountry();
        // Missing parts are written as null, which removes the key, so getGeo reads them back as
        // "". A geo with no country makes getGeo return null afterwards.
        edit.putString("country_code", country != null ? country.getCountryCode() : null);
        CountryResponse country2 = geo.getCountry();
        edit.putString("country_name", country2 != null ? country2.getCountryName() : null);
        RegionResponse region = geo.getRegion();
        edit.putString("region_code", region != null ? region.getRegionCode() : null);
        RegionResponse region2 = geo.getRegion();
        edit.putString("region_name", region2 != null ? region2.getRegionName() : null);
        LocalityResponse locality = geo.getLocality();
        edit.putString("locality_code", locality != null ? locality.getLocalityCode() : null);
        LocalityResponse locality2 = geo.getLocality();
        edit.putString("locality_name", locality2 != null ? locality2.getLocalityName() : null);
        SchoolResponse school = geo.getSchool();
        edit.putString("school_code", school != null ? school.getSchoolCode() : null);
        SchoolResponse school2 = geo.getSchool();
        if (school2 != null) {
            schoolName = school2.getSchoolName();
        } else {
            schoolName = null;
        }
        edit.putString("school_name", schoolName);
        // One apply for all eight keys, so the geo parts change together.
        edit.apply();
    }

    /**
     * Copies into an ArrayList because getOnBoardingSteps may return a read-only empty list. There
     * is no duplicate check: adding a stored step stores it twice, so isOnBoardingStepMissing is
     * the check to call first.
     */
    public final void addOnBoardingStep(OnBoardingStep onBoardingStep) {
        ArrayList arrayList = new ArrayList((Collection) getOnBoardingSteps());
        arrayList.add(onBoardingStep);
        this.prefs.edit().putString("on_boarding_steps", ServiceFactory.INSTANCE.getGson().toJson(arrayList)).apply();
    }

    /**
     * Writes every server option in one editor batch. Each parameter is tied to its key only by
     * position, so adding an option means adding the parameter and its put at the same place in
     * both lists. registrationType, supportProvider and supportProjectProvider are dereferenced
     * without a check, while a null referralType removes its key.
     */
    public final void saveOptions(RegistrationType registrationType, boolean z, boolean z2, boolean z3, boolean z4, ReferralType referralType, int i, int i2, boolean z5, boolean z6, boolean z7, boolean z8, long j, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, long j2, boolean z16, int i3, int i4, boolean z17, String str, String str2, String str3, boolean z18, boolean z19, boolean z20, boolean z21, boolean z22, boolean z23, boolean z24, boolean z25, boolean z26, boolean z27, boolean z28, boolean z29, boolean z30, boolean z31, boolean z32, boolean z33, boolean z34, boolean z35, boolean z36, boolean z37, boolean z38, boolean z39, int i5, int i6, int i7, SupportProvider supportProvider, String str4, SupportProvider supportProjectProvider, String str5, boolean z40, boolean z41) {
        Intrinsics.checkNotNullParameter(str, "wantToBuyButton");
        Intrinsics.checkNotNullParameter(str2, "shopEmail");
        Intrinsics.checkNotNullParameter(str3, "shopVkButton");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("option_registration_type_code", registrationType.value);
        edit.putBoolean("option_registration_with_email_enable_code", z);
        edit.putBoolean("option_registration_with_phone_enable_code", z2);
        edit.putBoolean("option_registration_with_vk_enable_code", z3);
        edit.putBoolean("option_registration_referral", z4);
        edit.putString("option_registration_referral_type", referralType != null ? referralType.value : null);
        edit.putInt("option_registration_referral_points", i);
        edit.putInt("option_registration_referral_coins", i2);
        edit.putBoolean("option_guest_enable_code", z5);
        edit.putBoolean("option_authorization_reset_password_email", z6);
        edit.putBoolean("option_authorization_reset_password_phone", z7);
        edit.putBoolean("option_coins_enable_code", z8);
        // Read back by getMarketId with getLong, so the key must stay a long.
        edit.putLong("option_market_id_code", j);
        edit.putBoolean("option_rating_top", z9);
        edit.putBoolean("option_rating_location", z10);
        edit.putBoolean("option_rating_subdivision", z11);
        edit.putBoolean("option_rating_school", z12);
        edit.putBoolean("option_rating_college", z13);
        edit.putBoolean("option_rating_university", z14);
        edit.putBoolean("option_challenge_repetition", z15);
        // Stored as a long, unlike the int exp and coin values below, so readers must use getLong.
        edit.putLong("option_challenge_repetition_exp", j2);
        edit.putBoolean("option_project_challengeless", z16);
        edit.putInt("option_project_challengeless_exp", i3);
        edit.putInt("option_project_challengeless_coins", i4);
        edit.putBoolean("option_calendar_event", z17);
        edit.putString("option_want_to_buy_button", str);
        edit.putString("option_shop_email", str2);
        edit.putString("option_shop_vk_community", str3);
        edit.putBoolean("option_user_profile_email", z18);
        edit.putBoolean("option_user_profile_phone", z19);
        edit.putBoolean("option_user_profile_social", z20);
        edit.putBoolean("option_user_profile_personal_data", z21);
        edit.putBoolean("option_user_profile_addition_field_direction", z22);
        edit.putBoolean("option_user_profile_addition_field_place_of_study", z23);
        edit.putBoolean("option_user_profile_addition_field_location", z24);
        edit.putBoolean("option_user_profile_addition_field_subdivision", z25);
        edit.putBoolean("option_user_profile_student_first_name_required", z26);
        edit.putBoolean("option_user_profile_student_last_name_required", z27);
        edit.putBoolean("option_user_profile_student_middle_name_required", z28);
        edit.putBoolean("option_user_profile_student_educational_institution_required", z29);
        edit.putBoolean("option_user_profile_student_speciality_required", z30);
        edit.putBoolean("option_user_profile_student_group_number_required", z31);
        edit.putBoolean("option_user_profile_pupil_first_name_required", z32);
        edit.putBoolean("option_user_profile_pupil_last_name_required", z33);
        edit.putBoolean("option_user_profile_pupil_middle_name_required", z34);
        edit.putBoolean("option_user_profile_pupil_educational_institution_school_required", z35);
        edit.putBoolean("option_user_profile_pupil_class_required", z36);
        edit.putBoolean("option_publication_festival_news", z37);
        edit.putBoolean("option_publication_project_file", z38);
        edit.putBoolean("option_crossposting_project_vk", z39);
        edit.putInt("option_video_low_user_level_video_duration", i5);
        edit.putInt("option_video_medium_user_level_video_duration", i6);
        edit.putInt("option_video_high_user_level_video_duration", i7);
        // The enum's value string is stored, which getSupportProvider parses back.
        edit.putString("option_support_provider", supportProvider.value);
        edit.putString("option_support_value", str4);
        edit.putString("option_support_project_provider", supportProjectProvider.value);
        edit.putString("option_support_project_value", str5);
        edit.putBoolean("option_chat_enabled", z40);
        edit.putBoolean("option_chat_warning_button_enabled", z41);
        // apply() updates memory at once and writes to disk in the background.
        edit.apply();
    }

    /**
     * Serialises the whole list and replaces any earlier rubrics; getCurrentRubrics parses it back
     * with a RubricEntity type token.
     */
    public final void saveRubrics(List list) {
        Intrinsics.checkNotNullParameter(list, "listOfRubrics");
        SharedPreferences.Editor edit = this.prefs.edit();
        Gson jsonCodec = ServiceFactory.INSTANCE.getGson();
        edit.putString("rubrics_list", ServiceFactory.INSTANCE.getGson().toJson(list)).apply();
    }

    /**
     * The three values go in one batch, so getVkState and getProfile do not see a half-updated
     * set.
     */
    public final void saveVk(String str, boolean z, boolean z2) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("vk_attached", z);
        edit.putString("vk_display_name", str);
        edit.putBoolean("vk_has_token", z2);
        edit.apply();
    }

    public final void saveWelcomeVideo(String str) {
        this.prefs.edit().putString("welcome_video", str).apply();
    }

    /**
     * Writes the key that isSoundOn reads; setSoundOn only forwards here.
     */
    public final void setSoundEnabled(boolean z) {
        this.prefs.edit().putBoolean("is_sound_enabled", z).apply();
    }

    /** Whether project videos play with sound (off until the user turns it on, as the feed reads it). */
    public final boolean isSoundOn() {
        return this.prefs.getBoolean("is_sound_enabled", false);
    }

    public final void setSoundOn(boolean on) {
        setSoundEnabled(on);
    }

    // The device's FCM token (FCMService.onNewToken), kept beside is_fcm_token_sent_to_server.
    public final void saveFcmToken(String token) {
        this.prefs.edit().putString("fcm_token", token).apply();
    }

    // True when the step is not yet among the stored on-boarding steps.
    public final boolean isOnBoardingStepMissing(OnBoardingStep onBoardingStep) {
        // Scans the stored steps in order and compares by reference (!=), not equals. Example:
        // with stored [A, B] and step B, the loop stops at B, z becomes true and the method
        // returns false; with step C the iterator runs out and it returns true.
        Iterable iterable = (Iterable) getOnBoardingSteps();
        boolean z = false;
        // An empty list skips the scan, so z stays false and the result is true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            do {
                if (!it.hasNext()) {
                    // Reached only when every element differed from the step, so z is still false
                    // here and the result is true.
                    return !z;
                }
            } while (((OnBoardingStep) it.next()) != onBoardingStep);
            z = true;
        }
        return !z;
    }
}
