/*
 * Tracks, for each RecyclerView view holder, the layout info recorded before and after a layout
 * pass plus state bits, and later replays it to a ProcessCallback. The add and mark methods create
 * a pooled InfoRecord on first use and set bits; popInfo and process consume entries and return
 * records to the pool. A separate long-keyed table holds offscreen holders, looked up by key and
 * cleaned in removeViewHolder. Records are recycled only through popInfo, process and
 * removeViewHolder.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public class ViewInfoStore {
    /**
     * One InfoRecord per holder; an entry leaves once both its pre and post bits are consumed, or
     * when process or removeViewHolder runs.
     */
    final IndexedMap<RecyclerView.access001, InfoRecord> processMap = new IndexedMap<>();
    final LongKeyedArray<RecyclerView.access001> offscreenHolders = new LongKeyedArray<>();

    public interface ProcessCallback {
        void processAppeared(
                RecyclerView.access001 viewHolder,
                RecyclerView.write.values preInfo,
                RecyclerView.write.values postInfo);

        void processDisappeared(
                RecyclerView.access001 viewHolder,
                RecyclerView.write.values preInfo,
                RecyclerView.write.values postInfo);

        void processHolderOnly(RecyclerView.access001 viewHolder);

        void processPersistent(
                RecyclerView.access001 viewHolder,
                RecyclerView.write.values preInfo,
                RecyclerView.write.values postInfo);
    }

    /**
     * Empties both tables without recycling their records, so those InfoRecords do not go back to
     * the pool.
     */
    public void clear() {
        this.processMap.clear();
        this.offscreenHolders.clear();
    }

    /**
     * Stores info as preInfo and sets bit 4, overwriting any earlier pre-layout info for the same
     * holder.
     */
    public void addToPreLayout(RecyclerView.access001 holder, RecyclerView.write.values info) {
        InfoRecord record = this.processMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.processMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= 4;
    }

    /**
     * True only when a record exists and has bit 1, the bit markAppearing sets.
     */
    public boolean isDisappearing(RecyclerView.access001 holder) {
        InfoRecord record = this.processMap.get(holder);
        return (record == null || (record.flags & 1) == 0) ? false : true;
    }

    public RecyclerView.write.values popPreInfo(RecyclerView.access001 holder) {
        return popInfo(holder, 4);
    }

    public RecyclerView.write.values popPostInfo(RecyclerView.access001 holder) {
        return popInfo(holder, 8);
    }

    // flag is 4 for the pre-layout info or 8 for the post-layout info
    private RecyclerView.write.values popInfo(RecyclerView.access001 holder, int flag) {
        // A holder with no record yields null instead of throwing.
        int index = this.processMap.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        InfoRecord record = this.processMap.valueAt(index);
        if (record == null || (record.flags & flag) == 0) {
            return null;
        }
        // The bit is cleared before reading, so a second pop of the same kind returns null.
        record.flags &= ~flag;
        RecyclerView.write.values info;
        if (flag == 4) {
            info = record.preInfo;
        } else if (flag == 8) {
            info = record.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Frees the record once neither 4 nor 8 remains: flags 12 popped with 4 leave 8 and keep
        // it, popping 8 then leaves 0 and frees it; flags 5 popped with 4 leave 1, which also
        // frees it and drops bit 1.
        if ((record.flags & 12) == 0) {
            this.processMap.removeAt(index);
            InfoRecord.recycle(record);
        }
        return info;
    }

    public void addOffscreenHolder(long key, RecyclerView.access001 holder) {
        this.offscreenHolders.put(key, holder);
    }

    public void addToPostLayout(RecyclerView.access001 holder, RecyclerView.write.values info) {
        InfoRecord record = this.processMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.processMap.put(holder, record);
        }
        record.flags |= 2;
        record.preInfo = info;
    }

    public boolean isInPreLayout(RecyclerView.access001 holder) {
        InfoRecord record = this.processMap.get(holder);
        return (record == null || (record.flags & 4) == 0) ? false : true;
    }

    public RecyclerView.access001 getOffscreenHolder(long key) {
        return this.offscreenHolders.get(key);
    }

    /**
     * Stores the info as postInfo and sets bit 8, which makes it available to popPostInfo.
     */
    public void addToDisappearedPost(RecyclerView.access001 holder, RecyclerView.write.values info) {
        InfoRecord record = this.processMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.processMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    public void markAppearing(RecyclerView.access001 holder) {
        InfoRecord record = this.processMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.processMap.put(holder, record);
        }
        record.flags |= 1;
    }

    public void removeFromAppearing(RecyclerView.access001 holder) {
        InfoRecord record = this.processMap.get(holder);
        if (record != null) {
            // -2 clears only bit 1; a record left with no bits stays in the map until it is
            // processed or removed.
            record.flags &= -2;
        }
    }

    /**
     * Every visited entry is removed from the map before dispatch, and its record is recycled
     * after the callback returns.
     */
    public void process(ProcessCallback callback) {
        for (int index = this.processMap.size() - 1; index >= 0; index--) {
            RecyclerView.access001 viewHolder = this.processMap.keyAt(index);
            InfoRecord record = this.processMap.valueAt(index);
            this.processMap.removeAt(index);
            // Branches are tried in order and the first match wins: flags 3 or 7 go to
            // processHolderOnly; bit 1 picks appeared or holder-only depending on whether preInfo
            // exists; 14 is persistent; 12 is disappeared; 4 without 8 (e.g. 6) is appeared with
            // null post info; 8 without 4 (e.g. 10) is persistent.
            if ((record.flags & 3) == 3) {
                callback.processHolderOnly(viewHolder);
            } else if ((record.flags & 1) != 0) {
                if (record.preInfo == null) {
                    callback.processHolderOnly(viewHolder);
                } else {
                    callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & 14) == 14) {
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & 12) == 12) {
                callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & 4) != 0) {
                callback.processAppeared(viewHolder, record.preInfo, null);
            } else if ((record.flags & 8) != 0) {
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            }
            // Records that match no branch, such as flags 0 or 2, reach here with no callback and
            // are still recycled.
            InfoRecord.recycle(record);
        }
    }

    public void removeViewHolder(RecyclerView.access001 holder) {
        for (int index = this.offscreenHolders.size() - 1; index >= 0; index--) {
            // Compares by identity and stops at the first match found from the end, so only one
            // offscreen entry for the holder is dropped.
            if (holder == this.offscreenHolders.valueAt(index)) {
                this.offscreenHolders.removeAt(index);
                break;
            }
        }
        InfoRecord record = this.processMap.remove(holder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }

    /**
     * Detaching only clears the appearing bit; the recorded pre and post info stay in place.
     */
    public void onViewDetached(RecyclerView.access001 viewHolder) {
        this.removeFromAppearing(viewHolder);
    }

    /**
     * Pooled record holding the pre info, post info and state bits for one holder.
     */
    static class InfoRecord {
        /**
         * Shared pool built with a bound of 20; obtain falls back to a new record whenever acquire
         * returns null.
         */
        static InstancePools.InstancePool<InfoRecord> POOL = new InstancePools.BoundedInstancePool<>(20);
        // 4 marks preInfo as set, 8 marks postInfo as set; 1 and 2 are further state bits
        int flags;
        RecyclerView.write.values postInfo;
        RecyclerView.write.values preInfo;

        private InfoRecord() {
        }

        static InfoRecord obtain() {
            InfoRecord record = POOL.acquire();
            return record == null ? new InfoRecord() : record;
        }

        /**
         * Fields are reset before release, so a reused record starts with no bits and no stale
         * info.
         */
        static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            POOL.release(record);
        }

        /**
         * Acquires until the pool returns null, discarding every pooled record.
         */
        static void drainPool() {
            while (POOL.acquire() != null) {
            }
        }
    }

    /**
     * Only drains the shared record pool; the two tables are left as they are, which is what clear
     * handles.
     */
    public void clearAll() {
        InfoRecord.drainPool();
    }
}
