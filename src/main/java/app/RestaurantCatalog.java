/*
 * Flattens a JSON array of provider results into RestaurantEntry rows. Each accepted service
 * channel gives one row, and a restaurant with no channels gives one "Takeout" row when
 * defaultTakeout is true. Four boolean resources, read on each call, decide which rows are kept.
 * Rows collect in the static restaurants list, which parseRestaurants replaces on each call and
 * addEntry appends to. currentRestaurant refers to the entry created most recently. Both are
 * static fields, so every caller and thread shares them.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantCatalog {

    static RestaurantEntry currentRestaurant = new RestaurantEntry();
    static List<RestaurantEntry> restaurants = new ArrayList<>();

    public static List<RestaurantEntry> parseRestaurants(JSONArray results){
        boolean allowAllType = AppContext.get().getResources().getBoolean(R.bool.defaultTakeout);
        boolean checkServiceChannel = AppContext.get().getResources().getBoolean(R.bool.checkServiceChannel);
        boolean deliverySupported = AppContext.get().getResources().getBoolean(R.bool.deliverySupported);
        boolean cateringSupported = AppContext.get().getResources().getBoolean(R.bool.cateringSupported);
        // A fresh list is assigned, so a list returned by an earlier call is not changed by this
        // one.
        restaurants = new ArrayList<>();

        for(int i=0; i<results.length(); i++){
            JSONObject result = results.optJSONObject(i);

            // Null elements and missing or empty "restaurants" arrays add no rows.
            if (result != null){
                JSONArray resArray = result.optJSONArray("restaurants");
                if (resArray != null && resArray.length()>0){
                    for (int j=0; j<resArray.length(); j++) {
                        JSONObject resJson = resArray.optJSONObject(j);
                        // The provider name comes from the enclosing result, so every restaurant
                        // in one result gets the same name; optString gives "" when the key is
                        // absent.
                        String providerName = result.optString("apiProviderType");
                        Restaurant restaurant = RestaurantParser.parse(providerName, resJson);
                        if (restaurant.getServiceChannelList() != null && restaurant.getServiceChannelList().size()>0) {
                            for (ServiceChannel sc : restaurant.getServiceChannelList()) {
                                // When checkServiceChannel is false, restaurants that do have
                                // channels produce no rows at all.
                                if (checkServiceChannel){
                                    // Takeout
                                    if (checkServiceChannel && deliverySupported && sc.getServiceChannelName().equalsIgnoreCase("Takeout")){
                                        addEntry(providerName, sc, restaurant);
                                    } else
                                    // Catering
                                    if (checkServiceChannel && cateringSupported && sc.getServiceChannelName().equalsIgnoreCase("Catering")){
                                            addEntry(providerName, sc, restaurant);
                                    }
                                }
                            }
                        } else {
                            // This fallback row has no service channel set, and its order type is
                            // always "Takeout".
                            if (allowAllType) {
                                currentRestaurant = new RestaurantEntry();
                                currentRestaurant.setApiProvider(providerName);
                                currentRestaurant.setOrderServiceType("Takeout");
                                currentRestaurant.setRestaurant(restaurant);
                                restaurants.add(currentRestaurant);
                            }
                        }
                    } // end of for j
                }// if resArray
            }// if result
        }
        return restaurants;
    }

    /**
     * Appends to whichever list restaurants currently holds. The order type is copied verbatim
     * from the channel name, so its case follows the source data.
     */
    public static void addEntry(String providerName, ServiceChannel sc, Restaurant restaurant ){
        currentRestaurant = new RestaurantEntry();
        currentRestaurant.setApiProvider(providerName);
        currentRestaurant.setOrderServiceType(sc.getServiceChannelName());
        currentRestaurant.setRestaurant(restaurant);
        currentRestaurant.setServiceChannel(sc);
        restaurants.add(currentRestaurant);
    }

}
