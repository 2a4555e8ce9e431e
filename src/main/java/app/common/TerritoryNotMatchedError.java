/*
 * Error message carrying resource id common__msg_error_territory_not_matched; INSTANCE is the
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class TerritoryNotMatchedError extends ErrorMessage {
    public static final TerritoryNotMatchedError INSTANCE = new TerritoryNotMatchedError();

    public TerritoryNotMatchedError() {
        super(R.string.common__msg_error_territory_not_matched);
    }
}
