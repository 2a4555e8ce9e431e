/*
 * Wraps an OpenHelper. getDelegate returns it, and getDatabaseName and setWriteAheadLoggingEnabled
 * pass straight through to it.
 */
package app.db;

import sqlite.DatabaseConnection;
import sqlite.OpenHelper;

public final class DelegatingDatabaseHelper implements OpenHelper, DatabaseWrapper {
    public final OpenHelper delegate;

    public DelegatingDatabaseHelper(OpenHelper openHelper) {
        this.delegate = openHelper;
        throw null;
    }

    @Override
    public final OpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final void close() {
        throw null;
    }

    /**
     * Name comes straight from the wrapped helper.
     */
    @Override
    public final String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public final DatabaseConnection getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }
}
