package app.helper;

import java.util.Locale;

public final class CoroutineUtils {

    /**
     * Milliseconds as mm:ss, or hh:mm:ss from one hour on; e.g. 3723000 gives "01:02:03".
     */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        return s < 3600 ? String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
                : String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
