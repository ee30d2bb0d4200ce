/*
 * Shows four router auto-protection toggles together with four status texts. Indices 0 to 3 name
 * the same four settings (management password, Wi-Fi password, hijack, attack) in
 * Protocal1302Parser. That parser mirrors the toggles and is sent as a whole to the router through
 * setAutoSafeStates. The host SafeActivity loads the states with showAutoSafeButtons, gates clicks
 * with the clickable methods, and swaps toggles for texts with initGoneSafeButton. A successful
 * change sends a score delta back to the activity. The toggles start non-clickable.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeBottomFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.id_safe_check_manage_password)
    ToggleButton idSafeCheckManagePassword;
    @BindView(R.id.id_safe_check_wifi_password)
    ToggleButton idSafeCheckWifiPassword;
    @BindView(R.id.id_safe_check_hijack)
    ToggleButton idSafeCheckHijack;
    @BindView(R.id.id_safe_check_attack)
    ToggleButton idSafeCheckAttack;

    @BindView(R.id.id_safe_check_login_state)
    TextView textLoginState;
    @BindView(R.id.id_safe_check_wl_state)
    TextView textWlState;
    @BindView(R.id.id_safe_check_hijack_state)
    TextView textHijackState;
    @BindView(R.id.id_safe_check_attack_state)
    TextView textAttackState;

    /**
     * Holds the auto-state of all four types. A click changes one entry but sends the whole guard
     * info, so every entry must match its toggle.
     */
    Protocal1302Parser protocolParser = new Protocal1302Parser();

    private void setSafeAutoState(final int safeType, final ToggleButton toggle) {
        // A ToggleButton has already flipped when its click listener runs, so isChecked here is
        // the newly requested state.
        protocolParser.setAutoState(safeType, toggle.isChecked() ? 1 : 0);
        // All four toggles are disabled, not just the one clicked, so only one change is in flight
        // at a time.
        idSafeCheckAttack.setEnabled(false);
        idSafeCheckHijack.setEnabled(false);
        idSafeCheckManagePassword.setEnabled(false);
        idSafeCheckWifiPassword.setEnabled(false);
        requestService.setAutoSafeStates(protocolParser.getGuard_info(), new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // On failure the parser entry is set to the opposite of the current checked state,
                // and then the toggle flips back. Afterwards both again show the state from before
                // the click.
                protocolParser.setAutoState(safeType, toggle.isChecked() ? 0 : 1);
                toggle.setChecked(!toggle.isChecked());

                // These fields are null once the fragment's views are unbound; the toggles then
                // stay as they are.
                if(idSafeCheckAttack==null||idSafeCheckHijack==null||idSafeCheckManagePassword==null||idSafeCheckWifiPassword==null){
                    return;
                }
                idSafeCheckAttack.setEnabled(true);
                idSafeCheckHijack.setEnabled(true);
                idSafeCheckManagePassword.setEnabled(true);
                idSafeCheckWifiPassword.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResult response) {
                // Score delta per type: 0 gives 9, 1 gives 11, 2 gives 8, 3 gives 12. The delta is
                // positive when the toggle turns on and negative when it turns off, so turning
                // Wi-Fi protection off gives -11. The four deltas add up to 40.
                int addJifen = 0;
                switch (safeType) {
                    case 0:
                        addJifen = toggle.isChecked() ? 9 : -9;
                        break;
                    case 1:
                        addJifen = toggle.isChecked() ? 11 : -11;
                        break;
                    case 2:
                        addJifen = toggle.isChecked() ? 8 : -8;
                        break;
                    case 3:
                        addJifen = toggle.isChecked() ? 12 : -12;
                        break;
                }

                // A detached fragment skips both the score update and the re-enable.
                if (getActivity() == null) {
                    return;
                }
                ((SafeActivity)getActivity()).freshUpView(addJifen);
                // The toggles are enabled again 500 ms later on the main thread. The error handler
                // swallows any failure of the timer.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {

                    idSafeCheckAttack.setEnabled(true);
                    idSafeCheckHijack.setEnabled(true);
                    idSafeCheckManagePassword.setEnabled(true);
                    idSafeCheckWifiPassword.setEnabled(true);

                }, throwable -> {
                });
            }
        });
    }

    public void canClickActionButton() {
        // Clickable is separate from enabled. The activity controls clickable, and a pending
        // request controls enabled, so a toggle responds only when both are true.
        idSafeCheckManagePassword.setClickable(true);
        idSafeCheckWifiPassword.setClickable(true);
        idSafeCheckHijack.setClickable(true);
        idSafeCheckAttack.setClickable(true);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check_bottom;
    }

    public void initGoneSafeButton() {
        // INVISIBLE keeps each toggle's space in the layout, so the status texts shown in its
        // place stay aligned.
        idSafeCheckManagePassword.setVisibility(View.INVISIBLE);
        idSafeCheckWifiPassword.setVisibility(View.INVISIBLE);
        idSafeCheckAttack.setVisibility(View.INVISIBLE);
        idSafeCheckHijack.setVisibility(View.INVISIBLE);

        textLoginState.setVisibility(View.VISIBLE);
        textWlState.setVisibility(View.VISIBLE);
        textHijackState.setVisibility(View.VISIBLE);
        textAttackState.setVisibility(View.VISIBLE);
    }

    public void noClickActionButton() {
        idSafeCheckManagePassword.setClickable(false);
        idSafeCheckWifiPassword.setClickable(false);
        idSafeCheckHijack.setClickable(false);
        idSafeCheckAttack.setClickable(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        idSafeCheckManagePassword.setOnClickListener(this);
        idSafeCheckWifiPassword.setOnClickListener(this);
        idSafeCheckAttack.setOnClickListener(this);
        idSafeCheckHijack.setOnClickListener(this);
        // The listeners are attached first, but the toggles stay non-clickable until the activity
        // calls canClickActionButton.
        noClickActionButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 100 shows all four protections as on and stores 1 in every parser
        // entry.
        if (resultCode == 100) {
            showAutoSafeButtons(1, 1, 1, 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_safe_check_manage_password:
                setSafeAutoState(0, (ToggleButton) v);
                break;
            case R.id.id_safe_check_wifi_password:
                protocolParser.setAutoState(1, idSafeCheckWifiPassword.isChecked() ? 0 : 1);
                setSafeAutoState(1, (ToggleButton) v);
                break;
            case R.id.id_safe_check_hijack:
                setSafeAutoState(2, (ToggleButton) v);
                break;
            case R.id.id_safe_check_attack:
                setSafeAutoState(3, (ToggleButton) v);
                break;
        }
    }

    public void showAutoSafeButtons(int pwdProtect, int wlProtect, int dnsProtect, int arpProtect) {
        // Only 1 checks a toggle. Any other value shows it unchecked but is still stored in the
        // parser as given; for example, 2 shows off but sends 2.
        idSafeCheckManagePassword.setChecked(pwdProtect == 1);
        idSafeCheckWifiPassword.setChecked(wlProtect == 1);
        idSafeCheckHijack.setChecked(dnsProtect == 1);
        idSafeCheckAttack.setChecked(arpProtect == 1);

        // Each setAutoState returns the parser, which allows the four calls to be chained.
        protocolParser.setAutoState(0, pwdProtect)
                .setAutoState(1, wlProtect)
                .setAutoState(2, dnsProtect)
                .setAutoState(3, arpProtect);
    }
}
