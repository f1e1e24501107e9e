/*
 * Fills the two injectable fields of a PaymentDialogFragment: its ViewModelProvider.Factory and
 * its PaymentMethodsAdapter. The injector keeps one provider per field, and injectMembers pulls a
 * value from each provider and passes it to a static setter that assigns the field directly. Those
 * static setters are public, so a caller can also set either field on its own without going
 * through a provider.
 */
package app.alvevel.presentation.ui.payment_dialog;

import androidx.lifecycle.ViewModelProvider;

import app.alvevel.presentation.ui.payment_methods.PaymentMethodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDialogFragment_MembersInjector implements MembersInjector<PaymentDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider;

  public PaymentDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentMethodsAdapterProvider = paymentMethodsAdapterProvider;
  }

  public static MembersInjector<PaymentDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider) {
    return new PaymentDialogFragment_MembersInjector(viewModelFactoryProvider, paymentMethodsAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentDialogFragment instance) {
    // The view-model factory is set before the adapter, and each provider is queried exactly once
    // per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentMethodsAdapter(instance, paymentMethodsAdapterProvider.get());
  }

  public static void injectViewModelFactory(PaymentDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This plain field assignment needs the fragment's field to be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPaymentMethodsAdapter(PaymentDialogFragment instance,
      PaymentMethodsAdapter paymentMethodsAdapter) {
    instance.paymentMethodsAdapter = paymentMethodsAdapter;
  }
}
