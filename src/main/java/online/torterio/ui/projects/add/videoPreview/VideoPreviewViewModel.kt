/*
 * Injectable view model for the video preview that adds nothing to BaseViewModel.
 */
package online.torterio.ui.projects.add.videoPreview

import javax.inject.Inject
import app.settings.sync.BaseViewModel

class VideoPreviewViewModel @Inject constructor(
): BaseViewModel() {
}
