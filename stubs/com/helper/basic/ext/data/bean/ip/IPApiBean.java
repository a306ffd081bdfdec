// Stands in for the maker's IP lookup bean (com.helper.basic): the fields its parser sets.
package com.helper.basic.ext.data.bean.ip;

public class IPApiBean {
    public String city, country, countryCode, as, isp, org, query, region, regionName, status, timezone, zip;
    public double lat, lon;

    public String getAs() { return as; }
    public void setCity(String v) { city = v; }
    public void setCountry(String v) { country = v; }
    public void setCountryCode(String v) { countryCode = v; }
    public void setAs(String v) { as = v; }
    public void setIsp(String v) { isp = v; }
    public void setOrg(String v) { org = v; }
    public void setQuery(String v) { query = v; }
    public void setRegion(String v) { region = v; }
    public void setRegionName(String v) { regionName = v; }
    public void setStatus(String v) { status = v; }
    public void setTimezone(String v) { timezone = v; }
    public void setZip(String v) { zip = v; }
    public void setLat(double v) { lat = v; }
    public void setLon(double v) { lon = v; }
}
