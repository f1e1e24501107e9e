/*
 * Builds the SetDefaultVehicle use case by passing a VehiclesRepository from the stored provider
 * to DataModule.setDefaultVehicle. The repository is resolved on each get(), and a null result
 * from the module is rejected.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.vehicles.VehiclesRepository;
import app.alvevel.domain.use_cases.SetDefaultVehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SetDefaultVehicleFactory implements Factory<SetDefaultVehicle> {
  private final DataModule module;

  /**
   * Holding the provider delays building the VehiclesRepository, and its Api dependency, until
   * get() is called.
   */
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public DataModule_SetDefaultVehicleFactory(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.module = module;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public SetDefaultVehicle get() {
    // Each call repeats the repository lookup and the module call; nothing is cached between
    // calls.
    return setDefaultVehicle(module, vehiclesRepositoryProvider.get());
  }

  public static DataModule_SetDefaultVehicleFactory create(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new DataModule_SetDefaultVehicleFactory(module, vehiclesRepositoryProvider);
  }

  public static SetDefaultVehicle setDefaultVehicle(DataModule instance,
      VehiclesRepository vehiclesRepository) {
    // A null SetDefaultVehicle from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.setDefaultVehicle(vehiclesRepository));
  }
}
