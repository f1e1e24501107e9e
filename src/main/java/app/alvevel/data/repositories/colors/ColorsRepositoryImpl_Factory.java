/*
 * Builds ColorsRepositoryImpl objects for Dagger's object graph: get() pulls an Api from the
 * stored provider and hands it to the constructor through newInstance.
 */
package app.alvevel.data.repositories.colors;

import app.alvevel.data.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorsRepositoryImpl_Factory implements Factory<ColorsRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public ColorsRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ColorsRepositoryImpl get() {
    // Each call asks the provider again and constructs a fresh repository, so no instance is
    // cached here.
    return newInstance(apiProvider.get());
  }

  public static ColorsRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new ColorsRepositoryImpl_Factory(apiProvider);
  }

  public static ColorsRepositoryImpl newInstance(Api api) {
    return new ColorsRepositoryImpl(api);
  }
}
