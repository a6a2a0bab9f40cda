/*
 * Carries the data of an order awaiting payment between Android components as a Parcelable. It
 * holds the delivery address and district, buyer contact fields, the price and delivery cost, the
 * shop items, and coupons and coupon counts keyed by integer. writeToParcel and the Parcel
 * constructor flatten and rebuild the fields in one fixed sequence, and CREATOR is the entry point
 * Android uses to rebuild the object. The two methods must stay in step: adding, removing or
 * reordering a field in one but not the other shifts every later read.
 */
package com.callelia.youxuan.mall.pay.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.callelia.youxuan.mall.coupon.dto.MallCouponDTO;
import com.callelia.youxuan.mall.coupon.dto.MallCouponNumDTO;

import java.util.HashMap;
import java.util.List;

public class MallPayOrderInfoDTO implements Parcelable {

    private String address;
    private int campType;
    private List<MallCouponDTO> couponsDto;
    /**
     * This map is written with writeSerializable rather than as a typed parcel, so the whole map
     * and its MallCouponDTO values go through Java serialization.
     */
    private HashMap<Integer,MallCouponDTO> customerCouponsDto;
    private HashMap<Integer,MallCouponNumDTO> customerCouponsNum;
    private double deliveryPrice;
    private String deliveryPriceDesc;
    private String district;
    private String identity;
    private int isChat;
    private int outSeaType;
    /**
     * Price is kept as text while the delivery price is a double. Each field has its own matching
     * Parcel write and read calls, so changing a field's type also means changing both of those
     * calls.
     */
    private String price;
    private int privilegeScheme;
    private double profitNum;
    private List<String> receivingDesc;
    private List<MallShopItemDTO> shopItemList;
    private String userId;
    private String userName;
    private String userQq;
    private String userTel;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCampType() {
        return campType;
    }

    public void setCampType(int campType) {
        this.campType = campType;
    }

    public List<MallCouponDTO> getCouponsDto() {
        return couponsDto;
    }

    public void setCouponsDto(List<MallCouponDTO> couponsDto) {
        this.couponsDto = couponsDto;
    }

    public HashMap<Integer, MallCouponDTO> getCustomerCouponsDto() {
        return customerCouponsDto;
    }

    public void setCustomerCouponsDto(HashMap<Integer, MallCouponDTO> customerCouponsDto) {
        this.customerCouponsDto = customerCouponsDto;
    }

    public HashMap<Integer, MallCouponNumDTO> getCustomerCouponsNum() {
        return customerCouponsNum;
    }

    public void setCustomerCouponsNum(HashMap<Integer, MallCouponNumDTO> customerCouponsNum) {
        this.customerCouponsNum = customerCouponsNum;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getDeliveryPriceDesc() {
        return deliveryPriceDesc;
    }

    public void setDeliveryPriceDesc(String deliveryPriceDesc) {
        this.deliveryPriceDesc = deliveryPriceDesc;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getIsChat() {
        return isChat;
    }

    public void setIsChat(int isChat) {
        this.isChat = isChat;
    }

    public int getOutSeaType() {
        return outSeaType;
    }

    public void setOutSeaType(int outSeaType) {
        this.outSeaType = outSeaType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPrivilegeScheme() {
        return privilegeScheme;
    }

    public void setPrivilegeScheme(int privilegeScheme) {
        this.privilegeScheme = privilegeScheme;
    }

    public double getProfitNum() {
        return 0;
    }

    public void setProfitNum(double profitNum) {
        this.profitNum = profitNum;
    }

    public List<String> getReceivingDesc() {
        return receivingDesc;
    }

    public void setReceivingDesc(List<String> receivingDesc) {
        this.receivingDesc = receivingDesc;
    }

    public List<MallShopItemDTO> getShopItemList() {
        return shopItemList;
    }

    public void setShopItemList(List<MallShopItemDTO> shopItemList) {
        this.shopItemList = shopItemList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserQq() {
        return userQq;
    }

    public void setUserQq(String userQq) {
        this.userQq = userQq;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor. A
        // Parcel stores values without names, so their order alone identifies them.
        dest.writeString(this.address);
        dest.writeInt(this.campType);
        // writeTypedList records a null list as a marker, and createTypedArrayList turns that
        // marker back into null. A missing list therefore comes back as null rather than as an
        // empty list.
        dest.writeTypedList(this.couponsDto);
        // Because the maps go through writeSerializable, every key and value in them must be
        // Serializable, or writing throws at run time.
        dest.writeSerializable(this.customerCouponsDto);
        dest.writeSerializable(this.customerCouponsNum);
        dest.writeDouble(this.deliveryPrice);
        dest.writeString(this.deliveryPriceDesc);
        dest.writeString(this.district);
        dest.writeString(this.identity);
        dest.writeInt(this.isChat);
        dest.writeInt(this.outSeaType);
        dest.writeString(this.price);
        dest.writeInt(this.privilegeScheme);
        dest.writeDouble(this.profitNum);
        dest.writeStringList(this.receivingDesc);
        dest.writeTypedList(this.shopItemList);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userQq);
        dest.writeString(this.userTel);
    }

    /**
     * Leaves every field at its default, with null references and zero numbers, for callers that
     * fill the object through setters.
     */
    public MallPayOrderInfoDTO() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The typed lists are rebuilt
     * through the CREATOR of MallCouponDTO and MallShopItemDTO, so both of those classes must be
     * Parcelable.
     */
    protected MallPayOrderInfoDTO(Parcel in) {
        this.address = in.readString();
        this.campType = in.readInt();
        this.couponsDto = in.createTypedArrayList(MallCouponDTO.CREATOR);
        // readSerializable returns Object, so these casts are unchecked. A map holding values of
        // another type fails only when one of those values is used as the expected type.
        this.customerCouponsDto = (HashMap<Integer, MallCouponDTO>) in.readSerializable();
        this.customerCouponsNum = (HashMap<Integer, MallCouponNumDTO>) in.readSerializable();
        this.deliveryPrice = in.readDouble();
        this.deliveryPriceDesc = in.readString();
        this.district = in.readString();
        this.identity = in.readString();
        this.isChat = in.readInt();
        this.outSeaType = in.readInt();
        this.price = in.readString();
        this.privilegeScheme = in.readInt();
        this.profitNum = in.readDouble();
        this.receivingDesc = in.createStringArrayList();
        this.shopItemList = in.createTypedArrayList(MallShopItemDTO.CREATOR);
        this.userId = in.readString();
        this.userName = in.readString();
        this.userQq = in.readString();
        this.userTel = in.readString();
    }

    /**
     * Android finds this public static field by its name when it rebuilds the object from a
     * Parcel. newArray only allocates an array of the requested size.
     */
    public static final Creator<MallPayOrderInfoDTO> CREATOR = new Creator<MallPayOrderInfoDTO>() {
        @Override
        public MallPayOrderInfoDTO createFromParcel(Parcel source) {
            return new MallPayOrderInfoDTO(source);
        }

        @Override
        public MallPayOrderInfoDTO[] newArray(int size) {
            return new MallPayOrderInfoDTO[size];
        }
    };
}
