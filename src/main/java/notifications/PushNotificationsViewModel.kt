/*
 * Keeps two lists: settings holds the loaded entries, and notifications is what the rows show, a
 * header entry followed by copies of those entries. Every load or successful switch goes through
 * show, which rebuilds both; failed calls only set errors, so the switches stay as they were.
 */
package notifications

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.push.GetPushSettingsUseCase
import app.push.UpdatePushSettingByIdParams
import app.push.UpdatePushSettingByIdUseCase
import app.push.UpdatePushSettingParams
import app.push.UpdatePushSettingUseCase
import app.settings.sync.BaseViewModel
import online.torterio.domain.base.type.Either
import push.settings.PushNotificationEntity

/**
 * The push settings screen: the settings list (headed by an "all notifications" entry, on when
 * every setting is on) and switching one setting or all of them.
 */
class PushNotificationsViewModel(
    val getSettings: GetPushSettingsUseCase,
    val updateSettingById: UpdatePushSettingByIdUseCase,
    val updateAllSettings: UpdatePushSettingUseCase
) : BaseViewModel() {

    /** The list the screen shows. */
    val notifications: MutableLiveData<List<PushNotificationEntity>> = MutableLiveData()
    /** The settings as loaded, without the "all" entry. */
    val settings: MutableLiveData<List<PushNotificationEntity>> = MutableLiveData()

    @Suppress("UNCHECKED_CAST")
    fun handleSettings(result: Any?) {
        (result as Either<ErrorMessage, List<PushNotificationEntity>>).fold({ errors.value = it }, { show(it) })
    }

    @Suppress("UNCHECKED_CAST")
    /** A switch was tapped: the setting (or all of them) takes the opposite state. */
    fun onSettingChanged(item: Any?) {
        // The rows' listener hands the position of the switched row.
        val entity = (item as? Int)?.let { notifications.value?.getOrNull(it) } ?: item as? PushNotificationEntity ?: return
        // Example: tapping the header while any setting is off gives enable = true, so every
        // setting is switched on.
        val enable = !entity.enabled
        if (entity.isAllPushSettings) {
            updateAllSettings.execute(UpdatePushSettingParams(enable)) { result ->
                (result as Either<ErrorMessage, Any?>).fold({ errors.value = it }, {
                    // On success the stored entities are changed in place, skipping any entry with
                    // setting id -1, and shown again.
                    show(settings.value.orEmpty().onEach { if (it.settingId != -1L) it.enabled = enable })
                })
            }
        } else {
            updateSettingById.execute(UpdatePushSettingByIdParams(entity.settingId, enable)) { result ->
                (result as Either<ErrorMessage, Any?>).fold({ errors.value = it }, {
                    show(settings.value.orEmpty().onEach { if (it.settingId == entity.settingId) it.enabled = enable })
                })
            }
        }
    }

    private fun show(list: List<PushNotificationEntity>) {
        settings.value = list
        val all = list.filter { it.settingId != -1L }
        // An empty list gives a header that is off; e.g. settings on, off give false, and on, on
        // give true.
        val allEnabled = all.isNotEmpty() && all.all { it.enabled }
        // A fresh list, so the adapter's diffing sees the changed switches.
        notifications.value = listOf(PushNotificationEntity(-1L, "", -1L, "", allEnabled, true)) +
            list.map { PushNotificationEntity(it.groupId, it.groupName, it.settingId, it.settingName, it.enabled) }
    }

    override fun onCleared() {
        getSettings.cancelJob()
        updateSettingById.cancelJob()
        updateAllSettings.cancelJob()
    }
}
