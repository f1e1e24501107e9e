/*
 * Fills TokenInterceptor's userCacheImpl field after the object exists. injectMembers reads the
 * provider and delegates to the static injectUserCacheImpl, which TokenInterceptor_Factory also
 * calls directly. The factory path and this injector therefore set the field the same way.
 */
package app.alvevel.utils.tools;

import app.alvevel.data.repositories.login.UserCacheImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenInterceptor_MembersInjector implements MembersInjector<TokenInterceptor> {
  private final Provider<UserCacheImpl> userCacheImplProvider;

  public TokenInterceptor_MembersInjector(Provider<UserCacheImpl> userCacheImplProvider) {
    this.userCacheImplProvider = userCacheImplProvider;
  }

  public static MembersInjector<TokenInterceptor> create(Provider<UserCacheImpl> userCacheImplProvider) {
    return new TokenInterceptor_MembersInjector(userCacheImplProvider);
  }

  @Override
  public void injectMembers(TokenInterceptor instance) {
    // A UserCacheImpl is read from the provider on each call.
    injectUserCacheImpl(instance, userCacheImplProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay accessible from this package; each call
   * overwrites any earlier value.
   */
  public static void injectUserCacheImpl(TokenInterceptor instance,
      UserCacheImpl userCacheImpl) {
    instance.userCacheImpl = userCacheImpl;
  }
}
