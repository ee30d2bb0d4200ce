/*
 * Fetches the host list for the device picker and gives the view only the hosts that pass the
 * online-and-access filter, forwarding failures as raw error codes. It uses the inherited
 * mRequestService for the request and the view given to the constructor for results, calling the
 * view straight from the listener callbacks.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class PortDevPresenter extends BaseModel implements PortDevContract.portDevPresenter {

    PortDevContract.portDevView view;

    public PortDevPresenter(PortDevContract.portDevView view) {
        this.view = view;
    }

    @Override
   public void start() {

   }

    @Override
    public void pause() {

    }

    @Override
    public void getHostList() {
        mRequestService.GetHostList(new ICompletionListener() {

            // Holds the unfiltered list from the latest response and is replaced on each success.
            private List<Onhosts.hostInfo> hostsList;

            @Override
            public void onFailure(int errcode) {
                view.showHostError(errcode);

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser hl=(Protocal2000Parser)result;
                hostsList= hl.getHostLists().getHostsList();
                // keep only online hosts with access level below 3
                List<Onhosts.hostInfo> onList = new ArrayList<>();
                for (Onhosts.hostInfo info : hostsList){
                    // Example: an online host with access 2 is kept, while one with access 3 or
                    // one that is offline is dropped.
                    if(info.getOnline()&&info.getAccess()<3)
                        onList.add(info);
                }
                view.showHostList(onList);

            }
        });
    }
}
