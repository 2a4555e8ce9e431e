/*
 * Shows the confirmation-code dialog that RegisterPhoneFragment opens after a code is sent, and
 * checks the code through that parent's view model. onCreate must cast the parent first, because
 * every listener set up in onViewCreated calls parent.viewModel or the parent's progress methods.
 * Typing exactly four characters shows the parent's progress and calls confirmCode. A wrong-code
 * result hides the progress again. A 60-second countdown shows the seconds left and then reveals
 * the resend button, and dismissing the dialog cancels the countdown.
 */
package online.torterio.ui.auth.register.phone

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import online.torterio.R
import online.torterio.databinding.FragmentRegisterPhoneDialogBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.visible
import online.torterio.ui.base.BaseDialogFragment

class RegisterPhoneDialogFragment : BaseDialogFragment<FragmentRegisterPhoneDialogBinding>() {
    private val codeEt: EditText get() = requireView().findViewById(R.id.codeEt)
    private val sendCodeAgainBtn: View get() = requireView().findViewById(R.id.sendCodeAgainBtn)
    private val timerTv: TextView? get() = view?.findViewById(R.id.timerTv)
    private val wrongCodeTv: View get() = requireView().findViewById(R.id.wrongCodeTv)

    override val layoutId: Int = R.layout.fragment_register_phone_dialog
    override val showFullScreen: Boolean = false
    override lateinit var parent: RegisterPhoneFragment
    lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the dialog is shown as a child of
        // RegisterPhoneFragment, which happens through its childFragmentManager.
        parent = parentFragment as RegisterPhoneFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initTimer()
        initSendCodeAgainBtn()
        initCodeEt()
        initWrongCodeTv()
    }

    private fun initWrongCodeTv() {
        parent.viewModel.isWrongCodeData.observe(viewLifecycleOwner) {
            wrongCodeTv.visible(it)
            // The progress was shown in onTextChanged, so it is hidden here to let the user retype
            // the code.
            if (it == true) parent.hideProgress()
        }
    }

    private fun initCodeEt() {
        codeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a length of exactly four sends the code. Any other length, such as deleting
                // a digit after a wrong attempt, hides the wrong-code label.
                if (s?.length == 4) {
                    parent.showProgress()
                    parent.viewModel.confirmCode(s.toString())
                } else {
                    wrongCodeTv?.visible(false)
                }
            }
        })
    }

    private fun initSendCodeAgainBtn() {
        sendCodeAgainBtn.setOnClickListener {
            AnalyticsHelper.trackEvent("Button register phone dialog - send again")
            parent.viewModel.sendCode()
            // The button stays hidden until the new countdown's onFinish shows it again.
            sendCodeAgainBtn?.visible(false)
            // Replaces the timer field with a new 60-second countdown, so onDismiss cancels this
            // newest one.
            initTimer()
        }
    }

    private fun initTimer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns the milliseconds into whole seconds, for example 9,500 ms
                // gives "00:09" and 45,000 ms gives "00:45".
                val time =
                    if (millisUntilFinished < 10000) "00:0" + millisUntilFinished / 1000 else "00:" + millisUntilFinished / 1000
                timerTv?.text = time
            }

            override fun onFinish() {
                sendCodeAgainBtn?.visible(true)
            }
        }

        timer.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The timer is always set by then, because initTimer runs in onViewCreated.
        timer.cancel()
        parent.hideProgress()
        super.onDismiss(dialog)
    }

}
