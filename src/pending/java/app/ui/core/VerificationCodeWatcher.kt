/*
 * Runs one of several callback bodies chosen by kind, each casting target to the type that body
 * needs, so a kind paired with the wrong target fails at the cast. Through invoke, kind 0 clamps a
 * pointer offset into the event's bounds and drives a GestureViewModel release sequence, and kind
 * 1 resolves a Typeface through a FontLoaderHolder. Kind 2, kind 3 and every other kind pass the
 * first argument as text to onTextChanged. That method submits a four-character code to each
 * fragment an EnterCodeDialogFragment holds, enables the add-phone button, or starts a mention
 * search in ProjectDetailsFragment.
 */
package app.ui.core

import android.graphics.Typeface
import app.callback.ComposableRenderer
import app.core.ComposableLambdaBase
import app.core.ViewBindingAdapters
import app.databinding.AppBarInputBinding
import app.forgotpassword.ForgotPasswordResultCallback
import app.geometry.DpValue
import app.geometry.Rect
import app.confirm.ConfirmCodeParams
import app.profile.email.EventDataCallback
import app.projects.details.ProjectDetailsCallback
import app.recovery.ResetCodeRequest
import app.requests.MentionsParams
import app.text.cache.TypefaceCacheEntry
import app.text.font.FontRequest
import app.text.font.FontResolver
import app.text.font.FontResultLoaded
import app.text.font.FontSizeValue
import app.text.font.FontStyle
import app.text.font.FontWeightValue
import app.text.loader.FontLoaderHolder
import app.ui.layout.ScrollEvent
import app.unit.SizeState
import com.bumptech.glide.d_2
import dialog.EnterCodeDialogFragment
import online.torterio.remote.auth.ConfirmCodeRequest
import online.torterio.ui.profile.edit.addPhoneNumber.AddPhoneNumberFragment
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import password.AddPhoneResultCallback

// Shared callback body: [kind] picks the handler that runs and [target] is the object it works on.
public class VerificationCodeWatcher(val kind: Int, val target: Any?) : ComposableLambdaBase(4), ComposableRenderer {

    /**
     * Picks the text reaction by kind; the else branch serves every kind other than 2 and 3,
     * including 0 and 1 if this is called directly.
     */
    fun onTextChanged(sequence: CharSequence?) {
        when (kind) {
            2 -> {
                val dialog = target as EnterCodeDialogFragment
                // Only exactly four characters submit the code; null, shorter or longer text, such
                // as "123" or "12345", instead calls showError(false) on the input layout.
                if (sequence != null && sequence.length == 4) {
                    // Each fragment slot is checked on its own, so every non-null fragment in the
                    // dialog shows progress and receives the same code.
                    dialog.emailFragment?.showProgress()
                    dialog.emailFragment?.viewModel?.confirmCode(sequence.toString())
                    dialog.phoneFragment?.showProgress()
                    dialog.phoneFragment?.viewModel?.confirmCode(sequence.toString())
                    dialog.forgotPasswordFragment?.showProgress()
                    dialog.forgotPasswordFragment?.let { fragment ->
                        val viewModel = fragment.viewModel
                        val code = sequence.toString()
                        val contact = viewModel.contact
                        // With no stored contact, progress is still shown but no reset-code check
                        // is sent.
                        if (contact != null) {
                            val request = ResetCodeRequest(contact, null, code)
                            val callback = ForgotPasswordResultCallback(viewModel, 0)
                            viewModel.checkCodeUseCase.execute(request, callback)
                        }
                    }
                    dialog.employeeSmsFragment?.showProgress()
                    dialog.employeeSmsFragment?.viewModel?.confirmCode(sequence.toString())
                    dialog.employeeEmailFragment?.showProgress()
                    dialog.employeeEmailFragment?.viewModel?.confirmCode(sequence.toString())
                    dialog.addPhoneFragment?.showProgress()
                    // Sends the phone kept in the view model together with the typed code, and the
                    // answer goes to AddPhoneResultCallback.
                    dialog.addPhoneFragment?.let { fragment ->
                        val viewModel = fragment.viewModel
                        val code = sequence.toString()
                        val params = ConfirmCodeParams(ConfirmCodeRequest(viewModel.phone, code))
                        val callback = AddPhoneResultCallback(viewModel, 2)
                        viewModel.confirmCodeUseCase.execute(params, callback)
                    }
                    dialog.addEmailFragment?.showProgress()
                    dialog.addEmailFragment?.let { fragment ->
                        val viewModel = fragment.viewModel
                        val code = sequence.toString()
                        val params = ConfirmCodeParams(ConfirmCodeRequest(viewModel.email, code))
                        val callback = EventDataCallback(viewModel, 1)
                        viewModel.confirmCodeUseCase.execute(params, callback)
                    }
                }
                else {
                    dialog.viewDataBinding.inputLayout.showError(false)
                }
            }
            3 -> {
                val fragment = target as AddPhoneNumberFragment
                val button = (fragment.binding as AppBarInputBinding).addPhoneNumberBtn
                // The button is enabled exactly when the text has at least one character.
                ViewBindingAdapters.setButtonEnabled(button, sequence!!.length > 0)
            }
            else -> {
                // Text without an '@' is ignored entirely, and the mention is located from the
                // first '@' in the text.
                if (!sequence.isNullOrEmpty() && sequence.contains('@')) {
                    // A trailing space ends the mention, so "hi @bob " falls through to
                    // hideSearch.
                    if (sequence.last() != ' ') {
                        val fromAt = sequence.subSequence(sequence.indexOf('@'), sequence.length).toString()
                        // A space after the '@' that is not the last character, as in "@bob x",
                        // returns without either searching or hiding.
                        if (fromAt.contains(' ')) {
                            return
                        }
                        val query = sequence.subSequence(sequence.indexOf('@') + 1, sequence.length).toString()
                        val fragment = target as ProjectDetailsFragment
                        // Needs at least three characters after '@': "hi @bob" gives query "bob"
                        // and searches, while "hi @bo" gives "bo" and hides the search.
                        if (query.length > 2) {
                            val viewModel = fragment.viewModel
                            viewModel.mentionsUseCase.execute(MentionsParams(query), ProjectDetailsCallback(viewModel, 6))
                            return
                        }
                    }
                    (target as ProjectDetailsFragment).hideSearch()
                }
            }
        }
    }

