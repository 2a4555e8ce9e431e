/*
 * Sheet for entering a reference of one ReferenceType, with a checkbox and a submit action.
 * onCreate injects dependencies, gets the view model and copies its submitEnabled and
 * checkboxChecked streams into Compose state holders. It then resolves the type from the
 * "reference_type" argument and leaves the flow when none matches. onViewCreated seeds the
 * checkbox from preferences, computes the type label and renders ReferenceScreen from those
 * holders. onEffect turns pattern errors into an inline message and passes every other error to
 * the base handling.
 */
package online.torterio.ui.profile.edit.socialReference

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.common.ErrorMessage
import app.common.ReferencePatternError
import app.databinding.ComposeSheetBinding
import extensions.navController
import extensions.observe
import extensions.observeEvents
import localization.StringKey
import localization.StringResolver
import model.ReferenceType
import app.navigation.NavigationHelper
import online.torterio.R
import online.torterio.app.App
import reference.ContestModel
import strings.isSameName

class ReferenceFragment : BaseMvvmFragment<ComposeSheetBinding, ContestModel>() {
    private lateinit var viewModel: ContestModel

    override val layoutId = R.layout.fragment_reference

    /**
     * This reads the lateinit viewModel, so any access before onCreate assigns it throws.
     */
    override val baseViewModel: ContestModel get() = viewModel

    override val isToolbarEnabled: Boolean get() = false

    lateinit var type: ReferenceType

    /**
     * ReferenceScreen reads these values inside setContent. Writes from observers or onEffect
     * therefore recompose the screen without calling setContent again.
     */
    private val typeText = mutableStateOf("")
    private val errorMessage = mutableStateOf("")
    private val errorVisible = mutableStateOf(false)
    private val checkboxChecked = mutableStateOf(false)
    private val submitEnabled = mutableStateOf(false)
    private val checkboxInfo = mutableStateOf("")

    /**
     * Checking the box both records the change and submits at once, while unchecking only records
     * it.
     */
    private val checkedChangeListener: (Boolean) -> Unit = { isChecked ->
        viewModel.onCheckboxChanged(isChecked)
        if (isChecked) {
            viewModel.signUp()
        }
    }

    private val signUpClickListener: () -> Unit = { viewModel.signUp() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.component.inject(this)

        val factory = getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(ContestModel::class.java)
        observe(viewModel.submitEnabled) { submitEnabled.value = it }
        observe(viewModel.checkboxChecked) { checkboxChecked.value = it }
        observeEvents(viewModel.errors) { onEffect(it) }
        // A missing arguments bundle, a missing key or a string that matches no ReferenceType
        // value all give null here.
        val referenceType = arguments?.getString("reference_type", null)?.let { typeStr ->
            ReferenceType.values().find { it.key isSameName typeStr }
        }
        if (referenceType != null) {
            type = referenceType
            // applyType is applied here so the view model has the type before any view exists.
            // onViewCreated calls it again and uses its return value as the label text.
            baseViewModel.applyType(type)
        } else {
            // With no valid type the flow is left; the navigation is only scheduled, so
            // onViewCreated still runs and returns early while type is unset.
            popFlow()
            NavigationHelper.navigateUp(navController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::type.isInitialized) return
        val model = baseViewModel
        // The stored preference is written into the view model's stream. It then reaches the
        // checkboxChecked state through the observer registered in onCreate.
        model.checkboxChecked.value = model.preferences.isReferenceChecked()
        typeText.value = baseViewModel.applyType(type)
        checkboxInfo.value = StringResolver.resolve(requireContext(), StringKey.REFERENCE__CHECKBOX_TV_INFO)

        binding.composeView.setContent {
            ReferenceScreen(
                typeText = typeText.value,
                errorMessage = errorMessage.value,
                errorVisible = errorVisible.value,
                prefix = type.prefix,
                checkboxChecked = checkboxChecked.value,
                submitEnabled = submitEnabled.value,
                checkboxInfo = checkboxInfo.value,
                onCheckedChange = checkedChangeListener,
                onSignUp = signUpClickListener
            )
        }
    }

    /**
     * A ReferencePatternError stays on the sheet as visible inline text, with the localized label
     * of the current type inserted into the pattern message.
     */
    override fun onEffect(effect: ErrorMessage) {
        when (effect) {
            is ReferencePatternError -> {
                errorVisible.value = true
                errorMessage.value = StringResolver.resolve(
                    requireContext(),
                    StringKey.REFERENCE__ERROR_PATTERN,
                    StringResolver.resolve(requireContext(), type.textRes)
                )
            }
            else -> super.onEffect(effect)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
