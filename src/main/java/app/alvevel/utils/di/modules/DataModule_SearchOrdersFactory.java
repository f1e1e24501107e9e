/*
 * Builds the SearchOrders use case by passing an OrdersRepository from the stored provider to
 * DataModule.searchOrders. The repository is resolved on each get(), and the static helper refuses
 * a null use case.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.order.OrdersRepository;
import app.alvevel.domain.use_cases.SearchOrders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SearchOrdersFactory implements Factory<SearchOrders> {
  private final DataModule module;

  /**
   * Only the provider is kept, which defers building the OrdersRepository until get().
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DataModule_SearchOrdersFactory(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public SearchOrders get() {
    // Each call resolves the repository again and builds a use case through the module; this
    // factory stores no earlier result.
    return searchOrders(module, ordersRepositoryProvider.get());
  }

  public static DataModule_SearchOrdersFactory create(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DataModule_SearchOrdersFactory(module, ordersRepositoryProvider);
  }

  public static SearchOrders searchOrders(DataModule instance,
      OrdersRepository ordersRepository) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.searchOrders(ordersRepository));
  }
}
