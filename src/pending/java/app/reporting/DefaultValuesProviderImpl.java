/*
 * Empty implementation of DefaultValuesProvider, supplied to the EventToReporterProxy built by
 * ServiceEventReporter.
 */
package app.reporting;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class DefaultValuesProviderImpl implements DefaultValuesProvider {
}
