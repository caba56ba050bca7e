package com.google.android.gms.location;

/** Stand-in for Play services' LocationRequest (this machine has no Play services). */
public final class LocationRequest {
    public final long intervalMillis;
    public final int maxUpdates;

    private LocationRequest(long intervalMillis, int maxUpdates) {
        this.intervalMillis = intervalMillis;
        this.maxUpdates = maxUpdates;
    }

    public static final class Builder {
        private final long intervalMillis;
        private int maxUpdates = Integer.MAX_VALUE;

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setMaxUpdates(int maxUpdates) {
            this.maxUpdates = maxUpdates;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis, maxUpdates);
        }
    }
}
