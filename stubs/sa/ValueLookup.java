// Stand-in for Google measurement's config lookup interface.
package sa;

public interface ValueLookup {
    String lookup(String appId, String name);
}
