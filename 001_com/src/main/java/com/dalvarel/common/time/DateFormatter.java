package com.dalvarel.common.time;

import java.util.Date;

/** A date as the licence server's time stamp (milliseconds since the epoch). */
public final class DateFormatter {
    public static long formatDate(long key, Date date) {
        return date.getTime();
    }
}
