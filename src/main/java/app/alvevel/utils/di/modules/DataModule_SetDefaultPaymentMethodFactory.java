/*
 * Builds the SetDefaultPaymentMethod use case from a PaymentMethodsRepository obtained through a
 * provider, calling DataModule.setDefaultPaymentMethod on each get(). It takes the same repository
 * type as RemovePaymentMethod, so whether the two use cases share one repository object depends on
 * how that repository is bound, not on this class.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository;
import app.alvevel.domain.use_cases.SetDefaultPaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SetDefaultPaymentMethodFactory implements Factory<SetDefaultPaymentMethod> {
  private final DataModule module;

  /**
   * A provider rather than a repository instance, so a new lookup happens on every get().
   */
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public DataModule_SetDefaultPaymentMethodFactory(DataModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.module = module;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public SetDefaultPaymentMethod get() {
    // The repository is resolved before the module method runs; if resolving it fails, no use case
    // is created.
    return setDefaultPaymentMethod(module, paymentMethodsRepositoryProvider.get());
  }

  public static DataModule_SetDefaultPaymentMethodFactory create(DataModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new DataModule_SetDefaultPaymentMethodFactory(module, paymentMethodsRepositoryProvider);
  }

  public static SetDefaultPaymentMethod setDefaultPaymentMethod(DataModule instance,
      PaymentMethodsRepository paymentMethodsRepository) {
    // Throws NullPointerException when the module returns null, so injected fields never hold
    // null.
    return Preconditions.checkNotNullFromProvides(instance.setDefaultPaymentMethod(paymentMethodsRepository));
  }
}
