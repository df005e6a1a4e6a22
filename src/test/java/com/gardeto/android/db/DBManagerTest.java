package com.gardeto.android.db;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
	@Test
	public void scheduleRowsAreInsertedReadUpdatedAndDeleted() {
		DBManager db = new DBManager(RuntimeEnvironment.getApplication()).openDB();
		String t = DBModel.ScheduleTable.DEFAULT_TABLE_NAME;
		long id = db.createData(t, new String[] { "title", "date", "latitude", "longitude", "alarm" },
				new String[] { "Meeting", "2026-12-16", "35.6", "139.7", "1" });
		assertTrue(id > 0);
		Cursor cur = db.getCursorData();
		assertTrue(cur.moveToFirst());
		assertEquals(id, cur.getLong(0));
		assertEquals("Meeting", cur.getString(1));
		assertEquals(35.6, cur.getDouble(6), 1e-9);
		cur.close();

		ContentValues v = new ContentValues();
		v.put(DBModel.ScheduleTable.TITLE, "Moved");
		assertTrue(db.updateData(t, id, v));
		cur = db.getCursorData(DBModel.ScheduleTable._ID + "=" + id);
		assertTrue(cur.moveToFirst());
		assertEquals("Moved", cur.getString(1));
		cur.close();

		assertTrue(db.deleteData(t, id));
		assertFalse(db.deleteData(t, id));
		assertFalse(db.updateData(t, id, v));
		assertEquals(0, db.getCursorData().getCount());
		db.closeDB();
	}

	@Test
	public void rejectedInsertsGiveMinusOne() {
		DBManager db = new DBManager(RuntimeEnvironment.getApplication()).openDB();
		String t = DBModel.ScheduleTable.DEFAULT_TABLE_NAME;
		// latitude and longitude are NOT NULL
		assertEquals(-1, db.createData(t, new String[] { "title", "date" }, new String[] { "x", "d" }));
		assertEquals(-1, db.createData(t, new String[] { "title" }, new String[] { "x", "d" }));
		assertFalse(db.deleteAllData());
		db.closeDB();
	}
}
