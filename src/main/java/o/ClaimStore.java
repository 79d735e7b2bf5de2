/*
 * Caches groups of Claim objects, each group stored under a string and indexed inside by
 * Claim.getKey(). putClaims replaces a whole group in one put. getClaims copies a group's values
 * into a new list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClaimStore {
    /**
     * The outer map is keyed by the group string, and each inner map goes from claim key to claim.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, Claim>> claims = new ConcurrentHashMap<>();

    public final void putClaims(String str, List<Claim> list) {
        NullChecks.checkParameter(str, "");
        NullChecks.checkParameter(list, "");
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        // If two claims share a key, the later one in the list wins, so a group can hold fewer
        // claims than were passed in. ConcurrentHashMap rejects null keys and values.
        for (Claim claim : list) {
            concurrentHashMap.put(claim.getKey(), claim);
        }
        this.claims.put(str, concurrentHashMap);
    }

    public final List<Claim> getClaims(String str) {
        NullChecks.checkParameter(str, "");
        ConcurrentHashMap<String, Claim> concurrentHashMap = this.claims.get(str);
        // Null means the group was never stored, which is different from a stored empty group.
        if (concurrentHashMap == null) {
            return null;
        }
        // The order follows map iteration, not the input list. The list is new, so changing it
        // leaves the store untouched.
        Collection arrayList = new ArrayList(concurrentHashMap.size());
        for (Map.Entry<String, Claim> entry: concurrentHashMap.entrySet()) {
            arrayList.add(entry.getValue());
        }
        List<Claim> result = (List<Claim> )arrayList;
        return result;
    }
}
