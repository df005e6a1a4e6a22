/*
 * Parses one product's details from a JSON string into fields for its id, type, price, title and
 * description. The constructor gets each JSON key from a private getter that builds the key once
 * and caches it in a field, then reads the value with optString. The original JSON is kept
 * unchanged and returned by toString.
 */
package com.gardeto.android.util;

import org.json.gardeto.JSONException;
import org.json.gardeto.JSONObject;

public class SkuDetails {

    /**
     * The m fields are package-private, so code in this package can read or change them directly;
     * the getters are the public way in.
     */
    String mSku;

    String mType;

    String mPrice;

    String mTitle;

    String mDescription;

    String mJson;

    /**
     * Cache for the key names, null until the matching getter first runs; each later call returns
     * the stored string.
     */
    private String productIdKey;

    private String typeKey;

    private String priceKey;

    private String titleKey;

    private String descriptionKey;

    private String getProductIdKey() {
        if (productIdKey == null) {
            // The pieces join to "productId", the key read into mSku.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append('p');
            stringBuffer.append("ro");
            stringBuffer.append('d');
            stringBuffer.append('u');
            stringBuffer.append('c');
            stringBuffer.append("tI");
            stringBuffer.append('d');
            
            productIdKey = stringBuffer.toString();
        }
        return productIdKey;
    }

    private String getTypeKey() {
        if (typeKey == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append('t');
            stringBuffer.append('y');
            stringBuffer.append('p');
            stringBuffer.append('e');

            typeKey = stringBuffer.toString();
        }
        return typeKey;
    }

    private String getPriceKey() {
        if (priceKey == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append('p');
            stringBuffer.append('r');
            stringBuffer.append('i');
            stringBuffer.append('c');
            stringBuffer.append('e');
            
            priceKey = stringBuffer.toString();
        }
        return priceKey;
    }

    private String getTitleKey() {
        if (titleKey == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("ti");
            stringBuffer.append("tl");
            stringBuffer.append('e');

            titleKey = stringBuffer.toString();
        }
        return titleKey;
    }

    private String getDescriptionKey() {
        if (descriptionKey == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("de");
            stringBuffer.append('s');
            stringBuffer.append('c');
            stringBuffer.append("ri");
            stringBuffer.append('p');
            stringBuffer.append("ti");
            stringBuffer.append("on");

            descriptionKey = stringBuffer.toString();
        }
        return descriptionKey;
    }

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        // Malformed JSON throws JSONException here, before any field but mJson is set.
        JSONObject o = new JSONObject(mJson);
        // Each key getter fills its cache on first use, so every key is built while the
        // constructor runs and then reused.
        mSku = o.optString(getProductIdKey());
        mType = o.optString(getTypeKey());
        mPrice = o.optString(getPriceKey());
        mTitle = o.optString(getTitleKey());
        mDescription = o.optString(getDescriptionKey());
    }
    
    public String getSku() { return mSku; }
    public String getType() { return mType; }
    public String getPrice() { return mPrice; }
    public String getTitle() { return mTitle; }
    public String getDescription() { return mDescription; }
    
    @Override
    public String toString() {
        return mJson;
    }
}
