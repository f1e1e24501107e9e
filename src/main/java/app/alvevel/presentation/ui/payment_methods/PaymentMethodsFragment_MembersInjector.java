/*
 * Fills a PaymentMethodsFragment's ViewModelProvider.Factory and PaymentMethodsAdapter fields.
 * Each field has its own stored provider. injectMembers reads both providers and forwards the
 * values to static setters that write the fields, and callers may also invoke those setters
 * directly. The fragment's two fields must be reachable from this package for the direct
 * assignments to work.
 */
package app.alvevel.presentation.ui.payment_methods;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentMethodsAdapterProvider = paymentMethodsAdapterProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider) {
    return new PaymentMethodsFragment_MembersInjector(viewModelFactoryProvider, paymentMethodsAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // The factory field is filled first, then the adapter field; each call takes a fresh value
    // from both providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentMethodsAdapter(instance, paymentMethodsAdapterProvider.get());
  }

  public static void injectViewModelFactory(PaymentMethodsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPaymentMethodsAdapter(PaymentMethodsFragment instance,
      PaymentMethodsAdapter paymentMethodsAdapter) {
    instance.paymentMethodsAdapter = paymentMethodsAdapter;
  }
}
