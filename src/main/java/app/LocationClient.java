package app;

import android.content.Context;
import android.location.Location;
import android.os.Parcelable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationClient implements LocationSource, Parcelable {
    /**
     * The url, version and merchantId are sent unchanged with both the first attempt and the
     * retry.
     */
    private final String url;
    private final String version;
    private final String merchantId;
    // Branch counters, stepped along the paths taken through the methods
    private static int primaryCounter;
    private static int secondaryCounter;

    /**
     * This will fetch a list of locations for the given states or provinces and countries.
     * Distances to the point of origin are filled in when both of its coordinates are non-zero.
     *
     * @param context        The context passed on to the server call.
     * @param latitude       The point of origin latitude, or 0 for none.
     * @param longitude      The point of origin longitude, or 0 for none.
     * @param merchantFilter The merchant id passed on to the server call.
     * @param provinceCodes  The province codes.
     * @param countryCodes   The country codes.
     * @return List of LocationMetadata, or null when the server returns no locations without a failure
     * @throws ApiException API SDK Exception
     */
    @Override
    public List<LocationMetadata> locationsForStateProvinceList(Context context, double latitude, double longitude, Long merchantFilter, String provinceCodes, String countryCodes) throws IOException, ApiException {
        try {
            JSONObject json;
            // This is where we make the server call
            try {
                try {
                    // The order must match the parameter types given to getMethod: Context, three
                    // Strings, Long, then two Strings.
                    Object[] args = {context, this.url, this.version, this.merchantId, merchantFilter, provinceCodes, countryCodes};
                    // The server call is looked up by reflection once and then cached
                    Object method = ClassResolver.methodCache.get(-1015208522);
                    // The reflective lookup only runs while the cache has no entry, so normally
                    // only on the first call.
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                        Long.class, String.class, String.class);
                        ClassResolver.methodCache.put(-1015208522, method);
                    }
                    json = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps whatever the server call throws, so the cause is unwrapped
                    // here to let TokenExpiredException and ServerResponseException reach the
                    // handlers below. When there is no cause, the original throwable is rethrown
                    // as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (TokenExpiredException expired) {
                // Refresh the token and make the call once more
                try {
                    // The token is refreshed and the call is retried only once. An expiry on the
                    // retry is not retried again and leaves as an ApiException with no response.
                    refreshToken(context, getCardNumber());
                    try {
                        Object[] args = {context, this.url, this.version, this.merchantId, merchantFilter, provinceCodes, countryCodes};
                        Object method = ClassResolver.methodCache.get(-1015208522);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                            Long.class, String.class, String.class);
                            ClassResolver.methodCache.put(-1015208522, method);
                        }
                        json = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (ApiException e) {
                    // This is rethrown unchanged so that the generic Exception handler below does
                    // not rewrap it and drop its response.
                    throw e;
                } catch (ServerResponseException e) {
                    String result = e.getMessage();
                    String response;
                    // The server's response body is kept on the ApiException when there is one.
                    if (e.getResponse() != null) {
                        response = e.getResponse();
                        int next = primaryCounter + 47;
                        secondaryCounter = next % 128;
                    } else {
                        int next = secondaryCounter + 75;
                        primaryCounter = next % 128;
                        response = null;
                    }
                    throw new ApiException(result, response);
                } catch (Exception e) {
                    throw new ApiException(e.getMessage(), null);
                }
            } catch (ApiException e) {
                throw e;
            } catch (ServerResponseException e) {
                String result = e.getMessage();
                if (e.getResponse() != null) {
                    throw new ApiException(result, e.getResponse());
                } else {
                    int next = secondaryCounter + 59;
                    primaryCounter = next % 128;
                    if (next % 2 != 0) {
                        throw new NullPointerException();
                    }
                    throw new ApiException(result, null);
                }
            } catch (Exception e) {
                throw new ApiException(e.getMessage(), null);
            }

            try {
                JSONArray locations = json.optJSONArray("locations");

                // A missing or empty list is not an error unless result is absent or equals
                // "failure", ignoring case. Otherwise the caller gets null, not an empty list.
                if (locations == null || locations.length() == 0) {
                    String result = JsonFields.getStringField(json, "result");
                    if (result == null || result.equalsIgnoreCase("failure")) {
                        throw new ApiException(JsonFields.getStringField(json, "errorMessage"), json.toString());
                    }
                    int next = primaryCounter + 91;
                    secondaryCounter = next % 128;
                    return null;
                }

                int size = locations.length();
                List<LocationMetadata> locationList = new ArrayList<LocationMetadata>(size);

                for (int i = 0; i < size; i++) {
                    int next = secondaryCounter + 5;
                    primaryCounter = next % 128;
                    // A malformed entry fails the whole call through the JSONException handler. No
                    // partial list is returned.
                    LocationMetadata loc = LocationParser.create(locations.getJSONObject(i));
                    locationList.add(loc);
                }

                // If we have a point lets find the distance
                if (latitude != 0.0) {
                    int next = primaryCounter + 119;
                    secondaryCounter = next % 128;
                    if (longitude != 0.0) {
                        for (LocationMetadata locObj : locationList) {
                            // Locations missing either coordinate keep whatever distance the
                            // parser set.
                            if (locObj.getLatitude() != null && locObj.getLongitude() != null) {
                                Location pointTwo = new Location("point A");
                                pointTwo.setLatitude(latitude);
                                pointTwo.setLongitude(longitude);
                                Location pointOne = new Location("point B");
                                pointOne.setLatitude(locObj.getLatitude());
                                pointOne.setLongitude(locObj.getLongitude());
                                // distanceTo returns meters; convert to miles
                                locObj.setDistance(pointTwo.distanceTo(pointOne) * 0.000621371192);
                            }
                        }
                    }
                }

                // Even with parsed locations, the list is returned only when result is present and
                // is not "failure". A missing result throws with the full JSON.
                String result = JsonFields.getStringField(json, "result");
                if (result != null) {
                    int next = primaryCounter + 7;
                    secondaryCounter = next % 128;
                    if (next % 2 == 0) {
                        throw new NullPointerException();
                    }
                    if (!result.equalsIgnoreCase("failure")) {
                        return locationList;
                    }
                }
                throw new ApiException(JsonFields.getStringField(json, "errorMessage"), json.toString());
            } catch (JSONException e) {
                int next = primaryCounter + 1;
                secondaryCounter = next % 128;
                next = secondaryCounter + 43;
                primaryCounter = next % 128;
                // The JSON text is attached so the caller can inspect what failed to parse.
                throw new ApiException(e.getMessage(), json == null ? null : json.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
