/*
 * Supplies the AddUnpaidVehicle use case. get() resolves a VehiclesRepository and hands it to
 * DataModule.addUnpaidVehicle, and the static helper throws if that method returns null.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.vehicles.VehiclesRepository;
import app.alvevel.domain.use_cases.AddUnpaidVehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AddUnpaidVehicleFactory implements Factory<AddUnpaidVehicle> {
  private final DataModule module;

  /**
   * The AddVehicle factory in this package draws on the same kind of VehiclesRepository provider.
   */
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public DataModule_AddUnpaidVehicleFactory(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.module = module;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public AddUnpaidVehicle get() {
    // Each call fetches the repository again and builds the use case anew through the module; this
    // class caches neither.
    return addUnpaidVehicle(module, vehiclesRepositoryProvider.get());
  }

  public static DataModule_AddUnpaidVehicleFactory create(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new DataModule_AddUnpaidVehicleFactory(module, vehiclesRepositoryProvider);
  }

  public static AddUnpaidVehicle addUnpaidVehicle(DataModule instance,
      VehiclesRepository vehiclesRepository) {
    // checkNotNullFromProvides turns a null return from addUnpaidVehicle into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.addUnpaidVehicle(vehiclesRepository));
  }
}
