/*
 * Routes one use-case result to the view model chosen by variant, casting both the receiver and
 * the result to the types that variant expects.
 */
package fl

import app.common.ErrorMessage
import app.model.WelcomeVideoEntity
import app.settings.sync.GlossaryViewModel
import app.settings.sync.PreloadViewModel
import online.torterio.domain.base.type.Either
import online.torterio.remote.glossary.GlossaryResponse

/**
 * Result callback of the start screen's use cases (one class for several lambdas, the variant
 * picks which): 26 hands the glossary result to GlossaryViewModel, 27 the welcome video result to
 * PreloadViewModel.
 */
class ResultCallback(private val variant: Int, private val receiver: Any) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // Any variant other than 26 is treated as the welcome video, so the receiver must then be
        // a PreloadViewModel, or the cast throws.
        when (variant) {
            26 -> (receiver as GlossaryViewModel).handleGlossary(result as Either<ErrorMessage, GlossaryResponse>)
            else -> (receiver as PreloadViewModel).handleWelcomeVideo(result as Either<ErrorMessage, WelcomeVideoEntity>)
        }
    }
}
