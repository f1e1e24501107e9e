/*
 * Supplies the scalars converter factory by calling ApplicationModule.provideTextConverterFactory
 * on each get(); the module is its only input.
 */
package app.alvevel.utils.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApplicationModule_ProvideTextConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTextConverterFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideTextConverterFactory(module);
  }

  public static ApplicationModule_ProvideTextConverterFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTextConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideTextConverterFactory(ApplicationModule instance) {
    // A null from the module method is turned into a NullPointerException before it reaches the
    // Retrofit factory or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTextConverterFactory());
  }
}
