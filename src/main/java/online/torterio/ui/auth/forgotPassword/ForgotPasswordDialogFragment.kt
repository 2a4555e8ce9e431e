/*
 * Shows a white dialog confirming a password reset for the email typed on the parent
 * forgot-password screen. The email is read once when the view is created. Close dismisses the
 * dialog and sends the parent to login. Send again tracks the tap and asks the parent's view model
 * to request the reset again. showProgress and hideProgress toggle a progress overlay and whether
 * send again can be tapped.
 */
package online.torterio.ui.auth.forgotPassword

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import online.torterio.R
import online.torterio.databinding.FragmentForgotPasswordDialogBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.visible
import online.torterio.ui.base.BaseDialogFragment

class ForgotPasswordDialogFragment : BaseDialogFragment<FragmentForgotPasswordDialogBinding>() {

    override val layoutId: Int = R.layout.fragment_forgot_password_dialog

    /**
     * Set in onCreate by casting parentFragment, so the dialog must be shown as a child of
     * ForgotPasswordFragment or the cast throws.
     */
    override lateinit var parent: ForgotPasswordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is always shown from the forgot password screen
        parent = parentFragment as ForgotPasswordFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.white)

        // The email is captured once, so later edits to the parent's field change neither the text
        // shown nor what send again sends; the !! throws if the parent has no view.
        val email = parent.view!!
            .findViewById<TextInputEditText>(R.id.emailEt)
            .text.toString()

        requireView().findViewById<TextView>(R.id.answerOnResettingTv)
            .text = getString(R.string.answer_on_password_resetting, email)

        requireView().findViewById<MaterialButton>(R.id.closeDialogButton).setOnClickListener {
            AnalyticsHelper.trackEvent("Button forgot password dialog - close")
            dismiss()
            parent.goToLogin()
        }

        dialog?.setCanceledOnTouchOutside(false)

        requireView().findViewById<TextView>(R.id.sendAgainTv).setOnClickListener {
            showProgress()
            AnalyticsHelper.trackEvent(
                "Button forgot password dialog - send again", hashMapOf(
                    Pair("email", email),
                    Pair("send again", "true")
                )
            )
            parent.viewModel.forgotPassword(email)
        }
    }

    /**
     * Each lookup is null-safe, so this does nothing once the view is gone; send again stays
     * unclickable until hideProgress runs.
     */
    fun showProgress() {
        view?.findViewById<ConstraintLayout>(R.id.progressBar)
            ?.let { it.visible(true) }
        view?.findViewById<TextView>(R.id.sendAgainTv)?.isClickable = false
    }

    fun hideProgress() {
        view?.findViewById<ConstraintLayout>(R.id.progressBar)
            ?.let { it.visible(false) }
        view?.findViewById<TextView>(R.id.sendAgainTv)?.isClickable = true
    }
}
