/*
 * Constructs RegisterViewModel objects from a RegisterUser and an AddVehicle use case. The factory
 * keeps one provider for each. get resolves both providers and forwards them to newInstance, which
 * calls the view model's constructor, and create is a static shortcut for the public constructor.
 */
package app.alvevel.presentation.ui.register;

import app.alvevel.domain.use_cases.AddVehicle;
import app.alvevel.domain.use_cases.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegisterUser> registerUserProvider;

  private final Provider<AddVehicle> addVehicleProvider;

  public RegisterViewModel_Factory(Provider<RegisterUser> registerUserProvider,
      Provider<AddVehicle> addVehicleProvider) {
    this.registerUserProvider = registerUserProvider;
    this.addVehicleProvider = addVehicleProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Both providers are resolved on every get, in the same order as the RegisterViewModel
    // constructor parameters (RegisterUser first, then AddVehicle).
    return newInstance(registerUserProvider.get(), addVehicleProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<RegisterUser> registerUserProvider,
      Provider<AddVehicle> addVehicleProvider) {
    return new RegisterViewModel_Factory(registerUserProvider, addVehicleProvider);
  }

  public static RegisterViewModel newInstance(RegisterUser registerUser, AddVehicle addVehicle) {
    return new RegisterViewModel(registerUser, addVehicle);
  }
}
