/*
 * Declares three callback-style operations: loading items for specs, finding by query, and
 * resolving two strings to a Status.
 */
package o;

import java.util.List;

public interface ItemSource {
    
    Object load(Api.Client client, List<? extends Item.Spec> list, Callback<? super List<Item>> callback);
    Object find(Api.Client client, String query, Callback<? super Response<Item>> callback);
    Object resolve(String first, String second, Callback<? super Status> callback);
    
}
