/*
 * Bundles a contract, its id and the two parties to it into one Parcelable so it can travel
 * between Android components in an Intent or Bundle. writeToParcel and the Parcel constructor must
 * handle the fields in the same order (contract, contractId, userA, userB), and CREATOR is what
 * the framework calls to rebuild an instance from that stream.
 */
package com.callelia.youxuan.mine.validation.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同签署信息
 */
public class ContractSignDTO implements Parcelable {

    private ContractDTO contract;

    private String contractId;

    private ContractUserDTO userA;

    private ContractUserDTO userB;

    public ContractDTO getContract() {
        return contract;
    }

    public void setContract(ContractDTO contract) {
        this.contract = contract;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public ContractUserDTO getUserA() {
        return userA;
    }

    public void setUserA(ContractUserDTO userA) {
        this.userA = userA;
    }

    public ContractUserDTO getUserB() {
        return userB;
    }

    public void setUserB(ContractUserDTO userB) {
        this.userB = userB;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without field names, so this write order must match the read
        // order in the Parcel constructor exactly; swapping two lines would hand userA's data to
        // userB.
        dest.writeParcelable(this.contract, flags);
        dest.writeString(this.contractId);
        dest.writeParcelable(this.userA, flags);
        dest.writeParcelable(this.userB, flags);
    }

    public ContractSignDTO() {
    }

    protected ContractSignDTO(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found;
        // a field written as null comes back as null.
        this.contract = in.readParcelable(ContractDTO.class.getClassLoader());
        this.contractId = in.readString();
        this.userA = in.readParcelable(ContractUserDTO.class.getClassLoader());
        this.userB = in.readParcelable(ContractUserDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContractSignDTO> CREATOR = new Parcelable.Creator<ContractSignDTO>() {
        @Override
        public ContractSignDTO createFromParcel(Parcel source) {
            return new ContractSignDTO(source);
        }

        @Override
        public ContractSignDTO[] newArray(int size) {
            return new ContractSignDTO[size];
        }
    };
}
