// Stand-in for Google measurement's flag supplier interface (not served).
package config;

public interface ValueSupplier {
    Object get();
}
