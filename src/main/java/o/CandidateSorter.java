/*
 * Orders candidate ClaimOrders by a subclass-defined score against a reference and picks the top
 * one.
 */
package o;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CandidateSorter
{
    public abstract Rect getOverlapRect(ClaimOrder p0, ClaimOrder p1);
    
    public ClaimOrder best(final List<ClaimOrder> list, final ClaimOrder claimOrder) {
        // An empty list makes get(0) fail, and with a null reference the first element is returned
        // in the order given.
        return this.sortByScore(list, claimOrder).get(0);
    }
    
    protected float score(final ClaimOrder claimOrder, final ClaimOrder claimOrder2) {
        // The default gives every pair the same score, so the stable sort leaves the order
        // unchanged until a subclass overrides this.
        return 0.5f;
    }
    
    // Sorts by descending score against the given reference.
    public List<ClaimOrder> sortByScore(final List<ClaimOrder> list, final ClaimOrder claimOrder) {
        if (claimOrder == null) {
            return list;
        }
        Collections.sort(list, new Comparator<ClaimOrder>() {
            @Override
            public int compare(final ClaimOrder first, final ClaimOrder second) {
                // The arguments are swapped so that higher scores come first.
                return Float.compare(CandidateSorter.this.score(second, claimOrder), CandidateSorter.this.score(first, claimOrder));
            }
        });
        return list;
    }
}
