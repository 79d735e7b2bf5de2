/*
 * Binder interface (it extends IInterface) for storing and reading conditional records, attributes
 * and events, so every method can fail with RemoteException across processes. Most calls identify
 * the caller with CallerMetadata, while several variants take scope and origin strings instead.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RecordService extends android.os.IInterface {
    void saveConditionalRecord(ConditionalRecord record, CallerMetadata caller) throws RemoteException;

    void registerCaller(CallerMetadata caller) throws RemoteException;

    void saveAttribute(AttributeRecord attribute, CallerMetadata caller) throws RemoteException;

    void resetCaller(CallerMetadata caller) throws RemoteException;

    void logScopedEvent(EventRecord event, String scope, String origin) throws RemoteException;

    /**
     * includeAll is passed through with no further meaning visible here; getAttributes and
     * getAllAttributes take the same flag.
     */
    List<AttributeRecord> getScopedAttributes(String scope, String origin, String prefix, boolean includeAll) throws RemoteException;

    void reportTimedValues(long timestamp, String name, String value, String scope) throws RemoteException;

    /**
     * Unlike saveConditionalRecord, this takes no caller metadata.
     */
    void putConditionalRecord(ConditionalRecord record) throws RemoteException;

    void syncCaller(CallerMetadata caller) throws RemoteException;

    List<ConditionalRecord> getConditionalRecords(String origin, String prefix, CallerMetadata caller) throws RemoteException;

    List<AttributeRecord> getAttributes(String origin, String prefix, boolean includeAll, CallerMetadata caller) throws RemoteException;

    void logEvent(EventRecord event, CallerMetadata caller) throws RemoteException;

    String describeCaller(CallerMetadata caller) throws RemoteException;

    List<ConditionalRecord> getScopedConditionalRecords(String scope, String origin, String prefix) throws RemoteException;

    List<AttributeRecord> getAllAttributes(CallerMetadata caller, boolean includeAll) throws RemoteException;

    /**
     * Returns an encoded form of the event instead of storing it.
     */
    byte[] encodeEvent(EventRecord event, String scope) throws RemoteException;
}
