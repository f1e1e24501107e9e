/*
 * Supplies AdminViewModel objects to Dagger from the AddUnpaidVehicle, GetUnpaidVehicles,
 * GetParkingOrders and GetColors use cases. get() resolves all four from their providers and
 * passes them to newInstance, which calls the constructor. create() and the constructor only store
 * the providers, so nothing is resolved until get() runs.
 */
package app.alvevel.presentation.ui.admin;

import app.alvevel.domain.use_cases.AddUnpaidVehicle;
import app.alvevel.domain.use_cases.GetColors;
import app.alvevel.domain.use_cases.GetParkingOrders;
import app.alvevel.domain.use_cases.GetUnpaidVehicles;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  private final Provider<AddUnpaidVehicle> addUnpaidVehicleProvider;

  // Some field names differ from their type names (unpaidVehiclesProvider, getOrdersProvider), but
  // the argument position, not the name, decides which constructor parameter each value fills.
  private final Provider<GetUnpaidVehicles> unpaidVehiclesProvider;

  private final Provider<GetParkingOrders> getOrdersProvider;

  private final Provider<GetColors> getColorsProvider;

  public AdminViewModel_Factory(Provider<AddUnpaidVehicle> addUnpaidVehicleProvider,
      Provider<GetUnpaidVehicles> unpaidVehiclesProvider,
      Provider<GetParkingOrders> getOrdersProvider, Provider<GetColors> getColorsProvider) {
    this.addUnpaidVehicleProvider = addUnpaidVehicleProvider;
    this.unpaidVehiclesProvider = unpaidVehiclesProvider;
    this.getOrdersProvider = getOrdersProvider;
    this.getColorsProvider = getColorsProvider;
  }

  @Override
  public AdminViewModel get() {
    // Each argument has a distinct type, so putting them in the wrong order fails to compile
    // rather than passing the wrong use case.
    return newInstance(addUnpaidVehicleProvider.get(), unpaidVehiclesProvider.get(), getOrdersProvider.get(), getColorsProvider.get());
  }

  public static AdminViewModel_Factory create(
      Provider<AddUnpaidVehicle> addUnpaidVehicleProvider,
      Provider<GetUnpaidVehicles> unpaidVehiclesProvider,
      Provider<GetParkingOrders> getOrdersProvider, Provider<GetColors> getColorsProvider) {
    return new AdminViewModel_Factory(addUnpaidVehicleProvider, unpaidVehiclesProvider, getOrdersProvider, getColorsProvider);
  }

  public static AdminViewModel newInstance(AddUnpaidVehicle addUnpaidVehicle,
      GetUnpaidVehicles unpaidVehicles, GetParkingOrders getOrders, GetColors getColors) {
    return new AdminViewModel(addUnpaidVehicle, unpaidVehicles, getOrders, getColors);
  }
}
