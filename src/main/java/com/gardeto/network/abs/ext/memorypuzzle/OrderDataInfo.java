/*
 * Holds one order's buyer_, orderer_, payment, order-day and address values and converts them to
 * and from a flat 13-slot JSON array whose positions are the indexes in the field comments.
 * toJSONArray writes the slots in that order and parseJSONArray reads them back in the same order,
 * so those two methods and the constructor's parameter order must change together. The getters
 * only read fields, and getOrderDayStr combines the day flag with the stored date.
 */
package com.gardeto.network.abs.ext.memorypuzzle;

import com.gardeto.network.NemoJSONUtil;
import com.gardeto.network.model.InterfaceJSONArray;

import org.json.gardeto.JSONArray;

public class OrderDataInfo implements InterfaceJSONArray {
    private String str_buyer_name;                 //[0]    구매자 이름
    private String str_buyer_cellularPhone;        //[1]    구매자 휴대전화
    private String str_buyer_phone;                //[2]    구매자 연락처
    private String str_buyer_email;                //[3]    구매자 이메일

    private String str_orderer_name;               //[4]    수령인 이름
    private String str_orderer_zipcode;            //[5]    수령인 우편번호
    private String str_orderer_phone;              //[6]    수령인 연락처
    private String str_orderer_note;               //[7]    수령인 요청사항

    private String str_payment;                    //[8]    지불방법

    private boolean bool_selectOrderDay;           //[9]    선택주문여부:지정 날짜 주문 여부
    private String str_orderer_orderDay;           //[10]   선택주문여부:지정 날짜

    private JSONArray addr_region;                 //[11] 지역코드(레벨구분:시,구,동리)
    private String addr_desc;                      //[12] 사용자작성주소

    /**
     * Stores each argument as given, with no null or format checks. The parameter order matches
     * the JSON slot order, which lets parseJSONArray pass its locals straight through.
     */
    public OrderDataInfo(String str_buyer_name,
                         String str_buyer_cellularPhone,
                         String str_buyer_phone,
                         String str_buyer_email,
                         String str_orderer_name,
                         String str_orderer_zipcode,
                         String str_orderer_phone,
                         String str_orderer_note,
                         String str_payment,
                         boolean bool_selectOrderDay,
                         String str_orderer_orderDay,
                         JSONArray addr_region,
                         String addr_desc
    )
    {
        this.str_buyer_name = str_buyer_name;
        this.str_buyer_cellularPhone = str_buyer_cellularPhone;
        this.str_buyer_phone = str_buyer_phone;
        this.str_buyer_email = str_buyer_email;
        this.str_orderer_name = str_orderer_name;
        this.str_orderer_zipcode = str_orderer_zipcode;
        this.str_orderer_phone = str_orderer_phone;
        this.str_orderer_note = str_orderer_note;
        this.str_payment = str_payment;
        this.bool_selectOrderDay = bool_selectOrderDay;
        this.str_orderer_orderDay = str_orderer_orderDay;
        this.addr_region = addr_region;
        this.addr_desc = addr_desc;
    }

