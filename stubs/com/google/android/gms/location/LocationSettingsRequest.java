package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' com.google.android.gms.location.LocationSettingsRequest: the requests to check settings for. */
public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public List<LocationRequest> getLocationRequests() {
        return requests;
    }

    /**
     * This builder has only addLocationRequest, unlike the library's builder, which also has
     * setAlwaysShow, setNeedBle and addAllLocationRequests.
     */
    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests));
        }
    }
}
