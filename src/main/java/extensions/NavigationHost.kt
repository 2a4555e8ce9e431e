package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import online.torterio.ui.base.BaseActivity

/** The navigation controller of the hosting activity's nav host (Navigator's navigationHost parameters). */
fun Fragment.activityNavigationHost(): NavController = (requireActivity() as BaseActivity).navController
