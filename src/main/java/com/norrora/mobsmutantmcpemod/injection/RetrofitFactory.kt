/*
 * Builds the Retrofit instance for API calls from an OkHttpClient and the App's base URL, with
 * Gson for body conversion and a custom call adapter factory.
 */
package com.norrora.mobsmutantmcpemod.injection

import android.app.Application
import com.google.gson.Gson
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.api.response.ResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This method returns [Retrofit] object for networking needs
 */
class RetrofitFactory : (OkHttpClient, Application) -> Retrofit {
    override fun invoke(client: OkHttpClient, app: Application): Retrofit {
        return Retrofit
            .Builder()
            .client(client)
            .apply {

                /* Set the baseURL to our backend API */
                baseUrl((app as App).baseUrl + "api/")

                addConverterFactory(
                    GsonConverterFactory.create(
                        Gson()
                    )
                )
                addCallAdapterFactory(ResponseAdapterFactory())
            }
            .build()
    }
}
