/*
 * Builds TrackingLiveData instances bound to one Database and to this factory, and keeps a set of
 * registered LiveData objects. The set compares by identity, so two instances that are equal by
 * equals() are still tracked as separate entries. register and unregister add and remove those
 * entries.
 */
package app;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class LiveDataFactory {
    private final Database executor;
    private final Set<LiveData<?>> liveDataSet;

    public LiveDataFactory(Database database) {
        NullChecks.checkParameter(database, "");
        this.executor = database;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        NullChecks.checkExpression(newSetFromMap, "");
        this.liveDataSet = newSetFromMap;
    }

    /**
     * The parameter checks run before construction, so a null table array or a null function is
     * rejected here rather than later.
     */
    public final <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        NullChecks.checkParameter(tableNames, "");
        NullChecks.checkParameter(computeFunction, "");
        return new TrackingLiveData(this.executor, this, inTransaction, computeFunction, tableNames);
    }

    public final void register(LiveData<?> liveData) {
        NullChecks.checkParameter(liveData, "");
        this.liveDataSet.add(liveData);
    }

    public final void unregister(LiveData<?> liveData) {
        NullChecks.checkParameter(liveData, "");
        this.liveDataSet.remove(liveData);
    }
}
