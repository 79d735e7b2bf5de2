package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Google's Places SDK: an address search as the screens build it.
 */
public final class FindAutocompletePredictionsRequest {
    private List<String> countries;
    private List<String> typesFilter;
    private AutocompleteSessionToken sessionToken;
    private String query;
    private LatLng origin;

    private FindAutocompletePredictionsRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<String> getCountries() {
        return countries;
    }

    public List<String> getTypesFilter() {
        return typesFilter;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public String getQuery() {
        return query;
    }

    public LatLng getOrigin() {
        return origin;
    }

    public static final class Builder {
        private final FindAutocompletePredictionsRequest request = new FindAutocompletePredictionsRequest();

        public Builder setCountries(List<String> countries) {
            request.countries = countries;
            return this;
        }

        public Builder setCountries(String... countries) {
            request.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            request.typesFilter = typesFilter;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            request.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            request.query = query;
            return this;
        }

        public Builder setOrigin(LatLng origin) {
            request.origin = origin;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return request;
        }
    }
}
