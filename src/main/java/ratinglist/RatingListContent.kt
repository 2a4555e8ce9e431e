/*
 * Renders a rating list from two LiveData of ComposeContent: ratingState gives the title and the
 * user's own row, and ratingList gives the scrolling rows. Both are observed through the local
 * observeAsState, so the screen redraws whenever either changes.
 */
package ratinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.compose2.ComposeContent
import localization.StringKey
import localization.StringResolver
import rating.UserRatingEntity

/**
 * The rating list screen: its title and close button, the current user's row, then one row per
 * user of the rating (place, nickname, points); the current user's own row is bold.
 */
@Composable
fun RatingListContent(viewModel: ComposeContent, onCloseClick: () -> Unit) {
    val context = LocalContext.current
    // A null list before loading draws no rows.
    val rows = observeAsState(viewModel.ratingList).value.orEmpty()
    val rating = observeAsState(viewModel.ratingState).value
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // An empty typeName, like a missing rating, falls back to the resolved
            // RATING__TV_RATING title.
            Text(
                text = rating?.typeName?.takeIf { it.isNotEmpty() } ?: StringResolver.resolve(context, StringKey.RATING__TV_RATING),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = onCloseClick) { Text("✕") }
        }
        // The user's own row sits above the LazyColumn, so it stays fixed while the list scrolls.
        rating?.currentUserRating?.let { RatingRow(it) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are keyed by position, and LazyColumn composes only the rows on screen.
            items(rows) { RatingRow(it) }
        }
    }
}

@Composable
private fun RatingRow(row: UserRatingEntity) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The current user's row is bold wherever it appears.
        val weight = if (row.isCurrentUser) FontWeight.Bold else FontWeight.Normal
        Text(text = row.place.toString(), fontWeight = weight)
        // The nickname takes the remaining width, which pushes the points to the end.
        Text(text = row.user?.nickname.orEmpty(), fontWeight = weight, modifier = Modifier.weight(1f))
        Text(text = row.rating.toString(), fontWeight = weight)
    }
}

/** The LiveData's value as Compose state, observed while the composition's lifecycle owner lives. */
@Composable
private fun <T> observeAsState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember is keyed on the LiveData, so passing a different one starts new state seeded with
    // its current value.
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    // The effect restarts when the LiveData or the lifecycle owner changes, which re-registers the
    // observer with the new owner.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        // Removing the observer on dispose keeps it from writing into state the composition has
        // left.
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
