package app.alvevel.utils.di.modules

import app.alvevel.data.api.Api
import app.alvevel.utils.tools.Cons
import app.alvevel.utils.tools.TokenInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
open class ApplicationModule {

    /**
     * Provides the builder, not the client, so provideRetrofit builds the client. Every Api
     * request therefore goes through TokenInterceptor.
     */
    @Provides
    @Singleton
    fun provideOkHttp(tokenInterceptor: TokenInterceptor): OkHttpClient.Builder {
        return OkHttpClient.Builder().addInterceptor(tokenInterceptor)
    }

    /**
     * The JVM system property alvevel.base_url, when set, replaces Cons.BASE_URL (it must end
     * with a slash).
     */
    @Provides
    @Singleton
    fun provideBaseURL(): String {
        // Retrofit's baseUrl throws IllegalArgumentException for a URL that does not end with a
        // slash. DataTest sets this property before the module reads it.
        return System.getProperty("alvevel.base_url", Cons.BASE_URL)
    }

    @Provides
    @Singleton
    fun provideGSONConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideTextConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    /**
     * The scalars converter comes first, so plain-text bodies are not claimed by Gson; the Rx call
     * adapter serves the Observable endpoints of Api.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        converter: GsonConverterFactory,
        textConverter: ScalarsConverterFactory,
        httpClient: OkHttpClient.Builder,
        baseURL: String
    ): Retrofit {
        // Scalars only handles String and primitive bodies, so every other type still falls
        // through to Gson.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .client(httpClient.build())
            .addConverterFactory(textConverter)
            .addConverterFactory(converter)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * One Api per component; every endpoint shares the client and converters built above.
     */
    @Provides
    @Singleton
    fun getMainInterface(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }

}
