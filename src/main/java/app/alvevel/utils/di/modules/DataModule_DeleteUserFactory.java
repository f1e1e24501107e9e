/*
 * Supplies the DeleteUser use case. get() resolves a UserDetailsRepository and hands it to
 * DataModule.deleteUser, and the static helper throws if no object comes back.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.user_details.UserDetailsRepository;
import app.alvevel.domain.use_cases.DeleteUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_DeleteUserFactory implements Factory<DeleteUser> {
  private final DataModule module;

  /**
   * It uses the same kind of UserDetailsRepository provider as the ChangePassword factory.
   */
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public DataModule_DeleteUserFactory(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.module = module;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public DeleteUser get() {
    // The repository is fetched on every call, and a new module call builds each DeleteUser
    // returned.
    return deleteUser(module, userDetailsRepositoryProvider.get());
  }

  public static DataModule_DeleteUserFactory create(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new DataModule_DeleteUserFactory(module, userDetailsRepositoryProvider);
  }

  public static DeleteUser deleteUser(DataModule instance,
      UserDetailsRepository userDetailsRepository) {
    // checkNotNullFromProvides turns a null return from deleteUser into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.deleteUser(userDetailsRepository));
  }
}
