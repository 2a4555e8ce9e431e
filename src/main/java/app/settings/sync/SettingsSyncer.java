/*
 * Turns an organization's module options into flat preference values, sends the device's FCM
 * token, and reads back two stored flags. applyNotifications scans the module list once per module
 * kind and takes the first module of that kind. It then scans that module's options once per
 * option name and converts each raw string with a per-type default. Every result goes in a single
 * positional call to the preference store's saveOptions. sendFcmToken hands a callback to its use
 * case and records success in shared preferences. onCleared cancels the jobs of the token,
 * module-options, documents and access-rights use cases.
 */
package app.settings.sync;

import app.access.UserAccessRightsUseCase;
import app.chat.ChatConnectionUseCase;
import app.model.OrganizationModuleOptionEntity;
import app.model.OrganizationOptionEntity;
import organization.OrganizationModuleName;
import organization.OrganizationOptionName;
import model.ReferralType;
import model.RegistrationType;
import model.SupportProvider;
import app.organization.DocumentsUseCase;
import app.organization.OrganizationModuleOptionsUseCase;
import app.parsing.OptionEnumParser;
import app.prefs.SharedPrefsManager;
import app.push.SendFcmTokenParams;
import app.push.SendFcmTokenUseCase;
import kotlin.Unit;
import online.torterio.domain.base.type.Either;
import online.torterio.remote.notifications.pushNotifications.SendFcmTokenRequest;
import kotlin.text.StringsKt;
import java.util.List;

/**
 * Extends BaseViewModel, whose getPreferenceStore() supplies the store that every method here
 * reads or writes; all fields are final, so the class keeps no mutable state of its own between
 * calls.
 */
public final class SettingsSyncer extends BaseViewModel {

	/**
	 * All five use cases are set once in the constructor and never reassigned; of them, only
	 * sendFcmTokenUseCase is executed in this class, while onCleared also cancels three of the
	 * others.
	 */
	public final SendFcmTokenUseCase sendFcmTokenUseCase;
	public final ChatConnectionUseCase startChatConnectionUseCase;
	public final OrganizationModuleOptionsUseCase getOrganizationModuleOptionsUseCase;
	public final DocumentsUseCase getDocumentsUseCase;
	public final UserAccessRightsUseCase getUserAccessRightsUseCase;

	public SettingsSyncer(
			SendFcmTokenUseCase sendFcmTokenUseCase,
			ChatConnectionUseCase startChatConnectionUseCase,
			OrganizationModuleOptionsUseCase getOrganizationModuleOptionsUseCase,
			DocumentsUseCase getDocumentsUseCase,
			UserAccessRightsUseCase getUserAccessRightsUseCase
	) {
		// Dependencies are stored exactly as passed, with no null checks, so a null use case only
		// fails later, when onCleared or sendFcmToken calls into it.
		this.sendFcmTokenUseCase = sendFcmTokenUseCase;
		this.startChatConnectionUseCase = startChatConnectionUseCase;
		this.getOrganizationModuleOptionsUseCase = getOrganizationModuleOptionsUseCase;
		this.getDocumentsUseCase = getDocumentsUseCase;
		this.getUserAccessRightsUseCase = getUserAccessRightsUseCase;
	}

	@Override
	public final void onCleared() {
		// onCleared is the view-model teardown hook; the four cancelJob calls run in this fixed
		// order and nothing waits on their outcome.
		sendFcmTokenUseCase.cancelJob();
		getOrganizationModuleOptionsUseCase.cancelJob();
		getDocumentsUseCase.cancelJob();
		getUserAccessRightsUseCase.cancelJob();
	}

