/*
 * Fills the mGson and mApplication fields of an already built BxTorroLiaDetailModel from two
 * providers. injectMembers reads each provider once per call and delegates to the static inject
 * methods. TorroLiaDetailModelFactory also calls those methods directly, so both routes write the
 * fields the same way.
 */
package app.alertdetail.injection;

import android.app.Application;

import com.obnolor.shida.tq.business.alertDetail.mvp.model.BxTorroLiaDetailModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TorroLiaDetailModelMembersInjector
    implements MembersInjector<BxTorroLiaDetailModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TorroLiaDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BxTorroLiaDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TorroLiaDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BxTorroLiaDetailModel instance) {
    // The two assignments are independent of each other, so their order only decides which
    // provider is asked first.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Because the model lives
   * in another package, that field must be public for this assignment to compile.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.business.alertDetail.mvp.model.BxTorroLiaDetailModel.mGson")
  public static void injectGson(BxTorroLiaDetailModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.alertDetail.mvp.model.BxTorroLiaDetailModel.mApplication")
  public static void injectApplication(BxTorroLiaDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
