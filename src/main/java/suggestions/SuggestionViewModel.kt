package suggestions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The emoji picked in EmojiPanDialog, to insert at the cursor. */
class SuggestionViewModel : ViewModel() {
    val suggestion = MutableLiveData<String>()
}
