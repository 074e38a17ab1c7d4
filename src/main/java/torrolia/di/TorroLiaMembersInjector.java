/*
 * Sets four framework objects (error handler, application, image loader, app manager) onto an
 * already-built BxTorroLiaDetailPresenter. The objects come from the providers handed to the
 * constructor or to create. injectMembers reads each provider once per call and passes the value
 * to a static setter. The same static setters are also called directly by
 * TorroLiaPresenterFactory, so both injection paths write the fields the same way.
 */
package torrolia.di;

import android.app.Application;

import com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TorroLiaMembersInjector implements MembersInjector<BxTorroLiaDetailPresenter> {
  // The four providers are fixed at construction, and get() is called on every injectMembers call;
  // whether that yields a new or a shared object depends on how each provider was built.
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public TorroLiaMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Only wraps the constructor and performs no null check, so a null provider fails with a
  // NullPointerException at the first injectMembers call, not here.
  public static MembersInjector<BxTorroLiaDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TorroLiaMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BxTorroLiaDetailPresenter instance) {
    // Injects in a fixed order: error handler, application, image loader, app manager. A provider
    // that throws leaves the fields after it unset.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  // The setter writes the field directly from another package, which the language only allows when
  // the presenter's field is public. The annotation names the exact field each setter targets.
  @InjectedFieldSignature("com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(BxTorroLiaDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter.mApplication")
  public static void injectApplication(BxTorroLiaDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter.mImageLoader")
  public static void injectImageLoader(BxTorroLiaDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter.mAppManager")
  public static void injectAppManager(BxTorroLiaDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
