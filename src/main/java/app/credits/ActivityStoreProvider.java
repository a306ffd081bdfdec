/*
 * Zero-argument function that gives the view model store of the fragment's host activity. View
 * models kept in that store outlive the fragment and are shared with the activity and its other
 * fragments.
 */
package app.credits;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityStoreProvider(Fragment f) {
        super(0);
        this.$this_activityViewModels = f;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore =
                this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
