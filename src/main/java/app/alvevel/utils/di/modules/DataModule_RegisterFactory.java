/*
 * Builds the RegisterUser use case by passing a UserRegisterRepository to DataModule.register. The
 * repository comes from a provider, so the registration repository factory above, with its Api and
 * user cache lookups, runs first on every get().
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.user_register.UserRegisterRepository;
import app.alvevel.domain.use_cases.RegisterUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RegisterFactory implements Factory<RegisterUser> {
  private final DataModule module;

  /**
   * Held as a provider rather than as a repository, which delays building the repository until
   * get() and lets each call obtain it again.
   */
  private final Provider<UserRegisterRepository> registerRepositoryProvider;

  public DataModule_RegisterFactory(DataModule module,
      Provider<UserRegisterRepository> registerRepositoryProvider) {
    this.module = module;
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public RegisterUser get() {
    // The repository is resolved before the module method runs; a failure while building it stops
    // the use case from being created.
    return register(module, registerRepositoryProvider.get());
  }

  public static DataModule_RegisterFactory create(DataModule module,
      Provider<UserRegisterRepository> registerRepositoryProvider) {
    return new DataModule_RegisterFactory(module, registerRepositoryProvider);
  }

  public static RegisterUser register(DataModule instance,
      UserRegisterRepository registerRepository) {
    // Throws NullPointerException if DataModule.register returns null.
    return Preconditions.checkNotNullFromProvides(instance.register(registerRepository));
  }
}
