/*
 * Small Compose helpers for the subdivision step: string lookup, two themes, and a tappable card
 * that shows one level's title and its current choice.
 */
package online.torterio.ui.auth.register.employee.step2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** The string of this resource id. */
@Composable
fun Int.res(): String = stringResource(this)

/** This text as a card shows it (the placeholder of a level not chosen yet). */
fun String.text(): AnnotatedString = AnnotatedString(this)

/** The app's theme for the screen's Compose part. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The theme of the Compose cards inside the app's theme. */
@Composable
fun MessengerTheme(content: @Composable () -> Unit) = MaterialTheme(typography = MaterialTheme.typography, content = content)

/** One level of the organisation's subdivisions: its title, what is chosen, and a tap to choose. */
@Composable
fun ProfileCardSettingsImpl(titleResId: String, currentText: CharSequence, onSelect: () -> Unit) {
    // clickable comes before padding, so the whole card, padding included, takes the tap, and
    // onSelect runs on every tap.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // titleResId is a String and is shown as it is; a resource id has to be turned into text
        // first, for example with Int.res().
        Text(titleResId, style = MaterialTheme.typography.caption)
        // toString keeps only the characters, so any styling in an AnnotatedString passed as
        // currentText is not shown.
        Text(currentText.toString(), style = MaterialTheme.typography.body1)
    }
}
