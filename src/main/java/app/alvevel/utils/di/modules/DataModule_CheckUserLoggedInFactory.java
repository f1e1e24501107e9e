/*
 * Supplies the CheckUserIsLoggedIn use case. get() obtains a UserCacheImpl and passes it to
 * DataModule.checkUserLoggedIn, and a null result is rejected.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.repositories.login.UserCacheImpl;
import app.alvevel.domain.use_cases.CheckUserIsLoggedIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_CheckUserLoggedInFactory implements Factory<CheckUserIsLoggedIn> {
  private final DataModule module;

  /**
   * The dependency is the concrete UserCacheImpl class, not an interface; the GetCachedUser
   * factory in this package depends on the same type.
   */
  private final Provider<UserCacheImpl> userCacheImplProvider;

  public DataModule_CheckUserLoggedInFactory(DataModule module,
      Provider<UserCacheImpl> userCacheImplProvider) {
    this.module = module;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  @Override
  public CheckUserIsLoggedIn get() {
    // A UserCacheImpl is requested on every call, and the module builds a new use case from it
    // each time.
    return checkUserLoggedIn(module, userCacheImplProvider.get());
  }

  public static DataModule_CheckUserLoggedInFactory create(DataModule module,
      Provider<UserCacheImpl> userCacheImplProvider) {
    return new DataModule_CheckUserLoggedInFactory(module, userCacheImplProvider);
  }

  public static CheckUserIsLoggedIn checkUserLoggedIn(DataModule instance,
      UserCacheImpl userCacheImpl) {
    // Throws NullPointerException if checkUserLoggedIn returns null.
    return Preconditions.checkNotNullFromProvides(instance.checkUserLoggedIn(userCacheImpl));
  }
}
