/*
 * RecyclerView adapter that lists mesh devices for firmware upgrade, one row per
 * fw_mesh_device_info_t. Each row combines three separately supplied lists matched by serial
 * number: devInfos gives the product and current version, nodes gives the location name and online
 * state, and versionInfos gives the newest firmware. Each setter replaces its state and redraws
 * all rows, so rows use defaults until nodes and versionInfos arrive. The isOld and isUpgrade
 * flags override the per-device new-version badge. Tapping a row hands the matching version_info_t
 * to the registered MyRecyclerItem.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.List;

public class UpdateVersionAdapter extends RecyclerView.Adapter<UpdateVersionAdapter.VersionHolder> {
    /**
     * Prefix of the fallback row name, which is completed with the last four characters of the
     * serial.
     */
    private String defaultName = "Twibi_";
    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private List<Node.MxpInfo> nodes;
    private MyRecyclerItem mRecyclerItem;
    /**
     * When true, every row shows the new-version badge regardless of versionInfos.
     */
    private boolean isOld = false;
    /**
     * When true, the badge is hidden on all rows, overriding isOld and the version comparison.
     */
    private boolean isUpgrade = false;

    @Override
    public UpdateVersionAdapter.VersionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_updata_version, parent, false);
        VersionHolder mHolder = new VersionHolder(mView);
        return mHolder;
    }

    public UpdateVersionAdapter(List<UcMOlUpgrade.fw_mesh_device_info_t> dev) {
        this.devInfos = dev;
    }

    @Override
    public void onBindViewHolder(VersionHolder holder, int position) {
        UcMOlUpgrade.fw_mesh_device_info_t dev = devInfos.get(position);
        //获取当前版本
        String product = dev.getProduct();
        String sn = dev.getSn();
        String versoin = dev.getVersion();
        //根据是否在线切换图标
        String productType = Utils.getProductType(product, sn);
        int iconId = R.mipmap.ic_nova_more_item2;
        // The 1022 case, the nova case and every other type all pick the same online/offline icon
        // pair, so the icon depends only on isOnline.
        switch (productType) {
            case "1022":
            default:
                iconId = isOnline(sn) ? R.mipmap.ic_nova_more_item : R.mipmap.ic_nova_more_item2;
                break;
            case "nova":
                iconId = isOnline(sn) ? R.mipmap.ic_nova_more_item : R.mipmap.ic_nova_more_item2;
                break;
        }

        holder.ivDevIcon.setImageResource(iconId);
        holder.tvNovaLocation.setText(getLocation(sn));
        //是否需要更新
        if (isOld) {
            holder.ivNewVersion.setVisibility(View.VISIBLE);
        } else {
            holder.ivNewVersion.setVisibility(isNewVersion(versoin, sn) ? View.VISIBLE : View.GONE);
        }

        // Checked after the isOld branch so that this flag wins in every case.
        if (isUpgrade) {
            holder.ivNewVersion.setVisibility(View.GONE);
        }

        String version = TenApplication.getApplication().getString(R.string.firmware_update_now_ver, versoin);
        holder.tvNovaVersion.setText(version);
    }

    @Override
    public int getItemCount() {
        return devInfos == null ? 0 : devInfos.size();
    }

    /**
     * Before setNodes has been called every device counts as online. A
     * device not found in nodes counts as online, and only status 1 counts as online among the
     * listed ones.
     */
    private boolean isOnline(String sn) {
        if (nodes == null) {
            return true;
        }
        for (int i = 0; i < nodes.size(); i++) {
            Node.MxpInfo tempDevInfo = nodes.get(i);
            String tempSn = tempDevInfo.getSerialNum();
            if (sn.equals(tempSn)) {
                int status = tempDevInfo.getStatus();
                return status == 1;
            }
        }
        return true;
    }

    /**
     * Returns true only when versionInfos has an entry for this serial whose newest version string
     * differs from now. For example, now 1.0 against newest 1.2 gives true, while equal strings or
     * no matching entry give false.
     */
    private boolean isNewVersion(String now, String sn) {
        if (versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t tempInfo = versionInfos.get(i);
                if (tempInfo.getSn().equals(sn)) {
                    LogUtil.i("skyHuang", "nowVersion=" + now + "getNewestFwVer" + tempInfo.getNewestFwVer());
                    return !now.equals(tempInfo.getNewestFwVer());
                }
            }
        }
        return false;
    }

    private String getLocation(String sn) {
        // Fallback name: serial ABCD1234 gives Twibi_1234. The serial must be at least four
        // characters long for substring to succeed.
        String twibi = defaultName + sn.substring(sn.length() - 4, sn.length());
        if (nodes == null) {
            return twibi;
        } else {
            String value = "";
            for (int i = 0; i < nodes.size(); i++) {
                Node.MxpInfo tempDevInfo = nodes.get(i);
                String tempSn = tempDevInfo.getSerialNum();
                if (sn.equals(tempSn)) {
                    value = tempDevInfo.getLocation();
                    break;
                }
            }
            // An empty location, or no node with this serial, falls back to the generated name.
            return TextUtils.isEmpty(value) ? twibi : value;
        }
    }

    /**
     * Finds the version entry for the device at pos by serial. Returns null when versionInfos is
     * unset or has no match, and the click listener passes that null on.
     */
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int pos) {
        UcMOlUpgrade.fw_mesh_device_info_t devInfo = devInfos.get(pos);
        String sn = devInfo.getSn();
        if (versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t info = versionInfos.get(i);
                if (info.getSn().equals(sn)) {
                    return info;
                }
            }
        }
        return null;
    }

    class VersionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_dev_icon)
        ImageView ivDevIcon;
        @BindView(R.id.tv_nova_location)
        TextView tvNovaLocation;
        @BindView(R.id.tv_nova_version)
        TextView tvNovaVersion;
        @BindView(R.id.iv_new_version)
        ImageView ivNewVersion;

        public VersionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or the data has just
                    // changed, so the click is dropped instead of indexing devInfos.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // setmRecyclerItem must be called before any row can be clicked.
                    mRecyclerItem.onClick(getUpgradeInfo(pos));
                }
            });
        }
    }

    public void setmRecyclerItem(MyRecyclerItem mRecyclerItem) {
        this.mRecyclerItem = mRecyclerItem;
    }

    public void upData(List<UcMOlUpgrade.fw_mesh_device_info_t> devs) {
        this.devInfos = devs;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored, so once nodes are set they can be replaced but never cleared back to
     * the all-online default.
     */
    public void setNodes(List<Node.MxpInfo> devs) {
        if (devs != null) {
            this.nodes = devs;
            notifyDataSetChanged();
        }
    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> version) {
        this.versionInfos = version;
        notifyDataSetChanged();
    }

    /**
     * Sets isOld, which forces the badge to show on every row unless isUpgrade is set.
     */
    public void setIsNew(boolean isOld) {
        this.isOld = isOld;
        notifyDataSetChanged();
    }

    public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
        notifyDataSetChanged();
    }

    public interface MyRecyclerItem {
        void onClick(UcMOlUpgrade.version_info_t info);
    }
}
