/*
 * Supplies an OkHttpClient.Builder made by ApplicationModule.provideOkHttp from a
 * TokenInterceptor. get() first takes the interceptor from its provider, then passes it to the
 * static helper, which rejects a null builder.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.utils.tools.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The bound type is the builder, not a finished client; the Retrofit factory in this package takes
 * this builder as its HTTP client input.
 */
public final class ApplicationModule_ProvideOkHttpFactory implements Factory<OkHttpClient.Builder> {
  private final ApplicationModule module;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public ApplicationModule_ProvideOkHttpFactory(ApplicationModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The interceptor is fetched before the module is called, and again on every call to get().
    return provideOkHttp(module, tokenInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpFactory create(ApplicationModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpFactory(module, tokenInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttp(ApplicationModule instance,
      TokenInterceptor tokenInterceptor) {
    // Throws NullPointerException if provideOkHttp returns null instead of a builder.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(tokenInterceptor));
  }
}
