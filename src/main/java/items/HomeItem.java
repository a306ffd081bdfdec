/*
 * An immutable holder of two int resource ids and a string key. It defines no equals or hashCode,
 * so two instances compare by identity.
 */
package items;

/** An entry of the home list: icon and label resources and the key of the feature it opens. */
public final class HomeItem {
    public final int icon;
    public final int label;
    public final String key;

    public HomeItem(int icon, int label, String key) {
        this.icon = icon;
        this.label = label;
        this.key = key;
    }
}
