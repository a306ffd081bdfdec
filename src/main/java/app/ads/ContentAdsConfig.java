/*
 * Holds an app status code and a list of content ad entries, which toString prints together.
 */
package app.ads;

import com.free.tools.audience.bean.ContentAdsBean;

import java.util.List;

public final class ContentAdsConfig {
    public int appStatus;
    public List<ContentAdsBean> adsList;

    @Override
    public final String toString() {
        return "ContentAdsConfig{appStatus=" + this.appStatus + ", adsList=" + this.adsList + '}';
    }
}
