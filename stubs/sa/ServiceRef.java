// Stand-in for Google measurement's reference to its host object.
package sa;

public class ServiceRef {
    public Object host;
}
