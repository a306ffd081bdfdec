/*
 * A Declaration exposing fully qualified and JVM names, containing class, raw value-parameter list
 * and optional flag.
 */
package reflect.descriptors;

import java.util.ArrayList;

public interface NamedDeclaration extends Declaration {
    String getFqName();

    ContainingDeclaration getContainingClass();

    String getJvmName();

    ArrayList getValueParameters();

    boolean isOptional();
}
