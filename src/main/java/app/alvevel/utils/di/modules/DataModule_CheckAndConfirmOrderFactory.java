/*
 * Supplies the CheckOrderBeforePay use case through the module method checkAndConfirmOrder. get()
 * obtains an OrdersRepository from its provider and passes it to that method, and the static
 * helper rejects a null result.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.domain.interactors.order.OrdersRepository;
import app.alvevel.domain.use_cases.CheckOrderBeforePay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is CheckOrderBeforePay, so that is the type a class must ask for to receive this
 * value.
 */
public final class DataModule_CheckAndConfirmOrderFactory implements Factory<CheckOrderBeforePay> {
  private final DataModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DataModule_CheckAndConfirmOrderFactory(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public CheckOrderBeforePay get() {
    // The repository is fetched and the module method is called on every get(); no result is kept.
    return checkAndConfirmOrder(module, ordersRepositoryProvider.get());
  }

  public static DataModule_CheckAndConfirmOrderFactory create(DataModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DataModule_CheckAndConfirmOrderFactory(module, ordersRepositoryProvider);
  }

  public static CheckOrderBeforePay checkAndConfirmOrder(DataModule instance,
      OrdersRepository ordersRepository) {
    // Throws NullPointerException if checkAndConfirmOrder returns null.
    return Preconditions.checkNotNullFromProvides(instance.checkAndConfirmOrder(ordersRepository));
  }
}
