/*
 * Dagger members injector for RyWeatherPresenter. It holds four providers, and injectMembers takes
 * one value from each and assigns it to the matching presenter field. The static create method
 * builds an instance from the providers. Each static inject method sets a single field and can be
 * called on its own. Provider.get runs at every injection, so what each injection receives depends
 * on the provider.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calnenix.mach.main.fragment.mvp.presenter.RyWeatherPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherPresenterMembersInjector implements MembersInjector<RyWeatherPresenter> {
  /**
   * The providers are stored as given and are read only in injectMembers, so building the injector
   * fetches no dependency.
   */
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as MembersInjector so callers depend only on the
   * interface.
   */
  public static MembersInjector<RyWeatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RyWeatherPresenter instance) {
    // Fields are set in this order: error handler, application, image loader, app manager. A
    // provider that throws leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the presenter field that this method assigns; the method itself is a
   * plain field write.
   */
  @InjectedFieldSignature("com.calnenix.mach.main.fragment.mvp.presenter.RyWeatherPresenter.mAppManager")
  public static void injectMAppManager(RyWeatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.calnenix.mach.main.fragment.mvp.presenter.RyWeatherPresenter.mApplication")
  public static void injectMApplication(RyWeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.calnenix.mach.main.fragment.mvp.presenter.RyWeatherPresenter.mErrorHandler")
  public static void injectMErrorHandler(RyWeatherPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.calnenix.mach.main.fragment.mvp.presenter.RyWeatherPresenter.mImageLoader")
  public static void injectMImageLoader(RyWeatherPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
