/*
 * Supplies UnPaidVehiclesAdapter objects via the no-argument constructor; the factory has no
 * fields, so one instance is shared through a lazily initialised holder, yet each get() builds a
 * new adapter.
 */
package app.alvevel.presentation.ui.admin;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnPaidVehiclesAdapter_Factory implements Factory<UnPaidVehiclesAdapter> {
  @Override
  public UnPaidVehiclesAdapter get() {
    return newInstance();
  }

  public static UnPaidVehiclesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnPaidVehiclesAdapter newInstance() {
    return new UnPaidVehiclesAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, when the JVM initialises this holder class.
     */
    private static final UnPaidVehiclesAdapter_Factory INSTANCE = new UnPaidVehiclesAdapter_Factory();
  }
}
