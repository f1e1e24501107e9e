/*
 * Builds and holds the app's object graph with Dagger. The graph runs from a network stack (two
 * converter factories, an OkHttp builder fed a token interceptor, Retrofit and the Api) through
 * repositories and use cases to one uncached provider per ViewModel, and all of those providers
 * are gathered into a class-keyed map behind a single cached ViewModelFactory. The constructor
 * must run initialize and then initialize2, because the second half reads providers that the first
 * half assigns. Injecting MyApplication gives it a DispatchingAndroidInjector keyed by
 * MainActivity and 30 fragment classes. Each key leads to a small factory that creates a
 * subcomponent, whose inject method fills that screen's fields with the shared ViewModelFactory
 * and with adapters and ImageLoaders built for that one injection.
 */
package app.alvevel.utils.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.alvevel.ParkingDetailsHoursFragment;
import app.alvevel.ParkingDetailsHoursFragment_MembersInjector;
import app.alvevel.data.api.Api;
import app.alvevel.data.repositories.login.UserCacheImpl;
import app.alvevel.data.repositories.login.UserCacheImpl_Factory;
import app.alvevel.domain.interactors.colors.GetColorsRepository;
import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository;
import app.alvevel.domain.interactors.get_parkings.GetParkingsRepository;
import app.alvevel.domain.interactors.order.OrdersRepository;
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository;
import app.alvevel.domain.interactors.payment_methods.PaymentRepository;
import app.alvevel.domain.interactors.stripe_secret.StripeSecretRepository;
import app.alvevel.domain.interactors.terms.TermsConditionsRepository;
import app.alvevel.domain.interactors.user_details.UserDetailsRepository;
import app.alvevel.domain.interactors.user_login.UserLoginRepository;
import app.alvevel.domain.interactors.user_register.UserRegisterRepository;
import app.alvevel.domain.interactors.vehicles.VehiclesRepository;
import app.alvevel.domain.use_cases.AddOrder;
import app.alvevel.domain.use_cases.AddUnpaidVehicle;
import app.alvevel.domain.use_cases.AddVehicle;
import app.alvevel.domain.use_cases.ChangePassword;
import app.alvevel.domain.use_cases.CheckOrderBeforePay;
import app.alvevel.domain.use_cases.CheckUserIsLoggedIn;
import app.alvevel.domain.use_cases.DeleteUser;
import app.alvevel.domain.use_cases.ForgetPassword;
import app.alvevel.domain.use_cases.GetColors;
import app.alvevel.domain.use_cases.GetOrder;
import app.alvevel.domain.use_cases.GetOrders;
import app.alvevel.domain.use_cases.GetParking;
import app.alvevel.domain.use_cases.GetParkingOrders;
import app.alvevel.domain.use_cases.GetParkings;
import app.alvevel.domain.use_cases.GetPaymentMethods;
import app.alvevel.domain.use_cases.GetStripeSecrets;
import app.alvevel.domain.use_cases.GetTermsConditions;
import app.alvevel.domain.use_cases.GetUnpaidVehicles;
import app.alvevel.domain.use_cases.GetUserDetails;
import app.alvevel.domain.use_cases.GetVehicles;
import app.alvevel.domain.use_cases.LogOutUser;
import app.alvevel.domain.use_cases.LoginUser;
import app.alvevel.domain.use_cases.Pay;
import app.alvevel.domain.use_cases.RegisterUser;
import app.alvevel.domain.use_cases.RemovePaymentMethod;
import app.alvevel.domain.use_cases.RemoveVehicle;
import app.alvevel.domain.use_cases.ResetPassword;
import app.alvevel.domain.use_cases.SearchOrders;
import app.alvevel.domain.use_cases.SetDefaultPaymentMethod;
import app.alvevel.domain.use_cases.SetDefaultVehicle;
import app.alvevel.domain.use_cases.UpdateProfile;
import app.alvevel.domain.use_cases.UploadAvatar;
import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodFragment;
import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodFragment_MembersInjector;
import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodsViewModel;
import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodsViewModel_Factory;
import app.alvevel.presentation.ui.add_vehicle.AddVehicleFragment;
import app.alvevel.presentation.ui.add_vehicle.AddVehicleFragment_MembersInjector;
import app.alvevel.presentation.ui.add_vehicle.AddVehicleViewModel;
import app.alvevel.presentation.ui.add_vehicle.AddVehicleViewModel_Factory;
import app.alvevel.presentation.ui.add_vehicle.ColorsAdapter;
import app.alvevel.presentation.ui.admin.AdminFragment;
import app.alvevel.presentation.ui.admin.AdminFragment_MembersInjector;
import app.alvevel.presentation.ui.admin.AdminHistoryFragment;
import app.alvevel.presentation.ui.admin.AdminHistoryFragment_Factory;
import app.alvevel.presentation.ui.admin.AdminHistoryFragment_MembersInjector;
import app.alvevel.presentation.ui.admin.AdminViewModel;
import app.alvevel.presentation.ui.admin.AdminViewModel_Factory;
import app.alvevel.presentation.ui.admin.ReportUnpaidVehiclesFragment;
import app.alvevel.presentation.ui.admin.ReportUnpaidVehiclesFragment_Factory;
import app.alvevel.presentation.ui.admin.ReportUnpaidVehiclesFragment_MembersInjector;
import app.alvevel.presentation.ui.admin.UnPaidVehiclesAdapter;
import app.alvevel.presentation.ui.change_password.ChangePasswordFragment;
import app.alvevel.presentation.ui.change_password.ChangePasswordFragment_MembersInjector;
import app.alvevel.presentation.ui.change_password.ChangePasswordViewModel;
import app.alvevel.presentation.ui.change_password.ChangePasswordViewModel_Factory;
import app.alvevel.presentation.ui.check_order.CheckOrderFragment;
import app.alvevel.presentation.ui.check_order.CheckOrderFragment_MembersInjector;
import app.alvevel.presentation.ui.check_order.CheckOrderViewModel;
import app.alvevel.presentation.ui.check_order.CheckOrderViewModel_Factory;
import app.alvevel.presentation.ui.check_vehicle.CheckVehicleFragment;
import app.alvevel.presentation.ui.check_vehicle.CheckVehicleFragment_MembersInjector;
import app.alvevel.presentation.ui.check_vehicle.CheckVehicleViewModel;
import app.alvevel.presentation.ui.check_vehicle.CheckVehicleViewModel_Factory;
import app.alvevel.presentation.ui.confirm_order_payment.ConfirmCheckOrderBeforePayViewModel;
import app.alvevel.presentation.ui.confirm_order_payment.ConfirmCheckOrderBeforePayViewModel_Factory;
import app.alvevel.presentation.ui.confirm_order_payment.ConfirmOrderPaymentFragment;
import app.alvevel.presentation.ui.confirm_order_payment.ConfirmOrderPaymentFragment_MembersInjector;
import app.alvevel.presentation.ui.container.MainActivity;
import app.alvevel.presentation.ui.dashboard.DashboardFragment;
import app.alvevel.presentation.ui.dashboard.DashboardFragment_MembersInjector;
import app.alvevel.presentation.ui.dashboard.DashboardViewModel;
import app.alvevel.presentation.ui.dashboard.DashboardViewModel_Factory;
import app.alvevel.presentation.ui.drawer.DrawerViewModel;
import app.alvevel.presentation.ui.drawer.DrawerViewModel_Factory;
import app.alvevel.presentation.ui.drawer.NavigationDrawerFragment;
import app.alvevel.presentation.ui.drawer.NavigationDrawerFragment_MembersInjector;
import app.alvevel.presentation.ui.forget_password.ForgetPasswordFragment;
import app.alvevel.presentation.ui.forget_password.ForgetPasswordFragment_MembersInjector;
import app.alvevel.presentation.ui.forget_password.ForgetPasswordViewModel;
import app.alvevel.presentation.ui.forget_password.ForgetPasswordViewModel_Factory;
import app.alvevel.presentation.ui.forget_password.ResetPasswordFragment;
import app.alvevel.presentation.ui.forget_password.ResetPasswordFragment_MembersInjector;
import app.alvevel.presentation.ui.licence_plate_scan.LicencePlatScannerSearchOrderViewModel;
import app.alvevel.presentation.ui.licence_plate_scan.LicencePlatScannerSearchOrderViewModel_Factory;
import app.alvevel.presentation.ui.licence_plate_scan.LicencePlateScannerFragment;
import app.alvevel.presentation.ui.login.LoginFragment;
import app.alvevel.presentation.ui.login.LoginFragment_MembersInjector;
import app.alvevel.presentation.ui.login.LoginViewModel;
import app.alvevel.presentation.ui.login.LoginViewModel_Factory;
import app.alvevel.presentation.ui.order_detail.KeyValueListAdapter;
import app.alvevel.presentation.ui.order_detail.OrderDetailViewModel;
import app.alvevel.presentation.ui.order_detail.OrderDetailViewModel_Factory;
import app.alvevel.presentation.ui.order_detail.ReceiptOrderDetailsFragment;
import app.alvevel.presentation.ui.order_detail.ReceiptOrderDetailsFragment_MembersInjector;
import app.alvevel.presentation.ui.orders.OrdersAdapter;
import app.alvevel.presentation.ui.orders.OrdersListFragment;
import app.alvevel.presentation.ui.orders.OrdersListFragment_MembersInjector;
import app.alvevel.presentation.ui.orders.OrdersViewModel;
import app.alvevel.presentation.ui.orders.OrdersViewModel_Factory;
import app.alvevel.presentation.ui.parking_detail.ParkingDetailFragment;
import app.alvevel.presentation.ui.parking_detail.ParkingDetailFragment_MembersInjector;
import app.alvevel.presentation.ui.parking_detail.ParkingDetailsViewModel;
import app.alvevel.presentation.ui.parking_detail.ParkingDetailsViewModel_Factory;
import app.alvevel.presentation.ui.parking_detail.VehiclesHorizontalAdapter;
import app.alvevel.presentation.ui.parking_details_dialog.ParkingDetailDialogFragment;
import app.alvevel.presentation.ui.parking_details_dialog.ParkingDetailDialogFragment_MembersInjector;
import app.alvevel.presentation.ui.parking_details_dialog.PaymentDialogViewModel;
import app.alvevel.presentation.ui.parking_details_dialog.PaymentDialogViewModel_Factory;
import app.alvevel.presentation.ui.parking_price_list_dialog.ParkingPriceListDialogFragment;
import app.alvevel.presentation.ui.parking_price_list_dialog.ParkingPriceListDialogFragment_MembersInjector;
import app.alvevel.presentation.ui.parking_price_list_dialog.PriceParkingListAdapter;
import app.alvevel.presentation.ui.payment_dialog.PaymentDialogFragment;
import app.alvevel.presentation.ui.payment_dialog.PaymentDialogFragment_MembersInjector;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsAdapter;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsAdapter_Factory;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsAdapter_MembersInjector;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsFragment;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsFragment_MembersInjector;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsViewModel;
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsViewModel_Factory;
import app.alvevel.presentation.ui.register.RegisterDefineVehicleFragment;
import app.alvevel.presentation.ui.register.RegisterDefineVehicleFragment_MembersInjector;
import app.alvevel.presentation.ui.register.RegisterGetMailPhoneFragment;
import app.alvevel.presentation.ui.register.RegisterGetMailPhoneFragment_MembersInjector;
import app.alvevel.presentation.ui.register.RegisterGetUserPersonalDetailsFragment;
import app.alvevel.presentation.ui.register.RegisterViewModel;
import app.alvevel.presentation.ui.register.RegisterViewModel_Factory;
import app.alvevel.presentation.ui.settings.SettingsFragment;
import app.alvevel.presentation.ui.settings.SettingsFragment_MembersInjector;
import app.alvevel.presentation.ui.settings.SettingsViewModel;
import app.alvevel.presentation.ui.settings.SettingsViewModel_Factory;
import app.alvevel.presentation.ui.splash.SplashFragment;
import app.alvevel.presentation.ui.splash.SplashFragment_MembersInjector;
import app.alvevel.presentation.ui.splash.SplashViewModel;
import app.alvevel.presentation.ui.splash.SplashViewModel_Factory;
import app.alvevel.presentation.ui.terms.TermsAndConditionsFragment;
import app.alvevel.presentation.ui.terms.TermsAndConditionsFragment_MembersInjector;
import app.alvevel.presentation.ui.terms.TermsConditionsListAdapter;
import app.alvevel.presentation.ui.terms.TermsConditionsViewModel;
import app.alvevel.presentation.ui.terms.TermsConditionsViewModel_Factory;
import app.alvevel.presentation.ui.vehicles.VehiclesFragment;
import app.alvevel.presentation.ui.vehicles.VehiclesFragment_MembersInjector;
import app.alvevel.presentation.ui.vehicles.VehiclesGridAdapter;
import app.alvevel.presentation.ui.vehicles.VehiclesViewModel;
import app.alvevel.presentation.ui.vehicles.VehiclesViewModel_Factory;
import app.alvevel.utils.di.modules.ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.ApplicationModule;
import app.alvevel.utils.di.modules.ApplicationModule_GetMainInterfaceFactory;
import app.alvevel.utils.di.modules.ApplicationModule_ProvideBaseURLFactory;
import app.alvevel.utils.di.modules.ApplicationModule_ProvideGSONConverterFactoryFactory;
import app.alvevel.utils.di.modules.ApplicationModule_ProvideOkHttpFactory;
import app.alvevel.utils.di.modules.ApplicationModule_ProvideRetrofitFactory;
import app.alvevel.utils.di.modules.ApplicationModule_ProvideTextConverterFactoryFactory;
import app.alvevel.utils.di.modules.DataModule;
import app.alvevel.utils.di.modules.DataModule_AddNewOrderFactory;
import app.alvevel.utils.di.modules.DataModule_AddUnpaidVehicleFactory;
import app.alvevel.utils.di.modules.DataModule_AddVehicleFactory;
import app.alvevel.utils.di.modules.DataModule_ChangePasswordFactory;
import app.alvevel.utils.di.modules.DataModule_CheckAndConfirmOrderFactory;
import app.alvevel.utils.di.modules.DataModule_CheckUserLoggedInFactory;
import app.alvevel.utils.di.modules.DataModule_ColorsRepoFactory;
import app.alvevel.utils.di.modules.DataModule_DeleteUserFactory;
import app.alvevel.utils.di.modules.DataModule_ForgetPasswordFactory;
import app.alvevel.utils.di.modules.DataModule_GetColorsUseCaseFactory;
import app.alvevel.utils.di.modules.DataModule_GetOrderFactory;
import app.alvevel.utils.di.modules.DataModule_GetOrdersFactory;
import app.alvevel.utils.di.modules.DataModule_GetParkingFactory;
import app.alvevel.utils.di.modules.DataModule_GetParkingOrdersFactory;
import app.alvevel.utils.di.modules.DataModule_GetParkingsFactory;
import app.alvevel.utils.di.modules.DataModule_GetPaymentMethodsFactory;
import app.alvevel.utils.di.modules.DataModule_GetStripeSecretsMethodsFactory;
import app.alvevel.utils.di.modules.DataModule_GetTermsUseCaseFactory;
import app.alvevel.utils.di.modules.DataModule_GetUnpaidVehiclesFactory;
import app.alvevel.utils.di.modules.DataModule_GetUserFactory;
import app.alvevel.utils.di.modules.DataModule_GetVehiclesFactory;
import app.alvevel.utils.di.modules.DataModule_LogOutUserFactory;
import app.alvevel.utils.di.modules.DataModule_LoginFactory;
import app.alvevel.utils.di.modules.DataModule_PaymentFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideForgetPAssRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideLoginRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideOrderRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideParkingsRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvidePaymentMethodsRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvidePaymentRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideRegisterRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideStripeSecretsRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideUserDetailsRepoFactory;
import app.alvevel.utils.di.modules.DataModule_ProvideVehiclesRepoFactory;
import app.alvevel.utils.di.modules.DataModule_RegisterFactory;
import app.alvevel.utils.di.modules.DataModule_RemovePaymentMethodFactory;
import app.alvevel.utils.di.modules.DataModule_RemoveVehicleFactory;
import app.alvevel.utils.di.modules.DataModule_ResetPasswordFactory;
import app.alvevel.utils.di.modules.DataModule_SearchOrdersFactory;
import app.alvevel.utils.di.modules.DataModule_SetDefaultPaymentMethodFactory;
import app.alvevel.utils.di.modules.DataModule_SetDefaultVehicleFactory;
import app.alvevel.utils.di.modules.DataModule_TerMConditionsRepoFactory;
import app.alvevel.utils.di.modules.DataModule_UpdateProfileCaseFactory;
import app.alvevel.utils.di.modules.DataModule_UploadAvatarFactory;
import app.alvevel.utils.di.modules.FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_AddVehicle$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_Admin$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_AdminHistory$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ChangePassword$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_CheckOrder$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ForgetPass$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_LoginFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_OrderDetail$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_OrdersList$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_Pms$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_ResetPass$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_Settings$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_SplashFragment$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_TermsConditions$1_0_4_6_AlveVel_release;
import app.alvevel.utils.di.modules.FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release;
import app.alvevel.utils.tools.DataProvider;
import app.alvevel.utils.tools.DataProvider_Factory;
import app.alvevel.utils.tools.ImageLoader;
import app.alvevel.utils.tools.MyApplication;
import app.alvevel.utils.tools.TokenInterceptor;
import app.alvevel.utils.tools.TokenInterceptor_Factory;

