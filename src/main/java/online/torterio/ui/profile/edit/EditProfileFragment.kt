/*
 * Runs the profile editing screen. onCreate builds the EditProfileViewModel and subscribes
 * ProfileObserver instances to its profile, avatar, avatar list, failure, employee and progress
 * data. onViewCreated seeds phone, email and the employee flag from the preference store and fills
 * the name and about fields from the arguments. It then shows or hides rows by preference flags
 * and gives each row a ProfileClickListener or a red-dot listener. onResume refreshes the avatar
 * selection, fetches avatars when none are held and rebuilds the display name and status. onPause
 * sends the current profile to the activity's fragment manager, and image-crop results are decoded
 * and uploaded through sendAvatar.
 */
package online.torterio.ui.profile.edit

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import extensions.nonNull
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import app.parsing.OptionEnumParser
import app.settings.sync.BaseMvvmFragment
import app.profile.callbacks.EditProfileClickListener
import app.profile.callbacks.EditProfileListAdapterCallbacks
import app.profile.callbacks.EditProfileRedDotListener
import app.profile.callbacks.ProfileClickListener
import app.profile.callbacks.ProfileObserver
import app.common.DetachSocialEmailConfirmError
import app.common.DetachSocialNoEmailError
import app.common.EmployeeNotFoundError
import app.common.ErrorMessage
import app.common.FailedToAddPasswordError
import chat.ClickListenerWrapper
import model.RegistrationType
import online.torterio.R
import online.torterio.app.App
import app.media.ActivityResultCallbacks
import app.profile.callbacks.AvatarItemClickListener
import androidx.core.os.bundleOf
import extensions.encodeBitmap
import app.databinding.EditFormBaseBinding

class EditProfileFragment : BaseMvvmFragment<EditFormBaseBinding, EditProfileViewModel>() {

