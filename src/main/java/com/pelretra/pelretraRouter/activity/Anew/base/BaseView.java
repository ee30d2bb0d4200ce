/*
 * Contract a screen implements to receive its presenter, report error codes and open another
 * activity.
 */
package com.pelretra.pelretraRouter.activity.Anew.base;

/**
 * 视图接口，完成与Presenter的调用
 * Represent the View<br>
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void ErrorHandle(int errorCode);

    void toNextActivity(Class cls);


}
