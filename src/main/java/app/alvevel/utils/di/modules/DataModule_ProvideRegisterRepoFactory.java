/*
 * Supplies a UserRegisterRepository by calling DataModule.provideRegisterRepo with an Api and a
 * UserCacheImpl, each taken from its own provider. The constructor and create only store
 * references, so no dependency is resolved until get() is called, and each call resolves both
 * again.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.data.repositories.login.UserCacheImpl;
import app.alvevel.domain.interactors.user_register.UserRegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRegisterRepoFactory implements Factory<UserRegisterRepository> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  private final Provider<UserCacheImpl> userCacheImplProvider;

  public DataModule_ProvideRegisterRepoFactory(DataModule module, Provider<Api> apiProvider,
      Provider<UserCacheImpl> userCacheImplProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  @Override
  public UserRegisterRepository get() {
    // Both providers are resolved in argument order, the Api before the UserCacheImpl, and each
    // call repeats both lookups.
    return provideRegisterRepo(module, apiProvider.get(), userCacheImplProvider.get());
  }

  public static DataModule_ProvideRegisterRepoFactory create(DataModule module,
      Provider<Api> apiProvider, Provider<UserCacheImpl> userCacheImplProvider) {
    return new DataModule_ProvideRegisterRepoFactory(module, apiProvider, userCacheImplProvider);
  }

  /**
   * Public and static, it can be called with arguments that are already resolved, without building
   * a factory instance.
   */
  public static UserRegisterRepository provideRegisterRepo(DataModule instance, Api api,
      UserCacheImpl userCacheImpl) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRepo(api, userCacheImpl));
  }
}
