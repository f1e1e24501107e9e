/*
 * Supplies a VehiclesRepository by passing an Api from the stored provider to
 * DataModule.provideVehiclesRepo. RemoveVehicle and SetDefaultVehicle below both take this
 * repository type as their input.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.domain.interactors.vehicles.VehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVehiclesRepoFactory implements Factory<VehiclesRepository> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  public DataModule_ProvideVehiclesRepoFactory(DataModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VehiclesRepository get() {
    // Each call asks the Api provider again and then builds through the module; no result is kept
    // between calls.
    return provideVehiclesRepo(module, apiProvider.get());
  }

  public static DataModule_ProvideVehiclesRepoFactory create(DataModule module,
      Provider<Api> apiProvider) {
    return new DataModule_ProvideVehiclesRepoFactory(module, apiProvider);
  }

  public static VehiclesRepository provideVehiclesRepo(DataModule instance, Api api) {
    // Rejects a null repository from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesRepo(api));
  }
}
