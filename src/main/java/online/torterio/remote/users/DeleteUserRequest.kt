package online.torterio.remote.users

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body for account deletion: a reason id, plus optional free text that may be null.
 */
class DeleteUserRequest(
    @b_2("deleteReason") private val deleteReason: Int,
    @b_2("deleteReasonText") private val deleteReasonText: String?
)
