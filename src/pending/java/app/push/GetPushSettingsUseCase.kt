package app.push

import app.coroutines.AsyncUseCase
import app.data.CacheRepositoryImpl
import push.settings.PushNotificationEntity

/**
 * Loads the user's push settings (GET api/v1/user/push-setting) as one flat list: per group a
 * header entry (group id and name), then one entry per setting of the group. The argument is unused.
 */
class GetPushSettingsUseCase(val repository: PushRepository) : AsyncUseCase() {

    override fun doWork(p: Any?): Any {
        val source = (repository as PushRepositoryImpl).dataSource as CacheRepositoryImpl
        return source.remote.execute(source.local.getPushSettings()) { response ->
            val entries = ArrayList<PushNotificationEntity>()
            response.items?.forEach { group ->
                entries.add(PushNotificationEntity(group.groupId ?: -1L, group.groupName ?: "", -1L, "", false))
                group.settings?.forEach { setting ->
                    entries.add(PushNotificationEntity(-1L, "", setting.settingId ?: -1L, setting.settingName ?: "", setting.enabled ?: false))
                }
            }
            entries
        }
    }
}
