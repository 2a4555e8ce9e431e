/*
 * Drives creating or editing a project: arguments are read once the view exists, photos and a
 * single video collect in mediaList, and saving sends them with name, description, skill and
 * rating to AddProjectViewModel. The view model's LiveData answers come back through the onSuccess
 * and onFailure observers set in onCreate, and image-editor results through a fragment-result
 * listener. The adapter is redrawn by resubmitting mediaList with an add placeholder at the end.
 * After a successful add, a chain of dialogs calls back into the public init methods, each guarded
 * by a flag so every step runs once.
 */
package online.torterio.ui.projects.add

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.navigation.NavigationHelper
import extensions.decodeBitmap
import extensions.encodeBitmap
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.databinding.FragmentProjectAddBinding
import online.torterio.helper.FileUtils
import online.torterio.helper.ImageCompressor
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.remote.projects.AddProjectResponse
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.base.BaseFragment
import online.torterio.ui.base.navigation.Navigator
import online.torterio.ui.projects.add.cropImage.CROP_IMAGE_REQUEST_KEY
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment
import online.torterio.ui.projects.add.dialogs.EmptyChallengeDialogFragment
import online.torterio.ui.projects.add.dialogs.NewLevelDialogFragment
import online.torterio.ui.projects.add.dialogs.NewSkillDialogFragment
import online.torterio.ui.projects.add.dialogs.NewSkillLevelDialogFragment

/**
 * Adds a project to a challenge, or edits one (is_edit_project_key); after adding, the dialogs
 * new skill -> new level -> new skill level follow one another and the last one closes the screen.
 */
class AddProjectFragment : BaseFragment<FragmentProjectAddBinding, AddProjectViewModel>() {
    override val layoutId: Int = R.layout.fragment_project_add
    public override lateinit var viewModel: AddProjectViewModel
    override val showResetButton = true
    override val showBottomNavigationView = false

    var challengeExp = 0
    /**
     * Null when the arguments carry no challenge id; PROJECT_WITHOUT_CHALLENGE also counts as no
     * challenge wherever it is checked.
     */
    private var challengeId: Long? = null
    private var projectId: Long? = null
    private var isEdit = false
    private var challengeSkills = ArrayList<SkillPart>()
    private var skillTypes = listOf<SkillTypeEntity>()
    private val mediaAdapter = ProjectMediaAdapter()
    /**
     * The picked and loaded media in display order; the adapter gets a copy with the placeholder
     * appended, so this list is the one to change.
     */
    private val mediaList = ArrayList<ProjectMedia>()
    /**
     * Guards so each dialog of the chain opens at most once per fragment instance.
     */
    private var newLevelDialogShown = false
    private var newSkillLevelDialogShown = false
    /**
     * Set before the first load, so onViewCreated, which runs again when the view is recreated,
     * doesn't fetch the project again.
     */
    private var projectRequested = false

