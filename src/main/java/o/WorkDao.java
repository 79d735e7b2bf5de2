/*
 * Data access contract for WorkSpec records: queries by id, name, start time, limit, page or
 * pending state, plus insert, update and delete by record or id, and reads and writes of each
 * record's output Data and progress. Counts come back as int.
 */
package o;

import androidx.work.impl.model.WorkSpec;

import java.util.List;

public interface WorkDao {

    
    List<WorkSpec> getSince(long startingAt);
    
    List<WorkSpec> getEligible();
    
    int count();

    int readCount(String id);

    List<String> getNames(String name);

    List<WorkSpec.values> getStateByName(String name);

    WorkSpec find(String id);

    List<WorkSpec> getPage(int page);

    void insert(WorkSpec work);

    void update(WorkSpec work);

    void delete(String id);

    void setData(String id, Data output);

    
    int updateTime(String id, long outstandingRequests);

    WorkStatus.Progress getProgress(String id);

    List<Data>getData(String id);

    int countByName(String name);

    void deleteByName(String name);

    List<WorkSpec> getLimited(int limit);

    List<WorkSpec> getAll();

    void setPeriod(String state, long duration);

    boolean hasPending();

    List<WorkSpec.valueOf> getStatuses(String id);

    /**
     * Takes the progress value first and the string key second, the reverse of the other methods
     * here that take an id.
     */
    int updateProgress(WorkStatus.Progress value, String block);
}
