// Stand-in for the maker's helper bean of an ip-api answer: callers read only the AS field, so only it is kept.
package com.helper.basic.ext.data.bean.ip;

public class IPApiBean {
    private String as;

    public String getAs() { return as; }
    public void setAs(String v) { as = v; }
    public void setCity(String v) { }
    public void setCountry(String v) { }
    public void setCountryCode(String v) { }
    public void setIsp(String v) { }
    public void setOrg(String v) { }
    public void setQuery(String v) { }
    public void setRegion(String v) { }
    public void setRegionName(String v) { }
    public void setStatus(String v) { }
    public void setTimezone(String v) { }
    public void setZip(String v) { }
    public void setLat(double v) { }
    public void setLon(double v) { }
}
