/*
 * Gives each thread its own lazily created value, so objects that are unsafe to share, such as
 * SimpleDateFormat, are never used by two threads. mType 0 yields a US-locale GMT date formatter,
 * 1 an empty HashMap, and any other value a Random.
 */
package app.util;

import app.base.Constants;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal {

    public final int mType;

    public ThreadLocalHolder(int type) {
        super();
        this.mType = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.mType) {
            case 0: {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of
                // rolling them into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Constants.GMT);
                return simpleDateFormat;
            }
            case 1: {
                return new HashMap();
            }
            default: {
                return new Random();
            }
        }
    }

}
