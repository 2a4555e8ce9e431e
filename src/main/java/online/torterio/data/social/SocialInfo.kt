/*
 * Holds whether a social account is attached and its display name.
 */
package online.torterio.data.social

data class SocialInfo(var isAttached: Boolean, var displayName: String)
