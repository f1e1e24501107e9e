/*
 * Supplies the GetOrder use case. get() takes an OrdersRepository from its provider and passes it
 * to DataModule.getOrder, and the static helper rejects a null result.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.order.OrdersRepository;
import app.alvevel.domain.use_cases.GetOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetOrderFactory implements Factory<GetOrder> {
  private final DataModule module;

  /**
   * It uses the same kind of OrdersRepository provider as the AddOrder and CheckOrderBeforePay
   * factories.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DataModule_GetOrderFactory(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrder get() {
    // The repository is fetched and getOrder is called on every call to get(); no result is stored
    // here.
    return getOrder(module, ordersRepositoryProvider.get());
  }

  public static DataModule_GetOrderFactory create(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DataModule_GetOrderFactory(module, ordersRepositoryProvider);
  }

  public static GetOrder getOrder(DataModule instance, OrdersRepository ordersRepository) {
    // Throws NullPointerException if getOrder returns null.
    return Preconditions.checkNotNullFromProvides(instance.getOrder(ordersRepository));
  }
}
