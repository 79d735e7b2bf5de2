/*
 * Turns a report source's error and warning maps into a ReportLimits.Result holding a limit map
 * and a level map. levelToInt and outcomeToInt turn each known singleton into 3 or 1 and every
 * other value into null. filterNotNullValues then drops those null entries before they are merged.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ItemMapper {
    /**
     * Builds a pair only when the value is non-null, then rebuilds a map from the pairs, so {a=3,
     * b=null} becomes {a=3}.
     */
    public static final <K, V> Map<K, V> filterNotNullValues(Map<K, ? extends V> map) {
        RuntimeChecks.checkParameter(map, "");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<K, ? extends V> entry : map.entrySet()) {
            K key = entry.getKey();
            V value = entry.getValue();
            KeyValuePair pair = value != null ? Tuples.pairOf(key, value) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapHelpers.toMap(arrayList);
    }

    // Levels come from both errors and warnings; limit results come from warnings only.
    public static final ReportLimits.Result fromReport(ReportSource reportSource) {
        Map map;
        if (reportSource == null) {
            // A null source gives empty maps for both limits and levels.
            return new ReportLimits.Result(MapHelpers.emptyMap(), MapHelpers.emptyMap());
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        ErrorCounts errors = reportSource.getErrors();
        if (errors != null) {
            Map counts = errors.getCounts();
            // The map is pre-sized from the count so it does not have to grow while being filled.
            Map levels = new LinkedHashMap(MapHelpers.mapCapacity(counts.size()));
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                levels.put(entry.getKey(), levelToInt((Level) entry.getValue()));
            }
            linkedHashMap2.putAll(filterNotNullValues(levels));
        }
        WarningCounts warnings = reportSource.getWarnings();
        if (warnings != null) {
            Map counts = warnings.getCounts();
            Map levels = new LinkedHashMap(MapHelpers.mapCapacity(counts.size()));
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                levels.put(entry.getKey(), outcomeToInt((Outcome) entry.getValue()));
            }
            // Warning levels are merged after error levels, so for a key present in both the
            // warning value wins. For example, error High (3) and warning Empty (1) leave 1.
            linkedHashMap2.putAll(filterNotNullValues(levels));
        }
        // Limits keep every warning key, including Failure outcomes that produced no level,
        // because no null filtering happens here.
        WarningCounts warnings2 = reportSource.getWarnings();
        if (warnings2 != null) {
            Map counts = warnings2.getCounts();
            map = new LinkedHashMap(MapHelpers.mapCapacity(counts.size()));
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                map.put(entry.getKey(), outcomeToLimit((Outcome) entry.getValue()));
            }
        } else {
            map = MapHelpers.emptyMap();
        }
        // The limit map is passed first and the level map second.
        return new ReportLimits.Result(map, linkedHashMap2);
    }

    /**
     * A Failure becomes a LimitResult.Error carrying its message and details, while both Ok and
     * Empty become the shared Empty result. Any other Outcome subtype throws
     * UnmatchedBranchException.
     */
    public static final LimitResult outcomeToLimit(Outcome outcome) {
        RuntimeChecks.checkParameter(outcome, "");
        if (outcome instanceof Outcome.Failure) {
            Outcome.Failure failure = (Outcome.Failure) outcome;
            return new LimitResult.Error(failure.getMessage(), failure.getDetails());
        } else if (outcome instanceof Outcome.Ok) {
            return LimitResult.Empty.INSTANCE;
        } else {
            if (outcome instanceof Outcome.Empty) {
                return LimitResult.Empty.INSTANCE;
            }
            throw new UnmatchedBranchException();
        }
    }

    /**
     * Ok maps to 3 and Empty to 1. A Failure or a null outcome maps to null, so
     * filterNotNullValues later drops it. Any other subtype throws.
     */
    public static final Integer outcomeToInt(Outcome outcome) {
        if (RuntimeChecks.areEqual(outcome, Outcome.Ok.INSTANCE)) {
            return 3;
        }
        if (RuntimeChecks.areEqual(outcome, Outcome.Empty.INSTANCE)) {
            return 1;
        }
        if (!(outcome instanceof Outcome.Failure) && outcome != null) {
            throw new UnmatchedBranchException();
        }
        return null;
    }

    /**
     * High maps to 3 and Low to 1. Null gives null, and any other Level throws.
     */
    public static final Integer levelToInt(Level level) {
        if (RuntimeChecks.areEqual(level, Level.High.INSTANCE)) {
            return 3;
        }
        if (RuntimeChecks.areEqual(level, Level.Low.INSTANCE)) {
            return 1;
        }
        if (level != null) {
            throw new UnmatchedBranchException();
        }
        return null;
    }
}
