/*
 * Annotated declarations that report their Modality and actual, expect and lateinit flags.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface DeclarationAttributes extends Annotated {
    Modality getModality();

    boolean isActual();

    boolean isExpect();

    boolean isLateinit();
}
