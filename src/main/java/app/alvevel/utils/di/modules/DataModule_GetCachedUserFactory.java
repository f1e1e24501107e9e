/*
 * Supplies the GetCachedUser use case. get() obtains a UserCacheImpl and passes it to
 * DataModule.getCachedUser, and the result is checked for null.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.repositories.login.UserCacheImpl;
import app.alvevel.domain.use_cases.GetCachedUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetCachedUserFactory implements Factory<GetCachedUser> {
  private final DataModule module;

  /**
   * Uses the same concrete UserCacheImpl type as the CheckUserIsLoggedIn factory.
   */
  private final Provider<UserCacheImpl> userCacheImplProvider;

  public DataModule_GetCachedUserFactory(DataModule module,
      Provider<UserCacheImpl> userCacheImplProvider) {
    this.module = module;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  @Override
  public GetCachedUser get() {
    // The cache is requested on every call, so each GetCachedUser comes from a new module call.
    return getCachedUser(module, userCacheImplProvider.get());
  }

  public static DataModule_GetCachedUserFactory create(DataModule module,
      Provider<UserCacheImpl> userCacheImplProvider) {
    return new DataModule_GetCachedUserFactory(module, userCacheImplProvider);
  }

  public static GetCachedUser getCachedUser(DataModule instance, UserCacheImpl userCacheImpl) {
    // Throws NullPointerException if getCachedUser returns null.
    return Preconditions.checkNotNullFromProvides(instance.getCachedUser(userCacheImpl));
  }
}
