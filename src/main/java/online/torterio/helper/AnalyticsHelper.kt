/*
 * Sends each analytics event to two services at once: every call here forwards the same event to
 * MyTracker and to YandexMetrica, so both get matching event streams. Screens pass one of the
 * public event-name constants, optionally with a map of string parameters. Registration and login
 * go through their own methods, which use each tracker's reporting path for them. The object holds
 * no state besides constant strings, so calls can come in any order.
 */
package online.torterio.helper

import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica

object AnalyticsHelper {
	//Events names
	private const val LOGIN = "Login"
	private const val REGISTER = "Register"
	
	//Screen welcome
	const val BUTTON_WELCOME_REGISTER = "Button welcome - register"
	const val BUTTON_WELCOME_LOGIN = "Button welcome - login"
	const val BUTTON_WELCOME_VK_LOGIN = "Button welcome - vk login"
	const val BUTTON_WELCOME_CONTINUE_AS_GUEST = "Button welcome - continue as guest"
	const val BUTTON_WELCOME_CLOSE = "Button welcome - close"
	
	//Screen login
	const val BUTTON_LOGIN_FORGOT_PASSWORD = "Button login - forgot password"
	const val BUTTON_LOGIN_LOGIN = "Button login - login"
	const val BUTTON_LOGIN_NO_ACCOUNT = "Button login - not account"
	
	//Register Choose
	const val BUTTON_CHOOSE_REGISTER_EMAIL = "Button choose register - email"
	const val BUTTON_CHOOSE_REGISTER_PHONE = "Button choose register - phone"
	
	//Register email
	const val BUTTON_REGISTER_EMAIL_NEXT = "Button register email - next"
	
	//Register phone
	const val BUTTON_REGISTER_PHONE_NEXT = "Button register phone - next"
	const val BUTTON_REGISTER_PHONE_DIALOG_SEND_AGAIN = "Button register phone dialog - send again"
	const val BUTTON_REGISTER_NICKNAME_NEXT = "Button register nickname - next"
	const val BUTTON_REGISTER_NEXT = "Button register - next"
	const val BUTTON_SUCCESS_REGISTER_DIALOG_OK = "Button success register dialog - ok"
	const val BUTTON_SOCIAL_REGISTER_DIALOG_OK = "Button social register dialog - ok"
	
	//Forgot password
	const val BUTTON_FORGOT_PASSWORD_RESET_PASSWORD = "Button forgot password - reset password"
	const val BUTTON_FORGOT_PASSWORD_DIALOG_SEND_AGAIN =
		"Button forgot password dialog - send again"
	const val BUTTON_FORGOT_PASSWORD_DIALOG_CLOSE = "Button forgot password dialog - close"
	
	//Interception screen
	const val BUTTON_INTERCEPTION_CONFIRM_EMAIL_LOGIN = "Button interception confirm email - login"
	
	//Social not attached
	const val BUTTON_SOCIAL_NOT_ATTACHED_ATTACH_SOCIAL =
		"Button social not attached - attach social"
	const val BUTTON_SOCIAL_NOT_ATTACHED_CREATE_NEW_ACCOUNT =
		"Button social not attached - create new account"
	
	//Start app
	const val OPEN_APP_NOT_LOGGED_IN = "Open app. Not logged in"
	const val OPEN_APP_LOGGED_IN = "Open app. Logged in"
	
	//Token error
	const val TOKEN_ERROR = "Token error"
	
	//Logout
	const val LOGOUT = "Logout"
	
	//About
	const val OPEN_ABOUT = "Open about"
	const val BUTTON_OPEN_LICENSE = "Button - open license"
	
	//Projects
	const val PROJECT_PUBLISHED = "Project published"
	const val ADD_FIRST_PROJECT = "Add first project"
	
	//VK
	const val VK_NOT_ATTACHED = "VK not attached"
	
	//Error
	const val BAD_TRY_REGISTER = "Bad try register"
	const val CONFIRM_EMAIL_FROM_APP = "Confirm email from app"
	
	//Fields
	const val VALID = "valid"
	const val NOT_VALID = "not valid"
	const val EMAIL = "email"
	const val NICKNAME = "nickname"
	const val PASSWORD = "password"
	const val PASSWORD_AGAIN = "password again"
	const val GENDER = "gender"
	const val SEND_AGAIN = "send again"
	const val EMAIL_OR_PASSWORD = "email or password"
	const val TRUE = "true"

	fun trackEvent(event: String) {
		MyTracker.trackEvent(event)
		YandexMetrica.reportEvent(event)
	}
	
	/**
	 * Passes the same map to both trackers, so keys and values show up the same in each.
	 */
	fun trackEvent(event: String, params: Map<String, String>) {
		MyTracker.trackEvent(event, params)
		YandexMetrica.reportEvent(event, params)
	}
	
	/**
	 * MyTracker gets a registration event carrying userInfo, while YandexMetrica gets an ordinary
	 * event named REGISTER with userInfo as its attribute string.
	 */
	fun trackRegisterEvent(userInfo: String) {
		MyTracker.trackRegistrationEvent(userInfo)
		YandexMetrica.reportEvent(REGISTER, userInfo)
	}
	
	fun trackLoginEvent(userInfo: String) {
		MyTracker.trackLoginEvent(userInfo)
		YandexMetrica.reportEvent(LOGIN, userInfo)
	}
}
