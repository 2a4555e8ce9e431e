/*
 * Statement wrapper that keeps a side list of bound values by position while passing every bind
 * and execute call through to the real statement. Each bind records first and delegates second.
 * Each execution first hands an ExecutorTask to the executor and then runs the statement.
 */
package app.db;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import sqlite.SqliteStatement;

/**
 * Records bound arguments, forwards every call to the wrapped statement and posts a task to the executor on each execution.
 */
public final class RecordingStatementBinder implements SqliteStatement {
    public final ArrayList bindings = new ArrayList();
    public final SqliteStatement delegate;
    public final Executor executor;

    public RecordingStatementBinder(SqliteStatement statement, String sql, Executor executor) {
        this.delegate = statement;
        this.executor = executor;
    }

    @Override
    public final void bindNull(int i) {
        recordValue(i, null);
        delegate.bindNull(i);
    }

    @Override
    public final void bindDouble(int i, double v) {
        this.recordValue(i, Double.valueOf(v));
        this.delegate.bindDouble(i, v);
    }

    @Override
    public final void bindLong(int i, long value) {
        this.recordValue(i, Long.valueOf(value));
        this.delegate.bindLong(i, value);
    }

    /**
     * index is 1-based, as SQLite parameters are. The list is padded with nulls up to the slot so
     * set never goes out of range. For example, on an empty list recordValue(3, x) gives i=2, adds
     * nulls at 0, 1 and 2, then sets slot 2 to x. Rebinding an index overwrites its value.
     */
    public final void recordValue(int index, Object obj) {
        int i = index - 1;
        ArrayList args = this.bindings;
        if (i >= args.size()) {
            for (int size = args.size(); size <= i; size++) {
                args.add(null);
            }
        }
        args.set(i, obj);
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        recordValue(i, value);
        delegate.bindBlob(i, value);
    }

    @Override
    public final long executeInsert() {
        // The task is handed over before the insert runs, so whether it runs before or after the
        // insert depends on the executor.
        ExecutorTask task = new ExecutorTask(this, 1);
        this.executor.execute(task);
        return this.delegate.executeInsert();
    }

    @Override
    public final void bindString(int i, String value) {
        this.recordValue(i, value);
        this.delegate.bindString(i, value);
    }

    @Override
    public final int executeUpdateDelete() {
        ExecutorTask task = new ExecutorTask(this, 0);
        this.executor.execute(task);
        return this.delegate.executeUpdateDelete();
    }
}
