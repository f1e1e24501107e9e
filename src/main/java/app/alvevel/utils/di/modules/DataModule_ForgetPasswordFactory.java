/*
 * Supplies the ForgetPassword use case. get() obtains a ForgetPasswordRepository from its provider
 * and passes it to DataModule.forgetPassword, and the static helper rejects a null result.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository;
import app.alvevel.domain.use_cases.ForgetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ForgetPasswordFactory implements Factory<ForgetPassword> {
  private final DataModule module;

  /**
   * Among the factories shown here, this is the only one that depends on ForgetPasswordRepository.
   */
  private final Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider;

  public DataModule_ForgetPasswordFactory(DataModule module,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    this.module = module;
    this.forgetPasswordRepositoryProvider = forgetPasswordRepositoryProvider;
  }

  @Override
  public ForgetPassword get() {
    // The repository is requested on every call to get(), and the module method is run again each
    // time; nothing is stored.
    return forgetPassword(module, forgetPasswordRepositoryProvider.get());
  }

  public static DataModule_ForgetPasswordFactory create(DataModule module,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    return new DataModule_ForgetPasswordFactory(module, forgetPasswordRepositoryProvider);
  }

  public static ForgetPassword forgetPassword(DataModule instance,
      ForgetPasswordRepository forgetPasswordRepository) {
    // Throws NullPointerException if forgetPassword returns null, so a missing use case fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.forgetPassword(forgetPasswordRepository));
  }
}
