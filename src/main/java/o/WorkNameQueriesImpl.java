/*
 * Stores and reads WorkName rows, each pairing a name with a work spec id, in an SqlDatabase.
 * insert runs a prepared INSERT OR IGNORE inside its own transaction and binds the two columns
 * through an anonymous InsertAdapter. getNamesForWorkSpecId runs a one-parameter SELECT and copies
 * the name column into a list, then closes the cursor and releases the query.
 */
package o;

import android.database.Cursor;

import androidx.work.impl.model.WorkName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkNameQueriesImpl implements WorkNameQueries {
    private final SqlDatabase database;
    private final InsertAdapter<WorkName> insertionAdapter;

    public WorkNameQueriesImpl(SqlDatabase database) {
        this.database = database;
        insertionAdapter= new InsertAdapter<WorkName>(database) {
            @Override
            public void bind(SqlStatement statement, WorkName value) {
                bindWorkName(statement, value);
            }

            public void bindWorkName(SqlStatement statement, WorkName value) {
                // Parameters are 1-based and follow the column order in createQuery, so name is 1
                // and work_spec_id is 2. Null values are bound as SQL NULL rather than passed to
                // bindString.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getWorkSpecId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getWorkSpecId());
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a uniqueness constraint is skipped
                // silently instead of raising an error.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }
        };
    }

    @Override
    public void insert(WorkName workName) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(workName);
            // Marking success before endTransaction commits the insert. If insert throws, this
            // line is skipped and endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<String> getNamesForWorkSpecId(String workSpecId) {
        final SqlQuery statement = SqlQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor query = DbUtils.query(database, statement, false, null);
        try {
            // The list is presized with the row count, so zero matching rows return an empty list.
            // A NULL name is added to the list as null.
            final List<String> result = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final String current;
                if (query.isNull(0)) {
                    current = null;
                } else {
                    current = query.getString(0);
                }
                result.add(current);
            }
            return result;
        } finally {
            // These run on both return and exception, so neither the cursor nor the query is left
            // open.
            query.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, so the list is empty.
        return Collections.emptyList();
    }
}
