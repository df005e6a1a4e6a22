package com.gardeto.network.model;

import com.gardeto.network.NemoResponseConstants;

public class ActionManager {
    /**
     * Asks the client to sign its device in and send the request again.
     */
    public static ActionCode actSignin() {
        return new ActionCode(NemoResponseConstants.MODE_ACT_SIGNIN);
    }
}
