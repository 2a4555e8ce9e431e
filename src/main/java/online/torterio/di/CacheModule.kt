/*
 * Provides local storage bindings: the app's private SharedPreferences file, named after the
 * package, and three typed caches that all wrap the one SharedPrefsManager, each built once per
 * scoped component.
 */
package online.torterio.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import online.torterio.data.SharedPrefsManager
import online.torterio.data.auth.AuthCache
import online.torterio.data.auth.IAuthCache
import online.torterio.data.profile.IProfileCache
import online.torterio.data.profile.ProfileCache
import online.torterio.data.statistic.IStatisticCache
import online.torterio.data.statistic.StatisticCache

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file to this app's own user id; naming it after packageName gives
        // one fixed file per installed package, so changing the name would leave earlier stored
        // values unread.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideAuthCache(prefsManager: SharedPrefsManager): IAuthCache {
        return AuthCache(prefsManager)
    }

    @Provides
    @Singleton
    fun provideProfileCache(prefsManager: SharedPrefsManager): IProfileCache {
        return ProfileCache(prefsManager)
    }

    @Provides
    @Singleton
    fun provideStatisticCache(prefsManager: SharedPrefsManager): IStatisticCache {
        return StatisticCache(prefsManager)
    }

}
