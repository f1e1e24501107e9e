/*
 * Builds a ReportUnpaidVehiclesFragment with the no-argument constructor, then sets its
 * ColorsAdapter and ViewModelProvider.Factory fields through the static setters of
 * ReportUnpaidVehiclesFragment_MembersInjector. The ColorsAdapter is the same type the add-vehicle
 * screen uses, resolved here from its own provider.
 */
package app.alvevel.presentation.ui.admin;

import androidx.lifecycle.ViewModelProvider;

import app.alvevel.presentation.ui.add_vehicle.ColorsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportUnpaidVehiclesFragment_Factory implements Factory<ReportUnpaidVehiclesFragment> {
  private final Provider<ColorsAdapter> colorsAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportUnpaidVehiclesFragment_Factory(Provider<ColorsAdapter> colorsAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.colorsAdapterProvider = colorsAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ReportUnpaidVehiclesFragment get() {
    // Both fields are null until the two setter calls run; the adapter is set first, then the
    // factory, in the same order as the members injector.
    ReportUnpaidVehiclesFragment instance = newInstance();
    ReportUnpaidVehiclesFragment_MembersInjector.injectColorsAdapter(instance, colorsAdapterProvider.get());
    ReportUnpaidVehiclesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ReportUnpaidVehiclesFragment_Factory create(
      Provider<ColorsAdapter> colorsAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportUnpaidVehiclesFragment_Factory(colorsAdapterProvider, viewModelFactoryProvider);
  }

  public static ReportUnpaidVehiclesFragment newInstance() {
    return new ReportUnpaidVehiclesFragment();
  }
}
