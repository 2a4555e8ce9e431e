package online.torterio.ui.projects.add.videoPreview

import javax.inject.Inject
import online.torterio.ui.base.BaseViewModel

/**
 * Holds no state of its own; exists so the screen can get an injected BaseViewModel.
 */
class VideoPreviewViewModel @Inject constructor(
): BaseViewModel() {
}
