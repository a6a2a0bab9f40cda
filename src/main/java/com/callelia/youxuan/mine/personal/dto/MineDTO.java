/*
 * Holds one user's account figures and carries them between components as a Parcelable. These are
 * amounts, growth values, level, a member flag and counts, banners, bank cards, identity details
 * and three TeacherWeChatDTO contacts. writeToParcel and the Parcel constructor are a strict pair
 * that write and read the same fields in the same order. CREATOR exposes the reading side to the
 * platform. Getters and setters do no checks, so an unset field reads as null, zero or false.
 */
package com.callelia.youxuan.mine.personal.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.mine.teacher.dto.TeacherWeChatDTO;

import java.math.BigDecimal;
import java.util.List;

public class MineDTO implements Parcelable {

    private String id;
    private String userId;
    private double amountInDay;
    private double amountInMonth;
    private String growthNote;
    /**
     * Both growth values are BigDecimal and travel through the parcel by Java serialization rather
     * than as doubles, so no precision is lost.
     */
    private BigDecimal currentGrowthValue;
    private BigDecimal targetGrowthValue;
    private List<BannerDTO> centerBanners;
    private int couponNumbers;
    private String image;
    private String invitationCode;
    private String levelCode;
    private String levelName;
    private boolean member;
    private int memberNums;
    /**
     * Each element must be a BankCardBizDTO whose own parcel code matches its CREATOR, since the
     * list is written and rebuilt element by element.
     */
    private List<BankCardBizDTO> bankCardBizDTOS;
    private String idCardNo;
    private String phone;
    private String realName;
    private double totalAmount;
    private double withdrawalAmount;
    private TeacherWeChatDTO myWeChat;
    private TeacherWeChatDTO myClientWeChat;
    private TeacherWeChatDTO myServerWeChat;

    /**
     * 普通用户编码
     */
    public static final String MEMBER_CODE_MORTAL = "MORTAL";

    /**
     * 普通会员编码
     */
    public static final String MEMBER_CODE_MEMBER = "MEMBER";

    /**
     * 顾问编码
     */
    public static final String MEMBER_CODE_CONSULTANT = "CONSULTANT";

    /**
     * 专家编码
     */
    public static final String MEMBER_CODE_EXPERT = "EXPERT";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getAmountInDay() {
        return amountInDay;
    }

    public void setAmountInDay(double amountInDay) {
        this.amountInDay = amountInDay;
    }

    public double getAmountInMonth() {
        return amountInMonth;
    }

    public void setAmountInMonth(double amountInMonth) {
        this.amountInMonth = amountInMonth;
    }

    public String getGrowthNote() {
        return growthNote;
    }

    public void setGrowthNote(String growthNote) {
        this.growthNote = growthNote;
    }

    public BigDecimal getCurrentGrowthValue() {
        return currentGrowthValue;
    }

    public void setCurrentGrowthValue(BigDecimal currentGrowthValue) {
        this.currentGrowthValue = currentGrowthValue;
    }

    public BigDecimal getTargetGrowthValue() {
        return targetGrowthValue;
    }

    public void setTargetGrowthValue(BigDecimal targetGrowthValue) {
        this.targetGrowthValue = targetGrowthValue;
    }

    public List<BannerDTO> getCenterBanners() {
        return centerBanners;
    }

    public void setCenterBanners(List<BannerDTO> centerBanners) {
        this.centerBanners = centerBanners;
    }

    public int getCouponNumbers() {
        return couponNumbers;
    }

