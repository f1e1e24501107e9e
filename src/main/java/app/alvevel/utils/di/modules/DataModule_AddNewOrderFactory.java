/*
 * Supplies the AddOrder use case. get() takes an OrdersRepository from its provider and passes it
 * to DataModule.addNewOrder, and the result is checked for null before it is returned.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.order.OrdersRepository;
import app.alvevel.domain.use_cases.AddOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AddNewOrderFactory implements Factory<AddOrder> {
  private final DataModule module;

  /**
   * The same OrdersRepository provider type also feeds the GetOrder and CheckOrderBeforePay
   * factories in this package.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DataModule_AddNewOrderFactory(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public AddOrder get() {
    // The repository is requested, and addNewOrder is called, on every call to get(); nothing is
    // stored here.
    return addNewOrder(module, ordersRepositoryProvider.get());
  }

  public static DataModule_AddNewOrderFactory create(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DataModule_AddNewOrderFactory(module, ordersRepositoryProvider);
  }

  public static AddOrder addNewOrder(DataModule instance, OrdersRepository ordersRepository) {
    // Throws NullPointerException if addNewOrder returns null.
    return Preconditions.checkNotNullFromProvides(instance.addNewOrder(ordersRepository));
  }
}
