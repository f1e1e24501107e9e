/*
 * Supplies the Api object to the dependency graph. get() pulls a Retrofit from its provider and
 * passes it to ApplicationModule.getMainInterface through the static helper, which rejects a null
 * result.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_GetMainInterfaceFactory implements Factory<Api> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_GetMainInterfaceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // A Retrofit is requested from the provider on every call; this class keeps no copy of either
    // the Retrofit or the resulting Api.
    return getMainInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_GetMainInterfaceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_GetMainInterfaceFactory(module, retrofitProvider);
  }

  public static Api getMainInterface(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.getMainInterface(retrofit));
  }
}
