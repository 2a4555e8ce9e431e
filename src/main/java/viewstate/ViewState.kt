package viewstate

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController

/** The navigation controller that the view belongs to (what Navigator's viewState parameters take). */
fun View.toViewState(): NavController = findNavController()
