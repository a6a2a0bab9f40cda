/*
 * Carries the response behind the group screen: one amount goal, the list of tabs and the list of
 * count goals. writeToParcel stores the amount goal as a parcelable and then the two typed lists.
 * The Parcel constructor reads them back in that order, using each element type's CREATOR.
 * GroupMemberActivity reads all three fields from a single instance.
 */
package com.callelia.youxuan.mine.group.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamInfoDTO implements Parcelable {

    /**
     * GroupMemberActivity reads this without a null check, so a screen response must set it.
     */
    private AmountTargetDTO amountTargetDTO;

    private List<TeamTabInfoDTO> tabInfoList;
    /**
     * Only the first two entries are displayed; any further entries are ignored.
     */
    private List<NumTargetDTO> targetInfoList;

    public AmountTargetDTO getAmountTargetDTO() {
        return amountTargetDTO;
    }

    public void setAmountTargetDTO(AmountTargetDTO amountTargetDTO) {
        this.amountTargetDTO = amountTargetDTO;
    }

    public List<TeamTabInfoDTO> getTabInfoList() {
        return tabInfoList;
    }

    public void setTabInfoList(List<TeamTabInfoDTO> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    public List<NumTargetDTO> getTargetInfoList() {
        return targetInfoList;
    }

    public void setTargetInfoList(List<NumTargetDTO> targetInfoList) {
        this.targetInfoList = targetInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name, which is why the reader passes AmountTargetDTO's
        // class loader. A null amount is written as null and read back as null.
        dest.writeParcelable(this.amountTargetDTO, flags);
        // writeTypedList writes a count before the elements; a null list is stored as -1, and
        // createTypedArrayList turns that back into null rather than an empty list.
        dest.writeTypedList(this.tabInfoList);
        dest.writeTypedList(this.targetInfoList);
    }

    public TeamInfoDTO() {
    }

    protected TeamInfoDTO(Parcel in) {
        this.amountTargetDTO = in.readParcelable(AmountTargetDTO.class.getClassLoader());
        this.tabInfoList = in.createTypedArrayList(TeamTabInfoDTO.CREATOR);
        this.targetInfoList = in.createTypedArrayList(NumTargetDTO.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TeamInfoDTO> CREATOR = new Parcelable.Creator<TeamInfoDTO>() {
        @Override
        public TeamInfoDTO createFromParcel(Parcel source) {
            return new TeamInfoDTO(source);
        }

        @Override
        public TeamInfoDTO[] newArray(int size) {
            return new TeamInfoDTO[size];
        }
    };
}
