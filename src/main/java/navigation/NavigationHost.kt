package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController

/** The navigation controller that the view belongs to (what Navigator's navigationHost parameters take). */
fun View.toNavigationHost(): NavController = findNavController()
