/*
 * Builds DataProvider objects for Dagger. The Context provider is stored when the factory is
 * created, then read on each get, and that Context is passed to the DataProvider constructor.
 * newInstance builds the object directly from a Context.
 */
package app.alvevel.utils.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataProvider_Factory implements Factory<DataProvider> {
  private final Provider<Context> contextProvider;

  public DataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataProvider get() {
    // Each call constructs a new DataProvider and reads the Context provider again.
    return newInstance(contextProvider.get());
  }

  public static DataProvider_Factory create(Provider<Context> contextProvider) {
    return new DataProvider_Factory(contextProvider);
  }

  public static DataProvider newInstance(Context context) {
    return new DataProvider(context);
  }
}
