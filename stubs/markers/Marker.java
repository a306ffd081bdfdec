// Stand-in for an unidentified library marker (not served): its DEFAULT value.
package markers;

public final class Marker {
    public static final Marker DEFAULT = new Marker();
}
