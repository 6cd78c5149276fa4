package com.norrora.mobsmutantmcpemod

import android.app.Application
import com.norrora.mobsmutantmcpemod.injection.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin and holds the backend settings (res/values/settings.xml): the base URL, which must
 * end with "/", and the auth header's name and key.
 */
class App : Application() {

    lateinit var baseUrl: String
    lateinit var secretKeyName: String
    lateinit var secretKeyValue: String

    override fun onCreate() {
        super.onCreate()
        baseUrl = getString(R.string.base_url)
        secretKeyName = getString(R.string.secret_key_name)
        secretKeyValue = getString(R.string.secret_key_value)
        // Koin keeps one global context; a new App (as under a test host) starts it afresh.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}
