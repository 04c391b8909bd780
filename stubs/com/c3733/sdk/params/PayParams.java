// Stand-in: see GameSDK.
package com.c3733.sdk.params;

public class PayParams {

    public String roleid;
    public double money;
    public String serverid;
    public String productname;
    public String productdesc;
    public String attach;

    public PayParams(String roleid, double money, String serverid, String productname, String productdesc, String attach) {
        this.roleid = roleid;
        this.money = money;
        this.serverid = serverid;
        this.productname = productname;
        this.productdesc = productdesc;
        this.attach = attach;
    }
}
