package com.google.android.gms.location;

/**
 * Stand-in for Play services' com.google.android.gms.location.LocationRequest: priority, interval
 * and how many updates a request delivers before it ends.
 */
public final class LocationRequest {
    /**
     * Stored only, since the clients here never read it, unlike Play services, where the priority
     * sets the accuracy and power of the updates.
     */
    private final int priority;
    private final long intervalMillis;
    private final int maxUpdates;

    private LocationRequest(int priority, long intervalMillis, int maxUpdates) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.maxUpdates = maxUpdates;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getMaxUpdates() {
        return maxUpdates;
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private int maxUpdates = Integer.MAX_VALUE;

        public Builder(long intervalMillis) {
            this(102, intervalMillis);
        }

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        public Builder setMaxUpdates(int maxUpdates) {
            this.maxUpdates = maxUpdates;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis, maxUpdates);
        }
    }
}
