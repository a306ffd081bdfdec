// Stand-in for Google measurement's service connection holder (not served).
package sa;

public class ServiceConnection {
    public MeasurementService service;
    public Object host;
    public int uses;

    public void recordServiceUse() {
        uses++;
    }
}
