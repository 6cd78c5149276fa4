/*
 * Koin module for the app-wide objects. Each single is built once, on first request. Each get() is
 * filled by type from another definition when that object is first built. The view models are
 * declared with viewModel instead.
 */
package com.norrora.mobsmutantmcpemod.injection

import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.ads.ApplovinAdLoader
import com.norrora.mobsmutantmcpemod.ads.InterstitialAdManager
import com.norrora.mobsmutantmcpemod.ads.IronSourceAds
import com.norrora.mobsmutantmcpemod.ads.UnityBannerConfig
import com.norrora.mobsmutantmcpemod.repository.AppDatabase
import com.norrora.mobsmutantmcpemod.repository.PagePreferences
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import com.norrora.mobsmutantmcpemod.util.FileProviderAuthority
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { androidApplication() as App }
    single { ConfigStorage(androidContext()) }
    single { PagePreferences(androidContext()) }
    single { FileProviderAuthority(androidContext()) }
    single { AppDatabase.create(androidContext()) }
    single(definition = LoggingInterceptorDefinition())
    // Declared with the Interceptor type, so a lookup by Interceptor resolves to this definition.
    single<Interceptor>(definition = AuthInterceptorDefinition())
    single(definition = OkHttpClientDefinition())
    single(definition = RetrofitDefinition())
    // The Retrofit instance defined above is passed to the factory, so the service is created once
    // and shared.
    single { ApiServiceFactory().invoke(get()) }
    single(definition = DownloadDefinition())
    // The four arguments are resolved by type when the repository is first requested. A type with
    // no definition makes Koin throw at that moment.
    single { ResourceRepository(get(), get(), get(), get()) }
    single {
        // The interstitial, Unity banner, AppLovin and IronSource helpers are built inline rather
        // than taken from the graph. They are created once, together with this single controller,
        // and nothing else can get them from Koin.
        AdController(
            androidApplication(), androidContext(), get(), InterstitialAdManager(androidContext()),
            UnityBannerConfig(androidContext()), ApplovinAdLoader(), IronSourceAds()
        )
    }
    // viewModel definitions give each owning screen its own instance, kept across configuration
    // changes, unlike the singles above.
    viewModel(definition = DownloadViewModelDefinition())
    viewModel(definition = MainViewModelDefinition())
}
