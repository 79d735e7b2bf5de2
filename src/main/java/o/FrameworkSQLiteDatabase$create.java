/*
 * Cursor factory used by FrameworkSQLiteDatabase.query: given the compiled SQLiteQuery, it binds
 * the stored query's arguments to it through a JsonReaderInternalAccess wrapper, then returns a
 * plain SQLiteCursor over the driver and edit table.
 */
package o;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

final class FrameworkSQLiteDatabase$create extends AbstractLambda<SQLiteCursor>
        implements FourArgFunction<SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery, SQLiteCursor> {
    final JavaVersion query;

    @Override 
    public final SQLiteCursor invoke(SQLiteDatabase db2, SQLiteCursorDriver driver, String editTable, SQLiteQuery query2) {
        final JavaVersion query = this.query;
        Preconditions.requireNotNull(query2);
        query.bindArguments(new JsonReaderInternalAccess(query2));
        return new SQLiteCursor(driver, editTable, query2);
    }

    FrameworkSQLiteDatabase$create(JavaVersion query) {
        super(4);
        this.query = query;
    }
}
