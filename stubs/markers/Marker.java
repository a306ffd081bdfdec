// Bare compile shape for ViewDbHelper.getDefaultMarker, which nothing calls (its library is not known): the marker it returns.
package markers;

public final class Marker {
    public static final Marker DEFAULT = new Marker();
}
