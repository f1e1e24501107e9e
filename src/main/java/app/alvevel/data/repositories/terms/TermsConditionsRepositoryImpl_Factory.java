/*
 * Supplies TermsConditionsRepositoryImpl objects to Dagger: get() resolves an Api from the stored
 * provider and forwards it to newInstance, which calls the constructor.
 */
package app.alvevel.data.repositories.terms;

import app.alvevel.data.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsConditionsRepositoryImpl_Factory implements Factory<TermsConditionsRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public TermsConditionsRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsConditionsRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static TermsConditionsRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    // The provider is stored unresolved, so no Api is requested until get() runs; each get() then
    // yields a separate repository.
    return new TermsConditionsRepositoryImpl_Factory(apiProvider);
  }

  public static TermsConditionsRepositoryImpl newInstance(Api api) {
    return new TermsConditionsRepositoryImpl(api);
  }
}
