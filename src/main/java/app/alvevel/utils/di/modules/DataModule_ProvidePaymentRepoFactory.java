/*
 * Supplies a PaymentRepository to dependency injection by calling DataModule.providePaymentRepo
 * with an Api taken from the stored provider. get() resolves the Api first, then passes it and the
 * module to the static helper, which rejects a null result.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.domain.interactors.payment_methods.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaymentRepoFactory implements Factory<PaymentRepository> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  public DataModule_ProvidePaymentRepoFactory(DataModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentRepository get() {
    // The Api provider is asked again on every get(), so whether instances are shared is decided
    // by that provider's binding, not here.
    return providePaymentRepo(module, apiProvider.get());
  }

  public static DataModule_ProvidePaymentRepoFactory create(DataModule module,
      Provider<Api> apiProvider) {
    return new DataModule_ProvidePaymentRepoFactory(module, apiProvider);
  }

  public static PaymentRepository providePaymentRepo(DataModule instance, Api api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepo(api));
  }
}
