/*
 * Binds the six view fields of the test screen by resource ID and clears them again. The
 * two-argument constructor looks up each view under the given root. findRequiredViewAsType fails
 * with an exception naming the field when a view is missing or has the wrong type, so every listed
 * ID must exist in the activity's layout. The one-argument form uses the window's decor view as
 * that root. unbind nulls the target and each field.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.MyGridView;

public class TestNewView_ViewBinding implements Unbinder
{
    /**
     * Non-null until unbind; the null value marks the binding as already cleared.
     */
    private TestNewView target;

    @UiThread
    public TestNewView_ViewBinding(TestNewView target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestNewView_ViewBinding(TestNewView target, View source)
    {
        this.target = target;

        target.idMygridView = Utils.findRequiredViewAsType(source, R.id.id_mygrid_view_0, "field 'idMygridView'", MyGridView.class);
        target.idMygridView1 = Utils.findRequiredViewAsType(source, R.id.id_mygrid_view_1, "field 'idMygridView1'", MyGridView.class);
        target.idTestButtonExpand = Utils.findRequiredViewAsType(source, R.id.id_test_button_expand, "field 'idTestButtonExpand'", Button.class);
        target.idMygridView2 = Utils.findRequiredViewAsType(source, R.id.id_mygrid_view_2, "field 'idMygridView2'", MyGridView.class);
        target.idTestMoveView = Utils.findRequiredViewAsType(source, R.id.id_test_move_view, "field 'idTestMoveView'", LinearLayout.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.id_all_test, "field 'all'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        TestNewView target = this.target;
        // A second unbind throws IllegalStateException instead of silently clearing the fields
        // again.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

       // Clearing the fields lets the activity's views be collected even while the activity object
       // is still referenced.
       target.idMygridView = null;
       target.idMygridView1 = null;
       target.idTestButtonExpand = null;
       target.idMygridView2 = null;
       target.idTestMoveView = null;
       target.all = null;
    }
}
