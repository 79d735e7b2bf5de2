/*
 * Collects name/value string pairs in insertion order, keeping duplicates, through a Builder.
 * create() hands the Builder's own list to the new instance without copying, so later add calls
 * also change properties already created.
 */
package com.pelnemex.sdk.core.api.abra;

import androidx.core.util.Pair;

import java.util.ArrayList;

public class PDAbraProperties {

    public static class Builder {

        private ArrayList<Pair<String, String>> mProperties;

        public Builder() {
            mProperties = new ArrayList<>();
        }

        /**
         * Returns the builder so calls can be chained.
         */
        public Builder add(String name, String value) {
            mProperties.add(Pair.create(name, value));
            return this;
        }

        public PDAbraProperties create() {
            return new PDAbraProperties(mProperties);
        }

    }

    private ArrayList<Pair<String, String>> mProperties;

    private PDAbraProperties(ArrayList<Pair<String, String>> properties) {
        this.mProperties = properties;
    }

    ArrayList<Pair<String, String>> getProperties() {
        return mProperties;
    }

}
