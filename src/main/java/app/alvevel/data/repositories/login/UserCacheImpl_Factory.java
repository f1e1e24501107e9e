/*
 * Supplies UserCacheImpl objects to Dagger, resolving a DataProvider from the stored javax.inject
 * provider and passing it to the constructor through newInstance.
 */
package app.alvevel.data.repositories.login;

import app.alvevel.utils.tools.DataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  // Holds the provider of the DataProvider dependency, not a DataProvider itself; it is resolved
  // only inside get().
  private final Provider<DataProvider> dataProvider;

  public UserCacheImpl_Factory(Provider<DataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public UserCacheImpl get() {
    return newInstance(dataProvider.get());
  }

  public static UserCacheImpl_Factory create(Provider<DataProvider> dataProvider) {
    return new UserCacheImpl_Factory(dataProvider);
  }

  public static UserCacheImpl newInstance(DataProvider dataProvider) {
    return new UserCacheImpl(dataProvider);
  }
}
