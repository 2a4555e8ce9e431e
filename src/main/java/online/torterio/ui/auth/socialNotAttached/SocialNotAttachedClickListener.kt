/*
 * Sends a button tap to registration or to login, always passing the fragment's social profile
 * under "social_profile_data".
 */
package online.torterio.ui.auth.socialNotAttached

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import model.RegisterType
import online.torterio.R

/**
 * The two buttons of the "social account not attached" screen: 0 starts a new registration with
 * the social profile, 1 opens the login to attach the profile to an existing account.
 */
class SocialNotAttachedClickListener(
    private val fragment: SocialNotAttachedFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // socialProfile is read at tap time, not when the listener is made.
        val args = Bundle().apply { putParcelable("social_profile_data", fragment.socialProfile) }
        // Any action other than 0 or 1 does nothing.
        when (action) {
            0 -> {
                // Only the registration path marks itself as social, with register_type and
                // is_social; the login gets the profile alone.
                args.putString("register_type", RegisterType.BY_SOCIAL.value)
                args.putBoolean("is_social", true)
                fragment.findNavController().navigate(R.id.register_frag, args)
            }
            1 -> fragment.findNavController().navigate(R.id.login_frag, args)
        }
    }
}
