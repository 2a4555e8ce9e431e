/*
 * Shows the starting page of adding a project: a bold title and three full-width buttons sharing
 * one rounded shape. The screen holds no state and makes no decisions. Each button only calls the
 * matching callback passed in by the caller, which decides where to go next, so this composable
 * can be reused with any navigation. The first button is filled in the primary colour and the
 * other two are outlined, which marks choosing a challenge as the main path.
 */
package online.torterio.ui.projects.add.selectAddProject

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import projects.ComposeBundle

/**
 * The select-add-project tab: its title, then the three ways to add something: a project to a
 * challenge chosen from the list ([onShowChallenges]), a project without a challenge
 * ([onAddProjectWithoutChallenge]) and a challenge of one's own ([onAddChallenge]).
 */
@Composable
fun SelectAddProjectScreen(
    viewModel: ComposeBundle,
    onShowChallenges: () -> Unit,
    onAddProjectWithoutChallenge: () -> Unit,
    onAddChallenge: () -> Unit
) {
    // Needed because the title comes from StringResolver, which takes a Context, while the button
    // labels come from Android string resources.
    val context = LocalContext.current
    val padding = dimensionResource(R.dimen.default_padding)
    // Built once and shared by all three buttons, so their corners match.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.default_corner_radius))
    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding))
    ) {
        // The extra bottom padding, added to the column's spacing, sets the title apart from the
        // buttons.
        Text(
            text = StringResolver.resolve(context, StringKey.SYSTEM__SELECT_ADD_PROJECT),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.stableTextDefault),
            modifier = Modifier.padding(bottom = padding)
        )
        // The only filled button. Its colours are set explicitly rather than taken from the theme.
        Button(
            onClick = onShowChallenges,
            shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary), contentColor = Color.White),
            modifier = Modifier.fillMaxWidth()
        ) { Text(text = stringResource(R.string.select_add_project__btn_choose_challenge)) }
        // Outlined buttons keep the theme's border; only the label colour is set.
        OutlinedButton(
            onClick = onAddProjectWithoutChallenge,
            shape = shape,
            modifier = Modifier.fillMaxWidth()
        ) { Text(text = stringResource(R.string.select_add_project__btn_without_challenge), color = colorResource(R.color.stableTextDefault)) }
        OutlinedButton(
            onClick = onAddChallenge,
            shape = shape,
            modifier = Modifier.fillMaxWidth()
        ) { Text(text = stringResource(R.string.select_add_project__btn_add_challenge), color = colorResource(R.color.stableTextDefault)) }
    }
}
