// Stands in for the Google measurement flag-supplier interface.
package config;

public interface ValueSupplier {
    Object get();
}
