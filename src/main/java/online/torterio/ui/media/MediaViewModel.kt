/*
 * Injects the use cases that create an image file and get a picked image, and exposes both to
 * callers; it adds no logic of its own.
 */
package online.torterio.ui.media

import javax.inject.Inject
import online.torterio.domain.media.CreateImageFileUseCase
import online.torterio.domain.media.GetPickedImageUseCase
import online.torterio.ui.base.BaseViewModel

class MediaViewModel @Inject constructor(
    val createImageFileUseCase: CreateImageFileUseCase,
    val getPickedImageUseCase: GetPickedImageUseCase
) : BaseViewModel()
