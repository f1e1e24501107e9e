/*
 * Assembles TokenInterceptor instances for Dagger in two steps. The constructor receives a
 * DataProvider, and a UserCacheImpl is then written into the interceptor's field by the shared
 * members-injector helper. get performs both steps, while newInstance does only the constructor
 * step.
 */
package app.alvevel.utils.tools;

import app.alvevel.data.repositories.login.UserCacheImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<UserCacheImpl> userCacheImplProvider;

  public TokenInterceptor_Factory(Provider<DataProvider> dataProvider,
      Provider<UserCacheImpl> userCacheImplProvider) {
    this.dataProvider = dataProvider;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The constructor runs before the cache is set, so its body cannot use userCacheImpl.
    TokenInterceptor instance = newInstance(dataProvider.get());
    // This step must follow construction; an instance from newInstance alone has no userCacheImpl
    // set.
    TokenInterceptor_MembersInjector.injectUserCacheImpl(instance, userCacheImplProvider.get());
    return instance;
  }

  public static TokenInterceptor_Factory create(Provider<DataProvider> dataProvider,
      Provider<UserCacheImpl> userCacheImplProvider) {
    return new TokenInterceptor_Factory(dataProvider, userCacheImplProvider);
  }

  /**
   * Callers of newInstance must inject userCacheImpl themselves.
   */
  public static TokenInterceptor newInstance(DataProvider dataProvider) {
    return new TokenInterceptor(dataProvider);
  }
}
