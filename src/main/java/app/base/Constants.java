/*
 * Exposes one shared GMT TimeZone, created once when the class loads.
 */
package app.base;

import java.util.TimeZone;

public final class Constants {

    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
