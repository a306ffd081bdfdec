// Stand-in for Google measurement's holder of an initialized service manager.
package sa;

public class ServiceHolder {
    public final Manager manager = new Manager();

    public static class Manager {
        public boolean initialized;
        public ServiceClient client;

        public void checkInitialized() {
            if (!initialized) throw new IllegalStateException("Not initialized");
        }
    }
}
