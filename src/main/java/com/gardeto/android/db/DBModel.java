/*
 * Holds the schema constants DBManager relies on: one Schedule table, the column list every query
 * reads, and the CREATE statement run when the database is first built. TABLES drives both
 * dropping on upgrade and clearing all data, so a new table must go into TABLES and QUERY_CREATE
 * together.
 */
package com.gardeto.android.db;

import android.provider.BaseColumns;

public final class DBModel {

    public static final String QUERY_DEFAULT_JOIN = "Schedule";
    public static final String[] TABLES = { ScheduleTable.DEFAULT_TABLE_NAME };
    /**
     * This order is the column order of every cursor DBManager returns, with _id first.
     */
    public static final String[] COLUMNS = { ScheduleTable._ID, ScheduleTable.TITLE, ScheduleTable.CONTENT,
            ScheduleTable.DATE, ScheduleTable.ALARM, ScheduleTable.LOCATION, ScheduleTable.LATITUDE,
            ScheduleTable.LONGITUDE };

    /**
     * title, date, latitude and longitude are NOT NULL, so an insert that lacks any of them fails.
     */
    public static final String[] QUERY_CREATE = { "CREATE TABLE " + ScheduleTable.DEFAULT_TABLE_NAME + "("
            + ScheduleTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + ", " + ScheduleTable.TITLE + " TEXT NOT NULL"
            + "," + ScheduleTable.CONTENT + " TEXT" + "," + ScheduleTable.DATE + " TEXT NOT NULL" + "," + ScheduleTable.ALARM + " INTEGER"
            + "," + ScheduleTable.LOCATION + " TEXT" + "," + ScheduleTable.LATITUDE + " REAL NOT NULL" + ","
            + ScheduleTable.LONGITUDE + " REAL NOT NULL" + ");" };

    /**
     * BaseColumns supplies the _ID constant used here as the autoincrement primary key.
     */
    public static final class ScheduleTable implements BaseColumns {
        public static final String DEFAULT_TABLE_NAME = "Schedule";
        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String DATE = "date";
        public static final String ALARM = "alarm";
        public static final String LOCATION = "location";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";

        private ScheduleTable() {
        }
    }

    private DBModel() {
    };
}
