/*
 * Supplies only isEnabledFor, which it hands to HashUtils with this logger; subclasses provide the
 * rest of Logger.
 */
package app.logging2;

import java.io.Serializable;

import app.logging.LogLevel;
import logutil.HashUtils;
import logapi.Logger;

public abstract class BaseLogger implements Logger, Serializable {

    @Override
    public final boolean isEnabledFor(LogLevel logLevel) {
        return HashUtils.isEnabledFor(this, logLevel);
    }
}
