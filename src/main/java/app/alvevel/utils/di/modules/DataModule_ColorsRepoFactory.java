/*
 * Builds the GetColorsRepository from the Api object by calling DataModule.colorsRepo. The
 * GetColors use case factory in this package consumes this repository, so colours go from Api to
 * repository to use case.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.data.api.Api;
import app.alvevel.domain.interactors.colors.GetColorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ColorsRepoFactory implements Factory<GetColorsRepository> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  public DataModule_ColorsRepoFactory(DataModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetColorsRepository get() {
    // The Api is requested and colorsRepo is called on every get(); this class keeps neither.
    return colorsRepo(module, apiProvider.get());
  }

  public static DataModule_ColorsRepoFactory create(DataModule module, Provider<Api> apiProvider) {
    return new DataModule_ColorsRepoFactory(module, apiProvider);
  }

  public static GetColorsRepository colorsRepo(DataModule instance, Api api) {
    // Throws NullPointerException if colorsRepo returns null.
    return Preconditions.checkNotNullFromProvides(instance.colorsRepo(api));
  }
}
