/*
 * Holds a mutable date and count tagged with a fixed kind; getDate returns the same date for any
 * kind, and getCount and getTotal both return count.
 */
package app.weather.util;

import java.util.Date;

public final class DateRecord {

    public final int kind;
    public Date date;
    public int count;

    public DateRecord(int kind) {
        this.kind = kind;
    }


    public final Date getDate() {
        switch (kind) {
            case 0:
                return  date;
            default:
                return date;
        }
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return count;
    }
}
