/*
 * Builds the UpdateProfile use case from a UserDetailsRepository supplied through a provider,
 * delegating to DataModule.updateProfileCase. get() resolves the repository first, so the Api
 * lookup behind it also runs on every call, and the static helper rejects a null use case.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.user_details.UserDetailsRepository;
import app.alvevel.domain.use_cases.UpdateProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_UpdateProfileCaseFactory implements Factory<UpdateProfile> {
  private final DataModule module;

  /**
   * Stored as a provider so that creating the factory builds nothing; the repository is requested
   * per get().
   */
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public DataModule_UpdateProfileCaseFactory(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.module = module;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public UpdateProfile get() {
    // If building the UserDetailsRepository fails, the module method is not called and no use case
    // is returned.
    return updateProfileCase(module, userDetailsRepositoryProvider.get());
  }

  public static DataModule_UpdateProfileCaseFactory create(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new DataModule_UpdateProfileCaseFactory(module, userDetailsRepositoryProvider);
  }

  public static UpdateProfile updateProfileCase(DataModule instance,
      UserDetailsRepository userDetailsRepository) {
    // Null from updateProfileCase raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.updateProfileCase(userDetailsRepository));
  }
}
