/*
 * Groups response constants here by extending NemoResponseConstants, adding no members.
 */
package com.gardeto.network.abs;

import com.gardeto.network.NemoResponseConstants;

public interface AbsResponseConstants extends NemoResponseConstants {
}
