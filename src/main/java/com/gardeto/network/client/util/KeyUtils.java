package com.gardeto.network.client.util;

import java.util.UUID;

public class KeyUtils {
    /**
     * A random key, used as the password of a newly signed-up device.
     */
    public static String generateUniqueKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
