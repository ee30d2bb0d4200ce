/*
 * Shows and edits the parental-control rule for the one device whose MAC address arrives in the
 * launching intent. Each time the screen resumes, refreshView asks the router for that device's
 * rules and fills in the switch, the time summary and the URL summary from the first rule. If the
 * router returns no rules, it builds a default one first. Toggling the switch saves that rule at
 * once. The time and URL rows open child screens that receive the same rule, and the next resume
 * reloads whatever they changed. The field parser links the load step to the click handlers.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlUpFragment.ParentControlUpFragment;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParentControlActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.id_parent_control_switch)
    ToggleButton parentControlSwitch;
    @BindView(R.id.id_parent_control_time_text)
    TextView timeState;
    @BindView(R.id.id_parent_control_url_limit_text)
    TextView urlState;
    @BindView(R.id.id_parent_control_time_item)
    RelativeLayout timeItem;
    @BindView(R.id.id_parent_control_url_limit_item)
    RelativeLayout urlItem;
    /**
     * Header fragment, created once per onCreate and placed in the container under the tag "up";
     * nothing else here touches it after that.
     */
    ParentControlUpFragment upFragment;
    /**
     * Stays null until the first successful load, and onClick ignores every tap until then. It
     * holds the rules in two forms: info, the protobuf message that is sent back to the router and
     * handed to child screens, and ruleArray, the parsed rows used for display. Only index 0 of
     * each is read or written.
     */
    Protocal1200Parser parser;
    /**
     * Read from the "mac" intent extra; it selects the device in the GET request and becomes the
     * MAC of the default rule.
     */
    String mac;

    @Override
    protected void init2() {

    }

    /**
     * 时间中的数字小于10时, 补0
     */
    private String formatParentTime(String time)
    {
        // Splits on "-" and then on ":" into a flat list of numbers and pads each to two digits.
        // For example "19:0-21:0" becomes [19, 0, 21, 0], which gives "19:00-21:00".
        List<String> l = new ArrayList<>(Arrays.asList(time.split("-")));
        List<String> l2 = new ArrayList<>();
        for(int i = 0; i < l.size(); i ++)
        {
            l2.addAll(new ArrayList<>(Arrays.asList(l.get(i).split(":"))));
        }
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < l2.size(); i ++)
        {
            // Integer.valueOf throws NumberFormatException on a non-numeric part, so time_desc
            // must hold only digits between the separators.
            // the router may give "19:0" or "19:00": pad the number, not the text
            sb.append(String.format("%02d", Integer.valueOf(l2.get(i))));
            // Separators are chosen by position, so the input must have the shape h:m-h:m: a ":"
            // after parts 0 and 2, a "-" after part 1, and nothing after part 3.
            if(i == 0 || i == 2) sb.append(":");
            else if(i == 1) sb.append("-");
        }
        return sb.toString();
    }

    /**
     * Builds the summary shown under the time row: the padded time range, " | ", then either the
     * every-day label or one label per listed day number.
     */
    private String formateLimitTime(OlHostDev rule)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(formatParentTime(rule.getTime_desc()));
        sb.append(" | ");
        String[] daysStrings = rule.days.split("#");
        // Only the number of "#"-separated entries is checked, not their values. "1#2#3#4#5#6#7"
        // returns the time plus the every-day label right away, without the trimming further down.
        if(daysStrings.length == 7)
            return sb.append(getString(R.string.everyday)).toString();
        else
        {
            // Each entry matches at most one of the seven checks, so "1#3" appends the day-1 label
            // and the day-3 label, each followed by a space. An entry outside "1"–"7" adds
            // nothing.
            for(String str: daysStrings)
            {
                sb.append(str.equals("1") ? getString(R.string.parentcontrol_tip_one) + " " :  "");
                sb.append(str.equals("2") ? getString(R.string.parentcontrol_tip_two) + " " :  "");
                sb.append(str.equals("3") ? getString(R.string.parentcontrol_tip_three) + " " :  "");
                sb.append(str.equals("4") ? getString(R.string.parentcontrol_tip_four) + " " :  "");
                sb.append(str.equals("5") ? getString(R.string.parentcontrol_tip_five) + " " :  "");
                sb.append(str.equals("6") ? getString(R.string.parentcontrol_tip_six) + " " :  "");
                sb.append(str.equals("7") ? getString(R.string.parentcontrol_tip_seven) + " " :  "");
            }
        }
        if(sb.toString().length() == 0) return "";
        // Cuts the last two characters from the built text before returning it. The length test
        // above cannot be true here, because " | " has always been appended by this point.
        return sb.toString().substring(0, sb.toString().length() - 2);
    }

    private void initFragment()
    {
        upFragment = new ParentControlUpFragment();
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_up_contain, upFragment, "up").commitAllowingStateLoss();
    }

    private void initView()
    {
        // The switch gets both listeners: the checked listener only shows or hides the rows, and
        // the click listener alone saves to the router. That way a programmatic setChecked updates
        // the layout without sending a request.
        parentControlSwitch.setOnCheckedChangeListener(this);
        parentControlSwitch.setOnClickListener(this);
        timeItem.setOnClickListener(this);
        urlItem.setOnClickListener(this);
    }

    /**
     * 从服务器上获取数据并且显示
     */
    private void refreshView()
    {
        // Runs from onResume, so it also reloads after returning from the time or URL screens. A
        // failed load leaves the switch disabled until a later load succeeds.
        showLoadingDialog();
        requestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                hideLoadingDialog();
                if(parentControlSwitch != null) parentControlSwitch.setEnabled(false);  // 请求失败, 不能点击
                // When ErrorHandle has already dealt with the code, nothing more is done.
                // Otherwise codes 9004 and 9018 open the other-login dialog.
                if(ErrorHandle.handleRespCode(ParentControlActivity.this, i)) return;
                if(i == 9004 || i == 9018)
                    CustomDialogPlus.showOtherLoginDialog(context);
            }

            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                if(parentControlSwitch != null) parentControlSwitch.setEnabled(true);
                // The GET_SPEC request is expected to return this parser type; any other
                // BaseResult would throw ClassCastException here.
                parser = (Protocal1200Parser) result;
                if(parser.ruleArray.size() == 0)        // 如果没有规则, 则构造一个默认的
                {
                    // The default rule is added both to the protobuf info and to ruleArray, so
                    // that getRule(0) in onClick and ruleArray.get(0) below both exist. It has the
                    // switch off, every day, 19:00–21:00, no name, no URLs and no restriction.
                    UcMParentControl.parent_control_rule parentControlRule = UcMParentControl.parent_control_rule.newBuilder().setPcFlag(0).setDays("1#2#3#4#5#6#7").setMac(mac).setDevName("").setTimeDesc("19:00-21:00").setUrls("").setRestricted(0).build();
                    parser.info = parser.info.toBuilder().addRule(parentControlRule).build();
                    OlHostDev dev = new OlHostDev(7);
                    dev.setMac(mac);
                    dev.setDays("1#2#3#4#5#6#7");
                    // The display copy stores minutes without padding; formatParentTime turns
                    // "19:0-21:0" into "19:00-21:00".
                    dev.setTime_desc("19:0-21:0");
                    dev.setUrls("");
                    dev.setRestricted(0);
                    dev.setPc_flag(0);
                    parser.ruleArray.add(dev);
                }
                OlHostDev rule = parser.ruleArray.get(0);
                // The views are null once the binding's unbind has run, so a response that arrives
                // after that updates nothing.
                if(parentControlSwitch != null)
                {
                    // setChecked calls onCheckedChanged when the value changes, so the rows'
                    // visibility is also set through that path. The two lines below make sure it
                    // is set even when the value does not change.
                    parentControlSwitch.setChecked(rule.getPc_flag() == 1);
                    timeItem.setVisibility(rule.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                    urlItem.setVisibility(rule.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                    timeState.setText(formateLimitTime(rule));
                    urlState.setText(rule.getRestricted() == 1 ? ParentControlActivity.this.getString(R.string.parentcontrol_tip_restrict) : ParentControlActivity.this.getString(R.string.parentcontrol_tip_norestrict));
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        // Called for user toggles and for setChecked from refreshView or the failure revert, so
        // the rows always follow the switch.
        timeItem.setVisibility(checked ? View.VISIBLE : View.GONE);
        urlItem.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view)
    {
        if(parser == null) return;  // 数据尚未加载时不响应
        Intent intent;


        switch(view.getId())
        {
            case R.id.id_parent_control_switch:

                // CompoundButton flips its checked state before it calls the click listener, so
                // isChecked() already holds the new value. Rule 0 in the parser is updated before
                // it is sent.
                parser.setPcSwitch(0, parentControlSwitch.isChecked() ? 1 : 0);
                showSaveDialog();
                requestService.setParentControl(parser.info.getRule(0), new ICompletionListener() {
                    @Override
                    public void onFailure(int i) {
                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.save_failed);
                        // setChecked here also runs onCheckedChanged, which restores the rows'
                        // visibility along with the switch.
                        if(parentControlSwitch != null) parentControlSwitch.setChecked(!parentControlSwitch.isChecked());    // 设置失败, 切换上方的switch
                        if(ErrorHandle.handleRespCode(ParentControlActivity.this, i)) return;
                        if(i == 9004 || i == 9018)
                            CustomDialogPlus.showOtherLoginDialog(context);
                    }
                    @Override
                    public void onSuccess(BaseResult result) {
                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                    }
                });
                break;

            case R.id.id_parent_control_time_item:
                intent = new Intent(this, ParentControlTimeLimitActivity.class);
                // Passes rule 0 in its protobuf form under the key "rule". Changes made there
                // reach this screen only through the reload in onResume.
                intent.putExtra("rule", parser.info.getRule(0));
                startActivity(intent);
                break;

            case R.id.id_parent_control_url_limit_item:
                intent = new Intent(this, ParentControlUrlLimitActivity.class);
                intent.putExtra("rule", parser.info.getRule(0));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control);
        // Binding must come after setContentView and before initView, because initView uses the
        // bound fields.
        ButterKnife.bind(this);

        // 获取到对应的MAC地址
        Intent intent = getIntent();
        // Yields null when the extra is absent.
        mac = intent.getStringExtra("mac");
        initView();
        initFragment();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        refreshView();
    }
}
