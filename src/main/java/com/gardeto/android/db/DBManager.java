/*
 * Wraps one SQLite database file that holds schedule rows. Callers construct it with a Context,
 * call openDB before any other method, then insert, update, delete or query rows, and finish with
 * closeDB. openDB creates the nested helper, which builds the tables from DBModel.QUERY_CREATE the
 * first time and rebuilds them when the version changes. Every query reads DBModel.COLUMNS from
 * DBModel.QUERY_DEFAULT_JOIN, and a raw where clause can narrow it.
 */
package com.gardeto.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

public class DBManager {

    private static final String DATABASE_NAME = "user_data.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Maps each schedule field to its column name; each string equals the matching ScheduleTable
     * constant in DBModel.
     */
    public enum DomainDataEnum {
        TITLE("title"), CONTENT("content"), DATE("date"), ALARM("alarm"), 
        LOCATION("location"), LATITUDE("latitude"),LONGITUDE("longitude");

        private String columnName = null;

        private DomainDataEnum(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnName() {
            return this.columnName;
        }

    }

    private DataBaseHelper mDBHelper;
    private SQLiteDatabase mDatabase;

    private final Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier helper and handle. getWritableDatabase creates or upgrades the file on
     * its first call and may throw. Returning this allows new DBManager(ctx).openDB().
     */
    public DBManager openDB() throws SQLException {
        mDBHelper = new DataBaseHelper(context);
        mDatabase = mDBHelper.getWritableDatabase();
        return this;
    }

    public void closeDB() {
        mDatabase.close();
    }

    public long createData(String table, ContentValues map) {
        // insert returns the new row id, or -1 when it fails, for example when a NOT NULL column
        // from DBModel is missing.
        long rowID = mDatabase.insert(table, null, map);
        return rowID;
    }

    public long createData(String table, String[] keys, String[] values) {
        ContentValues dataValues = new ContentValues();

        // Keys and values pair by index, so {"title","date"} with {"A","B"} sets title=A and
        // date=B. Mismatched lengths return -1 without touching the database.
        if (keys.length == values.length) {
            for (int idx = 0; idx < keys.length; idx++) {
                dataValues.put(keys[idx], values[idx]);
            }
            return createData(table, dataValues);
        }
        return -1;
    }

    public boolean updateData(String table, long rowId, ContentValues args) {
        // Rows are matched on the _id column whatever table is passed; true means at least one row
        // changed.
        return mDatabase.update(table, args, DBModel.ScheduleTable._ID + "=" + rowId, null) > 0;
    }

    public boolean deleteData(String table, long rowId) {
        return mDatabase.delete(table, DBModel.ScheduleTable._ID + "=" + rowId, null) > 0;
    }

    /**
     * Returns true only when every table in DBModel.TABLES lost at least one row, so clearing an
     * already empty table gives false.
     */
    public boolean deleteAllData() {
        boolean result = true;
        for (String table : DBModel.TABLES) {
            result &= mDatabase.delete(table, null, null) > 0;
        }
        return result;
    }

    public Cursor getCursorData() {
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();

        return getCursorData(sqlBuilder);
    }

    public Cursor getCursorData(String where) {
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();
        sqlBuilder.appendWhere(where);
        return getCursorData(sqlBuilder);
    }

    /**
     * Replaces any tables set on the builder but keeps where clauses appended earlier; no
     * selection args, grouping or ordering are passed.
     */
    public Cursor getCursorData(SQLiteQueryBuilder sqlBuilder) {
        sqlBuilder.setTables(DBModel.QUERY_DEFAULT_JOIN);

        Cursor cursor = sqlBuilder.query(mDatabase, DBModel.COLUMNS, null, null, null, null, null);
        return cursor;
    }

    private static class DataBaseHelper extends SQLiteOpenHelper {

        DataBaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) throws SQLException {
            CreateDB(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) throws SQLException {
            for (String table : DBModel.TABLES) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
            onCreate(db);
        }

        public void CreateDB(SQLiteDatabase db) throws SQLException {
            for (String query : DBModel.QUERY_CREATE) {
                db.execSQL(query);
            }
        }
    }
}