	/**
	 * Reads the options of each organization module and stores them in the preferences.
	 */
	public final void applyNotifications(List<OrganizationModuleOptionEntity> modules) {
		// Each module kind is found by a linear scan that stops at the first module whose name
		// matches by enum identity, so if two REGISTRATION modules are present only the earlier
		// one is read; modules itself must not be null because the for-each would throw
		// NullPointerException, but an empty list leaves every setting at its default.
		OrganizationModuleOptionEntity registrationModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.REGISTRATION) {
				registrationModule = module;
				break;
			}
		}
		// Every option below repeats one pattern: keep the default when the module is absent, when
		// its option list is null, or when no option carries the wanted name; otherwise take the
		// first matching option's raw string value.
		String registrationTypeValue = null;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				// The option list is scanned from the start again for each option name, so list
				// order only matters when the same name appears twice, and then the earlier entry
				// wins.
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_TYPE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					registrationTypeValue = option.getValue();
				}
			}
		}
		// String.valueOf on a null String reference yields the four-character text "null", so a
		// missing REGISTRATION_TYPE reaches parseRegistrationType as that text rather than as
		// null; whatever the parser returns for text it does not recognise becomes the stored
		// type.
		RegistrationType registrationType = OptionEnumParser.parseRegistrationType(String.valueOf(registrationTypeValue));
		String registrationEmailValue = null;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_EMAIL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					registrationEmailValue = option.getValue();
				}
			}
		}
		// Boolean.parseBoolean is true only for "true" ignoring case, so "TRUE" gives true while
		// null, "1" or "yes" all give false; a missing or oddly spelled option therefore reads as
		// disabled.
		boolean registrationEmail = Boolean.parseBoolean(registrationEmailValue);
		String registrationPhoneValue = null;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_PHONE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					registrationPhoneValue = option.getValue();
				}
			}
		}
		// REGISTRATION_PHONE follows the same rule as the email flag: only a value equal to "true"
		// in any letter case turns it on.
		boolean registrationPhone = Boolean.parseBoolean(registrationPhoneValue);
		String registrationVkValue = null;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_VK) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					registrationVkValue = option.getValue();
				}
			}
		}
		// The REGISTRATION_VK flag is read the same way; absence of the option and an explicit
		// "false" produce the same stored false.
		boolean registrationVk = Boolean.parseBoolean(registrationVkValue);
		String registrationReferralValue = null;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_REFERRAL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					registrationReferralValue = option.getValue();
				}
			}
		}
		// The referral switch is stored independently of the referral type, points and coins read
		// next; nothing here ties those values to this flag being true.
		boolean registrationReferral = Boolean.parseBoolean(registrationReferralValue);
		String referralTypeValue = null;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_REFERRAL_TYPE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					referralTypeValue = option.getValue();
				}
			}
		}
		// As with the registration type, a missing REGISTRATION_REFERRAL_TYPE is passed to
		// parseReferralType as the text "null", so the parser's fallback decides the stored type.
		ReferralType referralType = OptionEnumParser.parseReferralType(String.valueOf(referralTypeValue));
		// Integer options keep their default unless the value is non-null and toIntOrNull accepts
		// it: "25" gives 25, while "25.0", " 25" or "abc" give null and leave 0 in place.
		int registrationReferralPoints = 0;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_REFERRAL_POINTS) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					// The null check comes first because toIntOrNull is a Kotlin extension on a
					// non-null String, and passing null to it from Java would throw instead of
					// returning null.
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							// Unboxing happens only after the parsed value is known to be
							// non-null, so a rejected string never causes a NullPointerException
							// here.
							registrationReferralPoints = parsed;
						}
					}
				}
			}
		}
		// Coins default to 100 rather than 0; for example a value of "3000000000" overflows Int,
		// toIntOrNull returns null and 100 is what gets stored.
		int registrationReferralCoins = 100;
		if (registrationModule != null) {
			List<OrganizationOptionEntity> options = registrationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.REGISTRATION_REFERRAL_COINS) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							registrationReferralCoins = parsed;
						}
					}
				}
			}
		}

		// The authorization module is looked up separately from the registration module, so one
		// can be present while the other is missing, with only the missing one's settings falling
		// back to defaults.
		OrganizationModuleOptionEntity authorizationModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.AUTHORIZATION) {
				authorizationModule = module;
				break;
			}
		}
		String authorizationRequiredValue = null;
		if (authorizationModule != null) {
			List<OrganizationOptionEntity> options = authorizationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.AUTHORIZATION_REQUIRED) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					authorizationRequiredValue = option.getValue();
				}
			}
		}
		// A missing AUTHORIZATION_REQUIRED option reads as false, meaning an organization that
		// sends no authorization module stores authorization as not required.
		boolean authorizationRequired = Boolean.parseBoolean(authorizationRequiredValue);
		String authorizationResetPasswordEmailValue = null;
		if (authorizationModule != null) {
			List<OrganizationOptionEntity> options = authorizationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.AUTHORIZATION_RESET_PASSWORD_EMAIL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					authorizationResetPasswordEmailValue = option.getValue();
				}
			}
		}
		// The two password-reset flags are parsed independently; both may be true, or both false,
		// and no check here forbids either combination.
		boolean authorizationResetPasswordEmail = Boolean.parseBoolean(authorizationResetPasswordEmailValue);
		String authorizationResetPasswordPhoneValue = null;
		if (authorizationModule != null) {
			List<OrganizationOptionEntity> options = authorizationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.AUTHORIZATION_RESET_PASSWORD_PHONE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					authorizationResetPasswordPhoneValue = option.getValue();
				}
			}
		}
		boolean authorizationResetPasswordPhone = Boolean.parseBoolean(authorizationResetPasswordPhoneValue);

		// The gamification module carries the most options; each of the following sixteen values
		// is looked up in it on its own pass over its option list.
		OrganizationModuleOptionEntity gamificationModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.GAMIFICATION) {
				gamificationModule = module;
				break;
			}
		}
		String gamificationShopValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_SHOP) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationShopValue = option.getValue();
				}
			}
		}
		// The shop flag and the shop id are separate options, so a true flag can be stored
		// alongside the default id of -1 when GAMIFICATION_SHOP_ID is absent.
		boolean gamificationShop = Boolean.parseBoolean(gamificationShopValue);
		// The shop id is a long with default -1 and is parsed by toLongOrNull, so "3000000000" is
		// accepted here where an int option would reject it; an absent, null or non-numeric value
		// stores -1.
		long gamificationShopId = -1L;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_SHOP_ID) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Long parsed = StringsKt.toLongOrNull(value);
						if (parsed != null) {
							gamificationShopId = parsed;
						}
					}
				}
			}
		}
		// The five rating flags below, top, location, school, college, university and subdivision,
		// are each read as a plain true/false string with false as the fallback.
		String gamificationRatingTopValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_RATING_TOP) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationRatingTopValue = option.getValue();
				}
			}
		}
		// GAMIFICATION_RATING_TOP set to "True" still counts as true because parseBoolean ignores
		// letter case.
		boolean gamificationRatingTop = Boolean.parseBoolean(gamificationRatingTopValue);
		String gamificationRatingLocationValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_RATING_LOCATION) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationRatingLocationValue = option.getValue();
				}
			}
		}
		// Location rating is read the same way; any text other than a case-insensitive "true"
		// stores false.
		boolean gamificationRatingLocation = Boolean.parseBoolean(gamificationRatingLocationValue);
		String gamificationRatingSchoolValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_RATING_SCHOOL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationRatingSchoolValue = option.getValue();
				}
			}
		}
		// The school, college and university ratings are parsed in that order here, which is not
		// the order in which saveOptions receives them.
		boolean gamificationRatingSchool = Boolean.parseBoolean(gamificationRatingSchoolValue);
		String gamificationRatingCollegeValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_RATING_COLLEGE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationRatingCollegeValue = option.getValue();
				}
			}
		}
		boolean gamificationRatingCollege = Boolean.parseBoolean(gamificationRatingCollegeValue);
		String gamificationRatingUniversityValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_RATING_UNIVERSITY) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationRatingUniversityValue = option.getValue();
				}
			}
		}
		// The university rating reads false unless GAMIFICATION_RATING_UNIVERSITY equals "true" in
		// any letter case.
		boolean gamificationRatingUniversity = Boolean.parseBoolean(gamificationRatingUniversityValue);
		String gamificationRatingSubdivisionValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_RATING_SUBDIVISION) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationRatingSubdivisionValue = option.getValue();
				}
			}
		}
		// The subdivision rating is parsed last among the ratings but is passed to saveOptions
		// before the school rating.
		boolean gamificationRatingSubdivision = Boolean.parseBoolean(gamificationRatingSubdivisionValue);
		String gamificationChallengeRepetitionValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_CHALLENGE_REPETITION) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationChallengeRepetitionValue = option.getValue();
				}
			}
		}
		// The challenge-repetition switch and its experience amount are separate options and are
		// stored without any link between them.
		boolean gamificationChallengeRepetition = Boolean.parseBoolean(gamificationChallengeRepetitionValue);
		// Like the shop id, this is a long with default -1: "150" gives 150, while an empty
		// string, "1e3" or a missing option leave -1.
		long gamificationChallengeRepetitionExp = -1L;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_CHALLENGE_REPETITION_EXP) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Long parsed = StringsKt.toLongOrNull(value);
						if (parsed != null) {
							gamificationChallengeRepetitionExp = parsed;
						}
					}
				}
			}
		}
		// The challengeless switch is followed by its experience and coin amounts, all three read
		// from the gamification module on their own.
		String gamificationProjectChallengelessValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_PROJECT_CHALLENGELESS) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationProjectChallengelessValue = option.getValue();
				}
			}
		}
		boolean gamificationProjectChallengeless = Boolean.parseBoolean(gamificationProjectChallengelessValue);
		// Unlike the long options above, challengeless experience is an int defaulting to 0, so
		// "-5" parses to -5 and "2147483648" overflows and stays 0.
		int gamificationProjectChallengelessExp = 0;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_PROJECT_CHALLENGELESS_EXP) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							gamificationProjectChallengelessExp = parsed;
						}
					}
				}
			}
		}
		// Challengeless coins also default to 0, not to the 100 used for referral coins; only a
		// value toIntOrNull accepts replaces it.
		int gamificationProjectChallengelessCoins = 0;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_PROJECT_CHALLENGELESS_COINS) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							gamificationProjectChallengelessCoins = parsed;
						}
					}
				}
			}
		}
		String gamificationCalendarEventValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_CALENDAR_EVENT) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationCalendarEventValue = option.getValue();
				}
			}
		}
		// The calendar-event flag follows the same parseBoolean rule, so a missing
		// GAMIFICATION_CALENDAR_EVENT stores false.
		boolean gamificationCalendarEvent = Boolean.parseBoolean(gamificationCalendarEventValue);
		String gamificationWantToBuyButtonValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_WANTTOBUYBUTTON) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationWantToBuyButtonValue = option.getValue();
				}
			}
		}
		// Text options go through String.valueOf, so an absent GAMIFICATION_WANTTOBUYBUTTON
		// becomes the string "null", not a null reference, and any code reading the stored value
		// back sees that text.
		String gamificationWantToBuyButton = String.valueOf(gamificationWantToBuyButtonValue);
		String gamificationShopEmailValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_SHOPEMAIL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationShopEmailValue = option.getValue();
				}
			}
		}
		// The shop e-mail is copied verbatim when present, with no trimming or format check; when
		// absent it too becomes "null".
		String gamificationShopEmail = String.valueOf(gamificationShopEmailValue);
		String gamificationShopVkCommunityValue = null;
		if (gamificationModule != null) {
			List<OrganizationOptionEntity> options = gamificationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.GAMIFICATION_SHOPVKCOMMUNITY) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					gamificationShopVkCommunityValue = option.getValue();
				}
			}
		}
		// The community value is stored as raw text in the same way; an empty value from the
		// server stays empty rather than turning into "null".
		String gamificationShopVkCommunity = String.valueOf(gamificationShopVkCommunityValue);

		// The user module supplies four single flags and then three list-valued options that
		// expand into many separate flags.
		OrganizationModuleOptionEntity userModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.USER) {
				userModule = module;
				break;
			}
		}
		String userProfileEmailValue = null;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_EMAIL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					userProfileEmailValue = option.getValue();
				}
			}
		}
		// Each of the four profile flags defaults to false when the user module or its option is
		// missing.
		boolean userProfileEmail = Boolean.parseBoolean(userProfileEmailValue);
		String userProfilePhoneValue = null;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_PHONE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					userProfilePhoneValue = option.getValue();
				}
			}
		}
		boolean userProfilePhone = Boolean.parseBoolean(userProfilePhoneValue);
		String userProfileSocialValue = null;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_SOCIAL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					userProfileSocialValue = option.getValue();
				}
			}
		}
		// USER_PROFILE_SOCIAL is read with the same true/false rule as the e-mail and phone flags
		// before it.
		boolean userProfileSocial = Boolean.parseBoolean(userProfileSocialValue);
		String userProfilePersonalDataValue = null;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_PERSONAL_DATA) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					userProfilePersonalDataValue = option.getValue();
				}
			}
		}
		// Personal-data visibility is the last plain flag of the user module; the blocks after it
		// read lists instead of single values.
		boolean userProfilePersonalData = Boolean.parseBoolean(userProfilePersonalDataValue);

		// These four flags come from one option read with getValues rather than getValue; each
		// flag is set when the list holds the exact, case-sensitive token, so ["Location",
		// "direction"] sets only additionLocation.
		boolean additionDirection = false;
		boolean additionPlaceOfStudy = false;
		boolean additionLocation = false;
		boolean additionSubdivision = false;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_ADDITION_FIELDS) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					// A null values list leaves all four flags false, and a token appearing twice
					// changes nothing because each scan stops at its first hit.
					List<String> fields = option.getValues();
					if (fields != null) {
						for (String field : fields) {
							if ("Direction".equals(field)) {
								additionDirection = true;
								break;
							}
						}
						for (String field : fields) {
							if ("PlaceOfStudy".equals(field)) {
								additionPlaceOfStudy = true;
								break;
							}
						}
						for (String field : fields) {
							if ("Location".equals(field)) {
								additionLocation = true;
								break;
							}
						}
						for (String field : fields) {
							if ("Subdivision".equals(field)) {
								additionSubdivision = true;
								break;
							}
						}
					}
				}
			}
		}

		// The student flags are read from USER_PROFILE_INVITE_REQUIRED_STUDENT; six tokens are
		// checked, each with its own scan of the same list.
		boolean studentFirstName = false;
		boolean studentLastName = false;
		boolean studentMiddleName = false;
		boolean studentEducationalInstitution = false;
		boolean studentSpeciality = false;
		boolean studentGroupNumber = false;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_INVITE_REQUIRED_STUDENT) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					// The student list is read independently of the addition-fields list above, so
					// a token in one has no effect on the other.
					List<String> fields = option.getValues();
					if (fields != null) {
						for (String field : fields) {
							if ("FirstName".equals(field)) {
								studentFirstName = true;
								break;
							}
						}
						for (String field : fields) {
							if ("LastName".equals(field)) {
								studentLastName = true;
								break;
							}
						}
						for (String field : fields) {
							if ("MiddleName".equals(field)) {
								studentMiddleName = true;
								break;
							}
						}
						for (String field : fields) {
							// "EducationalInstitution" must match in full; the pupil list's
							// "EducationalInstitutionSchool" is a different token and does not set
							// this flag.
							if ("EducationalInstitution".equals(field)) {
								studentEducationalInstitution = true;
								break;
							}
						}
						for (String field : fields) {
							if ("Speciality".equals(field)) {
								studentSpeciality = true;
								break;
							}
						}
						for (String field : fields) {
							if ("GroupNumber".equals(field)) {
								studentGroupNumber = true;
								break;
							}
						}
					}
				}
			}
		}

		// The pupil flags come from USER_PROFILE_INVITE_REQUIRED_PUPIL and share the name tokens
		// with the student list but are evaluated separately, so "FirstName" in the pupil list
		// sets pupilFirstName only.
		boolean pupilFirstName = false;
		boolean pupilLastName = false;
		boolean pupilMiddleName = false;
		boolean pupilEducationalInstitutionSchool = false;
		boolean pupilClass = false;
		if (userModule != null) {
			List<OrganizationOptionEntity> options = userModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.USER_PROFILE_INVITE_REQUIRED_PUPIL) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					List<String> fields = option.getValues();
					if (fields != null) {
						for (String field : fields) {
							if ("FirstName".equals(field)) {
								pupilFirstName = true;
								break;
							}
						}
						for (String field : fields) {
							if ("LastName".equals(field)) {
								pupilLastName = true;
								break;
							}
						}
						for (String field : fields) {
							if ("MiddleName".equals(field)) {
								pupilMiddleName = true;
								break;
							}
						}
						for (String field : fields) {
							if ("EducationalInstitutionSchool".equals(field)) {
								pupilEducationalInstitutionSchool = true;
								break;
							}
						}
						for (String field : fields) {
							// "Class" is matched exactly; "class" in lower case would leave
							// pupilClass false.
							if ("Class".equals(field)) {
								pupilClass = true;
								break;
							}
						}
					}
				}
			}
		}

		// Publication settings are two plain flags, each false unless PUBLICATION_FESTIVAL_NEWS or
		// PUBLICATION_PROJECT_FILE equals "true" in any letter case.
		OrganizationModuleOptionEntity publicationModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.PUBLICATION) {
				publicationModule = module;
				break;
			}
		}
		String publicationFestivalNewsValue = null;
		if (publicationModule != null) {
			List<OrganizationOptionEntity> options = publicationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.PUBLICATION_FESTIVAL_NEWS) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					publicationFestivalNewsValue = option.getValue();
				}
			}
		}
		boolean publicationFestivalNews = Boolean.parseBoolean(publicationFestivalNewsValue);
		String publicationProjectFileValue = null;
		if (publicationModule != null) {
			List<OrganizationOptionEntity> options = publicationModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.PUBLICATION_PROJECT_FILE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					publicationProjectFileValue = option.getValue();
				}
			}
		}
		boolean publicationProjectFile = Boolean.parseBoolean(publicationProjectFileValue);

		// The crossposting module yields a single flag, CROSSPOSTING_PROJECT_VK, with the usual
		// false fallback.
		OrganizationModuleOptionEntity crosspostingModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.CROSSPOSTING) {
				crosspostingModule = module;
				break;
			}
		}
		String crosspostingProjectVkValue = null;
		if (crosspostingModule != null) {
			List<OrganizationOptionEntity> options = crosspostingModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.CROSSPOSTING_PROJECT_VK) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					crosspostingProjectVkValue = option.getValue();
				}
			}
		}
		boolean crosspostingProjectVk = Boolean.parseBoolean(crosspostingProjectVkValue);

		// The video module supplies three int durations, one per user level, each defaulting to 0
		// when the module, the option or a parsable number is missing.
		OrganizationModuleOptionEntity videoModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.VIDEO) {
				videoModule = module;
				break;
			}
		}
		// "30" gives 30, while "30s" or "0.5" make toIntOrNull return null and keep 0; no range
		// check is applied, so negative numbers pass through.
		int videoLowUserLevelDuration = 0;
		if (videoModule != null) {
			List<OrganizationOptionEntity> options = videoModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.VIDEO_LOW_USER_LEVEL_VIDEO_DURATION) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							videoLowUserLevelDuration = parsed;
						}
					}
				}
			}
		}
		// The medium-level duration is parsed the same way; nothing here requires it to lie
		// between the low and high values.
		int videoMediumUserLevelDuration = 0;
		if (videoModule != null) {
			List<OrganizationOptionEntity> options = videoModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.VIDEO_MEDIUM_USER_LEVEL_VIDEO_DURATION) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							videoMediumUserLevelDuration = parsed;
						}
					}
				}
			}
		}
		// The high-level duration is the last video value; a missing
		// VIDEO_HIGH_USER_LEVEL_VIDEO_DURATION stores 0 like its two siblings.
		int videoHighUserLevelDuration = 0;
		if (videoModule != null) {
			List<OrganizationOptionEntity> options = videoModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.VIDEO_HIGH_USER_LEVEL_VIDEO_DURATION) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					String value = option.getValue();
					if (value != null) {
						Integer parsed = StringsKt.toIntOrNull(value);
						if (parsed != null) {
							videoHighUserLevelDuration = parsed;
						}
					}
				}
			}
		}

		// The support module holds two provider and value pairs, one general and one for projects,
		// and each pair is read with the same parser and text rules.
		OrganizationModuleOptionEntity supportModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.SUPPORT) {
				supportModule = module;
				break;
			}
		}
		String supportProviderValue = null;
		if (supportModule != null) {
			List<OrganizationOptionEntity> options = supportModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.SUPPORT_PROVIDER) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					supportProviderValue = option.getValue();
				}
			}
		}
		// A missing SUPPORT_PROVIDER reaches parseSupportProvider as the text "null", so the
		// parser's handling of unknown text decides the stored provider.
		SupportProvider supportProvider = OptionEnumParser.parseSupportProvider(String.valueOf(supportProviderValue));
		String supportValueRaw = null;
		if (supportModule != null) {
			List<OrganizationOptionEntity> options = supportModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.SUPPORT_VALUE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					supportValueRaw = option.getValue();
				}
			}
		}
		// The support value is kept as raw text next to its provider; absence becomes "null"
		// through String.valueOf.
		String supportValue = String.valueOf(supportValueRaw);
		String supportProjectProviderValue = null;
		if (supportModule != null) {
			List<OrganizationOptionEntity> options = supportModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.SUPPORT_PROJECT_PROVIDER) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					supportProjectProviderValue = option.getValue();
				}
			}
		}
		// The project provider uses the same parseSupportProvider call, so both providers accept
		// exactly the same set of spellings.
		SupportProvider supportProjectProvider = OptionEnumParser.parseSupportProvider(String.valueOf(supportProjectProviderValue));
		String supportProjectValueRaw = null;
		if (supportModule != null) {
			List<OrganizationOptionEntity> options = supportModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.SUPPORT_PROJECT_VALUE) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					supportProjectValueRaw = option.getValue();
				}
			}
		}
		// The project support value mirrors the general one: raw text when present, "null" when
		// absent.
		String supportProjectValue = String.valueOf(supportProjectValueRaw);

		// The chat module's CHAT_ENABLED value is what isChatEnabled later reports, provided
		// saveOptions writes it under the key that method reads.
		OrganizationModuleOptionEntity chatModule = null;
		for (OrganizationModuleOptionEntity module : modules) {
			if (module.getModuleName() == OrganizationModuleName.CHAT) {
				chatModule = module;
				break;
			}
		}
		String chatEnabledValue = null;
		if (chatModule != null) {
			List<OrganizationOptionEntity> options = chatModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.CHAT_ENABLED) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					chatEnabledValue = option.getValue();
				}
			}
		}
		boolean chatEnabled = Boolean.parseBoolean(chatEnabledValue);
		String chatWarningButtonEnabledValue = null;
		if (chatModule != null) {
			List<OrganizationOptionEntity> options = chatModule.getOptions();
			if (options != null) {
				OrganizationOptionEntity option = null;
				for (OrganizationOptionEntity candidate : options) {
					if (candidate.getName() == OrganizationOptionName.CHAT_WARNING_BUTTON_ENABLED) {
						option = candidate;
						break;
					}
				}
				if (option != null) {
					chatWarningButtonEnabledValue = option.getValue();
				}
			}
		}
		// The warning-button flag is read independently of CHAT_ENABLED, so it can be stored as
		// true while chat itself is stored as disabled.
		boolean chatWarningButtonEnabled = Boolean.parseBoolean(chatWarningButtonEnabledValue);

		// saveOptions takes every value positionally, so the argument order must match its
		// parameter list exactly; it differs from the parse order above in places, for example
		// gamificationRatingSubdivision is passed before the school rating, and swapping two
		// same-typed arguments would still compile but hand each value to the other's parameter.
		getPreferenceStore().saveOptions(registrationType, registrationEmail, registrationPhone, registrationVk,
				registrationReferral, referralType, registrationReferralPoints, registrationReferralCoins,
				authorizationRequired, authorizationResetPasswordEmail, authorizationResetPasswordPhone,
				gamificationShop, gamificationShopId, gamificationRatingTop, gamificationRatingLocation,
				gamificationRatingSubdivision, gamificationRatingSchool, gamificationRatingCollege,
				gamificationRatingUniversity, gamificationChallengeRepetition, gamificationChallengeRepetitionExp,
				gamificationProjectChallengeless, gamificationProjectChallengelessExp,
				gamificationProjectChallengelessCoins, gamificationCalendarEvent, gamificationWantToBuyButton,
				gamificationShopEmail, gamificationShopVkCommunity, userProfileEmail, userProfilePhone,
				userProfileSocial, userProfilePersonalData, additionDirection, additionPlaceOfStudy,
				additionLocation, additionSubdivision, studentFirstName, studentLastName, studentMiddleName,
				studentEducationalInstitution, studentSpeciality, studentGroupNumber, pupilFirstName, pupilLastName,
				pupilMiddleName, pupilEducationalInstitutionSchool, pupilClass, publicationFestivalNews,
				publicationProjectFile, crosspostingProjectVk, videoLowUserLevelDuration,
				videoMediumUserLevelDuration, videoHighUserLevelDuration, supportProvider, supportValue,
				supportProjectProvider, supportProjectValue, chatEnabled, chatWarningButtonEnabled);
	}

	/**
	 * Sends the device's FCM token to the server; once it was accepted, "is_fcm_token_sent_to_server"
	 * is set so the token is not sent again on the next start.
	 */
	public final void sendFcmToken(String token) {
		// The token is wrapped unchanged in the request. The lambda is the use case's completion
		// callback and returns Unit.INSTANCE because it implements a Kotlin function type that
		// returns Unit.
		sendFcmTokenUseCase.execute(new SendFcmTokenParams(new SendFcmTokenRequest(token)), result -> {
			// Only an Either.Right result sets the flag; a Left leaves it as it was, false or
			// absent, and nothing in this method tries again.
			if (result instanceof Either.Right) {
				// apply() updates the in-memory preferences at once and writes them to disk in the
				// background, so a read right after this line already sees true.
				getPreferenceStore().prefs.edit().putBoolean("is_fcm_token_sent_to_server", true).apply();
			}
			return Unit.INSTANCE;
		});
	}

	/**
	 * Whether the organization's CHAT module is enabled, as applyNotifications stored it.
	 */
	public final boolean isChatEnabled() {
		// Reads the key straight from shared preferences with false as the fallback, so before any
		// options were saved chat counts as disabled.
		return getPreferenceStore().prefs.getBoolean("option_chat_enabled", false);
	}

	/**
	 * Guest login counts as disabled when the stored "option_guest_enable_code" flag is false or absent.
	 */
	public final boolean isGuestLoginDisabled() {
		// The store's getter decides the stored value and its default; this method only negates
		// it, so true from getOptionGuestEnable yields false here.
		return !getPreferenceStore().getOptionGuestEnable();
	}
}
