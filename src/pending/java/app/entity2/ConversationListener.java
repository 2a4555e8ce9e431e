/*
 * Immutable value object holding a user id, six flag-and-link-text pairs, colour and message
 * strings, an operator status number, an admin list and a theme, 26 fields in all. The constructor
 * validates four arguments before assigning anything. equals, hashCode and toString each walk
 * every field in declaration order, so adding or removing a field means updating all four members
 * together. equals and hashCode must stay in step: a field compared in one but left out of the
 * other breaks hash-based collections.
 */
package app.entity2;

import java.util.ArrayList;

import app.messages.Checks;

import app.animation2.AnimationUtils;

import app.common.HashUtils;

public final class ConversationListener
{
	/**
	 * Required: the constructor rejects a null value, and hashCode calls userId.hashCode() with no
	 * null check.
	 */
	public final String userId;
	public final boolean isShowVK;
	/**
	 * Each isShow… flag is paired with the textLink… string after it. The text may be null, and it
	 * is kept, hashed and compared even when its flag is false, so two objects differing only in
	 * hidden link text are unequal.
	 */
	public final String textLinkVK;
	public final boolean isShowViber;
	public final String textLinkViber;
	public final boolean isShowFB;
	public final String textLinkFB;
	public final boolean isShowTelegram;
	public final String textLinkTelegram;
	public final boolean isShowInstagram;
	public final String textLinkInstagram;
	public final boolean isShowWhatsapp;
	public final String textLinkWhatsapp;
	/**
	 * This and the other unchecked strings (messages, avatar, appName, appId, theme) may be null;
	 * hashCode maps a null one to 0.
	 */
	public final String appColor;
	public final String welcomeMessage;
	public final String messengerAvatar;
	public final boolean showPoweredBy;
	/**
	 * Required like userId: checked non-null at construction and hashed without a guard.
	 */
	public final String sourceData;
	public final String appName;
	public final String appId;
	public final boolean showLinkKbAtWelcomeMessage;
	/**
	 * Passed to HashUtils.checkValidInt in the constructor. toString prints it through
	 * HashUtils.statusName rather than as a raw number, and hashCode folds in
	 * AnimationUtils.decrementChecked of it instead of the value itself.
	 */
	public final int statusOperators;
	public final String onlineMessage;
	public final String offlineMessage;
	/**
	 * Stores the caller's own list, not a copy, so later changes to it alter equals and hashCode
	 * results; a null list is rejected at construction.
	 */
	public final ArrayList admins;
	public final String theme;

	/**
	 * Runs all four checks before any assignment, so a rejected argument leaves no partly built
	 * object; the other 22 parameters are stored unchecked.
	 */
	public ConversationListener(String userId, boolean isShowVK, String textLinkVK, boolean isShowViber, String textLinkViber, boolean isShowFB, String textLinkFB, boolean isShowTelegram, String textLinkTelegram, boolean isShowInstagram, String textLinkInstagram, boolean isShowWhatsapp, String textLinkWhatsapp, String appColor, String welcomeMessage, String messengerAvatar, boolean showPoweredBy, String sourceData, String appName, String appId, boolean showLinkKbAtWelcomeMessage, int statusOperators, String onlineMessage, String offlineMessage, ArrayList admins, String theme)
	{
		Checks.checkNotNullParameter("userId", userId);
		Checks.checkNotNullParameter("sourceData", sourceData);
		HashUtils.checkValidInt("statusOperators", statusOperators);
		Checks.checkNotNullParameter("admins", admins);
		this.userId = userId;
		this.isShowVK = isShowVK;
		this.textLinkVK = textLinkVK;
		this.isShowViber = isShowViber;
		this.textLinkViber = textLinkViber;
		this.isShowFB = isShowFB;
		this.textLinkFB = textLinkFB;
		this.isShowTelegram = isShowTelegram;
		this.textLinkTelegram = textLinkTelegram;
		this.isShowInstagram = isShowInstagram;
		this.textLinkInstagram = textLinkInstagram;
		this.isShowWhatsapp = isShowWhatsapp;
		this.textLinkWhatsapp = textLinkWhatsapp;
		this.appColor = appColor;
		this.welcomeMessage = welcomeMessage;
		this.messengerAvatar = messengerAvatar;
		this.showPoweredBy = showPoweredBy;
		this.sourceData = sourceData;
		this.appName = appName;
		this.appId = appId;
		this.showLinkKbAtWelcomeMessage = showLinkKbAtWelcomeMessage;
		this.statusOperators = statusOperators;
		this.onlineMessage = onlineMessage;
		this.offlineMessage = offlineMessage;
		this.admins = admins;
		this.theme = theme;
	}

