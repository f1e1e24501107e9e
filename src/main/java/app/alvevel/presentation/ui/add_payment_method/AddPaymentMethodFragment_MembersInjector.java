/*
 * Completes an AddPaymentMethodFragment that already exists by filling its viewModelFactory field.
 * injectMembers resolves a ViewModelProvider.Factory from the stored provider and hands it to the
 * static setter, which other code can also call directly with a factory it already holds.
 */
package app.alvevel.presentation.ui.add_payment_method;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddPaymentMethodFragment_MembersInjector implements MembersInjector<AddPaymentMethodFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPaymentMethodFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPaymentMethodFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPaymentMethodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPaymentMethodFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPaymentMethodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write from another class, so the fragment's field must be visible to this
    // package and must not be final.
    instance.viewModelFactory = viewModelFactory;
  }
}
