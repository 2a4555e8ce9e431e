/*
 * Builds the user-information form directly on the view model's LiveData fields: each field
 * composable observes one LiveData through the local observeAsState helper and writes edits
 * straight back into it. Name edits trigger validateFields, whose result in fieldsValid enables
 * the save button; choice fields take their options from dropdownTexts, keyed by the same
 * LiveData. Saving is signalled back through the saved flag, which the screen resets before
 * navigating back.
 */
package online.torterio.ui.profile.edit.userInformation

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import forms.FieldValue
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import userinfo.UserInformationViewModel

/**
 * The user information form: back arrow and title; first, last and middle name; day, month and
 * year of birth and gender chosen from lists; the stored place (country, region, locality,
 * school); the save button, enabled while the names are valid. Leaves the screen once saved.
 */
@Composable
fun UserInformationScreen(vm: UserInformationViewModel) {
    val context = LocalContext.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val saved by observeAsState(vm.saved)
    // Runs whenever saved changes; resetting it to false first keeps a recomposed screen on the
    // same view model from leaving again, and the false value only relaunches this effect as a
    // no-op.
    LaunchedEffect(saved) {
        if (saved == true) {
            vm.saved.value = false
            backDispatcher?.onBackPressed()
        }
    }
    // Null until the view model first publishes a validation, which keeps the save button
    // disabled.
    val valid by observeAsState(vm.fieldsValid)
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_grey),
                contentDescription = null,
                modifier = Modifier.clickable { backDispatcher?.onBackPressed() }
            )
            Text(StringResolver.resolve(context, StringKey.USER_INFORMATION__TITLE), modifier = Modifier.padding(start = 16.dp))
        }
        // Each field composable receives the LiveData itself, not its value, so edits go straight
        // into the view model.
        NameField(vm, vm.firstName, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_FIRST_NAME))
        NameField(vm, vm.lastName, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_LAST_NAME))
        NameField(vm, vm.middleName, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_MIDDLE_NAME))
        ChoiceField(vm, vm.birthDay, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_BIRTH_DAY))
        ChoiceField(vm, vm.birthMonth, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_BIRTH_MONTH))
        ChoiceField(vm, vm.birthYear, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_BIRTH_YEAR))
        ChoiceField(vm, vm.gender, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_GENDER))
        // Place fields are display-only: they have no editor here and show nothing while their
        // text is null or empty.
        PlaceField(vm.countryFieldValueText, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_COUNTRY))
        PlaceField(vm.regionFieldValueText, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_REGION))
        PlaceField(vm.localityFieldValueText, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_LOCALITY))
        PlaceField(vm.schoolFieldValueText, StringResolver.resolve(context, StringKey.USER_INFORMATION__TV_SCHOOL))
        Button(
            onClick = { vm.save() },
            enabled = valid == true,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(StringResolver.resolve(context, StringKey.USER_INFORMATION__BTN_SAVE))
        }
    }
}

/** A name typed by the user; each change is validated again. */
@Composable
private fun NameField(vm: UserInformationViewModel, field: MutableLiveData<String>, label: String) {
    // Typing shows up only through a round trip: onValueChange writes the LiveData, its observer
    // updates state, and the field recomposes with the new text.
    val value by observeAsState(field)
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = {
            field.value = it
            vm.validateFields()
        },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
    )
}

/** A value chosen from the field's list of choices. */
@Composable
private fun ChoiceField(vm: UserInformationViewModel, field: MutableLiveData<FieldValue>, label: String) {
    val value by observeAsState(field)
    // Menu open state is local to this composition and resets when the field leaves it.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        // Shows the chosen FieldValue's text, empty while nothing is chosen; disabled and
        // read-only so no keyboard or cursor appears, and taps reach the clickable modifier that
        // opens the menu.
        OutlinedTextField(
            value = value?.value.orEmpty(),
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth().clickable { expanded = true }
        )
        // Choosing writes the FieldValue object into the LiveData and closes the menu; unlike a
        // name edit, a choice doesn't call validateFields.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Options are looked up with the field's LiveData as map key; a field with no entry
            // shows an empty menu.
            vm.dropdownTexts[field].orEmpty().forEach { choice ->
                DropdownMenuItem(onClick = {
                    field.value = choice
                    expanded = false
                }) {
                    Text(choice.value)
                }
            }
        }
    }
}

/** A stored place, shown when there is one. */
@Composable
private fun PlaceField(text: LiveData<String>, label: String) {
    val value by observeAsState(text)
    // Hides the whole line, label included, while no place is stored.
    if (!value.isNullOrEmpty()) {
        Text("$label: $value", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/** The LiveData's value as Compose state, observed while the composition's lifecycle owner lives. */
@Composable
private fun <T> observeAsState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the LiveData so a different LiveData gets fresh state seeded with its own current
    // value instead of the previous field's.
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    // LiveData delivers to this observer only while the owner is at least started; onDispose
    // removes it when a key changes or the composable leaves.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
