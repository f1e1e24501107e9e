/*
 * Builds the ResetPassword use case from a ForgetPasswordRepository supplied through a provider,
 * delegating construction to DataModule.resetPassword. The constructor and create only store
 * references; the repository is resolved and the use case built on each get(), and a null result
 * is rejected.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository;
import app.alvevel.domain.use_cases.ResetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ResetPasswordFactory implements Factory<ResetPassword> {
  private final DataModule module;

  /**
   * Stored as a provider, so the repository is only requested when get() runs, once per call.
   */
  private final Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider;

  public DataModule_ResetPasswordFactory(DataModule module,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    this.module = module;
    this.forgetPasswordRepositoryProvider = forgetPasswordRepositoryProvider;
  }

  @Override
  public ResetPassword get() {
    // The repository is fetched before the module method runs, so an error while building it
    // surfaces here before any use case exists.
    return resetPassword(module, forgetPasswordRepositoryProvider.get());
  }

  public static DataModule_ResetPasswordFactory create(DataModule module,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    return new DataModule_ResetPasswordFactory(module, forgetPasswordRepositoryProvider);
  }

  public static ResetPassword resetPassword(DataModule instance,
      ForgetPasswordRepository forgetPasswordRepository) {
    // A null return from DataModule.resetPassword becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.resetPassword(forgetPasswordRepository));
  }
}
