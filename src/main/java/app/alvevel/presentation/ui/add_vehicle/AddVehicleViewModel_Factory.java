/*
 * Supplies AddVehicleViewModel objects to Dagger by resolving the AddVehicle and GetColors use
 * cases from their providers and passing both to the constructor via newInstance.
 */
package app.alvevel.presentation.ui.add_vehicle;

import app.alvevel.domain.use_cases.AddVehicle;
import app.alvevel.domain.use_cases.GetColors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVehicleViewModel_Factory implements Factory<AddVehicleViewModel> {
  private final Provider<AddVehicle> addVehicleProvider;

  private final Provider<GetColors> getColorsProvider;

  public AddVehicleViewModel_Factory(Provider<AddVehicle> addVehicleProvider,
      Provider<GetColors> getColorsProvider) {
    this.addVehicleProvider = addVehicleProvider;
    this.getColorsProvider = getColorsProvider;
  }

  @Override
  public AddVehicleViewModel get() {
    // Arguments go in the constructor's order, addVehicle first and then getColors; the providers
    // are queried left to right, once each per call.
    return newInstance(addVehicleProvider.get(), getColorsProvider.get());
  }

  public static AddVehicleViewModel_Factory create(Provider<AddVehicle> addVehicleProvider,
      Provider<GetColors> getColorsProvider) {
    return new AddVehicleViewModel_Factory(addVehicleProvider, getColorsProvider);
  }

  // Lets callers build the view model from use cases they already hold.
  public static AddVehicleViewModel newInstance(AddVehicle addVehicle, GetColors getColors) {
    return new AddVehicleViewModel(addVehicle, getColors);
  }
}
