package abs.eca.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Converts delivery dates between the long that screens pass on (epoch milliseconds at the start of
 * the day, in the device's time zone) and LocalDate, and formats them.
 */
public final class ABSDateUtils {

    private ABSDateUtils() {
    }

    public static LocalDate fromLongToLocalDate(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static long fromLocalDateToLong(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static String getLocalDateFormatted(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }
}
