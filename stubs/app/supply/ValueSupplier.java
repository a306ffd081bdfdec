// Stand-in for Google measurement's flag supplier interface (not served).
package app.supply;

public interface ValueSupplier {
    Object get();
}
