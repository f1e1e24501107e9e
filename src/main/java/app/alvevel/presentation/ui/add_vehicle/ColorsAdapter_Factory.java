/*
 * Supplies ColorsAdapter objects through a no-argument constructor; the factory has no fields, so
 * one shared factory is handed out while every get() still builds a new adapter.
 */
package app.alvevel.presentation.ui.add_vehicle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorsAdapter_Factory implements Factory<ColorsAdapter> {
  @Override
  public ColorsAdapter get() {
    return newInstance();
  }

  public static ColorsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorsAdapter newInstance() {
    return new ColorsAdapter();
  }

  // Lazy holder: the shared factory is created when create() first touches this class.
  private static final class InstanceHolder {
    private static final ColorsAdapter_Factory INSTANCE = new ColorsAdapter_Factory();
  }
}
