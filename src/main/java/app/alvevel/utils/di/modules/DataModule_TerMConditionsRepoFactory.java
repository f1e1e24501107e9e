/*
 * Supplies a TermsConditionsRepository by passing an Api from the stored provider to
 * DataModule.terMConditionsRepo. The Api is resolved and the repository built on each get(), and a
 * null result is rejected.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.domain.interactors.terms.TermsConditionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_TerMConditionsRepoFactory implements Factory<TermsConditionsRepository> {
  private final DataModule module;

  /**
   * Only the provider is stored, so the Api is not requested until get() runs.
   */
  private final Provider<Api> apiProvider;

  public DataModule_TerMConditionsRepoFactory(DataModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsConditionsRepository get() {
    // The Api lookup runs on every call; sharing of the Api instance depends on the provider's own
    // binding.
    return terMConditionsRepo(module, apiProvider.get());
  }

  public static DataModule_TerMConditionsRepoFactory create(DataModule module,
      Provider<Api> apiProvider) {
    return new DataModule_TerMConditionsRepoFactory(module, apiProvider);
  }

  public static TermsConditionsRepository terMConditionsRepo(DataModule instance, Api api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.terMConditionsRepo(api));
  }
}
