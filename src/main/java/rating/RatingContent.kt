/*
 * Draws the event rating from RatingViewModel's rating LiveData: a title, the user's own row, the
 * first three top rows, and a button per rating list. Buttons navigate only when canOpen approves,
 * so a missing scope shows the error dialog rather than an empty list.
 */
package rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.navigation.NavigationHelper
import localization.StringKey
import localization.StringResolver
import models.RatingType

/**
 * The event rating screen: the current user's place and points, the first rows of the top 100,
 * and one button per rating list (rating_list_frag) of the event.
 */
@Composable
fun RatingContent(viewModel: RatingViewModel) {
    val context = LocalContext.current
    val view = LocalView.current
    // The rating is null until it first arrives, and until then only the title and the buttons are
    // drawn.
    val rating = observeAsState(viewModel.rating).value
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = StringResolver.resolve(context, StringKey.RATING__TV_RATING), fontWeight = FontWeight.Bold)
        // Renders as, for example, "4. nick — 120"; a missing nickname leaves the name empty.
        rating?.currentUserRating?.let { mine ->
            Text(text = "${mine.place}. ${mine.user?.nickname.orEmpty()} — ${mine.rating}", fontWeight = FontWeight.Bold)
        }
        // An empty top 100 draws no rows; a list of 100 draws places 1 to 3.
        rating?.top100UserRatings?.take(TOP_ROWS)?.forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = row.place.toString())
                Text(text = row.user?.nickname.orEmpty(), modifier = Modifier.weight(1f))
                Text(text = row.rating.toString())
            }
        }
        // canOpen has a side effect: when it returns false it has already set showErrorDialog.
        LIST_TYPES.forEach { type ->
            OutlinedButton(onClick = {
                if (viewModel.canOpen(type)) NavigationHelper.openRatingList(viewModel.eventId, type, view.findNavController())
            }, modifier = Modifier.fillMaxWidth()) {
                // The label is the enum constant's name, such as TOP100.
                Text(text = type.name)
            }
        }
    }
}

private const val TOP_ROWS = 3

/** The rating lists the screen opens. */
private val LIST_TYPES = listOf(
    RatingType.TOP100, RatingType.SUBDIVISION1, RatingType.SCHOOL, RatingType.COLLEGE, RatingType.UNIVERSITY
)

/** The LiveData's value as Compose state, observed while the composition's lifecycle owner lives. */
@Composable
private fun <T> observeAsState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The state is seeded with the current value, so the first frame needs no observer callback;
    // remember is keyed on the LiveData, so a new LiveData starts fresh state.
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        // Removing the observer when the effect leaves or its keys change keeps old observers from
        // writing into stale state.
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
