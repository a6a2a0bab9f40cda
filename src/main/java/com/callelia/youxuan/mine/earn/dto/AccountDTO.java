package com.callelia.youxuan.mine.earn.dto;

import com.callelia.youxuan.member.dto.TabDTO;

import java.util.List;

/**
 * Withdrawal screen data: the amounts before and after tax and the commission tabs.
 */
public class AccountDTO {

    private double notTaxAmount;
    private double tax;
    /**
     * Amount that can be withdrawn after tax.
     */
    private double withdraw;
    private List<TabDTO> tabs;

    public double getNotTaxAmount() {
        return notTaxAmount;
    }

    public void setNotTaxAmount(double notTaxAmount) {
        this.notTaxAmount = notTaxAmount;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public List<TabDTO> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabDTO> tabs) {
        this.tabs = tabs;
    }
}
