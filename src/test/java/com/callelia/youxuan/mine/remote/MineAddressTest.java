/*
 * Calls MineService directly against BackendServer, started in setUp, and reads each result
 * through Awaited. The first test follows one user's two addresses through save, list order,
 * changing the default, editing and deleting. The second walks the area tree from the top level
 * down to a street, then checks that a district outside that tree is refused. Each test signs up
 * its own user, so list counts start at zero.
 */
package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.address.dto.AreasDTO;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Delivery addresses through MineService against the backend stand-in, as the address screens
 * send them (a new address goes without an id and with isDefault 0, which marks the default), and
 * the area picker's levels.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAddressTest {

    /**
     * Both districts are level names joined by commas; Jingan goes down to a street, while Pudong
     * stops at the district.
     */
    private static final String JINGAN = "上海市,上海市,静安区,南京西路街道";
    private static final String PUDONG = "上海市,上海市,浦东新区";

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void anAddressIsSavedEditedMadeDefaultAndDeleted() throws Exception {
        String userId = MineSignIn.newUser();
        String homeId = Awaited.of(mineService.saveAddress(newAddress(userId, "林小优", JINGAN, "南京西路1266号"))).value();
        String officeId = Awaited.of(mineService.saveAddress(newAddress(userId, "林小优", PUDONG, "世纪大道100号"))).value();

        // The address added last came as the default.
        List<OrderAddressDTO> list = Awaited.of(mineService.getAddressList(userId)).value();
        assertEquals(2, list.size());
        // The default is listed first, so the office saved second is at index 0 and the home is at
        // index 1 with flag 1.
        assertEquals(officeId, list.get(0).getId());
        assertEquals(0, list.get(0).getIsDefault());
        assertEquals(1, list.get(1).getIsDefault());

        Awaited.of(mineService.setDefaultAddress(userId, homeId)).value();
        list = Awaited.of(mineService.getAddressList(userId)).value();
        // After the change the home moves to index 0, which again shows that the default leads the
        // list.
        assertEquals(homeId, list.get(0).getId());
        assertEquals(0, list.get(0).getIsDefault());

        // Edited as the edit screen does: the listed DTO with new text, its id and flag kept.
        OrderAddressDTO office = list.get(1);
        // The office DTO keeps its id, so saveAddress updates it rather than adding a third entry;
        // the size staying at 2 confirms this.
        office.setAddress("世纪大道200号");
        office.setName("林小优同事");
        Awaited.of(mineService.saveAddress(office)).value();
        list = Awaited.of(mineService.getAddressList(userId)).value();
        assertEquals(2, list.size());
        assertEquals(homeId, list.get(0).getId());
        // The edited office is still second, because the home stays the default.
        assertEquals("世纪大道200号", list.get(1).getAddress());
        assertEquals("林小优同事", list.get(1).getName());

        // Deleting the default leaves the other one as the default.
        Awaited.of(mineService.deleteAddress(userId, homeId)).value();
        list = Awaited.of(mineService.getAddressList(userId)).value();
        assertEquals(1, list.size());
        assertEquals(officeId, list.get(0).getId());
        // With the home deleted, the office is the only entry and carries flag 0, the default.
        assertEquals(0, list.get(0).getIsDefault());
    }

    @Test
    public void thePickerWalksDownToStreetsAndOnlyItsDistrictsAreSaved() throws Exception {
        String userId = MineSignIn.newUser();
        // An empty parent id asks for the top level, the provinces; each later call passes the
        // chosen area's id.
        List<AreasDTO> provinces = Awaited.of(mineService.getAreas("")).value();
        AreasDTO shanghai = named(provinces, "上海市");
        AreasDTO city = named(Awaited.of(mineService.getAreas(shanghai.getId())).value(), "上海市");
        AreasDTO jingan = named(Awaited.of(mineService.getAreas(city.getId())).value(), "静安区");
        AreasDTO street = named(Awaited.of(mineService.getAreas(jingan.getId())).value(), "南京西路街道");
        // A street has no children, so the street is the picker's last level.
        assertTrue(Awaited.of(mineService.getAreas(street.getId())).value().isEmpty());

        // 广州市 is not a city under 上海市 in the area tree, so this district string fails the check.
        Awaited<String> outside = Awaited.of(mineService.saveAddress(newAddress(userId, "林小优", "上海市,广州市,天河区", "天河路385号")));
        assertTrue(outside.failed());
        // The refusal carries error code 1, and the list stays empty, so nothing was stored.
        assertEquals(1, outside.errorCode());
        assertTrue(Awaited.of(mineService.getAddressList(userId)).value().isEmpty());
    }

    /**
     * Leaves the id unset so the DTO counts as a new address. The phone is fixed because only the
     * district and the text matter in these tests.
     */
    private static OrderAddressDTO newAddress(String userId, String name, String district, String address) {
        OrderAddressDTO dto = new OrderAddressDTO();
        dto.setUserId(userId);
        dto.setName(name);
        dto.setPhone("13800138000");
        dto.setDistrict(district);
        dto.setAddress(address);
        return dto;
    }

    /**
     * Matches by exact name and fails the test with the missing name, rather than returning null.
     */
    private static AreasDTO named(List<AreasDTO> areas, String name) {
        for (AreasDTO area : areas) {
            if (name.equals(area.getName())) {
                return area;
            }
        }
        throw new AssertionError(name + " not among the areas");
    }
}
