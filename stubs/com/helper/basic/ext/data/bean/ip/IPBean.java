// Stand-in for the maker's helper bean of an IP-info answer (only the members callers use).
package com.helper.basic.ext.data.bean.ip;

public class IPBean {
    private String org;

    public String getOrg() { return org; }
    public void setOrg(String org) { this.org = org; }
}
