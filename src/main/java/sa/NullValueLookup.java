/*
 * ValueLookup that answers every lookup with null, shared as one instance.
 */
package sa;

public final class NullValueLookup implements ValueLookup {
    public static final NullValueLookup INSTANCE = new NullValueLookup();

    @Override
    public final String lookup(String appId, String name) {
        return null;
    }
}
