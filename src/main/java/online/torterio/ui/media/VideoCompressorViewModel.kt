/*
 * Injects the video compression use case and exposes it; it adds no logic of its own.
 */
package online.torterio.ui.media

import javax.inject.Inject
import online.torterio.domain.media.CompressVideoUseCase
import online.torterio.ui.base.BaseViewModel

class VideoCompressorViewModel @Inject constructor(
    val compressVideoUseCase: CompressVideoUseCase
) : BaseViewModel()
