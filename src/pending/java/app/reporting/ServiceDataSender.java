/*
 * Constructs a DataSender from a ServiceReporterImpl and a ReporterDescriptor holding the given
 * string and enabled flag.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class ServiceDataSender implements ReporterSource {
    public ServiceDataSender(String str, boolean enabled) {
        new DataSender(new ServiceReporterImpl(), new ReporterDescriptor(str, enabled));
    }
}
