package com.google.maps.internal;

import static org.junit.Assert.assertEquals;

import com.google.gson.stream.JsonReader;
import com.google.maps.GeolocationApi;

import java.io.StringReader;

import org.junit.Test;

public class GeolocationResponseAdapterTest {

    @Test
    public void readsTheLocationTheAccuracyAndTheErrorCode() throws Exception {
        JsonReader reader = new JsonReader(new StringReader(
                "{\"location\":{\"lat\":51.5,\"lng\":-0.12},\"accuracy\":30.0,\"error\":{\"code\":403}}"));

        GeolocationApi.Response response =
                (GeolocationApi.Response) new GeolocationResponseAdapter().read(reader);

        assertEquals(51.5, response.location.lat, 0.0);
        assertEquals(-0.12, response.location.lng, 0.0);
        assertEquals(30.0, response.accuracy, 0.0);
        assertEquals(403, response.code);
    }

    @Test
    public void skipsAFieldItDoesNotRead() throws Exception {
        JsonReader reader = new JsonReader(new StringReader(
                "{\"status\":\"OK\",\"location\":{\"lat\":51.5,\"lng\":-0.12},\"accuracy\":30.0}"));

        GeolocationApi.Response response =
                (GeolocationApi.Response) new GeolocationResponseAdapter().read(reader);

        assertEquals(51.5, response.location.lat, 0.0);
        assertEquals(30.0, response.accuracy, 0.0);
    }
}
