/*
 * Draws a dialog card as a column of a title row, an optional subtitle and a right-aligned button
 * row. It holds no state of its own: the caller owns isEnabled and the three callbacks, and the
 * close, negative and positive buttons only invoke them.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import online.torterio.R

/**
 * The body of [ComposeFragment]'s dialog: title (with a close button calling [onDismiss] while
 * [showClose] holds), text and the two buttons. [label] is the positive
 * button (tinted with [accentColor], enabled while [isEnabled] holds true), [action] the negative
 * one; a button without text is left out.
 */
@Composable
fun ComposeDialogScreen(
    title: String?,
    subtitle: String?,
    showClose: Boolean,
    label: String?,
    action: String?,
    accentColor: Int,
    isEnabled: MutableState<Boolean>,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onDismiss: () -> Unit
) {
    val padding = dimensionResource(R.dimen.default_padding)
    Card(
        modifier = Modifier.widthIn(min = dimensionResource(R.dimen.common_dialog_min_width)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.smaller_corner_radius))
    ) {
        // Outer padding comes from default_padding and the gap between rows from small_padding;
        // the card is at least common_dialog_min_width wide.
        Column(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding))) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A null title shows as empty text, and weight(1f) lets the title take the row's
                // free width so the close button sits at the row's end.
                Text(
                    text = title.orEmpty(), style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                if (showClose) {
                    TextButton(onClick = onDismiss) { Text(text = "\u2715") }
                }
            }
            // The subtitle is left out when null or empty, and spacedBy then adds no gap for it.
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, style = MaterialTheme.typography.body2)
            }
            // Buttons are aligned to the end, with the negative one placed before the positive
            // one.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (!action.isNullOrEmpty()) {
                    TextButton(onClick = onNegative) { Text(text = action) }
                }
                if (!label.isNullOrEmpty()) {
                    // Reading isEnabled.value here makes the button recompose when the caller
                    // changes that state; accentColor must be a color resource id, since it goes
                    // through colorResource.
                    Button(
                        onClick = onPositive,
                        enabled = isEnabled.value,
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(accentColor))
                    ) { Text(text = label) }
                }
            }
        }
    }
}
