/*
 * Adapts an Android SQLiteDatabase to the DatabaseConnection interface. Transaction, version, path
 * and close calls are forwarded directly. Queries go through cursor factories that bind a
 * JavaVersion query's own arguments to the compiled SQLiteQuery instead of passing selection
 * arguments. update builds an UPDATE statement from ContentValues, compiles it with
 * compileStatement and binds the values, then the where arguments, through SimpleQuery.binder.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class FrameworkSQLiteDatabase implements DatabaseConnection {
    public static final Companion companion = new Companion(null);
    /**
     * Indexed by the conflictAlgorithm given to update, in the same order as SQLiteDatabase's
     * CONFLICT_NONE through CONFLICT_REPLACE constants (0 to 5); any other value throws
     * ArrayIndexOutOfBoundsException while the SQL is built.
     */
    private static final String[] CONFLICT_PREFIXES = {
            "",
            " OR ROLLBACK ",
            " OR ABORT ",
            " OR FAIL ",
            " OR IGNORE ",
            " OR REPLACE "};
    /**
     * Passed as selection arguments to every raw query, because the cursor factories do the
     * binding instead.
     */
    private static final String[] EMPTY_ARGS = new String[0];
    private final SQLiteDatabase db;

    public static final class Companion {
        private Companion() {

        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        Preconditions.checkNotNull(delegate, "");
        this.db = delegate;
    }

    @Override
    public CompiledStatement compileStatement(String sql) {
        Preconditions.checkNotNull(sql, "");
        SQLiteStatement statement = this.db.compileStatement(sql);
        Preconditions.checkResultNotNull(statement, "");
        // The compiled SQLiteStatement is wrapped in LazilyParsedNumber, the CompiledStatement
        // that update later binds and executes.
        return new LazilyParsedNumber(statement);
    }

    @Override
    public void beginTransaction() {
        this.db.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        this.db.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        this.db.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        this.db.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return this.db.inTransaction();
    }

    @Override
    public void setVersion(int version) {
        this.db.setVersion(version);
    }

    @Override
    public Cursor rawQuery(String sql) {
        Preconditions.checkNotNull(sql, "");
        // Plain SQL is wrapped in SimpleQuery so it takes the same factory path as any other
        // query.
        return query(new SimpleQuery(sql));
    }

    @Override
    public Cursor query(final JavaVersion query) {
        Preconditions.checkNotNull(query, "");
        // binds the query's arguments to each program before the cursor is created
        final FourArgFunction cursorFactory = new FrameworkSQLiteDatabase$create(query);
        // rawQueryWithFactory calls the lambda when it builds the cursor; the lambda forwards to
        // runCursorFactory, which invokes the FrameworkSQLiteDatabase$create instance, and null is
        // given as the edit table.
        Cursor cursor = this.db.rawQueryWithFactory(
                (database, driver, editTable, sqLiteQuery) -> runCursorFactory(cursorFactory, database, driver,
                        editTable, sqLiteQuery), query.getSql(), EMPTY_ARGS, null);
        Preconditions.checkResultNotNull(cursor, "");
        return cursor;
    }

    private static final Cursor runCursorFactory(FourArgFunction cursorFactory, SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqLiteQuery) {
        Preconditions.checkNotNull(cursorFactory, "");
        return (Cursor) cursorFactory.invoke(database, driver, editTable, sqLiteQuery);
    }

    @Override
    public Cursor query(final JavaVersion query, CancellationSignal signal) {
        Preconditions.checkNotNull(query, "");
        SQLiteDatabase db = this.db;
        String sql = query.getSql();
        String[] emptyArgs = EMPTY_ARGS;
        // The signal is checked with Preconditions.requireNotNull, then passed to
        // SQLiteCompat.Impl.rawQuery along with a lambda that calls createCursor.
        Preconditions.requireNotNull(signal);
        return SQLiteCompat.Impl.rawQuery(db, sql, emptyArgs, null, signal,
                (database, driver, editTable, sqLiteQuery) -> createCursor(query, database, driver, editTable,
                        sqLiteQuery));
    }

    /**
     * Does the same binding as FrameworkSQLiteDatabase$create.invoke, but directly instead of
     * through a function object.
     */
    private static final Cursor createCursor(JavaVersion query, SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqLiteQuery) {
        Preconditions.checkNotNull(query, "");
        Preconditions.requireNotNull(sqLiteQuery);
        query.bindArguments(new JsonReaderInternalAccess(sqLiteQuery));
        return new SQLiteCursor(driver, editTable, sqLiteQuery);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        Preconditions.checkNotNull(table, "");
        Preconditions.checkNotNull(values, "");
        // An empty ContentValues is refused with IllegalArgumentException, since the SET clause
        // needs at least one column.
        if (!(values.size() != 0)) {
            throw new IllegalArgumentException("Empty values".toString());
        }
        int size = values.size();
        // bindArgs holds the values first and the where arguments after them, matching the order
        // of the placeholders in the SQL.
        int length = whereArgs == null ? size : size + whereArgs.length;
        Object[] bindArgs = new Object[length];
        StringBuilder sb = new StringBuilder();
        // For conflictAlgorithm 5, table t, values name and age in keySet order, whereClause id=?
        // and whereArgs [7], this builds UPDATE  OR REPLACE t SET name=?,age=? WHERE id=? with
        // bindArgs [name value, age value, 7].
        sb.append("UPDATE ");
        sb.append(CONFLICT_PREFIXES[conflictAlgorithm]);
        sb.append(table);
        sb.append(" SET ");
        int i = 0;
        for (String column : values.keySet()) {
            sb.append(i > 0 ? "," : "");
            sb.append(column);
            bindArgs[i] = values.get(column);
            sb.append("=?");
            i++;
        }
        if (whereArgs != null) {
            for (int argIndex = size; argIndex < length; argIndex++) {
                bindArgs[argIndex] = whereArgs[argIndex - size];
            }
        }
        // A null or empty whereClause adds no WHERE, so the update applies to every row of the
        // table.
        if (!TextUtils.isEmpty(whereClause)) {
            sb.append(" WHERE ");
            sb.append(whereClause);
        }
        String sql = sb.toString();
        Preconditions.checkResultNotNull(sql, "");
        CompiledStatement statement = compileStatement(sql);
        // Binds the statement compiled just above; the return value is the count that
        // executeUpdate reports.
        SimpleQuery.binder.bindArgs(statement, bindArgs);
        return statement.executeUpdate();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        Preconditions.checkNotNull(sql, "");
        this.db.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        Preconditions.checkNotNull(sql, "");
        Preconditions.checkNotNull(bindArgs, "");
        this.db.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isOpen() {
        return this.db.isOpen();
    }

    @Override
    public String getPath() {
        return this.db.getPath();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return SQLiteCompat.Impl.isWriteAheadLoggingEnabled(this.db);
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return this.db.getAttachedDbs();
    }

    @Override
    public void close() throws IOException {
        this.db.close();
    }

    /**
     * Tells whether this wrapper sits on the given SQLiteDatabase by passing the wrapped instance
     * and the other one to Preconditions.isSame.
     */
    public final boolean isSameDatabase(SQLiteDatabase other) {
        Preconditions.checkNotNull(other, "");
        return Preconditions.isSame(this.db, other);
    }
}
