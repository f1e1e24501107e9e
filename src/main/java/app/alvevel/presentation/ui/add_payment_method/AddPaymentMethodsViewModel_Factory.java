/*
 * Supplies AddPaymentMethodsViewModel objects to Dagger: get() resolves a GetStripeSecrets use
 * case from the stored provider and passes it to the view model's constructor through newInstance.
 */
package app.alvevel.presentation.ui.add_payment_method;

import app.alvevel.domain.use_cases.GetStripeSecrets;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentMethodsViewModel_Factory implements Factory<AddPaymentMethodsViewModel> {
  private final Provider<GetStripeSecrets> getStripeSecretsProvider;

  public AddPaymentMethodsViewModel_Factory(Provider<GetStripeSecrets> getStripeSecretsProvider) {
    this.getStripeSecretsProvider = getStripeSecretsProvider;
  }

  @Override
  public AddPaymentMethodsViewModel get() {
    // The use case is fetched on every call rather than cached, so each view model receives
    // whatever the provider returns at that moment.
    return newInstance(getStripeSecretsProvider.get());
  }

  public static AddPaymentMethodsViewModel_Factory create(
      Provider<GetStripeSecrets> getStripeSecretsProvider) {
    return new AddPaymentMethodsViewModel_Factory(getStripeSecretsProvider);
  }

  public static AddPaymentMethodsViewModel newInstance(GetStripeSecrets getStripeSecrets) {
    return new AddPaymentMethodsViewModel(getStripeSecrets);
  }
}
