/*
 * Subtype of ConnectionCallbacks that declares no members of its own.
 */
package app.play;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface ClientCallbacks extends ConnectionCallbacks {
}
