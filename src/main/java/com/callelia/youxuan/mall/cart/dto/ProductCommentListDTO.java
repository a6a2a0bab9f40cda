/*
 * Holds one page of product comments together with the total comment and page counts that came
 * with it. It makes that page Parcelable by writing the two counts and then the comment list, and
 * reads them back in the same order.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductCommentListDTO implements Parcelable{

    /**
     * totalCount : 0
     * totalPages : 0
     * result : []
     */

    private int totalCount;
    private int totalPages;
    /**
     * A null list is parcelled as -1 and comes back null; an empty list comes back empty.
     */
    private List<ProductCommentDTO> result;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ProductCommentDTO> getResult() {
        return result;
    }

    public void setResult(List<ProductCommentDTO> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPages);
        dest.writeTypedList(this.result);
    }

    /**
     * Counts start at 0 and the list at null until set.
     */
    public ProductCommentListDTO() {
    }

    /**
     * Counts first, list last, matching writeToParcel; ProductCommentDTO.CREATOR builds the list
     * elements.
     */
    protected ProductCommentListDTO(Parcel in) {
        this.totalCount = in.readInt();
        this.totalPages = in.readInt();
        this.result = in.createTypedArrayList(ProductCommentDTO.CREATOR);
    }

    public static final Parcelable.Creator<ProductCommentListDTO> CREATOR = new Parcelable.Creator<ProductCommentListDTO>() {
        @Override
        public ProductCommentListDTO createFromParcel(Parcel source) {
            return new ProductCommentListDTO(source);
        }

        @Override
        public ProductCommentListDTO[] newArray(int size) {
            return new ProductCommentListDTO[size];
        }
    };
}
