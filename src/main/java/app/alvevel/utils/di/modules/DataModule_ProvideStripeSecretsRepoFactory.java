/*
 * Supplies a StripeSecretRepository by passing an Api from the stored provider to
 * DataModule.provideStripeSecretsRepo. Nothing is built until get(), and a null result from the
 * module is rejected.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.domain.interactors.stripe_secret.StripeSecretRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStripeSecretsRepoFactory implements Factory<StripeSecretRepository> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  public DataModule_ProvideStripeSecretsRepoFactory(DataModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public StripeSecretRepository get() {
    // The Api is looked up on each call; the factory keeps no earlier result, so any reuse depends
    // on the module method or the provider's scope.
    return provideStripeSecretsRepo(module, apiProvider.get());
  }

  public static DataModule_ProvideStripeSecretsRepoFactory create(DataModule module,
      Provider<Api> apiProvider) {
    return new DataModule_ProvideStripeSecretsRepoFactory(module, apiProvider);
  }

  public static StripeSecretRepository provideStripeSecretsRepo(DataModule instance, Api api) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeSecretsRepo(api));
  }
}
