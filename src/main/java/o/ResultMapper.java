/*
 * Converts a ResultRecord to and from a map keyed by ResultKey, builds a record from a
 * ResultSource.Item, and maps a Source to a ResultState. create writes the six record getters
 * under six keys. valueOf reads those keys back into the constructor in a different argument
 * order, so any key added or moved must be paired the same way in both methods.
 */
package o;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class ResultMapper {
    public static final Map<ResultKey, String> create(ResultRecord record) {
        NullChecks.values(record, "");
        // Each PairFactory.create call pairs one key with one getter; the last one stores
        // record.invokeSuspend() under invokeSuspendKey.
        return MapFactory.invokeSuspend(PairFactory.create(ResultKey.Companion.invokeKey(), record.invoke()), PairFactory.create(ResultKey.Companion.valueOfKey(), record.valueOf()), PairFactory.create(ResultKey.Companion.createKey(), record.create()), PairFactory.create(ResultKey.Companion.readKey(), record.read()), PairFactory.create(ResultKey.Companion.read(), record.values()), PairFactory.create(ResultKey.Companion.invokeSuspendKey(), record.invokeSuspend()));
    }

    public static final ResultRecord valueOf(ResultRecord.Factory factory, Map<ResultKey, String> map) {
        NullChecks.values(factory, "");
        NullChecks.values(map, "");
        // Map.get returns null for an absent key, so a partial map gives a record with null fields
        // instead of failing.
        return new ResultRecord(map.get(ResultKey.Companion.createKey()), map.get(ResultKey.Companion.read()), map.get(ResultKey.Companion.invokeKey()), map.get(ResultKey.Companion.valueOfKey()), map.get(ResultKey.Companion.invokeSuspendKey()), map.get(ResultKey.Companion.readKey()));
    }

    public static final ResultRecord create(ResultSource.Item item) {
        NullChecks.values(item, "");
        // Copies the item's six getters into the constructor positionally, in the order
        // invokeSuspend, values, invoke, create, valueOf, read.
        return new ResultRecord(item.invokeSuspend(), item.values(), item.invoke(), item.create(), item.valueOf(), item.read());
    }

    // Maps a source to its result state; an unhandled source type gives null.
    public static ResultState toResult(@NotNull Source source) {
        ResultState result;
        if (source instanceof Source.Loading) {
            result = ResultState.Loading.INSTANCE;
        } else if (source instanceof Source.Success) {
            result = ResultState.Success.INSTANCE;
        } else if (source instanceof Source.Failure) {
            String message = ((Source.Failure) source).getError().message;
            // A failure with a null message becomes a Failure holding "" rather than null.
            result = new ResultState.Failure(message != null ? message : "");
        } else {
            result = null;
        }
        return result;
    }
}
