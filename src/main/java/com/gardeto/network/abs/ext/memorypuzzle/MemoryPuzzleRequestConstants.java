/*
 * Extends the shared request constants with one extra request type value, 201.
 */
package com.gardeto.network.abs.ext.memorypuzzle;

import com.gardeto.network.abs.AbsRequestConstants;

public interface MemoryPuzzleRequestConstants extends AbsRequestConstants {
	int TYPE_ORDER_MAIL = 201;                     //[extends] 주문용 메일 발송
}
