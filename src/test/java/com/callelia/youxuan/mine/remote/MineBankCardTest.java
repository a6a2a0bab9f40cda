/*
 * Calls MineService in the same order as the bind screen. memberValidateCode sends an SMS to the
 * bank phone, MineSignIn.lastCode reads its six digits back, and saveBankCard submits them with
 * the card. The first test expects one listed card with its number and phone; the second expects
 * two refusals, each with its message, and still no card.
 */
package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.personal.dto.BankCardBizDTO;
import com.callelia.youxuan.mine.validation.dto.BankCardDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Binding a bank card through MineService, as BindBankcardActivity does: the SMS code sent to the
 * bank's phone, then the card, which the card list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MineBankCardTest {

    private static final String BANK_PHONE = "13912345678";
    private static final String CARD = "6217000000001234560";

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void aCardBoundWithTheSmsCodeIsListed() throws Exception {
        String userId = MineSignIn.newUser();
        Awaited.of(mineService.memberValidateCode(BANK_PHONE)).value();

        // The code must be read after memberValidateCode, because it exists only once the SMS is
        // sent.
        Awaited.of(mineService.saveBankCard(card(userId, CARD, MineSignIn.lastCode(BANK_PHONE)))).value();

        List<BankCardBizDTO> cards = Awaited.of(mineService.getBankCard(userId)).value();
        assertEquals(1, cards.size());
        assertEquals(CARD, cards.get(0).getCardNo());
        assertEquals(BANK_PHONE, cards.get(0).getPhone());
    }

    @Test
    public void aMistypedNumberOrAWrongCodeBindsNothing() throws Exception {
        String userId = MineSignIn.newUser();
        Awaited.of(mineService.memberValidateCode(BANK_PHONE)).value();
        // One code is shared by both attempts, so the first refusal cannot be caused by a wrong
        // code.
        String code = MineSignIn.lastCode(BANK_PHONE);

        // The last digit does not check out; each refusal reaches the screen with its reason.
        assertEquals("银行卡号码有误，请核对后重新输入",
                Awaited.of(mineService.saveBankCard(card(userId, "6217000000001234561", code))).errorMsg());
        // Changes only the first digit, wrapping 9 to 0, so the result always differs yet keeps
        // six digits: 123456 becomes 223456, and 987654 becomes 087654.
        String wrong = code.charAt(0) == '9' ? "0" + code.substring(1) : (char) (code.charAt(0) + 1) + code.substring(1);
        // This card number is expected to pass the check, so the altered code alone causes this
        // refusal.
        assertEquals("验证码错误", Awaited.of(mineService.saveBankCard(card(userId, "6214830000000056785", wrong))).errorMsg());

        // Neither refused attempt left a card behind.
        assertTrue(Awaited.of(mineService.getBankCard(userId)).value().isEmpty());
    }

    /**
     * Every card uses BANK_PHONE, the number the code was sent to.
     */
    private static BankCardDTO card(String userId, String cardNo, String code) {
        BankCardDTO dto = new BankCardDTO();
        dto.setUserId(userId);
        dto.setCardNo(cardNo);
        dto.setPhone(BANK_PHONE);
        dto.setCode(code);
        return dto;
    }
}
