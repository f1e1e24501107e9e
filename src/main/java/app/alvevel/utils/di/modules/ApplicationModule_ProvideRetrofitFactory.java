/*
 * Supplies the Retrofit instance from four inputs: a Gson converter, a scalars converter, an
 * OkHttpClient.Builder and a base URL string. get() resolves each provider and passes the values
 * to ApplicationModule.provideRetrofit through the static helper, which throws if the module
 * returns null. The Api factory in this package depends on the Retrofit produced here.
 */
package app.alvevel.utils.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<ScalarsConverterFactory> textConverterProvider;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  /**
   * A plain String provider: whatever String the graph binds for this slot is what provideRetrofit
   * receives as the base URL.
   */
  private final Provider<String> baseURLProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<GsonConverterFactory> converterProvider,
      Provider<ScalarsConverterFactory> textConverterProvider,
      Provider<OkHttpClient.Builder> httpClientProvider, Provider<String> baseURLProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.textConverterProvider = textConverterProvider;
    this.httpClientProvider = httpClientProvider;
    this.baseURLProvider = baseURLProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked in argument order: Gson converter, text converter, HTTP client builder,
    // base URL. Each call asks all four again, so this class reuses nothing between calls.
    return provideRetrofit(module, converterProvider.get(), textConverterProvider.get(), httpClientProvider.get(), baseURLProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<GsonConverterFactory> converterProvider,
      Provider<ScalarsConverterFactory> textConverterProvider,
      Provider<OkHttpClient.Builder> httpClientProvider, Provider<String> baseURLProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, converterProvider, textConverterProvider, httpClientProvider, baseURLProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, GsonConverterFactory converter,
      ScalarsConverterFactory textConverter, OkHttpClient.Builder httpClient, String baseURL) {
    // Throws NullPointerException if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(converter, textConverter, httpClient, baseURL));
  }
}