    /**
     * Returns null for a null varargs array, and otherwise a new array with each argument appended
     * in order. For example, createJSONArray("A", "B") gives ["A","B"], and a call with no
     * arguments gives an empty array.
     */
    public static JSONArray createJSONArray(String... args) {
        JSONArray data;
        if (args==null) {
            data = null;
        } else {
            data = new JSONArray();
            for (String argv : args) {
                data.put(argv);
            }
        }
        return data;
    }
    @Override
    public JSONArray toJSONArray() {
        // Appends every field once, in slot order 0 to 12. Dropping or moving a put here without
        // matching parseJSONArray shifts every later value; for example, removing slot 3 would
        // make the reader take the orderer name as the email.
        JSONArray data = new JSONArray();

        data.put(this.str_buyer_name);
        data.put(this.str_buyer_cellularPhone);
        data.put(this.str_buyer_phone);
        data.put(this.str_buyer_email);

        data.put(this.str_orderer_name);
        data.put(this.str_orderer_zipcode);
        data.put(this.str_orderer_phone);
        data.put(this.str_orderer_note);

        data.put(this.str_payment);

        // Written as a JSON boolean so that optBoolean at slot 9 reads it back unchanged.
        data.put(this.bool_selectOrderDay);
        data.put(this.str_orderer_orderDay);

        // Nested as one element at slot 11 rather than spread into separate slots, so the array
        // length stays 13 whatever the region depth.
        data.put(this.addr_region);
        data.put(this.addr_desc);

        return data;
    }
    public static OrderDataInfo parseJSONArray(JSONArray data) {
        // Returns null for a null input; otherwise it always builds an object, since every slot is
        // read with an opt method rather than a throwing getter.
        OrderDataInfo info = null;
        if (null!=data) {
            // Post-incremented once per read, so the k-th read takes slot k. Adding a field means
            // inserting its read at the same position as its put in toJSONArray.
            int index = 0;
            String str_buyer_name = data.optString(index++);                                //[0]    구매자 이름
            String str_buyer_cellularPhone = data.optString(index++);                       //[1]    구매자 휴대전화
            String str_buyer_phone = data.optString(index++);                               //[2]    구매자 연락처
            String str_buyer_email = data.optString(index++);                               //[3]    구매자 이메일

            String str_orderer_name = data.optString(index++);                              //[4]    수령인 이름
            String str_orderer_zipcode = data.optString(index++);                           //[5]    수령인 우편번호
            String str_orderer_phone = data.optString(index++);                             //[6]    수령인 연락처
            String str_orderer_note = data.optString(index++);                              //[7]    수령인 요청사항

            String str_payment = data.optString(index++);                                   //[8]    지불방법

            boolean bool_selectOrderDay = data.optBoolean(index++);                         //[9]    선택주문여부:지정 날짜 주문 여부
            // Uses an explicit null fallback, unlike the other string reads, so a missing date
            // stays null instead of taking the one-argument form's default.
            String str_orderer_orderDay = data.optString(index++, null);                    //[10]   선택주문여부:지정 날짜

            // Read with optJSONArray, so a slot holding no array leaves the region null, which
            // getOrderer_AddrRegionStr then hands to NemoJSONUtil.concatStr.
            JSONArray addr_region = data.optJSONArray(index++);                             //[11] 지역코드(레벨구분:시,구,동리)
            String addr_desc = data.optString(index++);                                     //[12] 사용자작성주소

            info = new OrderDataInfo(
                    str_buyer_name,
                    str_buyer_cellularPhone,
                    str_buyer_phone,
                    str_buyer_email,
                    str_orderer_name,
                    str_orderer_zipcode,
                    str_orderer_phone,
                    str_orderer_note,
                    str_payment,
                    bool_selectOrderDay,
                    str_orderer_orderDay,
                    addr_region,
                    addr_desc
            );
        }
        return info;
    }

    /*********************************************************************************
    * 구매자
    *********************************************************************************/
    public String getBuyer_name() {
        return this.str_buyer_name;
    }
    public String getBuyer_cellularPhone() {
        return this.str_buyer_cellularPhone;
    }
    public String getBuyer_phone() {
        return this.str_buyer_phone;
    }
    public String getBuyer_email() {
        return this.str_buyer_email;
    }

    /*********************************************************************************
     * 수령인
     *********************************************************************************/
    public String getOrderer_name() {
        return this.str_orderer_name;
    }
    public String getOrderer_zipcode() {
        return this.str_orderer_zipcode;
    }
    public String getOrderer_phone() {
        return this.str_orderer_phone;
    }
    public String getOrderer_note() {
        return this.str_orderer_note;
    }
    public String getOrderer_AddrRegionStr() {
        // Joins the region parts through NemoJSONUtil.concatStr; the separator and the result for
        // a null region are whatever that method defines.
        return NemoJSONUtil.concatStr(this.addr_region);
    }
    public String getOrderer_AddrDesc() {
        return this.addr_desc;
    }

    /*********************************************************************************
     * 지불방법
     *********************************************************************************/
    public String getPayment() {
        return this.str_payment;
    }
    public boolean getOrderDaySelect() {
        return this.bool_selectOrderDay;
    }
    public String getOrderDayStr() {
        // Returns an empty string whenever the flag is false, even if a date was stored; otherwise
        // it returns the stored date, which can be null when parseJSONArray found none at slot 10.
        // For example, flag false with date "X" gives "", and flag true with date "X" gives "X".
        return !this.bool_selectOrderDay ? "" : this.str_orderer_orderDay;
    }
}
