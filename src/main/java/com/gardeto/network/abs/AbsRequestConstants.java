/*
 * Groups request constants here by extending NemoRequestConstants, adding no members.
 */
package com.gardeto.network.abs;

import com.gardeto.network.NemoRequestConstants;

public interface AbsRequestConstants extends NemoRequestConstants {
}
