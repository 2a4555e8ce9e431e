/*
 * Turns change signals into emitted animator duration scale values from inside a flow.
 * collectScale registers the observer, then reads the global setting and emits it once for each
 * Unit taken from changes. Nothing is emitted before the first signal.
 */
package app.settings

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleFlow(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: Channel<Unit>,
    private val context: Context,
) {
    suspend fun FlowCollector<Float>.collectScale() {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each change signal re-reads the current scale
            for (change in changes) {
                // Falls back to 1f when the setting has no value.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                emit(scale)
            }
        } finally {
            // Runs when the loop ends, fails or is cancelled, so the observer is always
            // unregistered.
            resolver.unregisterContentObserver(observer)
        }
    }
}