    /**
     * The four arguments are read as different types per kind; kind 1 returns a Typeface, and
     * every other kind returns Unit.
     */
    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val isTouch = first as Boolean
                val event = second as ScrollEvent
                var offset = (third as DpValue).packed
                val releaseEvent = fourth as ReleaseEvent
                val size = event.size
                // Width is taken from the high 32 bits of the packed size; height comes from
                // SizeState.
                val width = ((size shr 32).toInt()).toFloat()
                val height = SizeState.heightOf(size)
                val bounds = Rect(0f, 0f, width, height)
                // An offset outside the bounds is clamped per axis: with width 100 and height 50,
                // an offset of (-5, 70) becomes (0, 50).
                if (!ViewBindingAdapters.containsOffset(offset, bounds)) {
                    val x = if (DpValue.x(offset) < 0f) {
                        0f
                    }
                    else if (DpValue.x(offset) > width) width else DpValue.x(offset)
                    val y = if (DpValue.y(offset) < 0f) {
                        0f
                    }
                    else if (DpValue.y(offset) > height) height else DpValue.y(offset)
                    offset = d_2.c(x, y)
                }
                val viewModel = target as GestureViewModel
                // The clamped offset, not the raw one, is what computeOffset receives.
                val containerOffset = GestureViewModel.computeOffset(viewModel, event, offset)
                if (d_2.M(containerOffset)) {
                    // When the check passes, the click is reported with the touch flag, pending is
                    // cleared and the offset is dispatched, then the scroller is reset and the
                    // view model is marked inactive.
                    viewModel.itemClick(isTouch)
                    viewModel.pending = null
                    // Both packed coordinates are NaN: there is no previous position.
                    viewModel.dispatch(containerOffset, 9205357640488583168L, false, releaseEvent)
                    viewModel.scroller.reset()
                    viewModel.updateActive(false)
                }
                return Unit
            }
            1 -> {
                val fontRequest = first as FontRequest
                val weight = second as FontWeightValue
                val style = (third as FontStyle).value
                val size = (fourth as FontSizeValue).value
                val holder = target as FontLoaderHolder
                val result = (holder.resolver as FontResolver).resolve(fontRequest, weight, style, size)
                // A result that is not FontResultLoaded is wrapped in a TypefaceCacheEntry built
                // from the current cache and stored as the new cache head; a loaded result is
                // returned without touching the cache.
                val typeface = if (result !is FontResultLoaded) {
                    val entry = TypefaceCacheEntry(result, holder.typefaceCache)
                    holder.typefaceCache = entry
                    entry.typeface as Typeface
                } else {
                    result.value as Typeface
                }
                return typeface
            }
            // Kinds 2, 3 and the rest all forward the first argument to onTextChanged, which then
            // branches on kind again.
            2 -> {
                onTextChanged(first as CharSequence?)
                return Unit
            }
            3 -> {
                onTextChanged(first as CharSequence?)
                return Unit
            }
            else -> {
                onTextChanged(first as CharSequence?)
                return Unit
            }
        }
    }

}
