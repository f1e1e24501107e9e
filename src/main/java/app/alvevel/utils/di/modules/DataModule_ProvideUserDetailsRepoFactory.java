/*
 * Supplies a UserDetailsRepository by handing an Api from the stored provider to
 * DataModule.provideUserDetailsRepo. The same repository type feeds the UpdateProfile and
 * UploadAvatar factories further down, so a failure here breaks both of them.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.domain.interactors.user_details.UserDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDetailsRepoFactory implements Factory<UserDetailsRepository> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  public DataModule_ProvideUserDetailsRepoFactory(DataModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserDetailsRepository get() {
    // Resolves the Api fresh on each call before delegating; this factory caches nothing.
    return provideUserDetailsRepo(module, apiProvider.get());
  }

  public static DataModule_ProvideUserDetailsRepoFactory create(DataModule module,
      Provider<Api> apiProvider) {
    return new DataModule_ProvideUserDetailsRepoFactory(module, apiProvider);
  }

  public static UserDetailsRepository provideUserDetailsRepo(DataModule instance, Api api) {
    // Null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailsRepo(api));
  }
}
