/*
 * Shared log sink that forwards every entry to a static SkillStateParser and hands out
 * TaggedLoggers bound to itself.
 */
package kf.logging;

import app.util.SkillStateParser;

public final class DefaultLogEngine implements LogSink {
    public static final DefaultLogEngine INSTANCE = new DefaultLogEngine();
    public static final SkillStateParser delegate = new SkillStateParser();

    /**
     * Each call creates a new logger, and all of them write through this engine.
     */
    public final TaggedLogger newLogger(String tag) {
        return new TaggedLogger(tag, this);
    }

    @Override
    public final void log(LogLevel level, String tag, String message, Exception exception) {
        delegate.log(level, tag, message, exception);
    }
}
