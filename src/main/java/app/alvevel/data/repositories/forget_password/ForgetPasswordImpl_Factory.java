/*
 * Supplies ForgetPasswordImpl objects to Dagger by resolving an Api from the stored provider and
 * passing it to the constructor via newInstance.
 */
package app.alvevel.data.repositories.forget_password;

import app.alvevel.data.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPasswordImpl_Factory implements Factory<ForgetPasswordImpl> {
  private final Provider<Api> apiProvider;

  public ForgetPasswordImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgetPasswordImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ForgetPasswordImpl_Factory create(Provider<Api> apiProvider) {
    return new ForgetPasswordImpl_Factory(apiProvider);
  }

  // Direct construction path for callers that already hold an Api and need no provider lookup.
  public static ForgetPasswordImpl newInstance(Api api) {
    return new ForgetPasswordImpl(api);
  }
}
