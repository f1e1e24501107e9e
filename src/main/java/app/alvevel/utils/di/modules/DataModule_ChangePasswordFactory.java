/*
 * Supplies the ChangePassword use case. get() obtains a UserDetailsRepository and passes it to
 * DataModule.changePassword, and the static helper rejects a null result.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.user_details.UserDetailsRepository;
import app.alvevel.domain.use_cases.ChangePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ChangePasswordFactory implements Factory<ChangePassword> {
  private final DataModule module;

  /**
   * The DeleteUser factory in this package uses the same kind of UserDetailsRepository provider.
   */
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public DataModule_ChangePasswordFactory(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.module = module;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public ChangePassword get() {
    // The repository is requested on every call, so a fresh module call builds each ChangePassword
    // returned here.
    return changePassword(module, userDetailsRepositoryProvider.get());
  }

  public static DataModule_ChangePasswordFactory create(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new DataModule_ChangePasswordFactory(module, userDetailsRepositoryProvider);
  }

  public static ChangePassword changePassword(DataModule instance,
      UserDetailsRepository userDetailsRepository) {
    // Throws NullPointerException if changePassword returns null, so injection fails at once
    // instead of passing null along.
    return Preconditions.checkNotNullFromProvides(instance.changePassword(userDetailsRepository));
  }
}
