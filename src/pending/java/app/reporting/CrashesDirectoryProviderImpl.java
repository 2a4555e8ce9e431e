/*
 * Empty implementation of CrashesDirectoryProvider, passed to the exception processor and the
 * event proxy.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class CrashesDirectoryProviderImpl implements CrashesDirectoryProvider {
}
