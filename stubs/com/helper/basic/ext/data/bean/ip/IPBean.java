// Stand-in for the maker's helper bean of an IP-info answer (only the members callers use).
package com.helper.basic.ext.data.bean.ip;

public class IPBean {
    private String ip;
    private String country;
    private String org;

    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getOrg() { return org; }
    public void setOrg(String org) { this.org = org; }
}
