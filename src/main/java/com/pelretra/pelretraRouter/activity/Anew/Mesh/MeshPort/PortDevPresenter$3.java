/*
 * Wraps the presenter's GetHostList request as an RxJava OnSubscribe source, so a subscriber gets
 * the Protocal2000Parser result through onNext or the error code through onError.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;

import rx.Observable;
import rx.Subscriber;

class PortDevPresenter$3 implements Observable.OnSubscribe<Protocal2000Parser> {
    PortDevPresenter presenter;
    PortDevPresenter$3(PortDevPresenter portDevPresenter) {
        this.presenter =  portDevPresenter;
    }
  @Override
  public void call(Subscriber<? super Protocal2000Parser> subscriber) {
    presenter.mRequestService.GetHostList(new ICompletionListener() {
      @Override
      public void onSuccess(BaseResult result) {
        // Assumes the service passes a Protocal2000Parser; any other result type throws
        // ClassCastException here.
        subscriber.onNext((Protocal2000Parser) result);
      }

      @Override
      public void onFailure(int errcode) {
        // The code travels as the Throwable's message text, e.g. code 5 becomes "5", and the
        // view's host-error callback runs as well.
        subscriber.onError(new Throwable(errcode+""));
        presenter.view.showHostError(errcode);
      }
    });
  }
};
