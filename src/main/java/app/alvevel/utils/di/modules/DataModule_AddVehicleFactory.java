/*
 * Supplies the AddVehicle use case. get() resolves a VehiclesRepository from its provider and
 * passes it to DataModule.addVehicle, whose result must not be null.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.vehicles.VehiclesRepository;
import app.alvevel.domain.use_cases.AddVehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AddVehicleFactory implements Factory<AddVehicle> {
  private final DataModule module;

  /**
   * It draws on the same kind of VehiclesRepository provider as the AddUnpaidVehicle factory.
   */
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public DataModule_AddVehicleFactory(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.module = module;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public AddVehicle get() {
    // The repository is obtained and addVehicle is called on every invocation; the factory stores
    // no result.
    return addVehicle(module, vehiclesRepositoryProvider.get());
  }

  public static DataModule_AddVehicleFactory create(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new DataModule_AddVehicleFactory(module, vehiclesRepositoryProvider);
  }

  public static AddVehicle addVehicle(DataModule instance, VehiclesRepository vehiclesRepository) {
    // Throws NullPointerException if addVehicle returns null.
    return Preconditions.checkNotNullFromProvides(instance.addVehicle(vehiclesRepository));
  }
}
