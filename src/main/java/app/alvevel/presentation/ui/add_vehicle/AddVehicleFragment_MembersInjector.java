/*
 * Injects two fields into an AddVehicleFragment that already exists: the ViewModelProvider.Factory
 * and the ColorsAdapter. injectMembers resolves both from the stored providers and passes each to
 * its own static setter, and the setters can also be called one at a time with values the caller
 * already holds.
 */
package app.alvevel.presentation.ui.add_vehicle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddVehicleFragment_MembersInjector implements MembersInjector<AddVehicleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ColorsAdapter> colorsAdapterProvider;

  public AddVehicleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ColorsAdapter> colorsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.colorsAdapterProvider = colorsAdapterProvider;
  }

  public static MembersInjector<AddVehicleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ColorsAdapter> colorsAdapterProvider) {
    return new AddVehicleFragment_MembersInjector(viewModelFactoryProvider, colorsAdapterProvider);
  }

  @Override
  public void injectMembers(AddVehicleFragment instance) {
    // The factory is set before the adapter; each provider is asked once per injectMembers call,
    // so injecting two fragments requests two values from each provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectColorsAdapter(instance, colorsAdapterProvider.get());
  }

  public static void injectViewModelFactory(AddVehicleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectColorsAdapter(AddVehicleFragment instance,
      ColorsAdapter colorsAdapter) {
    instance.colorsAdapter = colorsAdapter;
  }
}
