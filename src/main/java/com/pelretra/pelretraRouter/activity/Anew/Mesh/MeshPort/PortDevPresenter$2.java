/*
 * Wraps the presenter's GetPortFwdCfg request as an RxJava OnSubscribe source, so a subscriber
 * gets the Protocal2300Parser result through onNext or the error code through onError.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2300Parser;

import rx.Observable;
import rx.Subscriber;

class PortDevPresenter$2 implements Observable.OnSubscribe<Protocal2300Parser> {
    PortDevPresenter presenter;
    PortDevPresenter$2(PortDevPresenter portDevPresenter) {
      this.presenter =  portDevPresenter;
    }
  @Override
  public void call(Subscriber<? super Protocal2300Parser> subscriber) {
    presenter.mRequestService.GetPortFwdCfg(new ICompletionListener() {
      @Override
      public void onSuccess(BaseResult result) {
        // Assumes the service passes a Protocal2300Parser; any other result type throws
        // ClassCastException here.
        subscriber.onNext((Protocal2300Parser) result);
      }

      @Override
      public void onFailure(int errcode) {
        // The code travels as the Throwable's message text, e.g. code 5 becomes "5", and the view
        // is told too, apart from the subscriber.
        subscriber.onError(new Throwable(errcode+""));
        presenter.view.showError(errcode);
      }
    });
  }
};
