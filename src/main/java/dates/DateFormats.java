/*
 * A shared constant that parses server day strings with the US locale, so parsing does not depend
 * on the device's language settings.
 */
package dates;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of server answers. {@link #calendar} reads the day of an events calendar entry
 * ("yyyy-MM-dd"; a time after the day, as in "2026-02-01T00:00:00", is ignored by parse).
 */
public final class DateFormats {
    public static final SimpleDateFormat calendar = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormats() {
    }
}
