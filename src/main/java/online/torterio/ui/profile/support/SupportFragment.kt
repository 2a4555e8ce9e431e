/*
 * Lets the user write a support appeal with a title, description and email, plus at most one photo
 * or video, then sends it and confirms with AppealDialogFragment. validateFields gates addAppeal,
 * which passes the values to SupportViewModel. A success in addAppealData reaches handleAddAppeal,
 * which shows the dialog. Gallery media arrives in onActivityResult and is kept in appealMedia
 * until it is sent or removed.
 */
package online.torterio.ui.profile.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import android.widget.EditText
import android.widget.ImageView
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.FragmentSupportBinding
import online.torterio.helper.FileUtils
import online.torterio.helper.GlideHelper.loadAppealMedia
import online.torterio.helper.ImageCompressor
import online.torterio.helper.MediaHelper
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.remote.support.AddAppealResponse
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment
import online.torterio.ui.projects.add.ProjectMedia

class SupportFragment : BaseFragment<FragmentSupportBinding, SupportViewModel>() {
    /**
     * Public so AppealDialogFragment can read the entered email; like the other view getters it
     * looks the view up on each access and throws once the view is gone.
     */
    val emailEt: EditText get() = requireView().findViewById(R.id.emailEt)
    private val titleEt: EditText get() = requireView().findViewById(R.id.titleEt)
    private val descriptionEt: EditText get() = requireView().findViewById(R.id.descriptionEt)
    private val addMedia: View get() = requireView().findViewById(R.id.addMedia)
    private val addedMedia: ImageView get() = requireView().findViewById(R.id.addedMedia)
    private val removeMedia: View get() = requireView().findViewById(R.id.removeMedia)
    private val sendAppealButton: View get() = requireView().findViewById(R.id.sendAppealButton)

    override val showBottomNavigationView = false
    override lateinit var viewModel: SupportViewModel
    override val layoutId = R.layout.fragment_support
    override val titleToolbar = R.string.support_title
    override val showToolbar = true
    override val showResetButton = true

    private var userEmail: String? = null
    /**
     * -1 means no project, and the description is then sent unchanged.
     */
    private var projectId: Long = -1
    private val dialogFragment = AppealDialogFragment()
    private var appealMedia: ProjectMedia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        val supportViewModel = ViewModelProvider(this, viewModelFactory).get(SupportViewModel::class.java)
        onSuccess(supportViewModel.addAppealData, ::handleAddAppeal)
        onFailure(supportViewModel.failureData, ::handleFailure)
        viewModel = supportViewModel
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.let {
            // Arguments are read only when hosted by a BaseActivity; a missing email leaves the
            // field blank and a missing project_id gives -1.
            userEmail = arguments?.getString("user_email", "") ?: ""
            projectId = arguments?.getLong("project_id", -1) ?: -1
            emailEt.setText(userEmail)
        }
        sendAppealButton.setOnClickListener { validateFields() }
        initAddMedia()
    }

    private fun initAddMedia() {
        // Tapping the preview image opens the gallery picker through the activity's navigator; the
        // chosen item returns in onActivityResult.
        addedMedia.setOnClickListener {
            (activity as? BaseActivity)?.let {
                it.navigator.chooseMediaFromGallery(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val GALLERY_PICK_REQUEST_CODE = 10005
        // Only results with request code 10005 and a non-null Intent are handled; an Intent
        // without a data Uri is ignored.
        if (requestCode == GALLERY_PICK_REQUEST_CODE && data != null) {
            data.data?.let {
                when {
                    // Images are checked before videos; anything that is neither only shows a
                    // format message and keeps the current media.
                    FileUtils.isImage(requireContext(), it) -> tryToAddPhoto(it)
                    FileUtils.isVideo(requireContext(), it) -> tryToAddVideo(it)
                    else -> showMessage(getString(R.string.wrong_media_format))
                }
            }
        }
    }

    private fun tryToAddPhoto(uri: Uri) {
        context?.let { context ->
            ImageCompressor.compressImage(uri, context)?.let {
                addPhoto(it, uri)
            }
        }
    }

    private fun addPhoto(byteArray: ByteArray, uri: Uri) {
        // Replaces any earlier attachment; the stored bytes are the compressed ones, while the
        // preview loads from the original Uri.
        appealMedia = ProjectMedia(
            byteArray = byteArray,
            uri = uri,
            isVideo = false
        )
        addedMedia.loadAppealMedia(uri.toString())
        initRemoveMediaButton()
    }

    private fun tryToAddVideo(uri: Uri) {
        // The whole video is read into memory as is; if the stream cannot be opened nothing
        // happens.
        requireContext().contentResolver.openInputStream(uri)
            ?.readBytes()
            ?.let {
                val videoDuration = MediaHelper.getVideoDuration(requireContext(), uri)
                // The limit is inclusive: a duration of 60 is accepted, 61 is rejected with a
                // message.
                if (videoDuration <= 60) {
                    addVideo(it, uri)
                } else {
                    showErrorAddingVideoDuration()
                }
            }
    }

    private fun addVideo(video: ByteArray, uri: Uri) {
        appealMedia = ProjectMedia(
            byteArray = video,
            uri = uri,
            isVideo = true
        )
        addedMedia.loadAppealMedia(uri.toString())
        initRemoveMediaButton()
    }

    private fun initRemoveMediaButton() {
        // Captured by the remove listener; a removal flips it so addMedia shows again.
        var isMediaAdded = true
        removeMedia.setOnClickListener {
            appealMedia = null
            isMediaAdded = false
            addedMedia.setImageResource(0)
            initRemoveAndAddButtons(isMediaAdded)
        }
        initRemoveAndAddButtons(isMediaAdded)
    }

    private fun initRemoveAndAddButtons(isMediaAdded: Boolean) {
        removeMedia.visible(isMediaAdded)
        addMedia.visible(isMediaAdded.not())
    }

    private fun showErrorAddingVideoDuration() {
        showMessage(getString(R.string.time_of_video))
    }

    private fun validateFields() {
        // Checked in order title, description, email; only the first empty field is reported. Text
        // of only spaces counts as filled.
        if (titleEt.text.isNullOrEmpty()) {
            showMessage(getString(R.string.appeal_title_necessarily))
        } else if (descriptionEt.text.isNullOrEmpty()) {
            showMessage(getString(R.string.appeal_text_necessarily))
        } else if (emailEt.text.isNullOrEmpty()) {
            showMessage(getString(R.string.email_necessarily))
        } else {
            addAppeal()
        }
    }

    private fun addAppeal() {
        showProgress()
        val title = titleEt.text.toString()
        val description = addTextAfterUserMessageIfNeed(descriptionEt.text.toString())
        val email = emailEt.text.toString()
        viewModel.addAppeal(title, description, email, appealMedia)
    }

    private fun addTextAfterUserMessageIfNeed(userMessage: String): String {
        return if (projectId != (-1).toLong())
            "$userMessage. (autogenerated text: blocked_project_id = $projectId)"
        else
            userMessage
    }

    private fun handleAddAppeal(addAppealResponse: AddAppealResponse) {
        hideProgress()
        // Shown on the child fragment manager so the dialog's parentFragment is this fragment.
        dialogFragment.show(childFragmentManager, "dialogFragment")
    }

    fun finish() {
        // Called when the confirmation dialog is destroyed.
        navigator.back(view?.findNavController())
    }
}
