// Stand-in for the maker's content-ads bean (a promoted app: icon, image, package).
package com.free.tools.audience.bean;

public final class ContentAdsBean {
    public String iconUrl;
    public String imageUrl;
    public String packageName;
}
