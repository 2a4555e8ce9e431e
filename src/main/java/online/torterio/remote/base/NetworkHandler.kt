package online.torterio.remote.base

import android.content.Context
import app.network.ConnectivityChecker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The connectivity check that Request and MediaViewer ask before going to the network.
 */
@Singleton
class NetworkHandler @Inject constructor(context: Context) : ConnectivityChecker(context)
