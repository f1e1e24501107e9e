/*
 * Builds PaymentMethodsViewModel instances from four use cases: GetPaymentMethods,
 * SetDefaultPaymentMethod, RemovePaymentMethod and GetStripeSecrets. The factory holds one
 * provider per use case. get resolves all four and passes them to newInstance, which calls the
 * view model's constructor in that fixed order. create and the public constructor are two
 * equivalent ways to build the factory, and newInstance lets a caller supply ready-made use cases
 * without any providers.
 */
package app.alvevel.presentation.ui.payment_methods;

import app.alvevel.domain.use_cases.GetPaymentMethods;
import app.alvevel.domain.use_cases.GetStripeSecrets;
import app.alvevel.domain.use_cases.RemovePaymentMethod;
import app.alvevel.domain.use_cases.SetDefaultPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  /**
   * This field holds the SetDefaultPaymentMethod provider, named after the defaultPaymentMethod
   * constructor parameter it feeds.
   */
  private final Provider<SetDefaultPaymentMethod> defaultPaymentMethodProvider;

  private final Provider<RemovePaymentMethod> removePaymentMethodProvider;

  private final Provider<GetStripeSecrets> getStripeSecretsProvider;

  public PaymentMethodsViewModel_Factory(Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<SetDefaultPaymentMethod> defaultPaymentMethodProvider,
      Provider<RemovePaymentMethod> removePaymentMethodProvider,
      Provider<GetStripeSecrets> getStripeSecretsProvider) {
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.defaultPaymentMethodProvider = defaultPaymentMethodProvider;
    this.removePaymentMethodProvider = removePaymentMethodProvider;
    this.getStripeSecretsProvider = getStripeSecretsProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // All four providers are resolved on every get, so each new view model receives whatever
    // instances the providers return at that moment.
    return newInstance(getPaymentMethodsProvider.get(), defaultPaymentMethodProvider.get(), removePaymentMethodProvider.get(), getStripeSecretsProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<SetDefaultPaymentMethod> defaultPaymentMethodProvider,
      Provider<RemovePaymentMethod> removePaymentMethodProvider,
      Provider<GetStripeSecrets> getStripeSecretsProvider) {
    return new PaymentMethodsViewModel_Factory(getPaymentMethodsProvider, defaultPaymentMethodProvider, removePaymentMethodProvider, getStripeSecretsProvider);
  }

  public static PaymentMethodsViewModel newInstance(GetPaymentMethods getPaymentMethods,
      SetDefaultPaymentMethod defaultPaymentMethod, RemovePaymentMethod removePaymentMethod,
      GetStripeSecrets getStripeSecrets) {
    // The argument order must match the PaymentMethodsViewModel constructor. Because the four
    // types all differ, a mismatch fails to compile rather than silently swapping use cases.
    return new PaymentMethodsViewModel(getPaymentMethods, defaultPaymentMethod, removePaymentMethod, getStripeSecrets);
  }
}
