/*
 * Declares the presenter and view interfaces that pair MeshMoreNovaActivity with
 * MeshMoreNovaPresent; neither adds members to its base interface.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MoreNova;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class MeshMoreNovaContract {


    interface MeshMoreNovaPresenter extends BasePresenter {

    }

        interface MeshMoreNovaView extends BaseView<MeshMoreNovaContract.MeshMoreNovaPresenter> {

    }
}
