/*
 * Supplies the GetColors use case by passing a GetColorsRepository to DataModule.getColorsUseCase.
 * That repository is the one the ColorsRepo factory builds from the Api, which makes this the last
 * step of that chain.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.colors.GetColorsRepository;
import app.alvevel.domain.use_cases.GetColors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetColorsUseCaseFactory implements Factory<GetColors> {
  private final DataModule module;

  /**
   * Resolving this provider can call back into the repository binding, and through it the Api
   * binding, each time get() runs.
   */
  private final Provider<GetColorsRepository> colorsRepositoryProvider;

  public DataModule_GetColorsUseCaseFactory(DataModule module,
      Provider<GetColorsRepository> colorsRepositoryProvider) {
    this.module = module;
    this.colorsRepositoryProvider = colorsRepositoryProvider;
  }

  @Override
  public GetColors get() {
    // The repository is requested and the use case is rebuilt on every call; this class caches
    // nothing.
    return getColorsUseCase(module, colorsRepositoryProvider.get());
  }

  public static DataModule_GetColorsUseCaseFactory create(DataModule module,
      Provider<GetColorsRepository> colorsRepositoryProvider) {
    return new DataModule_GetColorsUseCaseFactory(module, colorsRepositoryProvider);
  }

  public static GetColors getColorsUseCase(DataModule instance,
      GetColorsRepository colorsRepository) {
    // Throws NullPointerException if getColorsUseCase returns null.
    return Preconditions.checkNotNullFromProvides(instance.getColorsUseCase(colorsRepository));
  }
}
