package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The decorations chosen in LeftDialog: before the name, between its letters, after it. */
class NameViewModel : ViewModel() {
    val firstName = MutableLiveData<String>()
    val middleName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
}
