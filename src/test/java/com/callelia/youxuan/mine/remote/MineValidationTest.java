/*
 * Drives member identity validation and the consultant contract through MineService against the
 * local BackendServer, each test on a new user from MineSignIn. The calls must come in order:
 * memberValidateCode sends an SMS code to the phone, MineSignIn.lastCode reads that code back, and
 * validateIdCard must carry it with the card details. Only after validateIdCard succeeds does
 * getMineMain show the real name, and only then does getConsultanContract return a contract. One
 * test drives MemberValidationActivity directly to see its get-code button reach the backend.
 */
package com.callelia.youxuan.mine.remote;

import android.widget.Button;
import android.widget.EditText;

import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.validation.MemberValidationActivity;
import com.callelia.youxuan.mine.validation.dto.ContractSignDTO;
import com.callelia.youxuan.mine.validation.dto.IdentityCardDTO;
import com.callelia.youxuan.mine.validation.dto.SignContractDTO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Member validation (MemberValidationActivity) and the trainer contract
 * (ConsultantValidationActivity) through MineService against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineValidationTest {

    private static final String PHONE = "13922223333";
    private static final String NAME = "陈晨";
    private static final String ID_CARD = "310104198805121230";

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * MineService.
     */
    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        // Runs before every test, because each MineService call below needs the backend running.
        MineSignIn.startBackend();
    }

    @Test
    public void aBadIdNumberIsRefusedAndAGoodOneValidatesTheMember() throws Exception {
        String userId = MineSignIn.newUser();
        // value() waits for the reply, and the code must have been sent before lastCode can read
        // it.
        Awaited.of(mineService.memberValidateCode(PHONE)).value();
        String code = MineSignIn.lastCode(PHONE);

        // The check character of this number is 0, not 1.
        assertTrue(Awaited.of(mineService.validateIdCard(identity(userId, "310104198805121231", code))).failed());
        // The refused number changes nothing in the profile: the real name is still null.
        assertEquals(null, Awaited.of(mineService.getMineMain(userId)).value().getRealName());

        // The same code that came with the refused attempt still validates here, so a refusal does
        // not use the code up.
        assertEquals("true", Awaited.of(mineService.validateIdCard(identity(userId, ID_CARD, code))).value());
        MineDTO mine = Awaited.of(mineService.getMineMain(userId)).value();
        assertEquals(NAME, mine.getRealName());
        assertEquals(ID_CARD, mine.getIdCardNo());
        assertEquals(PHONE, mine.getPhone());
    }

    @Test
    public void theScreenAsksForTheCodeOnceThePhoneIsValid() throws Exception {
        MineSignIn.newUser();
        // setup() takes the activity through create, start and resume, so its views can be found
        // at once.
        ActivityController<MemberValidationActivity> controller = Robolectric.buildActivity(MemberValidationActivity.class).setup();
        MemberValidationActivity screen = controller.get();
        // A phone other than PHONE, so the SMS awaited below is not one the other tests send to
        // PHONE.
        String phone = "13922224444";
        ((EditText) screen.findViewById(R.id.member_validation_mobile_edittext)).setText(phone);

        Button getCode = screen.findViewById(R.id.member_validation_getcode_btn);
        // The button is expected to be enabled as soon as a well-formed phone has been typed.
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        // The click sends its request asynchronously, so the main looper is run until the backend
        // has recorded an SMS to that phone.
        MainLooper.until("the code is sent", () -> BackendServer.getInstance().lastSmsTo(phone) != null);
        controller.pause().stop().destroy();
    }

    @Test
    public void theContractNamesTheValidatedMemberAndIsSignedOnce() throws Exception {
        String userId = MineSignIn.newUser();
        // With no validated identity yet, asking for the contract fails.
        assertTrue(Awaited.of(mineService.getConsultanContract(userId)).failed());
        Awaited.of(mineService.memberValidateCode(PHONE)).value();
        // Validates with a second card number, which the contract is then checked to carry.
        Awaited.of(mineService.validateIdCard(identity(userId, "44010619950101001X", MineSignIn.lastCode(PHONE)))).value();

        ContractSignDTO contract = Awaited.of(mineService.getConsultanContract(userId)).value();
        // userB is the member who was just validated; userA comes from the backend and is copied
        // into the signing DTO as it stands.
        assertEquals(userId, contract.getUserB().getUserId());
        assertEquals(NAME, contract.getUserB().getUserName());
        assertEquals("44010619950101001X", contract.getUserB().getCardNumbers());
        assertFalse(contract.getContract().getContent().isEmpty());

        // Filled as the screen fills it from the contract.
        SignContractDTO sign = new SignContractDTO();
        sign.setContractId(contract.getContract().getId());
        sign.setUserAId(contract.getUserA().getUserId());
        sign.setUserAName(contract.getUserA().getUserName());
        sign.setUserANo(contract.getUserA().getCardNumbers());
        sign.setUserBId(contract.getUserB().getUserId());
        sign.setUserBName(contract.getUserB().getUserName());
        sign.setUserBNo(contract.getUserB().getCardNumbers());
        // The first signing returns "true" and the identical second one fails, so a contract can
        // be signed only once.
        assertEquals("true", Awaited.of(mineService.signContract(sign)).value());
        assertTrue(Awaited.of(mineService.signContract(sign)).failed());
    }

    /**
     * Builds the validation request; the name and phone are fixed, so every validated member ends
     * up with NAME and PHONE.
     */
    private static IdentityCardDTO identity(String userId, String cardNo, String code) {
        IdentityCardDTO dto = new IdentityCardDTO();
        dto.setUserId(userId);
        dto.setCardName(NAME);
        dto.setCardNo(cardNo);
        dto.setFrontPic("https://127.0.0.1/static/idcard/front.jpg");
        dto.setRearPic("https://127.0.0.1/static/idcard/rear.jpg");
        dto.setPhone(PHONE);
        dto.setValidateCode(code);
        return dto;
    }
}