	/**
	 * Compares fields in declaration order and returns false at the first difference. Primitives
	 * use !=, and every object field, the admins list included, goes through Checks.areEqual.
	 */
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof ConversationListener))
			return false;
		ConversationListener rhs = (ConversationListener) other;
		if (!Checks.areEqual(userId, rhs.userId))
			return false;
		if (isShowVK != rhs.isShowVK)
			return false;
		if (!Checks.areEqual(textLinkVK, rhs.textLinkVK))
			return false;
		if (isShowViber != rhs.isShowViber)
			return false;
		if (!Checks.areEqual(textLinkViber, rhs.textLinkViber))
			return false;
		if (isShowFB != rhs.isShowFB)
			return false;
		if (!Checks.areEqual(textLinkFB, rhs.textLinkFB))
			return false;
		if (isShowTelegram != rhs.isShowTelegram)
			return false;
		if (!Checks.areEqual(textLinkTelegram, rhs.textLinkTelegram))
			return false;
		if (isShowInstagram != rhs.isShowInstagram)
			return false;
		if (!Checks.areEqual(textLinkInstagram, rhs.textLinkInstagram))
			return false;
		if (isShowWhatsapp != rhs.isShowWhatsapp)
			return false;
		if (!Checks.areEqual(textLinkWhatsapp, rhs.textLinkWhatsapp))
			return false;
		if (!Checks.areEqual(appColor, rhs.appColor))
			return false;
		if (!Checks.areEqual(welcomeMessage, rhs.welcomeMessage))
			return false;
		if (!Checks.areEqual(messengerAvatar, rhs.messengerAvatar))
			return false;
		if (showPoweredBy != rhs.showPoweredBy)
			return false;
		if (!Checks.areEqual(sourceData, rhs.sourceData))
			return false;
		if (!Checks.areEqual(appName, rhs.appName))
			return false;
		if (!Checks.areEqual(appId, rhs.appId))
			return false;
		if (showLinkKbAtWelcomeMessage != rhs.showLinkKbAtWelcomeMessage)
			return false;
		if (statusOperators != rhs.statusOperators)
			return false;
		if (!Checks.areEqual(onlineMessage, rhs.onlineMessage))
			return false;
		if (!Checks.areEqual(offlineMessage, rhs.offlineMessage))
			return false;
		if (!Checks.areEqual(admins, rhs.admins))
			return false;
		if (!Checks.areEqual(theme, rhs.theme))
			return false;
		return true;
	}

	/**
	 * Standard 31-multiplier fold in the same field order as equals: start with userId's hash,
	 * then for each later field compute result*31 + fieldHash, with true as 1, false as 0 and a
	 * null string as 0. Overflow wraps silently. Example: if userId hashed to 2 and isShowVK were
	 * true, the first step gives 2*31+1 = 63.
	 */
	public final int hashCode()
	{
		int result = userId.hashCode();
		result = result * 31 + (isShowVK ? 1 : 0);
		String t1 = textLinkVK;
		result = result * 31 + (t1 == null ? 0 : t1.hashCode());
		result = result * 31 + (isShowViber ? 1 : 0);
		String t2 = textLinkViber;
		result = result * 31 + (t2 == null ? 0 : t2.hashCode());
		result = result * 31 + (isShowFB ? 1 : 0);
		String t3 = textLinkFB;
		result = result * 31 + (t3 == null ? 0 : t3.hashCode());
		result = result * 31 + (isShowTelegram ? 1 : 0);
		String t4 = textLinkTelegram;
		result = result * 31 + (t4 == null ? 0 : t4.hashCode());
		result = result * 31 + (isShowInstagram ? 1 : 0);
		String t5 = textLinkInstagram;
		result = result * 31 + (t5 == null ? 0 : t5.hashCode());
		result = result * 31 + (isShowWhatsapp ? 1 : 0);
		String t6 = textLinkWhatsapp;
		result = result * 31 + (t6 == null ? 0 : t6.hashCode());
		String t7 = appColor;
		result = result * 31 + (t7 == null ? 0 : t7.hashCode());
		String t8 = welcomeMessage;
		result = result * 31 + (t8 == null ? 0 : t8.hashCode());
		String t9 = messengerAvatar;
		result = result * 31 + (t9 == null ? 0 : t9.hashCode());
		result = result * 31 + (showPoweredBy ? 1 : 0);
		// Unlike the strings around it, this has no null guard; it relies on the constructor check
		// on sourceData.
		result = result * 31 + (sourceData.hashCode());
		String t10 = appName;
		result = result * 31 + (t10 == null ? 0 : t10.hashCode());
		String t11 = appId;
		result = result * 31 + (t11 == null ? 0 : t11.hashCode());
		result = result * 31 + (showLinkKbAtWelcomeMessage ? 1 : 0);
		result = result * 31 + (AnimationUtils.decrementChecked(statusOperators));
		String t12 = onlineMessage;
		result = result * 31 + (t12 == null ? 0 : t12.hashCode());
		String t13 = offlineMessage;
		result = result * 31 + (t13 == null ? 0 : t13.hashCode());
		// Delegates to the list's own hashCode, so lists with equal elements in the same order
		// hash alike; this relies on admins being non-null, which the constructor ensures.
		result = result * 31 + (admins.hashCode());
		String t14 = theme;
		result = result * 31 + (t14 == null ? 0 : t14.hashCode());
		return result;
	}

	/**
	 * Builds one string listing every field as name=value in declaration order. The leading label
	 * is a fixed literal, not derived from the class, and statusOperators is shown through
	 * HashUtils.statusName.
	 */
	public final String toString()
	{
		return "SettingsEntity(userId=" + userId + ", isShowVK=" + isShowVK + ", textLinkVK=" + textLinkVK + ", isShowViber=" + isShowViber + ", textLinkViber=" + textLinkViber + ", isShowFB=" + isShowFB + ", textLinkFB=" + textLinkFB + ", isShowTelegram=" + isShowTelegram + ", textLinkTelegram=" + textLinkTelegram + ", isShowInstagram=" + isShowInstagram + ", textLinkInstagram=" + textLinkInstagram + ", isShowWhatsapp=" + isShowWhatsapp + ", textLinkWhatsapp=" + textLinkWhatsapp + ", appColor=" + appColor + ", welcomeMessage=" + welcomeMessage + ", messengerAvatar=" + messengerAvatar + ", showPoweredBy=" + showPoweredBy + ", sourceData=" + sourceData + ", appName=" + appName + ", appId=" + appId + ", showLinkKbAtWelcomeMessage=" + showLinkKbAtWelcomeMessage + ", statusOperators=" + HashUtils.statusName(statusOperators) + ", onlineMessage=" + onlineMessage + ", offlineMessage=" + offlineMessage + ", admins=" + admins + ", theme=" + theme + ")";
	}
}
