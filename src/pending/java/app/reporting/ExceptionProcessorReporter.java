/*
 * Forwards reported exceptions to an ExceptionProcessor, built once per instance from a Context
 * and a CrashesDirectoryProviderImpl.
 */
package app.reporting;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionProcessorReporter implements ExceptionReporter {

    public final ExceptionProcessor processor;

    public ExceptionProcessorReporter(Context context) {
        this.processor = new ExceptionProcessor(context, new CrashesDirectoryProviderImpl());
    }

    @Override // app.reporting.ExceptionReporter
    public final void reportException(String str, Throwable throwable) {
        // Any Throwable from the processor is swallowed, so a reporting failure never reaches the
        // caller.
        try {
            this.processor.onException(str, throwable);
        } catch (Throwable unused) {
        }
    }
}
