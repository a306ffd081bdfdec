/*
 * Zero-argument function that returns the hosting activity's default view model factory. The
 * factory is looked up when the function is invoked, not when it is constructed, so the fragment
 * only has to be attached at call time.
 */
package app.credits;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityFactoryProvider(Fragment f) {
        super(0);
        this.$this_activityViewModels = f;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        // Throws with this expression text if the activity yields a null factory.
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
