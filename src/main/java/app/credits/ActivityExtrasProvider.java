/*
 * Supplies, each time it is invoked, the creation extras of the activity hosting the given
 * fragment, as a zero-argument function for activity-scoped view model lookup.
 */
package app.credits;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {

    public final Fragment $this_activityViewModels;

    public ActivityExtrasProvider(Fragment f) {
        super(0);
        this.$this_activityViewModels = f;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
