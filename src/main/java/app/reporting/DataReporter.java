/*
 * Contract for handing a Bundle of collected data to a reporter.
 */
package app.reporting;

import android.os.Bundle;

public interface DataReporter {
    void reportData(Bundle bundle);
}
