/*
 * Runnable carrying a mode and the RecordingStatementBinder that created it. That binder posts
 * mode 0 from executeUpdateDelete and mode 1 from executeInsert.
 */
package app.db;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final RecordingStatementBinder owner;

    public ExecutorTask(RecordingStatementBinder binder, int type) {
        this.mode = type;
        this.owner = binder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        RecordingStatementBinder owner = this.owner;
        switch (mode) {
            case 0:
                owner.getClass();
                throw null;
            default:
                owner.getClass();
                throw null;
        }
    }
}
