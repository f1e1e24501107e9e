/*
 * Builds the RemovePaymentMethod use case from a PaymentMethodsRepository obtained through a
 * provider. get() resolves the repository, then calls DataModule.removePaymentMethod through the
 * static helper, which rejects a null result. SetDefaultPaymentMethod below is built from the same
 * repository type.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository;
import app.alvevel.domain.use_cases.RemovePaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RemovePaymentMethodFactory implements Factory<RemovePaymentMethod> {
  private final DataModule module;

  /**
   * Only the provider is stored, so creating this factory builds no repository; that happens on
   * each get().
   */
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public DataModule_RemovePaymentMethodFactory(DataModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.module = module;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public RemovePaymentMethod get() {
    // The repository lookup runs on every call, so two calls give two use case objects unless the
    // module or the provider reuses instances.
    return removePaymentMethod(module, paymentMethodsRepositoryProvider.get());
  }

  public static DataModule_RemovePaymentMethodFactory create(DataModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new DataModule_RemovePaymentMethodFactory(module, paymentMethodsRepositoryProvider);
  }

  public static RemovePaymentMethod removePaymentMethod(DataModule instance,
      PaymentMethodsRepository paymentMethodsRepository) {
    // A null from the module method causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.removePaymentMethod(paymentMethodsRepository));
  }
}
