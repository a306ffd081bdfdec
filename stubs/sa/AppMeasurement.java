// Stand-in for Google measurement's host object (logger, upload queue, config, app id).
package sa;

/**
 * getIdProvider reads appId on each call, so later changes to appId show through.
 */
public class AppMeasurement {
    public Logger logger;
    public UploadQueue uploadQueue;
    public ValueLookup config;
    public String appId;

    public IdProvider getIdProvider() {
        return () -> appId;
    }

    public static void checkLogger(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public interface IdProvider {
        String getId();
    }
}
