/*
 * Empty implementation of IServiceReporter, given to the DataSender created in ServiceDataSender.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class ServiceReporterImpl implements IServiceReporter {
}
