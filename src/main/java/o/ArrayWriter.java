/*
 * Collects values bound by 1-based index into a list, where each binding method funnels into
 * setEntry, which pads the list with nulls so an index past the end grows it. getEntries returns
 * the list field itself rather than a copy, and close does nothing.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ArrayWriter implements GsonBuildConfig {
    private final List<Object> entries = new ArrayList();

    public final List<Object> getEntries() {
        return this.entries;
    }

    private final void setEntry(int i, Object obj) {
        // The index is 1-based; for example, i=3 on an empty list appends three nulls (positions
        // 0, 1, 2) and then sets position 2. An i of 0 or less gives a negative position, which
        // makes set throw.
        int i2 = i - 1;
        if (i2 >= this.entries.size()) {
            int size = this.entries.size();
            if (size <= i2) {
                while (true) {
                    this.entries.add(null);
                    if (size == i2) {
                        break;
                    }
                    size++;
                }
            }
        }
        this.entries.set(i2, obj);
    }

    @Override // o.GsonBuildConfig
    public void values(int i) {
        setEntry(i, null);
    }

    @Override // o.GsonBuildConfig
    public void invokeSuspend(int i, long j) {
        setEntry(i, Long.valueOf(j));
    }

    @Override // o.GsonBuildConfig
    public void invokeSuspend(int i, double d) {
        setEntry(i, Double.valueOf(d));
    }

    @Override // o.GsonBuildConfig
    public void valueOf(int i, String str) {
        KotlinIntrinsics.values(str, "");
        setEntry(i, str);
    }

    @Override // o.GsonBuildConfig
    public void create(int i, byte[] bArr) {
        KotlinIntrinsics.values(bArr, "");
        setEntry(i, bArr);
    }

    @Override // o.GsonBuildConfig
    public void close() {
    }
}
