/*
 * Checks that the ticket manager keeps counts per key in memory, saves them to shared preferences
 * as one JSON array of alternating keys and counts, and on load restores the saved values over any
 * unsaved changes.
 */
package com.gardeto.android.item;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyTicketManagerTest {

	@Test
	public void countsAreStoredAsPairsAndLoadedBack() {
		Context context = RuntimeEnvironment.getApplication();
		MyTicketManager tickets = MyTicketManager.getInstance(context);
		tickets.loadLocalCache(); // nothing saved yet
		assertEquals(0, tickets.getTicketCount(MyTicketManager.TICKET_KEY));
		tickets.setTicketCount(MyTicketManager.TICKET_KEY, 4);
		tickets.setTicketCount("g", 1);
		tickets.saveLocalCache();
		// Keys and counts alternate in insertion order: TICKET_KEY, written as "t", with 4, then
		// "g" with 1, under a preference file and key both named "21".
		assertEquals("[\"t\",4,\"g\",1]", context.getSharedPreferences("21", 0).getString("21", null));
		// a ticket used but not saved: loading puts the saved count back
		assertEquals(Integer.valueOf(4), tickets.setTicketCount(MyTicketManager.TICKET_KEY, 3));
		tickets.loadLocalCache();
		assertEquals(4, tickets.getTicketCount(MyTicketManager.TICKET_KEY));
		assertEquals(1, tickets.getTicketCount("g"));
	}
}