import com.meltadex.utils.di.ViewModelFactory;
import com.meltadex.utils.di.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The "unchecked" and "rawtypes" entries cover the raw (Provider) casts used to fill the injector
 * map and the ViewModel map, and to pass applicationProvider to DataProvider_Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Built from the Application provider and read by both UserCacheImpl and TokenInterceptor. It is
  // not wrapped in DoubleCheck, so this component does not cache what it returns.
  private Provider<DataProvider> dataProvider;

  // Its only consumer in this component is provideOkHttpProvider, so the interceptor reaches the
  // network stack only through the OkHttp builder.
  private Provider<TokenInterceptor> tokenInterceptorProvider;

  // Unscoped UserCacheImpl provider read by the register and login repositories, the logged-in
  // check, LogOutUser and the token interceptor. This component does not cache it, so it does not
  // promise those consumers the same object.
  private Provider<UserCacheImpl> userCacheImplProvider;

  // Cached OkHttpClient.Builder whose factory receives the token interceptor provider. Retrofit is
  // handed this builder, not a finished client.
  private Provider<OkHttpClient.Builder> provideOkHttpProvider;

  // Cached base address string taken from ApplicationModule. The Retrofit provider is its only
  // reader.
  private Provider<String> provideBaseURLProvider;

  // Cached Gson converter factory, passed to the Retrofit provider in the same call as the scalars
  // converter.
  private Provider<GsonConverterFactory> provideGSONConverterFactoryProvider;

  // Cached scalars converter factory and the second converter given to Retrofit, right after the
  // Gson one.
  private Provider<ScalarsConverterFactory> provideTextConverterFactoryProvider;

  // Wraps the Application handed to the Builder. In this component it is read only as the input of
  // DataProvider.
  private Provider<Application> applicationProvider;

  // Cached Api built from Retrofit. Each repository provider set up in initialize takes it as its
  // network entry point.
  private Provider<Api> getMainInterfaceProvider;

  // Cached Retrofit that combines both converter factories, the OkHttp builder and the base URL.
  // The Api provider is its single consumer.
  private Provider<Retrofit> provideRetrofitProvider;

  // Cached registration repository built from the Api and UserCacheImpl. RegisterUser is the only
  // use case built on it.
  private Provider<UserRegisterRepository> provideRegisterRepoProvider;

  // Cached RegisterUser use case, passed to RegisterViewModel together with AddVehicle.
  private Provider<RegisterUser> registerProvider;

  // Cached vehicles repository behind six use cases: AddVehicle, GetVehicles, RemoveVehicle and
  // SetDefaultVehicle in initialize, and AddUnpaidVehicle and GetUnpaidVehicles in initialize2.
  private Provider<VehiclesRepository> provideVehiclesRepoProvider;

  // Cached AddVehicle shared by RegisterViewModel and AddVehicleViewModel, so both ViewModels hold
  // the same use case object.
  private Provider<AddVehicle> addVehicleProvider;

  // Not cached, so each get asks RegisterViewModel_Factory again. It is stored in the ViewModel
  // map under RegisterViewModel.class.
  private Provider<RegisterViewModel> registerViewModelProvider;

  // Cached login repository built from the Api and UserCacheImpl. LoginUser is its only consumer.
  private Provider<UserLoginRepository> provideLoginRepoProvider;

  // Cached LoginUser use case and the sole dependency of LoginViewModel.
  private Provider<LoginUser> loginProvider;

  // Uncached LoginViewModel provider, entered in the ViewModel map.
  private Provider<LoginViewModel> loginViewModelProvider;

  // Cached parkings repository that feeds both GetParkings and GetParking.
  private Provider<GetParkingsRepository> provideParkingsRepoProvider;

  // Cached GetParkings use case. DashboardViewModel is its only consumer.
  private Provider<GetParkings> getParkingsProvider;

  // Cached user details repository behind five use cases: GetUserDetails, UpdateProfile,
  // UploadAvatar, DeleteUser and ChangePassword.
  private Provider<UserDetailsRepository> provideUserDetailsRepoProvider;

  // Cached GetUserDetails shared by the dashboard, drawer and settings ViewModels.
  private Provider<GetUserDetails> getUserProvider;

  // Cached CheckUserIsLoggedIn built straight from UserCacheImpl with no repository in between.
  // The splash, dashboard and payment dialog ViewModels use it.
  private Provider<CheckUserIsLoggedIn> checkUserLoggedInProvider;

  // Uncached DashboardViewModel provider that takes GetParkings, GetUserDetails and the logged-in
  // check.
  private Provider<DashboardViewModel> dashboardViewModelProvider;

  // Cached LogOutUser built from UserCacheImpl and shared by the drawer and settings ViewModels.
  private Provider<LogOutUser> logOutUserProvider;

  // Uncached DrawerViewModel provider that uses GetUserDetails and LogOutUser.
  private Provider<DrawerViewModel> drawerViewModelProvider;

  // Uncached SplashViewModel provider whose only input is the logged-in check.
  private Provider<SplashViewModel> splashViewModelProvider;

  // Cached GetVehicles shared by ParkingDetailsViewModel, VehiclesViewModel and
  // CheckOrderViewModel.
  private Provider<GetVehicles> getVehiclesProvider;

  // Cached orders repository behind six use cases: AddOrder, GetOrder, GetOrders and SearchOrders
  // in initialize, and GetParkingOrders and CheckOrderBeforePay in initialize2.
  private Provider<OrdersRepository> provideOrderRepoProvider;

  // Cached AddOrder. The parking details, check-order and confirm-before-pay ViewModels all
  // receive this same instance.
  private Provider<AddOrder> addNewOrderProvider;

  // Uncached ParkingDetailsViewModel provider built from GetVehicles and AddOrder.
  private Provider<ParkingDetailsViewModel> parkingDetailsViewModelProvider;

  // Cached RemoveVehicle on the vehicles repository. Only VehiclesViewModel uses it.
  private Provider<RemoveVehicle> removeVehicleProvider;

  // Cached SetDefaultVehicle on the vehicles repository, also used only by VehiclesViewModel.
  private Provider<SetDefaultVehicle> setDefaultVehicleProvider;

  // Uncached VehiclesViewModel provider that combines GetVehicles, RemoveVehicle and
  // SetDefaultVehicle.
  private Provider<VehiclesViewModel> vehiclesViewModelProvider;

  // Cached payment methods repository behind GetPaymentMethods, SetDefaultPaymentMethod and
  // RemovePaymentMethod.
  private Provider<PaymentMethodsRepository> providePaymentMethodsRepoProvider;

  // Cached GetPaymentMethods used by the payment methods, payment dialog and check-order
  // ViewModels.
  private Provider<GetPaymentMethods> getPaymentMethodsProvider;

  // Cached SetDefaultPaymentMethod shared by PaymentMethodsViewModel and PaymentDialogViewModel.
  private Provider<SetDefaultPaymentMethod> setDefaultPaymentMethodProvider;

  // Cached RemovePaymentMethod. Only PaymentMethodsViewModel uses it.
  private Provider<RemovePaymentMethod> removePaymentMethodProvider;

  // Cached repository whose only use case is the one held in getStripeSecretsMethodsProvider.
  private Provider<StripeSecretRepository> provideStripeSecretsRepoProvider;

  // Cached secrets use case shared by PaymentMethodsViewModel and AddPaymentMethodsViewModel.
  private Provider<GetStripeSecrets> getStripeSecretsMethodsProvider;

  // Uncached provider. The ViewModel takes four use cases: list, set default, remove, and the
  // secrets lookup.
  private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

  // Cached colors repository. The GetColors use case is its only consumer.
  private Provider<GetColorsRepository> colorsRepoProvider;

  // Cached GetColors shared by AddVehicleViewModel and AdminViewModel.
  private Provider<GetColors> getColorsUseCaseProvider;

  // Uncached AddVehicleViewModel provider built from AddVehicle and GetColors.
  private Provider<AddVehicleViewModel> addVehicleViewModelProvider;

  // Cached GetOrder shared by OrderDetailViewModel and PaymentDialogViewModel.
  private Provider<GetOrder> getOrderProvider;

  // Uncached OrderDetailViewModel provider that depends only on GetOrder.
  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  // Cached payment repository. The Pay use case is the only thing built on it.
  private Provider<PaymentRepository> providePaymentRepoProvider;

  // Cached Pay, injected into the payment dialog, check-order and confirm-before-pay ViewModels.
  private Provider<Pay> paymentProvider;

  // Uncached provider with five inputs: GetOrder, GetPaymentMethods, SetDefaultPaymentMethod, the
  // logged-in check and Pay.
  private Provider<PaymentDialogViewModel> paymentDialogViewModelProvider;

  // Cached GetOrders, used only by OrdersViewModel.
  private Provider<GetOrders> getOrdersProvider;

  // Uncached OrdersViewModel provider with GetOrders as its single input.
  private Provider<OrdersViewModel> ordersViewModelProvider;

  // Cached UpdateProfile on the user details repository. SettingsViewModel is its only consumer.
  private Provider<UpdateProfile> updateProfileCaseProvider;

  // Cached UploadAvatar on the user details repository, read only by SettingsViewModel.
  private Provider<UploadAvatar> uploadAvatarProvider;

  // Cached DeleteUser on the user details repository, read only by SettingsViewModel.
  private Provider<DeleteUser> deleteUserProvider;

  // Uncached provider with five inputs: GetUserDetails, UpdateProfile, UploadAvatar, DeleteUser
  // and LogOutUser.
  private Provider<SettingsViewModel> settingsViewModelProvider;

  // Cached SearchOrders shared by CheckVehicleViewModel and
  // LicencePlatScannerSearchOrderViewModel.
  private Provider<SearchOrders> searchOrdersProvider;

  // Uncached CheckVehicleViewModel provider built from SearchOrders.
  private Provider<CheckVehicleViewModel> checkVehicleViewModelProvider;

  // Cached GetParking on the parkings repository, used only by CheckOrderViewModel.
  private Provider<GetParking> getParkingProvider;

  // Uncached provider with five inputs: GetVehicles, GetPaymentMethods, GetParking, AddOrder and
  // Pay.
  private Provider<CheckOrderViewModel> checkOrderViewModelProvider;

  // Cached repository shared by the ForgetPassword and ResetPassword use cases.
  private Provider<ForgetPasswordRepository> provideForgetPAssRepoProvider;

  // Cached ForgetPassword. ForgetPasswordViewModel is its only consumer.
  private Provider<ForgetPassword> forgetPasswordProvider;

  // Cached ResetPassword. It is injected into ForgetPasswordViewModel, since no ViewModel provider
  // of its own exists here.
  private Provider<ResetPassword> resetPasswordProvider;

  // Uncached ForgetPasswordViewModel provider that takes both ForgetPassword and ResetPassword.
  private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

  // Cached terms repository, used only by GetTermsConditions.
  private Provider<TermsConditionsRepository> terMConditionsRepoProvider;

  // Cached GetTermsConditions. TermsConditionsViewModel is its only consumer.
  private Provider<GetTermsConditions> getTermsUseCaseProvider;

  // Uncached TermsConditionsViewModel provider.
  private Provider<TermsConditionsViewModel> termsConditionsViewModelProvider;

  // Uncached AddPaymentMethodsViewModel provider whose only input is the secrets use case.
  private Provider<AddPaymentMethodsViewModel> addPaymentMethodsViewModelProvider;

  // Cached ChangePassword on the user details repository.
  private Provider<ChangePassword> changePasswordProvider;

  // Uncached ChangePasswordViewModel provider with ChangePassword as its single input.
  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  // Uncached provider for LicencePlatScannerSearchOrderViewModel, fed by SearchOrders and assigned
  // in initialize2.
  private Provider<LicencePlatScannerSearchOrderViewModel> licencePlatScannerSearchOrderViewModelProvider;

  // Cached AddUnpaidVehicle on the vehicles repository. It is set up in initialize2 and used only
  // by AdminViewModel.
  private Provider<AddUnpaidVehicle> addUnpaidVehicleProvider;

  // Cached GetUnpaidVehicles on the vehicles repository, also read only by AdminViewModel.
  private Provider<GetUnpaidVehicles> getUnpaidVehiclesProvider;

  // Cached GetParkingOrders on the orders repository, consumed only by AdminViewModel.
  private Provider<GetParkingOrders> getParkingOrdersProvider;

  // Uncached provider with four inputs: AddUnpaidVehicle, GetUnpaidVehicles, GetParkingOrders and
  // GetColors.
  private Provider<AdminViewModel> adminViewModelProvider;

  // Cached CheckOrderBeforePay on the orders repository, used by
  // ConfirmCheckOrderBeforePayViewModel.
  private Provider<CheckOrderBeforePay> checkAndConfirmOrderProvider;

  // Uncached provider that combines CheckOrderBeforePay, AddOrder and Pay.
  private Provider<ConfirmCheckOrderBeforePayViewModel> confirmCheckOrderBeforePayViewModelProvider;

  // Anonymous provider that returns a new MainActivitySubcomponentFactory on each get. It is the
  // MainActivity entry of the injector map.
  private Provider<ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Like the MainActivity entry, this provider and the fragment ones below build nothing until get
  // is called, and then return a new factory each time.
  private Provider<FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LoginFragment$1_0_4_6_AlveVel_release.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  // The module type is named RegisterGetUserFragment, but the key this provider serves is
  // RegisterGetUserPersonalDetailsFragment.
  private Provider<FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent.Factory> registerGetUserPersonalDetailsFragmentSubcomponentFactoryProvider;

  // The module type reads RegisterGetPhoneMailFragment, while the fragment class is
  // RegisterGetMailPhoneFragment, with the two words swapped.
  private Provider<FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent.Factory> registerGetMailPhoneFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release.RegisterDefineVehicleFragmentSubcomponent.Factory> registerDefineVehicleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  // The module type is named ParkingDetailFragment, but this provider serves
  // ParkingDetailDialogFragment. The ParkingDetailFragment class is served by the ParkingDetail
  // entry below.
  private Provider<FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release.ParkingDetailDialogFragmentSubcomponent.Factory> parkingDetailDialogFragmentSubcomponentFactoryProvider;

  // Served through the module type DrawerFragment for NavigationDrawerFragment.
  private Provider<FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release.NavigationDrawerFragmentSubcomponent.Factory> navigationDrawerFragmentSubcomponentFactoryProvider;

  // The module type is ParkingDetail and the key is ParkingDetailFragment, not the dialog fragment
  // above.
  private Provider<FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release.ParkingDetailFragmentSubcomponent.Factory> parkingDetailFragmentSubcomponentFactoryProvider;

  // The module type VehiclesDetail serves VehiclesFragment.
  private Provider<FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent.Factory> vehiclesFragmentSubcomponentFactoryProvider;

  // The module type Pms serves PaymentMethodsFragment.
  private Provider<FragmentModule_Pms$1_0_4_6_AlveVel_release.PaymentMethodsFragmentSubcomponent.Factory> paymentMethodsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent.Factory> addVehicleFragmentSubcomponentFactoryProvider;

  // The module type OrderDetail serves ReceiptOrderDetailsFragment.
  private Provider<FragmentModule_OrderDetail$1_0_4_6_AlveVel_release.ReceiptOrderDetailsFragmentSubcomponent.Factory> receiptOrderDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release.PaymentDialogFragmentSubcomponent.Factory> paymentDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_OrdersList$1_0_4_6_AlveVel_release.OrdersListFragmentSubcomponent.Factory> ordersListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release.CheckVehicleFragmentSubcomponent.Factory> checkVehicleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CheckOrder$1_0_4_6_AlveVel_release.CheckOrderFragmentSubcomponent.Factory> checkOrderFragmentSubcomponentFactoryProvider;

  // The module type ParkingPrices serves ParkingPriceListDialogFragment.
  private Provider<FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release.ParkingPriceListDialogFragmentSubcomponent.Factory> parkingPriceListDialogFragmentSubcomponentFactoryProvider;

  // The module type ForgetPass serves ForgetPasswordFragment.
  private Provider<FragmentModule_ForgetPass$1_0_4_6_AlveVel_release.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

  // The module type ResetPass serves ResetPasswordFragment.
  private Provider<FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

  // The module type AddPmMethod serves AddPaymentMethodFragment.
  private Provider<FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent.Factory> addPaymentMethodFragmentSubcomponentFactoryProvider;

  // The module type LicencePlateScan serves LicencePlateScannerFragment.
  private Provider<FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release.LicencePlateScannerFragmentSubcomponent.Factory> licencePlateScannerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChangePassword$1_0_4_6_AlveVel_release.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  // The module type ParkingDetails serves ParkingDetailsHoursFragment, which sits in the
  // app.alvevel package rather than under presentation.ui.
  private Provider<FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release.ParkingDetailsHoursFragmentSubcomponent.Factory> parkingDetailsHoursFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent.Factory> adminFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AdminHistory$1_0_4_6_AlveVel_release.AdminHistoryFragmentSubcomponent.Factory> adminHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent.Factory> reportUnpaidVehiclesFragmentSubcomponentFactoryProvider;

  // The module type ConfirmPayment serves ConfirmOrderPaymentFragment.
  private Provider<FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release.ConfirmOrderPaymentFragmentSubcomponent.Factory> confirmOrderPaymentFragmentSubcomponentFactoryProvider;

  // Provider of the 22-entry map from ViewModel classes to their uncached providers, built in
  // initialize2 and handed to ViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached ViewModelFactory. Each subcomponent that injects a ViewModelFactory reads this same
  // provider, so those screens share one instance per component.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The Application handed to the Builder. Subcomponents read it to construct ImageLoader
  // instances when they inject.
  private final Application application;

  // Alias for this, so the anonymous Provider classes in initialize can pass the component, since
  // this inside them would mean the anonymous object.
  private final DaggerApplicationComponent applicationComponent = this;

  // Stores the Application and then splits provider setup across two methods. initialize2 reads
  // fields such as searchOrdersProvider, provideOrderRepoProvider, addNewOrderProvider and
  // paymentProvider, which only initialize assigns. Swapping the two calls would pass still-null
  // fields into factories.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      DataModule dataModuleParam, Application applicationParam) {
    this.application = applicationParam;
    // Must run first: it assigns the injector entries, the network chain and most repositories,
    // use cases and ViewModel providers.
    initialize(applicationModuleParam, dataModuleParam, applicationParam);
    // Runs second: it adds the last use cases and ViewModel providers, then the map and
    // ViewModelFactory that depend on all of them.
    initialize2(applicationModuleParam, dataModuleParam, applicationParam);

  }

  // Entry point. Callers set the Application on the returned Builder and then call build, which
  // throws if the Application was never set.
  public static ApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  // Builds a new 31-entry map on each call, from MainActivity and 30 fragment classes to their
  // subcomponent factory providers. A class with no entry here has no factory for
  // DispatchingAndroidInjector to find, so a new injectable screen needs both a provider field and
  // an entry.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The (Provider) casts let the specific subcomponent factory provider types be stored as
    // Provider<AndroidInjector.Factory<?>>, the value type the map declares.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RegisterGetUserPersonalDetailsFragment.class, (Provider) registerGetUserPersonalDetailsFragmentSubcomponentFactoryProvider).put(RegisterGetMailPhoneFragment.class, (Provider) registerGetMailPhoneFragmentSubcomponentFactoryProvider).put(RegisterDefineVehicleFragment.class, (Provider) registerDefineVehicleFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(ParkingDetailDialogFragment.class, (Provider) parkingDetailDialogFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentFactoryProvider).put(ParkingDetailFragment.class, (Provider) parkingDetailFragmentSubcomponentFactoryProvider).put(VehiclesFragment.class, (Provider) vehiclesFragmentSubcomponentFactoryProvider).put(PaymentMethodsFragment.class, (Provider) paymentMethodsFragmentSubcomponentFactoryProvider).put(AddVehicleFragment.class, (Provider) addVehicleFragmentSubcomponentFactoryProvider).put(ReceiptOrderDetailsFragment.class, (Provider) receiptOrderDetailsFragmentSubcomponentFactoryProvider).put(PaymentDialogFragment.class, (Provider) paymentDialogFragmentSubcomponentFactoryProvider).put(OrdersListFragment.class, (Provider) ordersListFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CheckVehicleFragment.class, (Provider) checkVehicleFragmentSubcomponentFactoryProvider).put(CheckOrderFragment.class, (Provider) checkOrderFragmentSubcomponentFactoryProvider).put(ParkingPriceListDialogFragment.class, (Provider) parkingPriceListDialogFragmentSubcomponentFactoryProvider).put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider).put(AddPaymentMethodFragment.class, (Provider) addPaymentMethodFragmentSubcomponentFactoryProvider).put(LicencePlateScannerFragment.class, (Provider) licencePlateScannerFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ParkingDetailsHoursFragment.class, (Provider) parkingDetailsHoursFragmentSubcomponentFactoryProvider).put(AdminFragment.class, (Provider) adminFragmentSubcomponentFactoryProvider).put(AdminHistoryFragment.class, (Provider) adminHistoryFragmentSubcomponentFactoryProvider).put(ReportUnpaidVehiclesFragment.class, (Provider) reportUnpaidVehiclesFragmentSubcomponentFactoryProvider).put(ConfirmOrderPaymentFragment.class, (Provider) confirmOrderPaymentFragmentSubcomponentFactoryProvider).build();
  }

  // Wraps the class-keyed map and an empty string-keyed map in a new DispatchingAndroidInjector.
  // Each application injection calls this again, so each call gets its own injector over new map
  // objects, though the factory providers inside are the same fields.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The empty map means no injector factories are looked up by class name. Lookup is by Class
    // key only.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // First half of setup. It assigns the 31 subcomponent factory providers, then the network chain,
  // then repositories, use cases and ViewModel providers in dependency order. Each factory call
  // reads provider fields assigned by earlier lines.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final DataModule dataModuleParam, final Application applicationParam) {
    // Each anonymous provider here only returns a new factory on get, so no subcomponent exists
    // until an injection asks for one. That is why these can come before the network providers
    // they never touch.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent.Factory get(
          ) {
        return new MainActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.splashFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent.Factory get(
          ) {
        return new SplashFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LoginFragment$1_0_4_6_AlveVel_release.LoginFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LoginFragment$1_0_4_6_AlveVel_release.LoginFragmentSubcomponent.Factory get(
          ) {
        return new LoginFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.registerGetUserPersonalDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent.Factory get(
          ) {
        return new RegisterGetUserPersonalDetailsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.registerGetMailPhoneFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent.Factory get(
          ) {
        return new RegisterGetMailPhoneFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.registerDefineVehicleFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release.RegisterDefineVehicleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release.RegisterDefineVehicleFragmentSubcomponent.Factory get(
          ) {
        return new RegisterDefineVehicleFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release.DashboardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release.DashboardFragmentSubcomponent.Factory get(
          ) {
        return new DashboardFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.parkingDetailDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release.ParkingDetailDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release.ParkingDetailDialogFragmentSubcomponent.Factory get(
          ) {
        return new ParkingDetailDialogFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.navigationDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release.NavigationDrawerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release.NavigationDrawerFragmentSubcomponent.Factory get(
          ) {
        return new NavigationDrawerFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.parkingDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release.ParkingDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release.ParkingDetailFragmentSubcomponent.Factory get(
          ) {
        return new ParkingDetailFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.vehiclesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent.Factory get(
          ) {
        return new VehiclesFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.paymentMethodsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Pms$1_0_4_6_AlveVel_release.PaymentMethodsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_Pms$1_0_4_6_AlveVel_release.PaymentMethodsFragmentSubcomponent.Factory get(
          ) {
        return new PaymentMethodsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.addVehicleFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent.Factory get(
          ) {
        return new AddVehicleFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.receiptOrderDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrderDetail$1_0_4_6_AlveVel_release.ReceiptOrderDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrderDetail$1_0_4_6_AlveVel_release.ReceiptOrderDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ReceiptOrderDetailsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.paymentDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release.PaymentDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release.PaymentDialogFragmentSubcomponent.Factory get(
          ) {
        return new PaymentDialogFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.ordersListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrdersList$1_0_4_6_AlveVel_release.OrdersListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrdersList$1_0_4_6_AlveVel_release.OrdersListFragmentSubcomponent.Factory get(
          ) {
        return new OrdersListFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent.Factory get(
          ) {
        return new SettingsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.checkVehicleFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release.CheckVehicleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release.CheckVehicleFragmentSubcomponent.Factory get(
          ) {
        return new CheckVehicleFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.checkOrderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CheckOrder$1_0_4_6_AlveVel_release.CheckOrderFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CheckOrder$1_0_4_6_AlveVel_release.CheckOrderFragmentSubcomponent.Factory get(
          ) {
        return new CheckOrderFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.parkingPriceListDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release.ParkingPriceListDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release.ParkingPriceListDialogFragmentSubcomponent.Factory get(
          ) {
        return new ParkingPriceListDialogFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.forgetPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ForgetPass$1_0_4_6_AlveVel_release.ForgetPasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ForgetPass$1_0_4_6_AlveVel_release.ForgetPasswordFragmentSubcomponent.Factory get(
          ) {
        return new ForgetPasswordFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent.Factory get(
          ) {
        return new ResetPasswordFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.termsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent.Factory get(
          ) {
        return new TermsAndConditionsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.addPaymentMethodFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent.Factory get(
          ) {
        return new AddPaymentMethodFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.licencePlateScannerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release.LicencePlateScannerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release.LicencePlateScannerFragmentSubcomponent.Factory get(
          ) {
        return new LicencePlateScannerFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChangePassword$1_0_4_6_AlveVel_release.ChangePasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ChangePassword$1_0_4_6_AlveVel_release.ChangePasswordFragmentSubcomponent.Factory get(
          ) {
        return new ChangePasswordFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.parkingDetailsHoursFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release.ParkingDetailsHoursFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release.ParkingDetailsHoursFragmentSubcomponent.Factory get(
          ) {
        return new ParkingDetailsHoursFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.adminFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent.Factory get(
          ) {
        return new AdminFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.adminHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AdminHistory$1_0_4_6_AlveVel_release.AdminHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AdminHistory$1_0_4_6_AlveVel_release.AdminHistoryFragmentSubcomponent.Factory get(
          ) {
        return new AdminHistoryFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.reportUnpaidVehiclesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent.Factory get(
          ) {
        return new ReportUnpaidVehiclesFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.confirmOrderPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release.ConfirmOrderPaymentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release.ConfirmOrderPaymentFragmentSubcomponent.Factory get(
          ) {
        return new ConfirmOrderPaymentFragmentSubcomponentFactory(applicationComponent);
      }
    };
    // Both converter factories are cached with DoubleCheck and assigned first, because the
    // Retrofit provider below takes them as arguments.
    this.provideGSONConverterFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGSONConverterFactoryFactory.create(applicationModuleParam));
    this.provideTextConverterFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideTextConverterFactoryFactory.create(applicationModuleParam));
    // InstanceFactory wraps the Application, which the Builder has already checked for null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw cast lets the Application provider pass where DataProvider_Factory expects its own
    // provider type. DataProvider itself stays uncached.
    this.dataProvider = DataProvider_Factory.create((Provider) applicationProvider);
    // UserCacheImpl is built from DataProvider, so DataProvider has to be assigned on the previous
    // line.
    this.userCacheImplProvider = UserCacheImpl_Factory.create(dataProvider);
    // The token interceptor reads both DataProvider and UserCacheImpl, so both must be assigned
    // above this line.
    this.tokenInterceptorProvider = TokenInterceptor_Factory.create(dataProvider, userCacheImplProvider);
    // The OkHttp builder is cached and takes the interceptor provider. Moving this above the
    // interceptor would hand the factory a null field.
    this.provideOkHttpProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpFactory.create(applicationModuleParam, tokenInterceptorProvider));
    this.provideBaseURLProvider = DoubleCheck.provider(ApplicationModule_ProvideBaseURLFactory.create(applicationModuleParam));
    // Retrofit receives, in this order, the Gson converter, the scalars converter, the OkHttp
    // builder and the base URL. All four are assigned above.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, provideGSONConverterFactoryProvider, provideTextConverterFactoryProvider, provideOkHttpProvider, provideBaseURLProvider));
    // The Api comes last in the network chain, and from here on each repository provider takes
    // getMainInterfaceProvider.
    this.getMainInterfaceProvider = DoubleCheck.provider(ApplicationModule_GetMainInterfaceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // The register and login repositories also take UserCacheImpl, which is why that provider was
    // set up before the network chain.
    this.provideRegisterRepoProvider = DoubleCheck.provider(DataModule_ProvideRegisterRepoFactory.create(dataModuleParam, getMainInterfaceProvider, userCacheImplProvider));
    // Use cases are wrapped in DoubleCheck too. For example, every ViewModel instance built from
    // this component holds one shared RegisterUser.
    this.registerProvider = DoubleCheck.provider(DataModule_RegisterFactory.create(dataModuleParam, provideRegisterRepoProvider));
    this.provideVehiclesRepoProvider = DoubleCheck.provider(DataModule_ProvideVehiclesRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.addVehicleProvider = DoubleCheck.provider(DataModule_AddVehicleFactory.create(dataModuleParam, provideVehiclesRepoProvider));
    // ViewModel providers are left uncached. RegisterViewModel_Factory gets RegisterUser and
    // AddVehicle, both assigned just above.
    this.registerViewModelProvider = RegisterViewModel_Factory.create(registerProvider, addVehicleProvider);
    this.provideLoginRepoProvider = DoubleCheck.provider(DataModule_ProvideLoginRepoFactory.create(dataModuleParam, getMainInterfaceProvider, userCacheImplProvider));
    this.loginProvider = DoubleCheck.provider(DataModule_LoginFactory.create(dataModuleParam, provideLoginRepoProvider));
    // LoginViewModel needs only LoginUser, so the login chain is repository, use case, ViewModel
    // in three consecutive lines.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginProvider);
    this.provideParkingsRepoProvider = DoubleCheck.provider(DataModule_ProvideParkingsRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.getParkingsProvider = DoubleCheck.provider(DataModule_GetParkingsFactory.create(dataModuleParam, provideParkingsRepoProvider));
    this.provideUserDetailsRepoProvider = DoubleCheck.provider(DataModule_ProvideUserDetailsRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.getUserProvider = DoubleCheck.provider(DataModule_GetUserFactory.create(dataModuleParam, provideUserDetailsRepoProvider));
    // The logged-in check skips the repository layer and reads UserCacheImpl directly.
    this.checkUserLoggedInProvider = DoubleCheck.provider(DataModule_CheckUserLoggedInFactory.create(dataModuleParam, userCacheImplProvider));
    // Needs GetParkings, GetUserDetails and the logged-in check, which is why those three come
    // right before it.
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(getParkingsProvider, getUserProvider, checkUserLoggedInProvider);
    // LogOutUser, like the logged-in check, is built from UserCacheImpl with no repository.
    this.logOutUserProvider = DoubleCheck.provider(DataModule_LogOutUserFactory.create(dataModuleParam, userCacheImplProvider));
    this.drawerViewModelProvider = DrawerViewModel_Factory.create(getUserProvider, logOutUserProvider);
    // The splash ViewModel reuses the cached logged-in check assigned above rather than a new one.
    this.splashViewModelProvider = SplashViewModel_Factory.create(checkUserLoggedInProvider);
    // GetVehicles reuses the vehicles repository assigned for AddVehicle, so both use cases sit on
    // one repository instance.
    this.getVehiclesProvider = DoubleCheck.provider(DataModule_GetVehiclesFactory.create(dataModuleParam, provideVehiclesRepoProvider));
    this.provideOrderRepoProvider = DoubleCheck.provider(DataModule_ProvideOrderRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.addNewOrderProvider = DoubleCheck.provider(DataModule_AddNewOrderFactory.create(dataModuleParam, provideOrderRepoProvider));
    // ParkingDetailsViewModel depends on GetVehicles and AddOrder, so the orders repository and
    // AddOrder are set up just before it.
    this.parkingDetailsViewModelProvider = ParkingDetailsViewModel_Factory.create(getVehiclesProvider, addNewOrderProvider);
    this.removeVehicleProvider = DoubleCheck.provider(DataModule_RemoveVehicleFactory.create(dataModuleParam, provideVehiclesRepoProvider));
    this.setDefaultVehicleProvider = DoubleCheck.provider(DataModule_SetDefaultVehicleFactory.create(dataModuleParam, provideVehiclesRepoProvider));
    // VehiclesViewModel waits for RemoveVehicle and SetDefaultVehicle, assigned on the two lines
    // above.
    this.vehiclesViewModelProvider = VehiclesViewModel_Factory.create(getVehiclesProvider, removeVehicleProvider, setDefaultVehicleProvider);
    this.providePaymentMethodsRepoProvider = DoubleCheck.provider(DataModule_ProvidePaymentMethodsRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.getPaymentMethodsProvider = DoubleCheck.provider(DataModule_GetPaymentMethodsFactory.create(dataModuleParam, providePaymentMethodsRepoProvider));
    this.setDefaultPaymentMethodProvider = DoubleCheck.provider(DataModule_SetDefaultPaymentMethodFactory.create(dataModuleParam, providePaymentMethodsRepoProvider));
    this.removePaymentMethodProvider = DoubleCheck.provider(DataModule_RemovePaymentMethodFactory.create(dataModuleParam, providePaymentMethodsRepoProvider));
    this.provideStripeSecretsRepoProvider = DoubleCheck.provider(DataModule_ProvideStripeSecretsRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.getStripeSecretsMethodsProvider = DoubleCheck.provider(DataModule_GetStripeSecretsMethodsFactory.create(dataModuleParam, provideStripeSecretsRepoProvider));
    // The four use cases come from two repositories: three from the payment methods repository and
    // one from the secrets repository.
    this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(getPaymentMethodsProvider, setDefaultPaymentMethodProvider, removePaymentMethodProvider, getStripeSecretsMethodsProvider);
    this.colorsRepoProvider = DoubleCheck.provider(DataModule_ColorsRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.getColorsUseCaseProvider = DoubleCheck.provider(DataModule_GetColorsUseCaseFactory.create(dataModuleParam, colorsRepoProvider));
    // AddVehicleViewModel reuses the cached AddVehicle, the same instance RegisterViewModel holds.
    this.addVehicleViewModelProvider = AddVehicleViewModel_Factory.create(addVehicleProvider, getColorsUseCaseProvider);
    this.getOrderProvider = DoubleCheck.provider(DataModule_GetOrderFactory.create(dataModuleParam, provideOrderRepoProvider));
    this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(getOrderProvider);
    this.providePaymentRepoProvider = DoubleCheck.provider(DataModule_ProvidePaymentRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.paymentProvider = DoubleCheck.provider(DataModule_PaymentFactory.create(dataModuleParam, providePaymentRepoProvider));
    // PaymentDialogViewModel draws on the orders, payment methods and payment repositories, and on
    // UserCacheImpl through the logged-in check. Each of these must already be assigned.
    this.paymentDialogViewModelProvider = PaymentDialogViewModel_Factory.create(getOrderProvider, getPaymentMethodsProvider, setDefaultPaymentMethodProvider, checkUserLoggedInProvider, paymentProvider);
    this.getOrdersProvider = DoubleCheck.provider(DataModule_GetOrdersFactory.create(dataModuleParam, provideOrderRepoProvider));
    this.ordersViewModelProvider = OrdersViewModel_Factory.create(getOrdersProvider);
    this.updateProfileCaseProvider = DoubleCheck.provider(DataModule_UpdateProfileCaseFactory.create(dataModuleParam, provideUserDetailsRepoProvider));
    this.uploadAvatarProvider = DoubleCheck.provider(DataModule_UploadAvatarFactory.create(dataModuleParam, provideUserDetailsRepoProvider));
    this.deleteUserProvider = DoubleCheck.provider(DataModule_DeleteUserFactory.create(dataModuleParam, provideUserDetailsRepoProvider));
    // SettingsViewModel reuses GetUserDetails and LogOutUser from earlier and adds the three user
    // details use cases just assigned.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(getUserProvider, updateProfileCaseProvider, uploadAvatarProvider, deleteUserProvider, logOutUserProvider);
    this.searchOrdersProvider = DoubleCheck.provider(DataModule_SearchOrdersFactory.create(dataModuleParam, provideOrderRepoProvider));
    // CheckVehicleViewModel takes SearchOrders, which initialize2 later passes to the licence
    // plate scanner ViewModel as well.
    this.checkVehicleViewModelProvider = CheckVehicleViewModel_Factory.create(searchOrdersProvider);
    this.getParkingProvider = DoubleCheck.provider(DataModule_GetParkingFactory.create(dataModuleParam, provideParkingsRepoProvider));
    // CheckOrderViewModel reuses GetVehicles, GetPaymentMethods, AddOrder and Pay from earlier
    // steps, plus GetParking from the line above.
    this.checkOrderViewModelProvider = CheckOrderViewModel_Factory.create(getVehiclesProvider, getPaymentMethodsProvider, getParkingProvider, addNewOrderProvider, paymentProvider);
    this.provideForgetPAssRepoProvider = DoubleCheck.provider(DataModule_ProvideForgetPAssRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.forgetPasswordProvider = DoubleCheck.provider(DataModule_ForgetPasswordFactory.create(dataModuleParam, provideForgetPAssRepoProvider));
    this.resetPasswordProvider = DoubleCheck.provider(DataModule_ResetPasswordFactory.create(dataModuleParam, provideForgetPAssRepoProvider));
    // Both password use cases share the repository assigned two lines above.
    this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(forgetPasswordProvider, resetPasswordProvider);
    this.terMConditionsRepoProvider = DoubleCheck.provider(DataModule_TerMConditionsRepoFactory.create(dataModuleParam, getMainInterfaceProvider));
    this.getTermsUseCaseProvider = DoubleCheck.provider(DataModule_GetTermsUseCaseFactory.create(dataModuleParam, terMConditionsRepoProvider));
    // The terms chain is repository, use case and ViewModel in order, with no other consumers.
    this.termsConditionsViewModelProvider = TermsConditionsViewModel_Factory.create(getTermsUseCaseProvider);
    // AddPaymentMethodsViewModel reuses the cached secrets use case that PaymentMethodsViewModel
    // also holds.
    this.addPaymentMethodsViewModelProvider = AddPaymentMethodsViewModel_Factory.create(getStripeSecretsMethodsProvider);
    this.changePasswordProvider = DoubleCheck.provider(DataModule_ChangePasswordFactory.create(dataModuleParam, provideUserDetailsRepoProvider));
    // ChangePassword sits on the user details repository assigned back at the dashboard step.
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(changePasswordProvider);
  }

  // Second half of setup: the remaining use cases and ViewModel providers, then the ViewModel map
  // and the factory over it. Every provider it reads comes from initialize or an earlier line
  // here, so it must run after initialize.
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationModule applicationModuleParam,
      final DataModule dataModuleParam, final Application applicationParam) {
    // Reuses the cached SearchOrders assigned in initialize.
    this.licencePlatScannerSearchOrderViewModelProvider = LicencePlatScannerSearchOrderViewModel_Factory.create(searchOrdersProvider);
    // AddUnpaidVehicle and GetUnpaidVehicles reuse the vehicles repository from initialize rather
    // than creating another.
    this.addUnpaidVehicleProvider = DoubleCheck.provider(DataModule_AddUnpaidVehicleFactory.create(dataModuleParam, provideVehiclesRepoProvider));
    this.getUnpaidVehiclesProvider = DoubleCheck.provider(DataModule_GetUnpaidVehiclesFactory.create(dataModuleParam, provideVehiclesRepoProvider));
    // GetParkingOrders sits on the orders repository assigned in initialize.
    this.getParkingOrdersProvider = DoubleCheck.provider(DataModule_GetParkingOrdersFactory.create(dataModuleParam, provideOrderRepoProvider));
    // AdminViewModel needs the three use cases above plus GetColors from initialize.
    this.adminViewModelProvider = AdminViewModel_Factory.create(addUnpaidVehicleProvider, getUnpaidVehiclesProvider, getParkingOrdersProvider, getColorsUseCaseProvider);
    this.checkAndConfirmOrderProvider = DoubleCheck.provider(DataModule_CheckAndConfirmOrderFactory.create(dataModuleParam, provideOrderRepoProvider));
    // Reuses the cached AddOrder and Pay that the check-order and payment dialog ViewModels also
    // hold.
    this.confirmCheckOrderBeforePayViewModelProvider = ConfirmCheckOrderBeforePayViewModel_Factory.create(checkAndConfirmOrderProvider, addNewOrderProvider, paymentProvider);
    // Builds the 22-entry map provider from ViewModel classes to their providers. It reads each
    // field at this moment, so every ViewModel provider must be assigned before this line. A class
    // absent here has no entry for ViewModelFactory to find.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(22).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(DrawerViewModel.class, (Provider) drawerViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(ParkingDetailsViewModel.class, (Provider) parkingDetailsViewModelProvider).put(VehiclesViewModel.class, (Provider) vehiclesViewModelProvider).put(PaymentMethodsViewModel.class, (Provider) paymentMethodsViewModelProvider).put(AddVehicleViewModel.class, (Provider) addVehicleViewModelProvider).put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider).put(PaymentDialogViewModel.class, (Provider) paymentDialogViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(CheckVehicleViewModel.class, (Provider) checkVehicleViewModelProvider).put(CheckOrderViewModel.class, (Provider) checkOrderViewModelProvider).put(ForgetPasswordViewModel.class, (Provider) forgetPasswordViewModelProvider).put(TermsConditionsViewModel.class, (Provider) termsConditionsViewModelProvider).put(AddPaymentMethodsViewModel.class, (Provider) addPaymentMethodsViewModelProvider).put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider).put(LicencePlatScannerSearchOrderViewModel.class, (Provider) licencePlatScannerSearchOrderViewModelProvider).put(AdminViewModel.class, (Provider) adminViewModelProvider).put(ConfirmCheckOrderBeforePayViewModel.class, (Provider) confirmCheckOrderBeforePayViewModelProvider).build();
    // Cached, so the map is handed to ViewModelFactory once, and all injected screens share this
    // factory within one component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Sets the androidInjector field of a DaggerApplication with a newly built dispatching injector.
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  // Same wiring as the DaggerApplication overload, chosen when the argument's static type is
  // MyApplication. Both go through DaggerApplication_MembersInjector.
  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  // Each call builds a new DispatchingAndroidInjector and stores it on the instance. Injecting the
  // same application twice replaces the first injector with a second one over a new map.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Identical to injectDaggerApplication. MyApplication receives the injector through the
  // DaggerApplication members injector, since the only field set here is androidInjector.
  private MyApplication injectMyApplication(MyApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Factory that the injector map supplies for MainActivity. It keeps the parent component so the
  // subcomponent can reach shared providers.
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent create(
        MainActivity fragment) {
      // A null activity fails here with a NullPointerException. The parameter is named fragment
      // even though it receives a MainActivity.
      Preconditions.checkNotNull(fragment);
      return new MainActivitySubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Hands out SplashFragmentSubcomponentImpl for SplashFragment. Its only state is the parent
  // reference the subcomponent needs to reach viewModelFactoryProvider.
  private static final class SplashFragmentSubcomponentFactory implements FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SplashFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      // Null fails fast here. Each call builds a new subcomponent, which only stores the parent
      // reference.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory behind the LoginFragment map entry. The subcomponent it creates injects the shared
  // ViewModelFactory.
  private static final class LoginFragmentSubcomponentFactory implements FragmentModule_LoginFragment$1_0_4_6_AlveVel_release.LoginFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_LoginFragment$1_0_4_6_AlveVel_release.LoginFragmentSubcomponent create(
        LoginFragment fragment) {
      // Throws NullPointerException for a null LoginFragment before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for RegisterGetUserPersonalDetailsFragment. The subcomponent it creates sets no
  // members.
  private static final class RegisterGetUserPersonalDetailsFragmentSubcomponentFactory implements FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RegisterGetUserPersonalDetailsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent create(
        RegisterGetUserPersonalDetailsFragment fragment) {
      // Still checks for null, even though the resulting inject call sets nothing.
      Preconditions.checkNotNull(fragment);
      return new RegisterGetUserPersonalDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for RegisterGetMailPhoneFragment. Its subcomponent injects only the ViewModelFactory.
  private static final class RegisterGetMailPhoneFragmentSubcomponentFactory implements FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RegisterGetMailPhoneFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent create(
        RegisterGetMailPhoneFragment fragment) {
      // Rejects null, and otherwise returns a new subcomponent bound to the parent component.
      Preconditions.checkNotNull(fragment);
      return new RegisterGetMailPhoneFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for RegisterDefineVehicleFragment. The created subcomponent injects only the
  // ViewModelFactory.
  private static final class RegisterDefineVehicleFragmentSubcomponentFactory implements FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release.RegisterDefineVehicleFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RegisterDefineVehicleFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release.RegisterDefineVehicleFragmentSubcomponent create(
        RegisterDefineVehicleFragment fragment) {
      // The null check comes before construction, so a null argument never yields a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new RegisterDefineVehicleFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for DashboardFragment. Its subcomponent injects the shared ViewModelFactory only.
  private static final class DashboardFragmentSubcomponentFactory implements FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release.DashboardFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DashboardFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      // Null is rejected here, before DashboardFragmentSubcomponentImpl is built.
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ParkingDetailDialogFragment. It is distinct from
  // ParkingDetailFragmentSubcomponentFactory below, despite the module type's name.
  private static final class ParkingDetailDialogFragmentSubcomponentFactory implements FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release.ParkingDetailDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ParkingDetailDialogFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release.ParkingDetailDialogFragmentSubcomponent create(
        ParkingDetailDialogFragment fragment) {
      // Rejects null, then builds a subcomponent that injects an ImageLoader and the
      // ViewModelFactory.
      Preconditions.checkNotNull(fragment);
      return new ParkingDetailDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for NavigationDrawerFragment, reached through the DrawerFragment module type.
  private static final class NavigationDrawerFragmentSubcomponentFactory implements FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release.NavigationDrawerFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private NavigationDrawerFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release.NavigationDrawerFragmentSubcomponent create(
        NavigationDrawerFragment fragment) {
      // Null check, then a subcomponent that injects the ViewModelFactory and a new ImageLoader.
      Preconditions.checkNotNull(fragment);
      return new NavigationDrawerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ParkingDetailFragment, reached through the ParkingDetail module type.
  private static final class ParkingDetailFragmentSubcomponentFactory implements FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release.ParkingDetailFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ParkingDetailFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release.ParkingDetailFragmentSubcomponent create(
        ParkingDetailFragment fragment) {
      // Null check, then a subcomponent that injects three members: ViewModelFactory, ImageLoader
      // and a VehiclesHorizontalAdapter.
      Preconditions.checkNotNull(fragment);
      return new ParkingDetailFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for VehiclesFragment, reached through the VehiclesDetail module type.
  private static final class VehiclesFragmentSubcomponentFactory implements FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private VehiclesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent create(
        VehiclesFragment fragment) {
      // Null check, then a subcomponent that injects the ViewModelFactory and a
      // VehiclesGridAdapter.
      Preconditions.checkNotNull(fragment);
      return new VehiclesFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for PaymentMethodsFragment, reached through the Pms module type.
  private static final class PaymentMethodsFragmentSubcomponentFactory implements FragmentModule_Pms$1_0_4_6_AlveVel_release.PaymentMethodsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PaymentMethodsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_Pms$1_0_4_6_AlveVel_release.PaymentMethodsFragmentSubcomponent create(
        PaymentMethodsFragment fragment) {
      // Null check, then a subcomponent that injects the ViewModelFactory and a member-injected
      // PaymentMethodsAdapter.
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for AddVehicleFragment. Its subcomponent adds a ColorsAdapter next to the
  // ViewModelFactory.
  private static final class AddVehicleFragmentSubcomponentFactory implements FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AddVehicleFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent create(
        AddVehicleFragment fragment) {
      // A null fragment throws here. Otherwise a new subcomponent is returned.
      Preconditions.checkNotNull(fragment);
      return new AddVehicleFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ReceiptOrderDetailsFragment, reached through the OrderDetail module type.
  private static final class ReceiptOrderDetailsFragmentSubcomponentFactory implements FragmentModule_OrderDetail$1_0_4_6_AlveVel_release.ReceiptOrderDetailsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ReceiptOrderDetailsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_OrderDetail$1_0_4_6_AlveVel_release.ReceiptOrderDetailsFragmentSubcomponent create(
        ReceiptOrderDetailsFragment fragment) {
      // Null check, then a subcomponent that injects the ViewModelFactory and a
      // KeyValueListAdapter.
      Preconditions.checkNotNull(fragment);
      return new ReceiptOrderDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for PaymentDialogFragment. Its subcomponent wires its own PaymentMethodsAdapter with
  // an ImageLoader.
  private static final class PaymentDialogFragmentSubcomponentFactory implements FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release.PaymentDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PaymentDialogFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release.PaymentDialogFragmentSubcomponent create(
        PaymentDialogFragment fragment) {
      // Rejects null before building PaymentDialogFragmentSubcomponentImpl.
      Preconditions.checkNotNull(fragment);
      return new PaymentDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for OrdersListFragment. Its subcomponent injects the ViewModelFactory and an
  // OrdersAdapter.
  private static final class OrdersListFragmentSubcomponentFactory implements FragmentModule_OrdersList$1_0_4_6_AlveVel_release.OrdersListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OrdersListFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_OrdersList$1_0_4_6_AlveVel_release.OrdersListFragmentSubcomponent create(
        OrdersListFragment fragment) {
      // Null is rejected here, and each call yields a new subcomponent.
      Preconditions.checkNotNull(fragment);
      return new OrdersListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for SettingsFragment. Its subcomponent injects three members: ViewModelFactory,
  // ImageLoader and OrdersAdapter.
  private static final class SettingsFragmentSubcomponentFactory implements FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      // Throws NullPointerException on a null SettingsFragment.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for CheckVehicleFragment. Its subcomponent injects the ViewModelFactory and an
  // OrdersAdapter.
  private static final class CheckVehicleFragmentSubcomponentFactory implements FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release.CheckVehicleFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckVehicleFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release.CheckVehicleFragmentSubcomponent create(
        CheckVehicleFragment fragment) {
      // Null check before building CheckVehicleFragmentSubcomponentImpl.
      Preconditions.checkNotNull(fragment);
      return new CheckVehicleFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for CheckOrderFragment. Its subcomponent injects the ViewModelFactory and an
  // ImageLoader.
  private static final class CheckOrderFragmentSubcomponentFactory implements FragmentModule_CheckOrder$1_0_4_6_AlveVel_release.CheckOrderFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckOrderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_CheckOrder$1_0_4_6_AlveVel_release.CheckOrderFragmentSubcomponent create(
        CheckOrderFragment fragment) {
      // Rejects null, and otherwise returns a new subcomponent.
      Preconditions.checkNotNull(fragment);
      return new CheckOrderFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ParkingPriceListDialogFragment, reached through the ParkingPrices module type. Its
  // subcomponent injects no ViewModelFactory.
  private static final class ParkingPriceListDialogFragmentSubcomponentFactory implements FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release.ParkingPriceListDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ParkingPriceListDialogFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release.ParkingPriceListDialogFragmentSubcomponent create(
        ParkingPriceListDialogFragment fragment) {
      // A null dialog fails here, before its adapter would be injected.
      Preconditions.checkNotNull(fragment);
      return new ParkingPriceListDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ForgetPasswordFragment, reached through the ForgetPass module type.
  private static final class ForgetPasswordFragmentSubcomponentFactory implements FragmentModule_ForgetPass$1_0_4_6_AlveVel_release.ForgetPasswordFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ForgetPasswordFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ForgetPass$1_0_4_6_AlveVel_release.ForgetPasswordFragmentSubcomponent create(
        ForgetPasswordFragment fragment) {
      // Null check, then a subcomponent that injects only the ViewModelFactory.
      Preconditions.checkNotNull(fragment);
      return new ForgetPasswordFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ResetPasswordFragment, reached through the ResetPass module type.
  private static final class ResetPasswordFragmentSubcomponentFactory implements FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ResetPasswordFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment fragment) {
      // Null check, then a subcomponent that injects only the ViewModelFactory.
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for TermsAndConditionsFragment. Its subcomponent adds a TermsConditionsListAdapter.
  private static final class TermsAndConditionsFragmentSubcomponentFactory implements FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TermsAndConditionsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent create(
        TermsAndConditionsFragment fragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(fragment);
      return new TermsAndConditionsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for AddPaymentMethodFragment, reached through the AddPmMethod module type.
  private static final class AddPaymentMethodFragmentSubcomponentFactory implements FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AddPaymentMethodFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent create(
        AddPaymentMethodFragment fragment) {
      // Null check, then a subcomponent that injects only the ViewModelFactory.
      Preconditions.checkNotNull(fragment);
      return new AddPaymentMethodFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for LicencePlateScannerFragment, reached through the LicencePlateScan module type. The
  // subcomponent it builds sets no members.
  private static final class LicencePlateScannerFragmentSubcomponentFactory implements FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release.LicencePlateScannerFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LicencePlateScannerFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release.LicencePlateScannerFragmentSubcomponent create(
        LicencePlateScannerFragment fragment) {
      // Still rejects null, though the later inject call does nothing.
      Preconditions.checkNotNull(fragment);
      return new LicencePlateScannerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ChangePasswordFragment. Its subcomponent injects only the ViewModelFactory.
  private static final class ChangePasswordFragmentSubcomponentFactory implements FragmentModule_ChangePassword$1_0_4_6_AlveVel_release.ChangePasswordFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ChangePasswordFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ChangePassword$1_0_4_6_AlveVel_release.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      // Throws NullPointerException on a null ChangePasswordFragment.
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ParkingDetailsHoursFragment, reached through the ParkingDetails module type. Its
  // subcomponent injects only an ImageLoader.
  private static final class ParkingDetailsHoursFragmentSubcomponentFactory implements FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release.ParkingDetailsHoursFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ParkingDetailsHoursFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release.ParkingDetailsHoursFragmentSubcomponent create(
        ParkingDetailsHoursFragment fragment) {
      // Null check, then a new ParkingDetailsHoursFragmentSubcomponentImpl.
      Preconditions.checkNotNull(fragment);
      return new ParkingDetailsHoursFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for AdminFragment. Its subcomponent builds and injects two child fragments instead of
  // a ViewModelFactory.
  private static final class AdminFragmentSubcomponentFactory implements FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AdminFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent create(
        AdminFragment fragment) {
      // Rejects null before any child fragments are built.
      Preconditions.checkNotNull(fragment);
      return new AdminFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for AdminHistoryFragment when the injector map, rather than AdminFragment, triggers
  // injection.
  private static final class AdminHistoryFragmentSubcomponentFactory implements FragmentModule_AdminHistory$1_0_4_6_AlveVel_release.AdminHistoryFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AdminHistoryFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_AdminHistory$1_0_4_6_AlveVel_release.AdminHistoryFragmentSubcomponent create(
        AdminHistoryFragment fragment) {
      // Null check, then a subcomponent that injects the ViewModelFactory and two adapters.
      Preconditions.checkNotNull(fragment);
      return new AdminHistoryFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ReportUnpaidVehiclesFragment when it is injected through the injector map.
  private static final class ReportUnpaidVehiclesFragmentSubcomponentFactory implements FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ReportUnpaidVehiclesFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent create(
        ReportUnpaidVehiclesFragment fragment) {
      // Null check, then a subcomponent that injects a ColorsAdapter and the ViewModelFactory.
      Preconditions.checkNotNull(fragment);
      return new ReportUnpaidVehiclesFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for ConfirmOrderPaymentFragment, reached through the ConfirmPayment module type.
  private static final class ConfirmOrderPaymentFragmentSubcomponentFactory implements FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release.ConfirmOrderPaymentFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConfirmOrderPaymentFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release.ConfirmOrderPaymentFragmentSubcomponent create(
        ConfirmOrderPaymentFragment fragment) {
      // Null check, then a subcomponent that injects the ViewModelFactory and a
      // KeyValueListAdapter.
      Preconditions.checkNotNull(fragment);
      return new ConfirmOrderPaymentFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Collects the Application, the one required input. ApplicationModule and DataModule are created
  // new inside build.
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // Null is rejected here at once, not deferred to build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException when application(...) was never called, so no component
      // exists without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new module objects and a new component, so two built components share
      // no cached providers.
      return new DaggerApplicationComponent(new ApplicationModule(), new DataModule(), application);
    }
  }

  // Subcomponent for MainActivity. Its inject sets no fields, so MainActivity receives nothing
  // from this graph through the injector.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * The instance argument is not stored. Injection acts only on the object later passed to
     * inject.
     */
    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivity instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Empty body: no members are set on the MainActivity passed in.
     */
    @Override
    public void inject(MainActivity fragment) {
    }
  }

  // Subcomponent for SplashFragment that injects only the shared ViewModelFactory.
  private static final class SplashFragmentSubcomponentImpl implements FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private SplashFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      // Reads the cached factory through the parent, so every SplashFragment gets the same
      // ViewModelFactory object.
      SplashFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for LoginFragment that injects only the shared ViewModelFactory.
  private static final class LoginFragmentSubcomponentImpl implements FragmentModule_LoginFragment$1_0_4_6_AlveVel_release.LoginFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private LoginFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        LoginFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The factory comes from the parent's DoubleCheck provider, so repeated logins reuse it.
      LoginFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegisterGetUserPersonalDetailsFragment. It injects nothing.
  private static final class RegisterGetUserPersonalDetailsFragmentSubcomponentImpl implements FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final RegisterGetUserPersonalDetailsFragmentSubcomponentImpl registerGetUserPersonalDetailsFragmentSubcomponentImpl = this;

    private RegisterGetUserPersonalDetailsFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        RegisterGetUserPersonalDetailsFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Empty body: no members are set on the fragment.
     */
    @Override
    public void inject(RegisterGetUserPersonalDetailsFragment fragment) {
    }
  }

  // Subcomponent for RegisterGetMailPhoneFragment with a single injected member.
  private static final class RegisterGetMailPhoneFragmentSubcomponentImpl implements FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final RegisterGetMailPhoneFragmentSubcomponentImpl registerGetMailPhoneFragmentSubcomponentImpl = this;

    private RegisterGetMailPhoneFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        RegisterGetMailPhoneFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(RegisterGetMailPhoneFragment fragment) {
      injectRegisterGetMailPhoneFragment(fragment);
    }

    private RegisterGetMailPhoneFragment injectRegisterGetMailPhoneFragment(
        RegisterGetMailPhoneFragment instance) {
      // Hands over the parent's cached ViewModelFactory, the same object the other registration
      // step receives.
      RegisterGetMailPhoneFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for RegisterDefineVehicleFragment with a single injected member.
  private static final class RegisterDefineVehicleFragmentSubcomponentImpl implements FragmentModule_RegisterDefineVehicleFragment$1_0_4_6_AlveVel_release.RegisterDefineVehicleFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final RegisterDefineVehicleFragmentSubcomponentImpl registerDefineVehicleFragmentSubcomponentImpl = this;

    private RegisterDefineVehicleFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        RegisterDefineVehicleFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(RegisterDefineVehicleFragment fragment) {
      injectRegisterDefineVehicleFragment(fragment);
    }

    private RegisterDefineVehicleFragment injectRegisterDefineVehicleFragment(
        RegisterDefineVehicleFragment instance) {
      // Same ViewModelFactory as the mail and phone step, read from the parent's cached provider.
      RegisterDefineVehicleFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for DashboardFragment that injects only the ViewModelFactory.
  private static final class DashboardFragmentSubcomponentImpl implements FragmentModule_DashboardFragment$1_0_4_6_AlveVel_release.DashboardFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private DashboardFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DashboardFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // The cached factory is read at injection time, after both initialize methods have filled
      // the map.
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ParkingDetailDialogFragment. It injects an ImageLoader and the
  // ViewModelFactory.
  private static final class ParkingDetailDialogFragmentSubcomponentImpl implements FragmentModule_ParkingDetailFragment$1_0_4_6_AlveVel_release.ParkingDetailDialogFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ParkingDetailDialogFragmentSubcomponentImpl parkingDetailDialogFragmentSubcomponentImpl = this;

    private ParkingDetailDialogFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ParkingDetailDialogFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Builds a new ImageLoader from the stored Application on each call. Nothing caches it, so
     * each injected dialog gets its own loader.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    @Override
    public void inject(ParkingDetailDialogFragment fragment) {
      injectParkingDetailDialogFragment(fragment);
    }

    private ParkingDetailDialogFragment injectParkingDetailDialogFragment(
        ParkingDetailDialogFragment instance) {
      // The dialog's loader is new per injection, while the ViewModelFactory on the next line is
      // shared.
      ParkingDetailDialogFragment_MembersInjector.injectImageLoader(instance, imageLoader());
      ParkingDetailDialogFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for NavigationDrawerFragment. It injects the ViewModelFactory and an ImageLoader.
  private static final class NavigationDrawerFragmentSubcomponentImpl implements FragmentModule_DrawerFragment$1_0_4_6_AlveVel_release.NavigationDrawerFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NavigationDrawerFragmentSubcomponentImpl navigationDrawerFragmentSubcomponentImpl = this;

    private NavigationDrawerFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        NavigationDrawerFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * A new ImageLoader per call, built from the component's Application.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    @Override
    public void inject(NavigationDrawerFragment fragment) {
      injectNavigationDrawerFragment(fragment);
    }

    private NavigationDrawerFragment injectNavigationDrawerFragment(
        NavigationDrawerFragment instance) {
      // The factory is shared; the loader on the next line is not.
      NavigationDrawerFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      NavigationDrawerFragment_MembersInjector.injectImageLoader(instance, imageLoader());
      return instance;
    }
  }

  // Subcomponent for ParkingDetailFragment with three injected members.
  private static final class ParkingDetailFragmentSubcomponentImpl implements FragmentModule_ParkingDetail$1_0_4_6_AlveVel_release.ParkingDetailFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ParkingDetailFragmentSubcomponentImpl parkingDetailFragmentSubcomponentImpl = this;

    private ParkingDetailFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ParkingDetailFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Builds a new ImageLoader on each call, so no loader is shared across fragments.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    @Override
    public void inject(ParkingDetailFragment fragment) {
      injectParkingDetailFragment(fragment);
    }

    private ParkingDetailFragment injectParkingDetailFragment(ParkingDetailFragment instance) {
      ParkingDetailFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      ParkingDetailFragment_MembersInjector.injectImageLoader(instance, imageLoader());
      // A new VehiclesHorizontalAdapter is constructed per injection and is not shared with any
      // other fragment.
      ParkingDetailFragment_MembersInjector.injectVehiclesAdapter(instance, new VehiclesHorizontalAdapter());
      return instance;
    }
  }

  // Subcomponent for VehiclesFragment. It injects the ViewModelFactory and a grid adapter.
  private static final class VehiclesFragmentSubcomponentImpl implements FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final VehiclesFragmentSubcomponentImpl vehiclesFragmentSubcomponentImpl = this;

    private VehiclesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        VehiclesFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(VehiclesFragment fragment) {
      injectVehiclesFragment(fragment);
    }

    private VehiclesFragment injectVehiclesFragment(VehiclesFragment instance) {
      VehiclesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new VehiclesGridAdapter per injection, so re-injecting a fragment replaces its adapter.
      VehiclesFragment_MembersInjector.injectVehiclesAdapter(instance, new VehiclesGridAdapter());
      return instance;
    }
  }

  // Subcomponent for PaymentMethodsFragment. Its adapter needs its own member injection.
  private static final class PaymentMethodsFragmentSubcomponentImpl implements FragmentModule_Pms$1_0_4_6_AlveVel_release.PaymentMethodsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PaymentMethodsFragmentSubcomponentImpl paymentMethodsFragmentSubcomponentImpl = this;

    private PaymentMethodsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PaymentMethodsFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New ImageLoader per call, consumed here only by the adapter.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    /**
     * Builds the adapter through its factory and then member-injects it with an ImageLoader, so
     * the adapter is complete before the fragment receives it.
     */
    private PaymentMethodsAdapter paymentMethodsAdapter() {
      return injectPaymentMethodsAdapter(PaymentMethodsAdapter_Factory.newInstance());
    }

    @Override
    public void inject(PaymentMethodsFragment fragment) {
      injectPaymentMethodsFragment(fragment);
    }

    private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
      // Shared ViewModelFactory first, then the adapter assembled by paymentMethodsAdapter.
      PaymentMethodsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      PaymentMethodsFragment_MembersInjector.injectPaymentMethodsAdapter(instance, paymentMethodsAdapter());
      return instance;
    }

    /**
     * Gives the adapter a new ImageLoader and returns the same adapter object for chaining.
     */
    private PaymentMethodsAdapter injectPaymentMethodsAdapter(PaymentMethodsAdapter instance) {
      PaymentMethodsAdapter_MembersInjector.injectImageLoader(instance, imageLoader());
      return instance;
    }
  }

  // Subcomponent for AddVehicleFragment. It injects the ViewModelFactory and a ColorsAdapter.
  private static final class AddVehicleFragmentSubcomponentImpl implements FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final AddVehicleFragmentSubcomponentImpl addVehicleFragmentSubcomponentImpl = this;

    private AddVehicleFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AddVehicleFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(AddVehicleFragment fragment) {
      injectAddVehicleFragment(fragment);
    }

    private AddVehicleFragment injectAddVehicleFragment(AddVehicleFragment instance) {
      AddVehicleFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new ColorsAdapter per injection, separate from the ones given to the admin report
      // screens.
      AddVehicleFragment_MembersInjector.injectColorsAdapter(instance, new ColorsAdapter());
      return instance;
    }
  }

  // Subcomponent for ReceiptOrderDetailsFragment. It injects the ViewModelFactory and a key-value
  // adapter.
  private static final class ReceiptOrderDetailsFragmentSubcomponentImpl implements FragmentModule_OrderDetail$1_0_4_6_AlveVel_release.ReceiptOrderDetailsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ReceiptOrderDetailsFragmentSubcomponentImpl receiptOrderDetailsFragmentSubcomponentImpl = this;

    private ReceiptOrderDetailsFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ReceiptOrderDetailsFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ReceiptOrderDetailsFragment fragment) {
      injectReceiptOrderDetailsFragment(fragment);
    }

    private ReceiptOrderDetailsFragment injectReceiptOrderDetailsFragment(
        ReceiptOrderDetailsFragment instance) {
      ReceiptOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new KeyValueListAdapter per injection. ConfirmOrderPaymentFragment gets its own separate
      // one.
      ReceiptOrderDetailsFragment_MembersInjector.injectAdapter(instance, new KeyValueListAdapter());
      return instance;
    }
  }

  // Subcomponent for PaymentDialogFragment. Its adapter wiring is the same as in the payment
  // methods subcomponent.
  private static final class PaymentDialogFragmentSubcomponentImpl implements FragmentModule_PaymentDialog$1_0_4_6_AlveVel_release.PaymentDialogFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PaymentDialogFragmentSubcomponentImpl paymentDialogFragmentSubcomponentImpl = this;

    private PaymentDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PaymentDialogFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New ImageLoader per call, used only to fill the adapter.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    /**
     * Factory instance plus member injection, as in PaymentMethodsFragmentSubcomponentImpl. The
     * dialog and the list screen never share an adapter.
     */
    private PaymentMethodsAdapter paymentMethodsAdapter() {
      return injectPaymentMethodsAdapter(PaymentMethodsAdapter_Factory.newInstance());
    }

    @Override
    public void inject(PaymentDialogFragment fragment) {
      injectPaymentDialogFragment(fragment);
    }

    private PaymentDialogFragment injectPaymentDialogFragment(PaymentDialogFragment instance) {
      // Shared factory, then an adapter built for this dialog alone.
      PaymentDialogFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      PaymentDialogFragment_MembersInjector.injectPaymentMethodsAdapter(instance, paymentMethodsAdapter());
      return instance;
    }

    /**
     * Sets the adapter's ImageLoader and returns the adapter itself.
     */
    private PaymentMethodsAdapter injectPaymentMethodsAdapter(PaymentMethodsAdapter instance) {
      PaymentMethodsAdapter_MembersInjector.injectImageLoader(instance, imageLoader());
      return instance;
    }
  }

  // Subcomponent for OrdersListFragment. It injects the ViewModelFactory and an OrdersAdapter.
  private static final class OrdersListFragmentSubcomponentImpl implements FragmentModule_OrdersList$1_0_4_6_AlveVel_release.OrdersListFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final OrdersListFragmentSubcomponentImpl ordersListFragmentSubcomponentImpl = this;

    private OrdersListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        OrdersListFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(OrdersListFragment fragment) {
      injectOrdersListFragment(fragment);
    }

    private OrdersListFragment injectOrdersListFragment(OrdersListFragment instance) {
      OrdersListFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new OrdersAdapter per injection. Settings, check vehicle and admin history each build
      // their own.
      OrdersListFragment_MembersInjector.injectOrdersAdapter(instance, new OrdersAdapter());
      return instance;
    }
  }

  // Subcomponent for SettingsFragment with three injected members.
  private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingsFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New ImageLoader per call from the stored Application.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      SettingsFragment_MembersInjector.injectImageLoader(instance, imageLoader());
      // The settings screen also receives an OrdersAdapter, separate from the one the orders list
      // holds.
      SettingsFragment_MembersInjector.injectOrdersAdapter(instance, new OrdersAdapter());
      return instance;
    }
  }

  // Subcomponent for CheckVehicleFragment. It injects the ViewModelFactory and an OrdersAdapter.
  private static final class CheckVehicleFragmentSubcomponentImpl implements FragmentModule_CheckVehicle$1_0_4_6_AlveVel_release.CheckVehicleFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CheckVehicleFragmentSubcomponentImpl checkVehicleFragmentSubcomponentImpl = this;

    private CheckVehicleFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        CheckVehicleFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(CheckVehicleFragment fragment) {
      injectCheckVehicleFragment(fragment);
    }

    private CheckVehicleFragment injectCheckVehicleFragment(CheckVehicleFragment instance) {
      CheckVehicleFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new adapter per injection, so repeated checks each start with their own.
      CheckVehicleFragment_MembersInjector.injectOrdersAdapter(instance, new OrdersAdapter());
      return instance;
    }
  }

  // Subcomponent for CheckOrderFragment. It injects the ViewModelFactory and an ImageLoader.
  private static final class CheckOrderFragmentSubcomponentImpl implements FragmentModule_CheckOrder$1_0_4_6_AlveVel_release.CheckOrderFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CheckOrderFragmentSubcomponentImpl checkOrderFragmentSubcomponentImpl = this;

    private CheckOrderFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        CheckOrderFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New ImageLoader per call; nothing here keeps it.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    @Override
    public void inject(CheckOrderFragment fragment) {
      injectCheckOrderFragment(fragment);
    }

    private CheckOrderFragment injectCheckOrderFragment(CheckOrderFragment instance) {
      CheckOrderFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // Loader set after the shared factory, built fresh for this fragment.
      CheckOrderFragment_MembersInjector.injectImageLoader(instance, imageLoader());
      return instance;
    }
  }

  // Subcomponent for ParkingPriceListDialogFragment.
  private static final class ParkingPriceListDialogFragmentSubcomponentImpl implements FragmentModule_ParkingPrices$1_0_4_6_AlveVel_release.ParkingPriceListDialogFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ParkingPriceListDialogFragmentSubcomponentImpl parkingPriceListDialogFragmentSubcomponentImpl = this;

    private ParkingPriceListDialogFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ParkingPriceListDialogFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ParkingPriceListDialogFragment fragment) {
      injectParkingPriceListDialogFragment(fragment);
    }

    private ParkingPriceListDialogFragment injectParkingPriceListDialogFragment(
        ParkingPriceListDialogFragment instance) {
      // Only the adapter is injected here; this dialog receives no ViewModelFactory from the
      // graph.
      ParkingPriceListDialogFragment_MembersInjector.injectAdapter(instance, new PriceParkingListAdapter());
      return instance;
    }
  }

  // Subcomponent for ForgetPasswordFragment with a single injected member.
  private static final class ForgetPasswordFragmentSubcomponentImpl implements FragmentModule_ForgetPass$1_0_4_6_AlveVel_release.ForgetPasswordFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ForgetPasswordFragmentSubcomponentImpl forgetPasswordFragmentSubcomponentImpl = this;

    private ForgetPasswordFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ForgetPasswordFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ForgetPasswordFragment fragment) {
      injectForgetPasswordFragment(fragment);
    }

    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
      // The shared factory's map includes ForgetPasswordViewModel, which holds both password use
      // cases.
      ForgetPasswordFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ResetPasswordFragment with a single injected member.
  private static final class ResetPasswordFragmentSubcomponentImpl implements FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private ResetPasswordFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ResetPasswordFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // Receives the same cached ViewModelFactory as ForgetPasswordFragment. The map has no
      // separate reset-password ViewModel entry.
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for TermsAndConditionsFragment. It injects the ViewModelFactory and a list
  // adapter.
  private static final class TermsAndConditionsFragmentSubcomponentImpl implements FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TermsAndConditionsFragmentSubcomponentImpl termsAndConditionsFragmentSubcomponentImpl = this;

    private TermsAndConditionsFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        TermsAndConditionsFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(TermsAndConditionsFragment fragment) {
      injectTermsAndConditionsFragment(fragment);
    }

    private TermsAndConditionsFragment injectTermsAndConditionsFragment(
        TermsAndConditionsFragment instance) {
      TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new TermsConditionsListAdapter per injection.
      TermsAndConditionsFragment_MembersInjector.injectAdapter(instance, new TermsConditionsListAdapter());
      return instance;
    }
  }

  // Subcomponent for AddPaymentMethodFragment with a single injected member.
  private static final class AddPaymentMethodFragmentSubcomponentImpl implements FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final AddPaymentMethodFragmentSubcomponentImpl addPaymentMethodFragmentSubcomponentImpl = this;

    private AddPaymentMethodFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        AddPaymentMethodFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(AddPaymentMethodFragment fragment) {
      injectAddPaymentMethodFragment(fragment);
    }

    private AddPaymentMethodFragment injectAddPaymentMethodFragment(AddPaymentMethodFragment instance
        ) {
      // Shared ViewModelFactory, whose map holds AddPaymentMethodsViewModel built on the secrets
      // use case.
      AddPaymentMethodFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for LicencePlateScannerFragment. It injects nothing.
  private static final class LicencePlateScannerFragmentSubcomponentImpl implements FragmentModule_LicencePlateScan$1_0_4_6_AlveVel_release.LicencePlateScannerFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LicencePlateScannerFragmentSubcomponentImpl licencePlateScannerFragmentSubcomponentImpl = this;

    private LicencePlateScannerFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        LicencePlateScannerFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Empty body: no members are set on the fragment.
     */
    @Override
    public void inject(LicencePlateScannerFragment fragment) {
    }
  }

  // Subcomponent for ChangePasswordFragment with a single injected member.
  private static final class ChangePasswordFragmentSubcomponentImpl implements FragmentModule_ChangePassword$1_0_4_6_AlveVel_release.ChangePasswordFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

    private ChangePasswordFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ChangePasswordFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // The cached factory's map holds ChangePasswordViewModel with its ChangePassword use case.
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ParkingDetailsHoursFragment. It injects only an ImageLoader.
  private static final class ParkingDetailsHoursFragmentSubcomponentImpl implements FragmentModule_ParkingDetails$1_0_4_6_AlveVel_release.ParkingDetailsHoursFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ParkingDetailsHoursFragmentSubcomponentImpl parkingDetailsHoursFragmentSubcomponentImpl = this;

    private ParkingDetailsHoursFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ParkingDetailsHoursFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New ImageLoader per call from the stored Application.
     */
    private ImageLoader imageLoader() {
      return new ImageLoader(applicationComponent.application);
    }

    @Override
    public void inject(ParkingDetailsHoursFragment fragment) {
      injectParkingDetailsHoursFragment(fragment);
    }

    private ParkingDetailsHoursFragment injectParkingDetailsHoursFragment(
        ParkingDetailsHoursFragment instance) {
      // No ViewModelFactory is injected here, so the fragment gets only its loader.
      ParkingDetailsHoursFragment_MembersInjector.injectImageLoader(instance, imageLoader());
      return instance;
    }
  }

  // Subcomponent for AdminFragment. It builds the two child fragments itself instead of going
  // through their own subcomponents.
  private static final class AdminFragmentSubcomponentImpl implements FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final AdminFragmentSubcomponentImpl adminFragmentSubcomponentImpl = this;

    private AdminFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AdminFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Creates an AdminHistoryFragment through its factory and member-injects it here. The steps
     * match AdminHistoryFragmentSubcomponentImpl, so a change to one must be mirrored in the
     * other.
     */
    private AdminHistoryFragment adminHistoryFragment() {
      return injectAdminHistoryFragment(AdminHistoryFragment_Factory.newInstance());
    }

    /**
     * Creates and member-injects a ReportUnpaidVehiclesFragment. Its steps match
     * ReportUnpaidVehiclesFragmentSubcomponentImpl.
     */
    private ReportUnpaidVehiclesFragment reportUnpaidVehiclesFragment() {
      return injectReportUnpaidVehiclesFragment(ReportUnpaidVehiclesFragment_Factory.newInstance());
    }

    @Override
    public void inject(AdminFragment fragment) {
      injectAdminFragment(fragment);
    }

    /**
     * AdminFragment gets two ready child fragments and no ViewModelFactory of its own. Each inject
     * call builds new children.
     */
    private AdminFragment injectAdminFragment(AdminFragment instance) {
      AdminFragment_MembersInjector.injectAdminHistoryFragment(instance, adminHistoryFragment());
      AdminFragment_MembersInjector.injectReportUnpaidFragment(instance, reportUnpaidVehiclesFragment());
      return instance;
    }

    /**
     * Same three members as AdminHistoryFragmentSubcomponentImpl: the shared factory, plus new
     * orders and unpaid-vehicle adapters.
     */
    private AdminHistoryFragment injectAdminHistoryFragment(AdminHistoryFragment instance) {
      AdminHistoryFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      AdminHistoryFragment_MembersInjector.injectOrdersAdapter(instance, new OrdersAdapter());
      AdminHistoryFragment_MembersInjector.injectUnpaidVehiclesAdapter(instance, new UnPaidVehiclesAdapter());
      return instance;
    }

    /**
     * Colors adapter first, then the shared ViewModelFactory, in the same order as
     * ReportUnpaidVehiclesFragmentSubcomponentImpl.
     */
    private ReportUnpaidVehiclesFragment injectReportUnpaidVehiclesFragment(
        ReportUnpaidVehiclesFragment instance) {
      ReportUnpaidVehiclesFragment_MembersInjector.injectColorsAdapter(instance, new ColorsAdapter());
      ReportUnpaidVehiclesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent used when AdminHistoryFragment is injected through the injector map rather than
  // built by AdminFragment.
  private static final class AdminHistoryFragmentSubcomponentImpl implements FragmentModule_AdminHistory$1_0_4_6_AlveVel_release.AdminHistoryFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final AdminHistoryFragmentSubcomponentImpl adminHistoryFragmentSubcomponentImpl = this;

    private AdminHistoryFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        AdminHistoryFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(AdminHistoryFragment fragment) {
      injectAdminHistoryFragment(fragment);
    }

    /**
     * Sets the shared ViewModelFactory and two new adapters. This mirrors the admin subcomponent's
     * copy of the same steps.
     */
    private AdminHistoryFragment injectAdminHistoryFragment(AdminHistoryFragment instance) {
      AdminHistoryFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      AdminHistoryFragment_MembersInjector.injectOrdersAdapter(instance, new OrdersAdapter());
      AdminHistoryFragment_MembersInjector.injectUnpaidVehiclesAdapter(instance, new UnPaidVehiclesAdapter());
      return instance;
    }
  }

  // Subcomponent used when ReportUnpaidVehiclesFragment is injected through the injector map.
  private static final class ReportUnpaidVehiclesFragmentSubcomponentImpl implements FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ReportUnpaidVehiclesFragmentSubcomponentImpl reportUnpaidVehiclesFragmentSubcomponentImpl = this;

    private ReportUnpaidVehiclesFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ReportUnpaidVehiclesFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ReportUnpaidVehiclesFragment fragment) {
      injectReportUnpaidVehiclesFragment(fragment);
    }

    /**
     * A new ColorsAdapter and the shared factory, matching the admin subcomponent's version.
     */
    private ReportUnpaidVehiclesFragment injectReportUnpaidVehiclesFragment(
        ReportUnpaidVehiclesFragment instance) {
      ReportUnpaidVehiclesFragment_MembersInjector.injectColorsAdapter(instance, new ColorsAdapter());
      ReportUnpaidVehiclesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ConfirmOrderPaymentFragment. It injects the ViewModelFactory and a key-value
  // adapter.
  private static final class ConfirmOrderPaymentFragmentSubcomponentImpl implements FragmentModule_ConfirmPayment$1_0_4_6_AlveVel_release.ConfirmOrderPaymentFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConfirmOrderPaymentFragmentSubcomponentImpl confirmOrderPaymentFragmentSubcomponentImpl = this;

    private ConfirmOrderPaymentFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ConfirmOrderPaymentFragment instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ConfirmOrderPaymentFragment fragment) {
      injectConfirmOrderPaymentFragment(fragment);
    }

    private ConfirmOrderPaymentFragment injectConfirmOrderPaymentFragment(
        ConfirmOrderPaymentFragment instance) {
      ConfirmOrderPaymentFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactoryProvider.get());
      // A new KeyValueListAdapter per injection, separate from the receipt screen's adapter.
      ConfirmOrderPaymentFragment_MembersInjector.injectAdapter(instance, new KeyValueListAdapter());
      return instance;
    }
  }
}