    override val layoutId = R.layout.fragment_profile_edit
    val adapter = AvatarsAdapter()
    override lateinit var viewModel: EditProfileViewModel
    /**
     * Assigned in onViewCreated; reading this or the next field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userNameBeforeChanges: String
    private lateinit var userAboutBeforeChanges: String
    var initialFirstName: String = ""
    var initialLastName: String = ""
    var initialPlaceOfStudy: String = ""
    var pendingAvatarId: Long? = null

    // -2 means that no avatar id is stored
    var avatarId: Long = -2L

    /**
     * Registration happens in the field initializer, during construction, which meets the rule
     * that activity-result launchers are registered before the fragment is created.
     */
    val cropImageLauncher = registerForActivityResult(CropImageContract(), ActivityResultCallbacks(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()

        viewModel = ViewModelProvider(this, viewModelFactory)[EditProfileViewModel::class.java].apply {
            profileData.observe(this@EditProfileFragment, ProfileObserver(0, this@EditProfileFragment))
            avatarData.observe(this@EditProfileFragment, ProfileObserver(1, this@EditProfileFragment))
            avatarsData.observe(this@EditProfileFragment, ProfileObserver(2, this@EditProfileFragment))
            failureData.observe(this@EditProfileFragment, ProfileObserver(3, this@EditProfileFragment))
            isEmployee.observe(this@EditProfileFragment, ProfileObserver(4, this@EditProfileFragment))
            this@EditProfileFragment.nonNull(progress, ProfileObserver(5, this@EditProfileFragment))
        }
    }

    override fun onPause() {
        super.onPause()
        // Each time the screen leaves the foreground, the latest profile is posted under
        // "fragment_result"; when profileData holds no value, no result is sent.
        viewModel.profileData.value?.let {
            requireActivity().supportFragmentManager.setFragmentResult("fragment_result",
                bundleOf("profile_edit" to it)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The message is shown once and then removed from the activity's intent, so a later
        // onStart, for example on returning from another screen, does not show the dialog again.
        activity?.intent?.getStringExtra("edit_profile_fragment_message")?.let {
            showDialog(message = it)
        }
        activity?.intent?.removeExtra("edit_profile_fragment_message")
    }

    override fun onResume() {
        super.onResume()
        // The pending avatar choice is dropped on every resume, before the stored selection is
        // reloaded.
        pendingAvatarId = null
        loadProfileAvatar()

        viewModel.let {
            // The avatars are fetched only when the list is null or empty, so a list that is
            // already loaded is not requested again.
            if (it.avatarsData.value.isNullOrEmpty())
                it.getAvatars()
        }
        viewModel.let {
            val middleName = it.preferenceStore.getMiddleName()
            val response = it.preferenceStore.profile
            // Full name in the "last first middle" order
            val displayName = (response.lastName?.let { name -> "$name " } ?: "") +
                (response.firstName?.let { name -> "$name " } ?: "") +
                (middleName ?: "")
            it.displayName.value = displayName
        }
        viewModel.let {
            it.userStatus.value = it.preferenceStore.getUserStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This sets avatarId, which the selectedPos check further down reads, so it must run
        // before that check.
        loadProfileAvatar()

        viewModel.apply {
            // Phone and email are seeded here because the email and phone rows below read
            // viewModel.email.value and viewModel.userPhone.value synchronously to pick their
            // state.
            userPhone.value = preferenceStore.getPref("user_phone_number")
        }
        viewModel.apply {
            email.value = preferenceStore.getPref("user_email")
        }
        viewModel.apply {
            isEmployee.value = preferenceStore.profile.hasEmployee
        }

        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__TITLE))
        binding.appBar.setOnBackClickListener(ClickListenerWrapper(13, this))

        // The "" default and the elvis operator together give "" both for a missing key and for
        // null arguments.
        userNameBeforeChanges = arguments?.getString("user_name", "") ?: ""
        userAboutBeforeChanges = arguments?.getString("user_about", "") ?: ""

        binding.userName.setText(userNameBeforeChanges)
        binding.userName.setLabel(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__TV_NICKNAME))

        binding.userAbout.setText(userAboutBeforeChanges)
        binding.userAbout.setLabel(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__TV_ABOUT))

        with(binding.profileEditTakePhoto) {
            // The row shows only when the locale is applied and the "user_has_employee" preference
            // is false; this reads the raw preference, not profile.hasEmployee.
            root.visible(isLocaleApplied() && !viewModel.preferenceStore.prefs.getBoolean("user_has_employee", false))
            setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_PLACE_OF_STUDY))
            root.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 8))
        }

        binding.save.text = StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_SAVE)
        binding.save.setOnClickListener(ProfileClickListener(this, 2))

        with(binding.viewBlockedUsers) {
            setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_BLOCKED_USERS))
            root.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 3))
        }

        binding.profileEditAvatars.adapter = adapter

        // A stored avatar id, that is anything other than -2, marks position 1 in the adapter as
        // selected.
        if (avatarId != -2L) adapter.selectedPos = 1

        adapter.callbacks = EditProfileListAdapterCallbacks(
            EditProfileClickListener(this, 0),
            EditProfileClickListener(this, 1),
            AvatarItemClickListener(this)
        )

        // The email row is changed only when this option flag is true; otherwise its visibility,
        // text and listener stay as the layout defines them.
        if (viewModel.preferenceStore.prefs.getBoolean("option_user_profile_email", false)) {
            val emailRoot = binding.email.root
            emailRoot.visible(true)

            val currentEmail = viewModel.email.value
            val listener: View.OnClickListener
            // A null or empty email shows the red dot and routes taps to
            // EditProfileRedDotListener. Otherwise the row shows the address as its subtext, hides
            // the arrow and uses ProfileClickListener 1.
            if (currentEmail.isNullOrEmpty()) {
                (emailRoot.findViewById<View>(R.id.ivRedDot)).visible(true)
                listener = EditProfileRedDotListener(this, emailRoot, 0)
            } else {
                (emailRoot.findViewById<View>(R.id.ivRedDot)).visible(false)
                emailRoot.findViewById<TextView>(R.id.tvSubText).text = viewModel.email.value
                (emailRoot.findViewById<View>(R.id.ivRightArrow)).visible(false)
                listener = ProfileClickListener(this, 1)
            }
            emailRoot.setOnClickListener(listener)
            binding.email.setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_EMAIL))
        }

        binding.accountSettings.setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_ACCOUNT_SETTINGS))
        binding.accountSettings.root.setOnClickListener(ProfileClickListener(this, 4))

        binding.pushNotifications.setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_PUSH_NOTIFICATIONS))
        binding.pushNotifications.root.setOnClickListener(ProfileClickListener(this, 6))

        binding.theme.setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_THEME))
        binding.theme.root.setOnClickListener(ProfileClickListener(this, 7))

        with(binding.language) {
            root.visible(viewModel.isLocaleChangeAvailable())
            setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_LANGUAGE))
            root.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 0))
        }

        // Phone number
        val phoneRoot = binding.phoneNumber.root
        // Visibility needs both the applied locale and the phone option. The red dot, subtext and
        // listener below are set even when the row is hidden.
        phoneRoot.visible(isLocaleApplied() && viewModel.preferenceStore.prefs.getBoolean("option_user_profile_phone", false))
        val currentPhone = viewModel.userPhone.value
        val phoneListener: View.OnClickListener
        if (currentPhone.isNullOrEmpty()) {
            (phoneRoot.findViewById<View>(R.id.ivRedDot)).visible(true)
            phoneListener = EditProfileRedDotListener(this, phoneRoot, 1)
        } else {
            (phoneRoot.findViewById<View>(R.id.ivRedDot)).visible(false)
            phoneRoot.findViewById<TextView>(R.id.tvSubText).text = viewModel.userPhone.value
            (phoneRoot.findViewById<View>(R.id.ivRightArrow)).visible(false)
            phoneListener = ProfileClickListener(this, 5)
        }
        phoneRoot.setOnClickListener(phoneListener)
        binding.phoneNumber.setCaption(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_PHONE_NUMBER))

        with(viewModel.preferenceStore) {
            val registrationTypeCode = getPref("option_registration_type_code")
            // Name fields appear only for CLOSED registration, and place of study also needs its
            // own option flag. All three labels are set either way.
            if (OptionEnumParser.parseRegistrationType(registrationTypeCode) == RegistrationType.CLOSED) {
                binding.firstNameTil.visible(true)
                binding.lastNameTil.visible(true)
                if (viewModel.preferenceStore.prefs.getBoolean("option_user_profile_addition_field_place_of_study", false))
                    binding.placeOfStudyTil.visible(true)

                binding.firstNameTil.setLabel(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__TV_FIRST_NAME))
                binding.lastNameTil.setLabel(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__TV_LAST_NAME))
                binding.placeOfStudyTil.setLabel(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__TV_PLACE_OF_STUDY))
            }
        }
    }

    fun isFullscreen(): Boolean = false

    /**
     * Progress is hidden first. The password error gets the formatted message only when the
     * "user_email" argument is non-empty; with an empty email it falls through to super.onEffect.
     * The detach errors show a dialog only when textResId is not null. Every other failure goes to
     * super.onEffect.
     */
    fun onError(failure: ErrorMessage) {
        hideProgress()
        val email = arguments?.getString("user_email")
        when {
            failure is FailedToAddPasswordError && !email.isNullOrEmpty() -> {
                showDialog(
                    message = StringResolver.resolve(
                        requireContext(),
                        StringKey.COMMON__MSG_ERROR_FAILED_TO_ADD_PASSWORD_WITH_EMAIL,
                        email
                    )
                )
            }

            failure is DetachSocialNoEmailError || failure is DetachSocialEmailConfirmError -> {
                failure.textResId?.let {
                    showDialog(message = getString(it))
                }
            }

            failure is EmployeeNotFoundError -> {
                // Nothing is shown for this error
            }

            else -> super.onEffect(failure)
        }
    }

    /**
     * The avatar id is read with -2 as the not-found default, and only a found id sets
     * selectedPos. When the id is missing, the selectedPos set earlier stays unchanged.
     */
    fun loadProfileAvatar() {
        viewModel.preferenceStore.getPref("user_avatar")
        avatarId = viewModel.preferenceStore.prefs.getLong("profile_avatar_id", -2L)
        if (avatarId != -2L) {
            adapter.selectedPos = 1
        }
    }

    /**
     * Progress is hidden for every result. For request 203, nothing is uploaded when the data, the
     * crop-result extra or the decoded bitmap is null; otherwise the bitmap is encoded and passed
     * to sendAvatar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        hideProgress()
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image cropper
        if (requestCode == 203) {
            data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")?.let { cropResult ->
                val bitmap = decodeBitmap(requireContext(), cropResult.uriContent)
                viewModel.let {
                    bitmap?.let { image -> it.sendAvatar(image.encodeBitmap()) }
                }
            }
        }
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