    public void setCouponNumbers(int couponNumbers) {
        this.couponNumbers = couponNumbers;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public int getMemberNums() {
        return memberNums;
    }

    public void setMemberNums(int memberNums) {
        this.memberNums = memberNums;
    }

    public List<BankCardBizDTO> getBankCardBizDTOS() {
        return bankCardBizDTOS;
    }

    public void setBankCardBizDTOS(List<BankCardBizDTO> bankCardBizDTOS) {
        this.bankCardBizDTOS = bankCardBizDTOS;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(double withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public TeacherWeChatDTO getMyWeChat() {
        return myWeChat;
    }

    public void setMyWeChat(TeacherWeChatDTO myWeChat) {
        this.myWeChat = myWeChat;
    }

    public TeacherWeChatDTO getMyClientWeChat() {
        return myClientWeChat;
    }

    public void setMyClientWeChat(TeacherWeChatDTO myClientWeChat) {
        this.myClientWeChat = myClientWeChat;
    }

    public TeacherWeChatDTO getMyServerWeChat() {
        return myServerWeChat;
    }

    public void setMyServerWeChat(TeacherWeChatDTO myServerWeChat) {
        this.myServerWeChat = myServerWeChat;
    }

    /**
     * CREATOR is the static field the platform looks up to rebuild instances. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<MineDTO> CREATOR = new Creator<MineDTO>() {
        @Override
        public MineDTO createFromParcel(Parcel source) {
            return new MineDTO(source);
        }

        @Override
        public MineDTO[] newArray(int size) {
            return new MineDTO[size];
        }
    };

    /**
     * Leaves every field at its Java default: null for references, 0 for numbers and false for
     * member, e.g. as a target for setters or deserialization.
     */
    public MineDTO() {
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcelled content flags no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in MineDTO(Parcel). Inserting, removing or
        // reordering a line on one side but not the other shifts every later read onto the wrong
        // field, or onto the wrong type, with no error at the point of the mismatch.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeDouble(this.amountInDay);
        dest.writeDouble(this.amountInMonth);
        dest.writeString(this.growthNote);
        dest.writeSerializable(this.currentGrowthValue);
        dest.writeSerializable(this.targetGrowthValue);
        // writeTypedList writes the list length, or -1 for a null list, and then each element
        // through its own writeToParcel. createTypedArrayList reads that back with
        // BannerDTO.CREATOR, so a null list returns as null.
        dest.writeTypedList(this.centerBanners);
        dest.writeInt(this.couponNumbers);
        dest.writeString(this.image);
        dest.writeString(this.invitationCode);
        dest.writeString(this.levelCode);
        dest.writeString(this.levelName);
        // A boolean is stored as one byte, 1 for true and 0 for false, because the reader below
        // tests the byte against zero.
        dest.writeByte(this.member ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberNums);
        dest.writeTypedList(this.bankCardBizDTOS);
        dest.writeString(this.idCardNo);
        dest.writeString(this.phone);
        dest.writeString(this.realName);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.withdrawalAmount);
        // writeParcelable also records each contact's class name, so readParcelable can find
        // TeacherWeChatDTO's CREATOR through the class loader given on the read side. A null
        // contact is written as null and reads back as null.
        dest.writeParcelable(this.myWeChat, flags);
        dest.writeParcelable(this.myClientWeChat, flags);
        dest.writeParcelable(this.myServerWeChat, flags);
    }

    /**
     * Used only through CREATOR. It reads each value in exactly the sequence writeToParcel wrote
     * it, so a change to either method must be mirrored in the other.
     */
    protected MineDTO(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.amountInDay = in.readDouble();
        this.amountInMonth = in.readDouble();
        this.growthNote = in.readString();
        // The cast assumes the serialized object is a BigDecimal, which holds because
        // writeToParcel writes only the two BigDecimal fields at these two positions.
        this.currentGrowthValue = (BigDecimal) in.readSerializable();
        this.targetGrowthValue = (BigDecimal) in.readSerializable();
        this.centerBanners = in.createTypedArrayList(BannerDTO.CREATOR);
        this.couponNumbers = in.readInt();
        this.image = in.readString();
        this.invitationCode = in.readString();
        this.levelCode = in.readString();
        this.levelName = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true comes back as true and the 0
        // comes back as false.
        this.member = in.readByte() != 0;
        this.memberNums = in.readInt();
        this.bankCardBizDTOS = in.createTypedArrayList(BankCardBizDTO.CREATOR);
        this.idCardNo = in.readString();
        this.phone = in.readString();
        this.realName = in.readString();
        this.totalAmount = in.readDouble();
        this.withdrawalAmount = in.readDouble();
        // The TeacherWeChatDTO class loader is passed so the class named in the parcel can be
        // resolved; the same loader serves all three contacts because they share one type.
        this.myWeChat = in.readParcelable(TeacherWeChatDTO.class.getClassLoader());
        this.myClientWeChat = in.readParcelable(TeacherWeChatDTO.class.getClassLoader());
        this.myServerWeChat = in.readParcelable(TeacherWeChatDTO.class.getClassLoader());
    }

}
