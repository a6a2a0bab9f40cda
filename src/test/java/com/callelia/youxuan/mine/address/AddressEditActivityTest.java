/*
 * Drives AddressEditActivity under Robolectric the way a user would: it fills name, phone and
 * street, opens the area dialog, clicks one row per level, then saves. Between clicks the test
 * waits on the main looper, because each level's rows come from BackendServer after the previous
 * pick. The saved result is read back through MineService.getAddressList for the user made in
 * setUp. That way the screen and the service are checked against the same record.
 */
package com.callelia.youxuan.mine.address;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.remote.MineSignIn;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding an address on the edit screen as a user does, the district picked level by level in the
 * area dialog (JDAddressDialog) from the backend stand-in's areas; the saved address is the user's
 * default.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    /**
     * Set in setUp from MineSignIn.newUser, whose phone number was not used before, so the address
     * list starts empty and exactly one entry is expected.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        MineSignIn.startBackend();
        userId = MineSignIn.newUser();
    }

    @Test
    public void anAddressWithAPickedDistrictIsSaved() throws Exception {
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.user_update_name_et)).setText("林小优");
        ((EditText) edit.findViewById(R.id.user_update_phone_et)).setText("13800138000");
        ((EditText) edit.findViewById(R.id.user_update_address_et)).setText("南京西路1266号");

        // Clicking the district row opens the picker, and ShadowDialog.getLatestDialog returns
        // that dialog. This must happen before any other dialog is shown.
        edit.findViewById(R.id.user_district_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView levels = Views.ofType(dialog.getWindow().getDecorView(), ListView.class);
        // The levels are province, city, district and street, in that order. Shanghai appears
        // twice because the province and its city share the name, and position finds the row by
        // its text at whichever level is showing.
        for (String name : new String[]{"上海市", "上海市", "静安区", "南京西路街道"}) {
            // Waits until the name is listed, since the next level's rows arrive only after the
            // backend answers the previous pick.
            MainLooper.until("the picker lists " + name, () -> position(levels, name) >= 0);
            levels.performItemClick(null, position(levels, name), 0);
            MainLooper.settle();
        }
        // After the street level the picker closes by itself and writes the chosen names into the
        // district field, with a space between levels.
        MainLooper.until("the picker closes", () -> !dialog.isShowing());
        assertEquals("上海市 上海市 静安区 南京西路街道",
                ((TextView) edit.findViewById(R.id.user_district_tv)).getText().toString());

        edit.findViewById(R.id.user_update_sure_button).performClick();
        MainLooper.until("the address is saved", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The stored district joins the levels with commas, not with the spaces the screen shows.
        List<OrderAddressDTO> addresses = Awaited.of(new MineService().getAddressList(userId)).value();
        assertEquals(1, addresses.size());
        assertEquals("上海市,上海市,静安区,南京西路街道", addresses.get(0).getDistrict());
        assertEquals("南京西路1266号", addresses.get(0).getAddress());
        // isDefault 0 marks the default, so the one address saved becomes the default.
        assertEquals(0, addresses.get(0).getIsDefault());
    }

    /** The row of the list that shows the name, or -1 (a new level may still be loading). */
    private static int position(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh row is built for each position (no convertView is passed), so the search
            // does not depend on which rows the ListView has laid out.
            View row = adapter.getView(i, null, list);
            // A row may be a bare TextView or a layout; for a layout the TextView is looked up
            // through Views.ofType, and a row without one is skipped.
            TextView text = row instanceof TextView ? (TextView) row : Views.ofType(row, TextView.class);
            if (text != null && name.equals(text.getText().toString())) {
                return i;
            }
        }
        // -1 makes the caller's wait condition false, so it keeps waiting rather than clicking a
        // missing row.
        return -1;
    }
}
