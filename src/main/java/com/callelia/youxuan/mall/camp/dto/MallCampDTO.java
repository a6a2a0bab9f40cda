/*
 * Holds a full training camp product record for transfer through an Android Parcel: prices,
 * quantity, promotions, popups, opening slots, a review summary and a review list. Nested objects
 * are written with writeTypedList or writeParcelable and rebuilt through each child type's CREATOR
 * or class loader, so each child type must itself implement Parcelable. writeToParcel and the
 * Parcel constructor form one fixed sequence, and the two must change together or later reads
 * misalign. Getters and setters hand lists over by reference, so callers share the same list
 * objects.
 */
package com.callelia.youxuan.mall.camp.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.callelia.youxuan.mall.cart.dto.ProductPromotionDTO;

import java.util.List;

/**
 * Describe:训练营产品实体
 */
public class MallCampDTO implements Parcelable {

    private String type;
    private List<String> serviceDescList;
    private String remark;
    private int quantity;
    private List<ProductPromotionDTO> productPromotionDto;
    private String productId;
    /**
     * The three prices are separate doubles. Nothing in this class relates them, so any discount
     * shown is worked out by whoever reads them.
     */
    private double privilegePrice;
    private double originalPrice;
    private double price;
    private List<PopupInfoDTO> popupInfos;
    private int person;
    private String name;
    /**
     * isRemind is stored as an int and is not interpreted anywhere in this class.
     */
    private int isRemind;
    private String fAQPic;
    private int day;
    private String campTypeId;
    private List<CampRecruitDTO> campRecruits;
    private CampEvaluateInfoDTO campEvaluateInfo;
    private List<CampEvaluateDTO> campEvaluateDtoList;

    /**
     * backPic is declared apart from the other fields but is still the final value in the parcel
     * sequence.
     */
    private String backPic;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getServiceDescList() {
        return serviceDescList;
    }

    public void setServiceDescList(List<String> serviceDescList) {
        this.serviceDescList = serviceDescList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ProductPromotionDTO> getProductPromotionDto() {
        return productPromotionDto;
    }

    public void setProductPromotionDto(List<ProductPromotionDTO> productPromotionDto) {
        this.productPromotionDto = productPromotionDto;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<PopupInfoDTO> getPopupInfos() {
        return popupInfos;
    }

    public void setPopupInfos(List<PopupInfoDTO> popupInfos) {
        this.popupInfos = popupInfos;
    }

    public int getPerson() {
        return person;
    }

    public void setPerson(int person) {
        this.person = person;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public String getfAQPic() {
        return fAQPic;
    }

    public void setfAQPic(String fAQPic) {
        this.fAQPic = fAQPic;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getCampTypeId() {
        return campTypeId;
    }

    public void setCampTypeId(String campTypeId) {
        this.campTypeId = campTypeId;
    }

    public List<CampRecruitDTO> getCampRecruits() {
        return campRecruits;
    }

    public void setCampRecruits(List<CampRecruitDTO> campRecruits) {
        this.campRecruits = campRecruits;
    }

    public CampEvaluateInfoDTO getCampEvaluateInfo() {
        return campEvaluateInfo;
    }

    public void setCampEvaluateInfo(CampEvaluateInfoDTO campEvaluateInfo) {
        this.campEvaluateInfo = campEvaluateInfo;
    }

    public List<CampEvaluateDTO> getCampEvaluateDtoList() {
        return campEvaluateDtoList;
    }

    public void setCampEvaluateDtoList(List<CampEvaluateDTO> campEvaluateDtoList) {
        this.campEvaluateDtoList = campEvaluateDtoList;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor. The
        // position, not the field name, is what links them.
        dest.writeString(this.type);
        // A null list is written as a -1 length marker, so createStringArrayList restores null
        // instead of an empty list. The same holds for each writeTypedList below.
        dest.writeStringList(this.serviceDescList);
        dest.writeString(this.remark);
        dest.writeInt(this.quantity);
        dest.writeTypedList(this.productPromotionDto);
        dest.writeString(this.productId);
        dest.writeDouble(this.privilegePrice);
        dest.writeDouble(this.originalPrice);
        dest.writeDouble(this.price);
        dest.writeTypedList(this.popupInfos);
        dest.writeInt(this.person);
        dest.writeString(this.name);
        dest.writeInt(this.isRemind);
        dest.writeString(this.fAQPic);
        dest.writeInt(this.day);
        dest.writeString(this.campTypeId);
        dest.writeTypedList(this.campRecruits);
        // Unlike the lists, the single review summary goes through writeParcelable, which also
        // writes its class name. The object can therefore be null, and its class is resolved when
        // it is read back.
        dest.writeParcelable(this.campEvaluateInfo, flags);
        dest.writeTypedList(this.campEvaluateDtoList);
        dest.writeString(this.backPic);
    }

    public MallCampDTO() {
    }

    protected MallCampDTO(Parcel in) {
        this.type = in.readString();
        this.serviceDescList = in.createStringArrayList();
        this.remark = in.readString();
        this.quantity = in.readInt();
        // createTypedArrayList takes the child CREATOR directly, so these list reads do not depend
        // on class names stored in the parcel.
        this.productPromotionDto = in.createTypedArrayList(ProductPromotionDTO.CREATOR);
        this.productId = in.readString();
        this.privilegePrice = in.readDouble();
        this.originalPrice = in.readDouble();
        this.price = in.readDouble();
        this.popupInfos = in.createTypedArrayList(PopupInfoDTO.CREATOR);
        this.person = in.readInt();
        this.name = in.readString();
        this.isRemind = in.readInt();
        this.fAQPic = in.readString();
        this.day = in.readInt();
        this.campTypeId = in.readString();
        this.campRecruits = in.createTypedArrayList(CampRecruitDTO.CREATOR);
        // Uses CampEvaluateInfoDTO's class loader to resolve the class name that writeParcelable
        // wrote. A null summary comes back as null.
        this.campEvaluateInfo = in.readParcelable(CampEvaluateInfoDTO.class.getClassLoader());
        this.campEvaluateDtoList = in.createTypedArrayList(CampEvaluateDTO.CREATOR);
        this.backPic = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when a MallCampDTO is read from a Parcel, and
     * newArray serves reads into typed arrays.
     */
    public static final Parcelable.Creator<MallCampDTO> CREATOR = new Parcelable.Creator<MallCampDTO>() {
        @Override
        public MallCampDTO createFromParcel(Parcel source) {
            return new MallCampDTO(source);
        }

        @Override
        public MallCampDTO[] newArray(int size) {
            return new MallCampDTO[size];
        }
    };
}
