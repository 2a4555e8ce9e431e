/*
 * Implements DataReporter by forwarding each Bundle to an EventToReporterProxy. The proxy is built
 * from the context, the given reporter provider and this package's provider implementations.
 */
package app.reporting;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.impl.ob.sn_2;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

public final class ServiceEventReporter implements DataReporter {

    public final EventToReporterProxy proxy;

    public ServiceEventReporter(Context context, sn_2 reporterProvider) {
        this.proxy = new EventToReporterProxy(new CrashesDirectoryProviderImpl(), context, reporterProvider, new DefaultValuesProviderImpl());
    }

    @Override // app.reporting.DataReporter
    public final void reportData(Bundle bundle) {
        // Any Throwable from the proxy, errors included, is caught and dropped, so callers are
        // never affected.
        try {
            this.proxy.reportData(bundle);
        } catch (Throwable unused) {
        }
    }
}
