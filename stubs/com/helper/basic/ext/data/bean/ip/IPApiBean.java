// Stand-in for the maker's helper bean of an ip-api answer (only the members callers use).
package com.helper.basic.ext.data.bean.ip;

public class IPApiBean {
    private String city;
    private String country;
    private String countryCode;
    private String as;
    private String isp;
    private String org;
    private String query;
    private String region;
    private String regionName;
    private String status;
    private String timezone;
    private String zip;
    private double lat;
    private double lon;

    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getCountry() { return country; }
    public void setCountry(String v) { country = v; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String v) { countryCode = v; }
    public String getAs() { return as; }
    public void setAs(String v) { as = v; }
    public String getIsp() { return isp; }
    public void setIsp(String v) { isp = v; }
    public String getOrg() { return org; }
    public void setOrg(String v) { org = v; }
    public String getQuery() { return query; }
    public void setQuery(String v) { query = v; }
    public String getRegion() { return region; }
    public void setRegion(String v) { region = v; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String v) { regionName = v; }
    public String getStatus() { return status; }
    public void setStatus(String v) { status = v; }
    public String getTimezone() { return timezone; }
    public void setTimezone(String v) { timezone = v; }
    public String getZip() { return zip; }
    public void setZip(String v) { zip = v; }
    public double getLat() { return lat; }
    public void setLat(double v) { lat = v; }
    public double getLon() { return lon; }
    public void setLon(double v) { lon = v; }
}
