/*
 * Injects a ColorsAdapter and a ViewModelProvider.Factory into an existing
 * ReportUnpaidVehiclesFragment. injectMembers resolves both from the stored providers and writes
 * them through public static setters. ReportUnpaidVehiclesFragment_Factory calls the same setters
 * on fragments it constructs, so both creation paths set the fields the same way.
 */
package app.alvevel.presentation.ui.admin;

import androidx.lifecycle.ViewModelProvider;

import app.alvevel.presentation.ui.add_vehicle.ColorsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReportUnpaidVehiclesFragment_MembersInjector implements MembersInjector<ReportUnpaidVehiclesFragment> {
  private final Provider<ColorsAdapter> colorsAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportUnpaidVehiclesFragment_MembersInjector(
      Provider<ColorsAdapter> colorsAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.colorsAdapterProvider = colorsAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportUnpaidVehiclesFragment> create(
      Provider<ColorsAdapter> colorsAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportUnpaidVehiclesFragment_MembersInjector(colorsAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportUnpaidVehiclesFragment instance) {
    // Adapter before factory; each provider is queried once per call, and calling injectMembers
    // again on the same fragment overwrites both fields.
    injectColorsAdapter(instance, colorsAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectColorsAdapter(ReportUnpaidVehiclesFragment instance,
      ColorsAdapter colorsAdapter) {
    // Direct field write with no check, so a null adapter is stored as is.
    instance.colorsAdapter = colorsAdapter;
  }

  public static void injectViewModelFactory(ReportUnpaidVehiclesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
