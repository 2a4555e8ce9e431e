/*
 * Builds the reasons list when the view is created, from the parent's view model, and reports the
 * choice back through that same view model. The view is inflated in onCreateView and filled in
 * onViewCreated. Checking a reason shows the delete button and the text field. Delete passes the
 * checked id and the optional text to deleteUser.
 */
package ht

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ReasonsDialogBaseBinding
import app.settings.sync.BaseMvvmFragment
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.helper.visible
import settings.AccountSettingsViewModel

/**
 * The account deletion's reasons (child of the account settings screen, whose view model holds
 * them): one radio button per reason; once one is checked the delete button and a field for the
 * user's own words show, and delete sends the deletion.
 */
class DeleteReasonsDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReasonsDialogBaseBinding

    /**
     * Looked up again on every access. The parent must be a BaseMvvmFragment whose viewModel is an
     * AccountSettingsViewModel, else the casts throw.
     */
    private val viewModel: AccountSettingsViewModel
        get() = (requireParentFragment() as BaseMvvmFragment<*, *>).viewModel as AccountSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_user_reason_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        binding.dialogTitle.text = StringResolver.resolve(context, StringKey.ACCOUNT_SETTINGS__BTN_DELETE_USER)
        binding.cancelBtn.text = StringResolver.resolve(context, StringKey.DELETE_PROJECT_DIALOG__BTN_CANCEL)
        binding.doneBtn.text = StringResolver.resolve(context, StringKey.DELETE_PROJECT_DIALOG__BTN_DELETE)
        // A null list adds no buttons. Each reason's id becomes its button's id, so the checked id
        // sent on delete is that reason's id.
        for (reason in viewModel.submitCount.value.orEmpty()) {
            val button = RadioButton(context)
            // A reason without an id gets View.NO_ID (-1), so two such reasons share it.
            button.id = reason.id ?: View.NO_ID
            button.text = reason.text
            binding.reasonsRg.addView(button)
        }
        // Runs on every check change; nothing here hides the two views again.
        binding.reasonsRg.setOnCheckedChangeListener { _, _ ->
            binding.doneBtn.visible(true)
            binding.reasonEt.visible(true)
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.doneBtn.setOnClickListener {
            // reasonEt wraps an EditText that holds the typed text. Input that is blank after
            // trimming becomes null, e.g. "  " trims to "" and is sent as null.
            val text = binding.reasonEt.editText.text?.toString()?.trim()
            // checkedRadioButtonId is -1 while no button is checked.
            viewModel.deleteUser(binding.reasonsRg.checkedRadioButtonId, if (text.isNullOrEmpty()) null else text)
            // Dismisses at once, without waiting for deleteUser's outcome.
            dismiss()
        }
    }
}
