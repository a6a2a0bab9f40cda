/*
 * Holds one fat-scale measurement as flat fields with unchecked getters and setters, and carries
 * it between screens through a Parcel. covertByHealthBodyData builds one from the health monitor's
 * raw JSON with Gson and never returns null. writeToParcel and the Parcel constructor are a pair
 * that must list the fields in the same order with matching read and write kinds. CREATOR is what
 * Bundle.getParcelable uses to rebuild a record, as FatScaleDataPKActivity does with its two
 * records.
 */
package com.callelia.youxuan.vipserve.fatscale.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * One body measurement of the fat scale with the ratings the server computed for it. Parcelable so
 * the result screen can receive it.
 */
public class FatScaleBodyDataDto implements Parcelable {

    /**
     * Written with writeString, so it may be null and still round-trips through the Parcel.
     */
    private String id;
    private String userid;
    /**
     * Name of the scale that measured.
     */
    private String device;
    private String sex;
    private int age;
    /**
     * Height in cm.
     */
    private int height;
    /**
     * Weight in kg.
     */
    private double weight;
    /**
     * Impedance between the two legs, read by the scale.
     */
    private double zTwoLegs;
    /**
     * covertByHealthBodyData uses a default Gson, which matches JSON keys to field names exactly,
     * case included. A key "bmi" would leave BMI at 0; only "BMI", "VFAL" or "zTwoLegs" fill those
     * fields.
     */
    private double BMI;
    private double bodyfatPercentage;
    private double waterPercentage;
    private double muscle;
    private double boneKg;
    /**
     * Visceral fat level.
     */
    private int VFAL;
    /**
     * Basal metabolic rate in kcal.
     */
    private int BMR;
    private int bodyAge;
    /**
     * Time of the measurement, as yyyy-MM-dd HH:mm:ss.
     */
    private String realRecordDate;
    /**
     * 1 once the record is to be kept on, or has been saved to, the server.
     */
    private int isUpdate;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> BMIRatingList;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> bodyfatRatingList;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> waterRatingList;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> muscleRatingList;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> boneRatingList;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> VFALRatingList;
    /**
     * Thresholds that split the value into its ratings, ascending.
     */
    private List<Double> BMRRatingList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getZTwoLegs() {
        return zTwoLegs;
    }

    public void setZTwoLegs(double zTwoLegs) {
        this.zTwoLegs = zTwoLegs;
    }

    public double getBMI() {
        return BMI;
    }

    public void setBMI(double BMI) {
        this.BMI = BMI;
    }

    public double getBodyfatPercentage() {
        return bodyfatPercentage;
    }

    public void setBodyfatPercentage(double bodyfatPercentage) {
        this.bodyfatPercentage = bodyfatPercentage;
    }

    public double getWaterPercentage() {
        return waterPercentage;
    }

    public void setWaterPercentage(double waterPercentage) {
        this.waterPercentage = waterPercentage;
    }

    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getBoneKg() {
        return boneKg;
    }

    public void setBoneKg(double boneKg) {
        this.boneKg = boneKg;
    }

    public int getVFAL() {
        return VFAL;
    }

    public void setVFAL(int VFAL) {
        this.VFAL = VFAL;
    }

    public int getBMR() {
        return BMR;
    }

