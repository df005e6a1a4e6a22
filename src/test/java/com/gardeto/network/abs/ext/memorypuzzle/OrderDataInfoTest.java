package com.gardeto.network.abs.ext.memorypuzzle;

import static org.junit.Assert.*;

import com.gardeto.network.NemoJSONUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderDataInfoTest {
	@Test
	public void regionNamesAreJoined() {
		OrderDataInfo info = new OrderDataInfo("n", "c", "p", "e", "o", "150-0041", "p2", "", "0", false, "",
				NemoJSONUtil.toJSONArray("東京都", "渋谷区", "神南"), "1-1");
		assertEquals("東京都渋谷区神南", info.getOrderer_AddrRegionStr());
		assertNull(NemoJSONUtil.concatStr(null));
	}
}
