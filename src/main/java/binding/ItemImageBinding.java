/*
 * Holds three Object fields that carry either a root ConstraintLayout, its image and an inner
 * layout, or a classifier descriptor, its argument list and another binding, depending on which
 * constructor ran. getRoot casts root back to ConstraintLayout.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding holding a root layout and an image; the same fields also hold
 * a classifier descriptor with its type arguments.
 */
public final class ItemImageBinding implements ViewBinding {
    public final Object root;

    public final Object image;

    public final Object layout;

    public ItemImageBinding(ConstraintLayout rootView, AppCompatImageView image, ConstraintLayout layout) {
        this.root = rootView;
        this.image = image;
        this.layout = layout;
    }

    /**
     * Throws if the descriptor or the argument list is null; the descriptor goes to root, the
     * arguments to layout, and the nested binding, unchecked, to image.
     */
    public ItemImageBinding(ClassifierDescriptor classifierDescriptor, List arguments,
            ItemImageBinding itemImageBinding) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        root = classifierDescriptor;
        layout = arguments;
        this.image = itemImageBinding;
    }

    @Override
    public final View getRoot() {
        return (ConstraintLayout) root;
    }
}
