package app.play;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Adds nothing to OnConnectionFailedListener and only narrows the type.
 */
public interface ClientListener extends OnConnectionFailedListener {
}
