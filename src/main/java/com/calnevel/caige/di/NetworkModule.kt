package com.calnevel.caige.di

import android.content.Context
import com.calnevel.caige.core.extension.getApplicationMetaValue
import com.calnevel.caige.repository.ApiService
import com.calnevel.caige.service.SharedPrefService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

/**
 * 网络相关: JSON, the HTTP client and the game server's API.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Every request carries the signed-in state (SharedPrefService.toString(), read per request so
     * a new login or a logout applies at once) in the "Authorization" header.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(sp: SharedPrefService): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
                .header("Authorization", sp.toString())
                .build()
            chain.proceed(request)
        })
        .build()

    /**
     * The server address is the manifest meta-data SERVER_BASE_URL.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @ApplicationContext context: Context,
        client: OkHttpClient,
        moshi: Moshi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(context.getApplicationMetaValue("SERVER_BASE_URL"))
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
