/*
 * Keeps list state for a ListActivity view: a counter starting at zero, plus active and loaded
 * flags that both start false.
 */
package app.list.dialog

import presenter.BaseListHolder
import util.Counter
import io.jaldafen.android.presentation.mvp.list_dialogs.view.ListActivity
import contract.ListContract

class ListActivityHolder : BaseListHolder(10, 0), ListContract {
    val activity: ListActivity get() = view as ListActivity
    val counter = Counter(0)
    var isActive = false
    var isLoaded = false
}
