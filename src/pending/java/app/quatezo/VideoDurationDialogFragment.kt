/*
 * Shows a non-full-screen dialog, hosted inside AddProjectFragment, that explains video duration
 * limits. onCreate binds the parent, then onViewCreated fills three descriptions with the three
 * duration options and the user's level from the parent's view model. Both buttons dismiss it.
 */
package app.quatezo

import android.os.Bundle
import android.view.View

import app.settings.sync.BaseBindingDialogFragment

import databinding.FragmentVideoDurationDialogBinding

import localization.Localization
import localization.StringKey

import online.torterio.R
import online.torterio.ui.projects.add.AddProjectFragment

class VideoDurationDialogFragment : BaseBindingDialogFragment<FragmentVideoDurationDialogBinding>() {

    /**
     * Assigned in onCreate; the cast fails unless the dialog is a child of AddProjectFragment, and
     * onViewCreated reads every value through it.
     */
    override lateinit var parent: AddProjectFragment

    override val isFullScreen: Boolean = false

    override val layoutId: Int = R.layout.fragment_video_duration_dialog

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        parent = parentFragment as AddProjectFragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.titleTv.text = Localization.getString(requireContext(), StringKey.VIDEO_DURATION_DIALOG__TITLE)
        // Each description string takes its matching option as a format argument, so option 1 goes
        // into description 1, and so on.
        binding.description1Tv.text = Localization.getString(requireContext(), StringKey.VIDEO_DURATION_DIALOG__TV_DESCRIPTION_1_WITH_OPTION, parent.viewModel.videoDurationOption1())
        binding.description2Tv.text = Localization.getString(requireContext(), StringKey.VIDEO_DURATION_DIALOG__TV_DESCRIPTION_2_WITH_OPTION, parent.viewModel.videoDurationOption2())
        binding.description3Tv.text = Localization.getString(requireContext(), StringKey.VIDEO_DURATION_DIALOG__TV_DESCRIPTION_3_WITH_OPTION, parent.viewModel.videoDurationOption3())
        binding.okBtn.text = Localization.getString(requireContext(), StringKey.VIDEO_DURATION_DIALOG__BTN_OK)
        // The level fills the format argument of the your-level line and is read from the view
        // model each time the view is created.
        val level = parent.viewModel.userLevel()
        binding.levelTv.text = Localization.getString(requireContext(), StringKey.VIDEO_DURATION_DIALOG__TV_YOUR_LEVEL, level)
        binding.okBtn.setOnClickListener {
            dismiss()
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