    /**
     * The gallery (open document, images and videos) answered to this screen: a pick started from
     * the activity (navigator.chooseMediaFromGallery) returns to the activity, which hands no result
     * to its fragments.
     */
    private val mediaPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { addPickedMedia(it) }
    }

    /**
     * Observers are registered here rather than per view, so they are set once per fragment
     * instance; injection runs before the view model is created from viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddProjectViewModel::class.java)
        onSuccess(viewModel.addProjectData, ::handleProjectAdded)
        onSuccess(viewModel.projectDetailsData, ::handleProjectLoaded)
        onSuccess(viewModel.skillTypesListData, ::handleSkillTypes)
        onFailure(viewModel.failureData, ::handleFailure)
        // The crop result arrives as a Bundle holding the cropped image, its uri and the
        // crop_existing_image flag, handled by onImageCropped.
        setFragmentResultListener(CROP_IMAGE_REQUEST_KEY) { _, bundle -> onImageCropped(bundle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            // Keys that the navigator left out stay absent, so their fields keep null.
            if (args.containsKey(Navigator.CHALLENGE_ID_KEY)) challengeId = args.getLong(Navigator.CHALLENGE_ID_KEY)
            if (args.containsKey(Navigator.PROJECT_ID_KEY)) projectId = args.getLong(Navigator.PROJECT_ID_KEY)
            isEdit = args.getBoolean(Navigator.IS_EDIT_PROJECT_KEY, false)
            challengeExp = args.getInt(Navigator.CHALLENGE_EXP_KEY, 0)
            args.getParcelableArrayList<SkillPart>(Navigator.CHALLENGE_SKILLS_KEY)?.let { challengeSkills = it }
            // The name is prefilled only when passed; an edit overwrites it again once the project
            // loads.
            args.getString(Navigator.PROJECT_NAME_KEY)?.let { binding.nameProjectEt.setText(it) }
        }
        initMediaRv()
        initSkillSpinner()
        binding.saveButton.setOnClickListener { saveProject() }
        // Progress stays visible until handleProjectLoaded hides it, whether or not a project came
        // back.
        if (isEdit && !projectRequested) {
            projectRequested = true
            showProgress()
            viewModel.getProject(projectId)
        }
    }

    private fun initMediaRv() {
        binding.mediaRv.adapter = mediaAdapter
        mediaAdapter.setOnClick({ item, clicked ->
            // The placeholder opens the gallery; a media's remove button removes it. A tap on a
            // photo opens it in the image editor, a video only gets a message that it can't be edited.
            (item as? ProjectMedia)?.let { media ->
                if (media.isAddMedia) {
                    // Opens the system document picker limited to image and video types; the
                    // chosen uri arrives in mediaPicker's callback.
                    mediaPicker.launch(arrayOf("image/*", "video/*"))
                } else if (clicked.id == R.id.removeMedia) {
                    mediaList.remove(media)
                    submitMedia()
                } else if (!media.isVideo) {
                    openImageEditor(media, true)
                } else {
                    showMessage(getString(R.string.add_project__msg_edit_video))
                }
            }
        })
        submitMedia()
    }

    /**
     * Skills are chosen here only for a project without a challenge: a challenge brings its own.
     */
    private fun initSkillSpinner() {
        // Null and PROJECT_WITHOUT_CHALLENGE both count as no challenge, so either one shows the
        // spinner and loads skills.
        val withChallenge = challengeId != null && challengeId != NewSkillDialogFragment.PROJECT_WITHOUT_CHALLENGE
        binding.spinnerText.visible(!withChallenge)
        binding.spinnerView.visible(!withChallenge)
        binding.spinnerSkill.visible(!withChallenge)
        // Skill types are fetched only when the spinner is shown; handleSkillTypes fills it.
        if (!withChallenge) viewModel.getSkills()
    }

    private fun handleSkillTypes(list: List<SkillTypeEntity>?) {
        // A null list leaves the spinner and the previous skillTypes as they were; adapter
        // positions match skillTypes, which saveProject relies on when it reads the selection.
        list ?: return
        skillTypes = list
        binding.spinnerSkill.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, list)
    }

    private fun submitMedia() {
        // The "add" placeholder always closes the list.
        mediaAdapter.submitList(mediaList + ProjectMedia(isAddMedia = true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code used by the gallery picker; other results are ignored.
        val GALLERY_PICK_REQUEST_CODE = 10005
        if (requestCode == GALLERY_PICK_REQUEST_CODE && data != null) {
            data.data?.let { addPickedMedia(it) }
        }
    }

    /**
     * Image is tested before video, so a uri passing both checks is added as a photo; anything
     * else only shows a message.
     */
    private fun addPickedMedia(uri: Uri) {
        when {
            FileUtils.isImage(requireContext(), uri) -> tryToAddPhoto(uri)
            FileUtils.isVideo(requireContext(), uri) -> tryToAddVideo(uri)
            else -> showMessage(getString(R.string.wrong_media_format))
        }
    }

    private fun tryToAddPhoto(uri: Uri) {
        // The compressed bytes are stored, not the original file; a null result from the
        // compressor leaves the list unchanged.
        ImageCompressor.compressImage(uri, requireContext())?.let {
            mediaList.add(ProjectMedia(byteArray = it, uri = uri))
            submitMedia()
        }
    }

    /**
     * Opens the image editor (crop_image_frag) on a photo of the list; with cropExisting its result
     * replaces that photo. Photos loaded from the server (edit) have no bytes here and don't open.
     */
    private fun openImageEditor(media: ProjectMedia, cropExisting: Boolean) {
        val uri = media.uri ?: return
        // Prefers the stored bytes, then re-encodes the bitmap; with neither, nothing opens.
        val bytes = media.byteArray.takeIf { it.isNotEmpty() } ?: media.bitmap?.encodeBitmap() ?: return
        hideSoftKeyboard()
        // The bytes travel as a Base64 string in the navigation arguments; with no view or nav
        // controller, nothing opens, though the keyboard is already hidden.
        NavigationHelper.openCropImage(uri, Base64.encodeToString(bytes, Base64.DEFAULT), cropExisting, view?.findNavController() ?: return)
    }

    /**
     * The image editor's result: the cropped photo (JPEG bytes, Base64) takes the place of the photo
     * it was opened on, or joins the list.
     */
    private fun onImageCropped(bundle: Bundle) {
        val encoded = bundle.getString("cropped_image_bitmap") ?: return
        // Both the image and its uri are required; a result missing either is ignored.
        val uri = bundle.getString("uri")?.let { Uri.parse(it) } ?: return
        // Bytes and bitmap come from the same string: the bytes are what saveProject sends, the
        // bitmap goes to the adapter's item.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val bitmap = decodeBitmap(encoded)
        // Lookup by uri: editing the second of three photos gives index 1; a uri no longer in the
        // list gives -1, so the crop is appended.
        val index = mediaList.indexOfFirst { it.uri == uri }
        if (bundle.getBoolean("crop_existing_image") && index >= 0) {
            // Items are told apart by uri, so the same item is updated and redrawn in place.
            mediaList[index].byteArray = bytes
            mediaList[index].bitmap = bitmap
            mediaAdapter.notifyItemChanged(index)
        } else {
            mediaList.add(ProjectMedia(byteArray = bytes, uri = uri, bitmap = bitmap))
            submitMedia()
        }
    }

    private fun tryToAddVideo(uri: Uri) {
        // A project holds one video: a new one replaces the old.
        requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let {
            mediaList.removeAll { media -> media.isVideo }
            mediaList.add(ProjectMedia(byteArray = it, uri = uri, isVideo = true))
            submitMedia()
            // The preview screen picks the video's cover frame (VideoPreviewFragment.bitmapBytes,
            // sent as the video's preview); a frame captured for an earlier video is dropped.
            VideoPreviewFragment.bitmapBytes = null
            VideoPreviewFragment.lastBitmap = null
            // The preview opens right after the list updates, so the cover frame is chosen for
            // this video.
            navigator.showVideoPreview(uri, view?.findNavController())
        }
    }

    private fun saveProject() {
        val name = binding.nameProjectEt.text.toString()
        // A blank name focuses the field and sends nothing.
        if (name.isBlank()) {
            binding.nameProjectEt.requestFocus()
            return
        }
        val description = binding.descriptionEt.text.toString()
        // Media without bytes came from the server (edit): they are sent back by url.
        val newMedia = mediaList.filter { it.byteArray.isNotEmpty() }
        val oldMedia = mediaList.filter { it.byteArray.isEmpty() }
        // Only the first new video and the new images are sent as bytes; two loaded photos and one
        // new photo send one image here and two urls below.
        val video = newMedia.firstOrNull { it.isVideo }?.byteArray
        val images = newMedia.filter { !it.isVideo }.map { it.byteArray }
        // A skill is sent only when the spinner is shown, so with a challenge this is null; a
        // selection outside skillTypes also gives null.
        val skillTypesIds = if (binding.spinnerSkill.visibility == View.VISIBLE) {
            skillTypes.getOrNull(binding.spinnerSkill.selectedItemPosition)?.let { listOf(it.id) }
        } else null
        // The rating bar's value is truncated to a whole number: 3.5 becomes 3.
        val rating = binding.rating.rating.toInt()
        hideSoftKeyboard()
        showProgress()
        val id = projectId
        // Editing needs both the flag and an id; the video preview is sent only together with a
        // new video.
        if (isEdit && id != null) {
            viewModel.editProject(
                id, name, description, skillTypesIds,
                video = video,
                videoPreview = video?.let { VideoPreviewFragment.bitmapBytes },
                videoProjectMediaData = oldMedia.filter { it.isVideo }.map { it.uri.toString() },
                images = images,
                imagesProjectMediaData = oldMedia.filter { !it.isVideo }.map { it.uri.toString() },
                rating = rating
            )
        } else {
            // challengeId goes to the view model unchanged, whether null,
            // PROJECT_WITHOUT_CHALLENGE or a real id.
            viewModel.addProject(
                name, description,
                video = video,
                videoPreview = video?.let { VideoPreviewFragment.bitmapBytes },
                images = images,
                skillTypesIds = skillTypesIds,
                rating = rating,
                challengeId = challengeId
            )
        }
    }

    /**
     * Progress is hidden even for a null project, which leaves the form as it was.
     */
    private fun handleProjectLoaded(project: ProjectDetailsEntity?) {
        hideProgress()
        project ?: return
        binding.nameProjectEt.setText(project.name)
        binding.descriptionEt.setText(project.description)
        // Replaces any media picked before the load; loaded items keep only a uri and a video
        // flag, no bytes, which is how saveProject tells them apart.
        mediaList.clear()
        project.media.forEach {
            mediaList.add(ProjectMedia(uri = Uri.parse(it.url ?: ""), isVideo = it.isVideo))
        }
        submitMedia()
    }

    private fun handleProjectAdded(response: AddProjectResponse?) {
        // An edit closes the screen straight away, with no dialogs.
        if (isEdit) {
            hideProgress()
            finish()
            return
        }
        // A project without a challenge earns nothing: one dialog, then back.
        if (challengeId == null || challengeId == NewSkillDialogFragment.PROJECT_WITHOUT_CHALLENGE) {
            EmptyChallengeDialogFragment().show(childFragmentManager, "dialogFragment")
            return
        }
        hideProgress()
        // Hands the view model the view lifecycle owner and the challenge's skills before the
        // first dialog opens; later steps read levelUpData and achievementsData from the same view
        // model.
        viewModel.getSkillDialogFragment(viewLifecycleOwner, challengeSkills)
        NewSkillDialogFragment().show(childFragmentManager, "dialogFragment")
    }

    /**
     * Called when the new-skill dialog closes: the new-level dialog only after a level up.
     */
    fun initNewLevelDialogFragment() {
        // The new-skill dialog calls this on close or cancel: the chain runs once.
        if (newLevelDialogShown || isStateSaved) return
        // The flag is set only after the isStateSaved check, so a call made while state is saved
        // leaves the step to a later call; showing a dialog then would throw.
        newLevelDialogShown = true
        // Without a level up the chain skips straight to the next step, so it still reaches either
        // the achievements dialog or the screen's close.
        if (viewModel.levelUpData.value == true) {
            NewLevelDialogFragment().show(childFragmentManager, "dialogFragment")
        } else {
            initNewSkillLevelDialogFragment()
        }
    }

    /**
     * Called when the new-level dialog closes: the achievements dialog only when there are new ones.
     */
    fun initNewSkillLevelDialogFragment() {
        // Same guard as the previous step: the flag makes it run once, and isStateSaved avoids
        // showing a dialog after state is saved.
        if (newSkillLevelDialogShown || isStateSaved) return
        newSkillLevelDialogShown = true
        if (!viewModel.achievementsData.value.isNullOrEmpty()) {
            // Marks the achievements as visited before the dialog shows them.
            viewModel.setVisitedAchievements()
            NewSkillLevelDialogFragment().show(childFragmentManager, "dialogFragment")
        } else {
            // Without new achievements the chain ends by leaving the screen.
            finish()
        }
    }

    fun finish() {
        navigator.back(view?.findNavController())
    }
}
