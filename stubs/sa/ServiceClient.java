// Stand-in for Google measurement's service client (one query call).
package sa;

public interface ServiceClient {
    Object query(String a, String b, String c);
}
