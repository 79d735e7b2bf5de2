/*
 * Reads, freezes and merges List fields stored at a raw offset inside an object, using
 * isIsFullService to get and set the field. values hands back a list that accepts additions,
 * invoke makes the stored list read-only, and valueOf appends one object's list to another's. The
 * private invoke does the shared work: it replaces empty lists, unmodifiable lists and
 * setTimeZoneInfo lists with fresh ones sized for the expected additions and stores the
 * replacement in the field.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListFieldSchemaFull extends setStac {
    /**
     * The class Collections.unmodifiableList returns for a random-access list; lists of this class
     * are left as is when freezing and copied before adding.
     */
    private static final Class<?> invokeSuspend = Collections.unmodifiableList(Collections.emptyList()).getClass();

    ListFieldSchemaFull() {
        super();
    }

    @Override // o.setStac
    final <L> List<L> values(Object obj, long j) {
        // Reserves room for 10 more elements when the stored list must be replaced.
        return invoke(obj, j, 10);
    }

    @Override // o.setStac
    final void invoke(Object obj, long j) {
        List list;
        // A null field would fail at getClass below, so the field must hold a list.
        List current = (List) isIsFullService.IconCompatParcelizer(obj, j);
        if (current instanceof setDisplayName) {
            list = ((setDisplayName) current).create();
        } else if (invokeSuspend.isAssignableFrom(current.getClass())) {
            return;
        } else {
            // Only lists of both types go to the getTerminalSupport branch; any other list is
            // wrapped read-only and stored back.
            if (!(current instanceof getZipLineUserHasToken) || !(current instanceof getTerminalSupport)) {
                list = Collections.unmodifiableList(current);
            } else {
                getTerminalSupport support = (getTerminalSupport) current;
                // invoke() is called only when valueOf() is true; in either case the field is not
                // reassigned.
                if (support.valueOf()) {
                    support.invoke();
                    return;
                }
                return;
            }
        }
        isIsFullService.invokeSuspend(obj, j, list);
    }

    @Override // o.setStac
    final <E> void valueOf(Object obj, Object obj2, long j) {
        List list;
        // Example: target [a] and source [b, c] leave obj holding [a, b, c]; an empty target makes
        // obj's field point at the source list itself, shared with obj2.
        List source = valueOf(obj2, j);
        int size = source.size();
        List target = invoke(obj, j, size);
        int size2 = target.size();
        if (size2 > 0 && size > 0) {
            target.addAll(source);
        }
        if (size2 > 0) {
            list = target;
        } else {
            list = source;
        }
        isIsFullService.invokeSuspend(obj, j, list);
    }

    private static <E> List<E> valueOf(Object obj, long j) {
        return (List) isIsFullService.IconCompatParcelizer(obj, j);
    }

    /**
     * Returns a list in obj's field that accepts additions, using i as extra capacity; a
     * replacement is stored back before it is returned.
     */
    private static <L> List<L> invoke(Object obj, long j, int i) {
        List list;
        List current = valueOf(obj, j);
        if (current.isEmpty()) {
            if (current instanceof setDisplayName) {
                list = new PayInsideFundingPayload(i);
            } else if ((current instanceof getZipLineUserHasToken) && (current instanceof getTerminalSupport)) {
                list = ((getTerminalSupport) current).valueOf(i);
            } else {
                list = new ArrayList<>(i);
            }
            isIsFullService.invokeSuspend(obj, j, list);
            return list;
        } else if (invokeSuspend.isAssignableFrom(current.getClass())) {
            // Example: an unmodifiable list of 3 elements with i = 10 becomes an ArrayList of
            // capacity 13 holding the same 3 elements.
            ArrayList arrayList = new ArrayList(current.size() + i);
            arrayList.addAll(current);
            isIsFullService.invokeSuspend(obj, j, arrayList);
            return arrayList;
        } else if (current instanceof setTimeZoneInfo) {
            PayInsideFundingPayload payload = new PayInsideFundingPayload(current.size() + i);
            payload.addAll((setTimeZoneInfo) current);
            isIsFullService.invokeSuspend(obj, j, payload);
            return payload;
        } else if (!(current instanceof getZipLineUserHasToken) || !(current instanceof getTerminalSupport) || ((getTerminalSupport) current).valueOf()) {
            return current;
        } else {
            List grown = ((getTerminalSupport) current).valueOf(current.size() + i);
            isIsFullService.invokeSuspend(obj, j, grown);
            return grown;
        }
    }
}
