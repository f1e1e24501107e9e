/*
 * Builds the UploadAvatar use case from a UserDetailsRepository supplied through a provider,
 * delegating to DataModule.uploadAvatar. It takes the same repository type as UpdateProfile; the
 * repository is resolved on each get(), and a null use case is rejected.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.user_details.UserDetailsRepository;
import app.alvevel.domain.use_cases.UploadAvatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_UploadAvatarFactory implements Factory<UploadAvatar> {
  private final DataModule module;

  /**
   * A provider, not an instance, so each get() asks for the repository again.
   */
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public DataModule_UploadAvatarFactory(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.module = module;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public UploadAvatar get() {
    // The repository lookup comes before the module call, so errors while building it surface here
    // first.
    return uploadAvatar(module, userDetailsRepositoryProvider.get());
  }

  public static DataModule_UploadAvatarFactory create(DataModule module,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new DataModule_UploadAvatarFactory(module, userDetailsRepositoryProvider);
  }

  public static UploadAvatar uploadAvatar(DataModule instance,
      UserDetailsRepository userDetailsRepository) {
    // Throws NullPointerException if uploadAvatar returns null.
    return Preconditions.checkNotNullFromProvides(instance.uploadAvatar(userDetailsRepository));
  }
}
