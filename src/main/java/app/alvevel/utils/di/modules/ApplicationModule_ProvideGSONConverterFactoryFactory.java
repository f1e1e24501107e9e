/*
 * Supplies the Gson converter factory by calling ApplicationModule.provideGSONConverterFactory
 * each time get() runs; it needs nothing but the module.
 */
package app.alvevel.utils.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideGSONConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGSONConverterFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGSONConverterFactory(module);
  }

  public static ApplicationModule_ProvideGSONConverterFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGSONConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGSONConverterFactory(ApplicationModule instance) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // whoever injects the converter.
    return Preconditions.checkNotNullFromProvides(instance.provideGSONConverterFactory());
  }
}
