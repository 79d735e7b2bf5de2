/*
 * Declares a closable database abstraction over Android types. It covers transaction control, SQL
 * execution with and without bound arguments, compiled statements, and cursor queries with
 * optional cancellation. It also covers table updates and state such as path, version, open and
 * read-only flags.
 */
package app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface Database extends Closeable {
    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    void setVersion(int version);

    void beginTransaction();

    
    void execSQL(String sql) throws SQLException;

    
    /**
     * bindArgs supplies values for placeholders in sql.
     */
    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    void endTransaction();

    CompiledStatement compileStatement(String sql);

    Cursor query(SqlQuery query);

    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();

    void yieldIfContended();

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);
}
