package shared;

import androidx.lifecycle.ViewModel;

/** Activity-scoped view model of the switch-mode dialog (holds nothing). */
public final class SharedViewModel extends ViewModel {
}
