/*
 * Presenter for the node list screen: it only stores the view handed to its constructor, and its
 * start and pause hooks do nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MoreNova;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;

public class MeshMoreNovaPresent  extends BaseModel implements MeshMoreNovaContract.MeshMoreNovaPresenter{
    MeshMoreNovaContract.MeshMoreNovaView view;

    public MeshMoreNovaPresent(MeshMoreNovaContract.MeshMoreNovaView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
