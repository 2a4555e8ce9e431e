/*
 * Bind target that either records bound values or forwards them, fixed by which constructor was
 * used. Every method switches on mode. Positions are 1-based, as in SQLite.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.List;

import sqlite.BindableProgram;

/**
 * Mode 0 collects bound values in a list; mode 1 binds them straight to the wrapped SQLiteProgram.
 */
public class StatementBinder implements BindableProgram {
    /**
     * Holds a List in mode 0 or a SQLiteProgram in mode 1. Each method casts it according to mode.
     */
    public final Object bindings;
    public final int mode;

    public StatementBinder() {
        this.mode = 0;
        this.bindings = new ArrayList();
    }

    public StatementBinder(SQLiteProgram storage) {
        this.mode = 1;
        this.bindings = storage;
    }

    @Override
    public final void bindNull(int index) {
        switch (this.mode) {
            case 0:
                bindValue(index, null);
                return;
            default:
                ((SQLiteProgram) this.bindings).bindNull(index);
                return;
        }
    }

    @Override
    public final void bindDouble(int index, double value) {
        switch (this.mode) {
            case 0:
                bindValue(index, Double.valueOf(value));
                return;
            default:
                ((SQLiteProgram) this.bindings).bindDouble(index, value);
                return;
        }
    }

    @Override
    public final void bindLong(int index, long value) {
        switch (this.mode) {
            case 0:
                bindValue(index, Long.valueOf(value));
                return;
            default:
                ((SQLiteProgram) this.bindings).bindLong(index, value);
                return;
        }
    }

    /**
     * Converts the 1-based index to a list slot and pads with nulls until the slot exists. For
     * example, binding index 2 on an empty list adds two nulls, then sets slot 1. Gaps left by
     * unbound indexes stay null.
     */
    public final void bindValue(int index, Object value) {
        int position = index - 1;
        Object list = this.bindings;
        if (position >= ((List) list).size()) {
            int size = ((List) list).size();
            while (size <= position) {
                ((List) list).add(null);
                size++;
            }
        }
        ((List) list).set(position, value);
    }

    /**
     * Mode 0 holds only a list, so there is nothing to release. Mode 1 closes the wrapped program.
     */
    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((SQLiteProgram) this.bindings).close();
                return;
        }
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        switch (this.mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.bindings).bindBlob(index, value);
                return;
        }
    }

    @Override
    public final void bindString(int index, String value) {
        switch (this.mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.bindings).bindString(index, value);
                return;
        }
    }
}
