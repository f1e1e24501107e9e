/*
 * Builds the RemoveVehicle use case from a VehiclesRepository obtained through a provider, calling
 * DataModule.removeVehicle on each get(). The repository is resolved first, and the static helper
 * rejects a null use case.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.vehicles.VehiclesRepository;
import app.alvevel.domain.use_cases.RemoveVehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RemoveVehicleFactory implements Factory<RemoveVehicle> {
  private final DataModule module;

  /**
   * Holding a provider delays building the repository until get() and lets every call obtain it
   * again.
   */
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public DataModule_RemoveVehicleFactory(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.module = module;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public RemoveVehicle get() {
    // If building the repository fails, the module method is never reached.
    return removeVehicle(module, vehiclesRepositoryProvider.get());
  }

  public static DataModule_RemoveVehicleFactory create(DataModule module,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new DataModule_RemoveVehicleFactory(module, vehiclesRepositoryProvider);
  }

  public static RemoveVehicle removeVehicle(DataModule instance,
      VehiclesRepository vehiclesRepository) {
    // Throws NullPointerException when the module returns null instead of a RemoveVehicle.
    return Preconditions.checkNotNullFromProvides(instance.removeVehicle(vehiclesRepository));
  }
}
