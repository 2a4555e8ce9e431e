/*
 * App-wide constants for paging sizes, sentinel ids, media limits, permission request codes and
 * the VK login scope.
 */
package online.torterio.helper

import com.vk.api.sdk.auth.VKScope

object Constants {
    const val ENTITY_TYPE = 1
    const val SMALL_PAGE_SIZE = 10
    const val PAGE_SIZE = 20
    const val EMPTY_STRING = ""
    const val PROVIDER_VK = "Vkontakte"
    const val INCORRECT_USER_ID = "emptyUserId"
    /**
     * Both are -1L, and INVALID_PROFILE_AVATAR_ID uses -2L, so it never equals either one.
     */
    const val CAMERA_AVATAR_ID = -1L
    const val INCORRECT_LONG = -1L
    const val INVALID_PROFILE_AVATAR_ID = -2L
    const val LEFT_DRAG_POSITION = 2
    const val VIDEO_THUMBS_COUNT = 9

    const val LOADING_TYPE = 0
    /**
     * MAX_MEDIA_COUNT equals MAX_PHOTO_COUNT plus MAX_VIDEO_COUNT.
     */
    const val MAX_MEDIA_COUNT = 6
    const val MAX_PHOTO_COUNT = 5
    const val MAX_VIDEO_COUNT = 1
    const val REQUEST_WRITE_PERMISSION = 10001
    const val REQUEST_READ_PERMISSION = 10002
    const val REQUEST_CAMERA_PERMISSION = 10003
    const val IMAGE_COMPRESS_QUALITY = 90
    /**
     * This is a val rather than a const because it is a list, so every caller shares this one
     * mutable instance.
     */
    val VK_SCOPE = arrayListOf(VKScope.EMAIL, VKScope.WALL, VKScope.OFFLINE)
}
