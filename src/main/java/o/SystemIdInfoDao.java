/*
 * Data-access contract for system id records of work specs: lookup, listing of work spec ids,
 * insert and removal, either by work spec id and system id or by a WorkSpecKey. DefaultImpls
 * supplies the key-based forms by splitting the key into its work spec id and system id and
 * calling the two-argument methods.
 */
package o;

import androidx.work.impl.model.SystemIdInfo;

import java.util.List;

public interface SystemIdInfoDao {
    SystemIdInfo getSystemIdInfo(String workSpecId, int systemId);

    SystemIdInfo getSystemIdInfo(WorkSpecKey workSpecKey);

    List<String> getWorkSpecIds();

    void insertSystemIdInfo(SystemIdInfo systemIdInfo);

    void removeSystemIdInfo(String workSpecId, int systemId);

    void removeSystemIdInfo(String workSpecId);

    void removeSystemIdInfo(WorkSpecKey workSpecKey);

    public static final class DefaultImpls {
        public static SystemIdInfo getSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkSpecKey id) {
            Preconditions.checkNotNull(id, "");
            return systemIdInfoDao.getSystemIdInfo(id.getWorkSpecId(), id.getSystemId());
        }

        public static void removeSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkSpecKey id) {
            Preconditions.checkNotNull(id, "");
            systemIdInfoDao.removeSystemIdInfo(id.getWorkSpecId(), id.getSystemId());
        }
    }
}
