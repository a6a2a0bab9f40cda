/*
 * Holds the profile fields of a login or sync reply as a plain bean. Each getter returns its field
 * and each setter stores its value unchanged, with no checks or conversion. Numeric fields start
 * at 0 and text fields at null until a setter or a deserializer fills them, so a reader can't tell
 * 0 or null apart from a value that was never sent.
 */
package com.callelia.youxuan.main.auth.dto;

/**
 * The user's profile inside a login/sync reply. AuthService copies it into the local UserModel.
 */
public class FitUserDataDto {

    /**
     * Server-side unique id
     */
    private String userid;
    /**
     * Server-side short id shown as the user id
     */
    private String codeid;
    private String nickname;
    private String partnerid;
    /**
     * Starts at 0, so a reply without this field reads the same as a balance of zero.
     */
    private int coin;
    /**
     * City id
     */
    private String city;
    private String cityname;
    /**
     * Avatar url
     */
    private String pic;
    /**
     * Background picture url
     */
    private String bigpic;
    /**
     * Birthday as text, e.g. "1990-08-26 00:00:00"
     */
    private String birthday;
    /**
     * Kept as raw text; this class gives no meaning to its values and checks none.
     */
    private String sex;
    private String declaration;
    /**
     * Height in cm
     */
    private int height;
    /**
     * Current weight in kg
     */
    private double weight;
    /**
     * Target weight in kg
     */
    private double targetWeight;
    private String mobilephone;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCodeid() {
        return codeid;
    }

    public void setCodeid(String codeid) {
        this.codeid = codeid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBigpic() {
        return bigpic;
    }

    public void setBigpic(String bigpic) {
        this.bigpic = bigpic;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Stores the text unparsed; a caller that needs a date must parse it itself and handle text
     * that doesn't fit the expected pattern.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Accepts any int, including 0 or a negative number; nothing here enforces a range.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Weight and target weight are kept as doubles, so a value such as 62.5 is stored and returned
     * as set.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }
}
