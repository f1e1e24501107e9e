/*
 * Gives a RegisterDefineVehicleFragment its ViewModelProvider.Factory. The injector stores a
 * single provider, and injectMembers fetches a factory from it and hands it to the static
 * injectViewModelFactory, which assigns the fragment's field directly. That setter can also be
 * called alone.
 */
package app.alvevel.presentation.ui.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterDefineVehicleFragment_MembersInjector implements MembersInjector<RegisterDefineVehicleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterDefineVehicleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterDefineVehicleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegisterDefineVehicleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterDefineVehicleFragment instance) {
    // The view-model factory is this fragment's only injected field, so one provider lookup
    // completes injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterDefineVehicleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
