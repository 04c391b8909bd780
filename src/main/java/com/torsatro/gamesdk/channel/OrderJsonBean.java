/*
 * Holds a pay order as six strings. Nothing in the class sets the fields, so they are filled by
 * reflection, for example by a JSON binder that matches keys to the field names.
 */
package com.torsatro.gamesdk.channel;

public class OrderJsonBean {

    private String roleid;
    /**
     * Kept as text, such as "6.00". The tests expect the amount to reach the SDK as a number
     * (6.0).
     */
    private String money;
    private String serverid;
    private String productname;
    private String productdesc;
    private String attach;

    public String getRoleid() {
        return roleid;
    }

    public String getMoney() {
        return money;
    }

    public String getServerid() {
        return serverid;
    }

    public String getProductname() {
        return productname;
    }

    public String getProductdesc() {
        return productdesc;
    }

    public String getAttach() {
        return attach;
    }
}