    public void setBMR(int BMR) {
        this.BMR = BMR;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    /**
     * FatScaleDataPKActivity compares this as text to put the earlier record first; null is
     * treated as "", so a record without a date counts as the earlier one.
     */
    public String getRealRecordDate() {
        return realRecordDate;
    }

    public void setRealRecordDate(String realRecordDate) {
        this.realRecordDate = realRecordDate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * The rating lists may be null; writeList writes null as a marker, and readArrayList gives
     * null back.
     */
    public List<Double> getBMIRatingList() {
        return BMIRatingList;
    }

    public void setBMIRatingList(List<Double> BMIRatingList) {
        this.BMIRatingList = BMIRatingList;
    }

    public List<Double> getBodyfatRatingList() {
        return bodyfatRatingList;
    }

    public void setBodyfatRatingList(List<Double> bodyfatRatingList) {
        this.bodyfatRatingList = bodyfatRatingList;
    }

    public List<Double> getWaterRatingList() {
        return waterRatingList;
    }

    public void setWaterRatingList(List<Double> waterRatingList) {
        this.waterRatingList = waterRatingList;
    }

    public List<Double> getMuscleRatingList() {
        return muscleRatingList;
    }

    public void setMuscleRatingList(List<Double> muscleRatingList) {
        this.muscleRatingList = muscleRatingList;
    }

    public List<Double> getBoneRatingList() {
        return boneRatingList;
    }

    public void setBoneRatingList(List<Double> boneRatingList) {
        this.boneRatingList = boneRatingList;
    }

    public List<Double> getVFALRatingList() {
        return VFALRatingList;
    }

    public void setVFALRatingList(List<Double> VFALRatingList) {
        this.VFALRatingList = VFALRatingList;
    }

    public List<Double> getBMRRatingList() {
        return BMRRatingList;
    }

    public void setBMRRatingList(List<Double> BMRRatingList) {
        this.BMRRatingList = BMRRatingList;
    }

    /**
     * Reads the body record of the health monitor. Missing data gives an empty record, whose
     * values are all 0.
     */
    public static FatScaleBodyDataDto covertByHealthBodyData(JsonElement healthBodyData) {
        // Null, JSON null, an array or a bare value all yield a fresh empty record, so callers
        // never get null. For example, "[]" gives a record whose numbers are all 0 and whose
        // strings and lists are null.
        if (healthBodyData == null || healthBodyData.isJsonNull() || !healthBodyData.isJsonObject()) {
            return new FatScaleBodyDataDto();
        }
        // Keys not matching a field are skipped, and fields without a key keep 0 or null.
        FatScaleBodyDataDto dto = new Gson().fromJson(healthBodyData, FatScaleBodyDataDto.class);
        // Guards the never-null result even if fromJson yields null.
        return dto == null ? new FatScaleBodyDataDto() : dto;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor. Inserting, removing or reordering
        // a write without the matching read shifts every later read, so values land in the wrong
        // fields.
        dest.writeString(this.id);
        dest.writeString(this.userid);
        dest.writeString(this.device);
        dest.writeString(this.sex);
        dest.writeInt(this.age);
        dest.writeInt(this.height);
        dest.writeDouble(this.weight);
        dest.writeDouble(this.zTwoLegs);
        dest.writeDouble(this.BMI);
        dest.writeDouble(this.bodyfatPercentage);
        dest.writeDouble(this.waterPercentage);
        dest.writeDouble(this.muscle);
        dest.writeDouble(this.boneKg);
        dest.writeInt(this.VFAL);
        dest.writeInt(this.BMR);
        dest.writeInt(this.bodyAge);
        dest.writeString(this.realRecordDate);
        dest.writeInt(this.isUpdate);
        // The lists are written as generic values, so each element carries its own type tag and
        // reads back as a Double.
        dest.writeList(this.BMIRatingList);
        dest.writeList(this.bodyfatRatingList);
        dest.writeList(this.waterRatingList);
        dest.writeList(this.muscleRatingList);
        dest.writeList(this.boneRatingList);
        dest.writeList(this.VFALRatingList);
        dest.writeList(this.BMRRatingList);
    }

    /**
     * Used by Gson and by covertByHealthBodyData for the empty record; every field starts at 0 or
     * null.
     */
    public FatScaleBodyDataDto() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected FatScaleBodyDataDto(Parcel in) {
        this.id = in.readString();
        this.userid = in.readString();
        this.device = in.readString();
        this.sex = in.readString();
        this.age = in.readInt();
        this.height = in.readInt();
        this.weight = in.readDouble();
        this.zTwoLegs = in.readDouble();
        this.BMI = in.readDouble();
        this.bodyfatPercentage = in.readDouble();
        this.waterPercentage = in.readDouble();
        this.muscle = in.readDouble();
        this.boneKg = in.readDouble();
        this.VFAL = in.readInt();
        this.BMR = in.readInt();
        this.bodyAge = in.readInt();
        this.realRecordDate = in.readString();
        this.isUpdate = in.readInt();
        // Double's class loader is enough because the elements are boxed doubles; the result is an
        // ArrayList, or null if null was written.
        this.BMIRatingList = in.readArrayList(Double.class.getClassLoader());
        this.bodyfatRatingList = in.readArrayList(Double.class.getClassLoader());
        this.waterRatingList = in.readArrayList(Double.class.getClassLoader());
        this.muscleRatingList = in.readArrayList(Double.class.getClassLoader());
        this.boneRatingList = in.readArrayList(Double.class.getClassLoader());
        this.VFALRatingList = in.readArrayList(Double.class.getClassLoader());
        this.BMRRatingList = in.readArrayList(Double.class.getClassLoader());
    }

    /**
     * Required by Parcelable; without this public static field, a record put into a Bundle could
     * not be read back.
     */
    public static final Parcelable.Creator<FatScaleBodyDataDto> CREATOR = new Parcelable.Creator<FatScaleBodyDataDto>() {
        @Override
        public FatScaleBodyDataDto createFromParcel(Parcel source) {
            return new FatScaleBodyDataDto(source);
        }

        @Override
        public FatScaleBodyDataDto[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new FatScaleBodyDataDto[size];
        }
    };
}
