/*
 * Assigns the error handler, application, image loader and app manager to an already constructed
 * BxLifeIndexDetailFragmentPresenter. injectMembers reads each stored provider once per call and
 * forwards the value to a static setter. The presenter factory calls those same setters directly
 * after construction, so both paths fill the fields the same way. The setters write the
 * presenter's fields directly, so those fields must be visible from this package.
 */
package elnolor.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.presenter.BxLifeIndexDetailFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxLifeIndexDetailFragmentPresenterMembersInjector implements MembersInjector<BxLifeIndexDetailFragmentPresenter> {
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept unresolved; values are fetched only when injectMembers runs.
   */
  public BxLifeIndexDetailFragmentPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BxLifeIndexDetailFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxLifeIndexDetailFragmentPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BxLifeIndexDetailFragmentPresenter instance) {
    // Each call queries every provider again, so reinjecting the same presenter replaces all four
    // fields with whatever the providers return now.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null. The annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexDetailFragmentPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxLifeIndexDetailFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexDetailFragmentPresenter.mApplication")
  public static void injectMApplication(BxLifeIndexDetailFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Same contract as the other setters; calling it twice keeps only the last image loader.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexDetailFragmentPresenter.mImageLoader")
  public static void injectMImageLoader(BxLifeIndexDetailFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexDetailFragmentPresenter.mAppManager")
  public static void injectMAppManager(BxLifeIndexDetailFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
