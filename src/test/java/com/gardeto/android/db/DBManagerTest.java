/*
 * Exercises the database helper on the schedule table in a single pass. A row is created from
 * parallel column-name and value arrays and read back through cursors by column position. It is
 * then updated through ContentValues and deleted, and the returned id or boolean is checked at
 * each step on one opened instance.
 */
package com.gardeto.android.db;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
	@Test
	public void scheduleRowsAreInsertedReadUpdatedAndDeleted() {
		DBManager db = new DBManager(RuntimeEnvironment.getApplication()).openDB();
		String t = DBModel.ScheduleTable.DEFAULT_TABLE_NAME;
		long id = db.createData(t, new String[] { "title", "date", "latitude", "longitude" }, new String[] { "Meet", "2026-12-16", "35.6", "139.7" });
		Cursor cur = db.getCursorData();
		assertTrue(cur.moveToFirst());
		assertEquals(id, cur.getLong(0));
		assertEquals("Meet", cur.getString(1));
		// Column 6 is read as the latitude; the 1e-9 tolerance absorbs rounding when 35.6 is
		// stored and read back as a double.
		assertEquals(35.6, cur.getDouble(6), 1e-9);
		ContentValues v = new ContentValues();
		v.put(DBModel.ScheduleTable.TITLE, "Moved");
		assertTrue(db.updateData(t, id, v));
		cur = db.getCursorData("_id=" + id);
		assertTrue(cur.moveToFirst());
		assertEquals("Moved", cur.getString(1));
		assertTrue(db.deleteData(t, id));
		// A second delete of the same id returns false, so deleteData reports whether a row was
		// removed.
		assertFalse(db.deleteData(t, id));
		assertEquals(0, db.getCursorData().getCount());
		// latitude and longitude are NOT NULL; keys and values must pair up
		assertEquals(-1, db.createData(t, new String[] { "title", "date" }, new String[] { "x", "d" }));
		assertEquals(-1, db.createData(t, new String[] { "title" }, new String[] { "x", "d" }));
		// The table is already empty here, and deleteAllData then returns false.
		assertFalse(db.deleteAllData());
		db.closeDB();
	}
}
