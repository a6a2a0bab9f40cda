/*
 * Maps one user's profile, body measurements, balances and membership level onto ORMLite columns,
 * each field bound to an upper-case column name. Most members are plain getters and setters that
 * store values as given, with no checks, so null and any number are accepted. Two values are
 * derived from stored fields rather than stored themselves: getAge compares the birthday with the
 * device clock, and isMember tests memberCode against the ordinary-user code.
 */
package com.callelia.youxuan.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Calendar;
import java.util.Date;

/**
 * Local user table. A guest row is written when the database is created and is filled from the
 * server after login; UserDaoImpl.getCurrentUser takes the first row as the current user.
 */
@DatabaseTable(tableName = "USER")
public class UserModel {

    /**
     * Member code of an ordinary user (no shop opened)
     */
    private static final String MEMBER_CODE_MORTAL = "MORTAL";

    /**
     * ORMLite assigns this key when the row is inserted, so a new object holds 0 until then;
     * changing it with setId changes which row a later update by id will touch.
     */
    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;

    // 1 marks the current user
    @DatabaseField(columnName = "IS_CURRENT")
    private int current;

    // Server-side unique id
    @DatabaseField(columnName = "SERVER_ID")
    private String serverId;

    // Server-side short id, shown as the user id
    @DatabaseField(columnName = "SERVER_CODE")
    private String serverCode;

    // Nickname
    @DatabaseField(columnName = "NICK_NAME")
    private String nickName;

    // Real name
    @DatabaseField(columnName = "REAL_NAME")
    private String realName;

    // Email
    @DatabaseField(columnName = "EMAIL")
    private String email;

    // Mobile phone
    @DatabaseField(columnName = "MOBILE")
    private String mobile;

    // Gender, "男" or "女"
    @DatabaseField(columnName = "GENDER")
    private String gender;

    // Birthday
    @DatabaseField(columnName = "BIRTHDAY")
    private Date birthday;

    // City id
    @DatabaseField(columnName = "CITY_ID")
    private String cityId;

    // City name
    @DatabaseField(columnName = "CITY")
    private String city;

    // Personal motto
    @DatabaseField(columnName = "DECLARATION")
    private String declaration;

    // Avatar
    @DatabaseField(columnName = "AVATAR")
    private String avatar;

    // Avatar url
    @DatabaseField(columnName = "AVATAR_URL")
    private String avatarUrl;

    // Background picture
    @DatabaseField(columnName = "BIGPIC")
    private String bigpic;

    // Background picture url
    @DatabaseField(columnName = "BIGPIC_URL")
    private String bigpicUrl;

    // Experience points
    @DatabaseField(columnName = "EXPERIENCE")
    private int experience;

    // Coins
    @DatabaseField(columnName = "GOLD")
    private int gold;

    // Gems
    @DatabaseField(columnName = "GEM")
    private int gem;

    // Height (cm)
    @DatabaseField(columnName = "HEIGHT")
    private int height;

    // Current weight (kg)
    @DatabaseField(columnName = "CURRENT_WEIGHT")
    private double currentWeight;

    // Weight at the start of the plan (kg)
    @DatabaseField(columnName = "PLAN_BEGIN_WEIGHT")
    private double planBeginWeight;

    // Target weight (kg)
    @DatabaseField(columnName = "PLAN_END_WEIGHT")
    private double planEndWeight;

    // Partner id
    @DatabaseField(columnName = "PARTNER_ID")
    private String partnerId;

    // Partner invitation id
    @DatabaseField(columnName = "PARTNER_INVITATIONID")
    private String partnerInvitationid;

    // Member level code: MORTAL (ordinary user), MEMBER, CONSULTANT or EXPERT
    @DatabaseField(columnName = "MEMBER_CODE")
    private String memberCode;

    // Member level name
    @DatabaseField(columnName = "MEMBER_NAME")
    private String memberName;

    // Invitation code
    @DatabaseField(columnName = "INVITATION_CODE")
    private String invitationCode;

    /**
     * ORMLite needs a no-argument constructor to build objects from query results by reflection,
     * so it must stay even though no code here calls it.
     */
    public UserModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Only the value stored here marks the row as current; nothing in this class stops several
     * rows from holding 1 at once.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    /**
     * getAge reads this field each time it is called; storing null makes getAge return 0 instead
     * of failing.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBigpic() {
        return bigpic;
    }

    public void setBigpic(String bigpic) {
        this.bigpic = bigpic;
    }

    public String getBigpicUrl() {
        return bigpicUrl;
    }

    public void setBigpicUrl(String bigpicUrl) {
        this.bigpicUrl = bigpicUrl;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGem() {
        return gem;
    }

    public void setGem(int gem) {
        this.gem = gem;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public double getPlanBeginWeight() {
        return planBeginWeight;
    }

    public void setPlanBeginWeight(double planBeginWeight) {
        this.planBeginWeight = planBeginWeight;
    }

    public double getPlanEndWeight() {
        return planEndWeight;
    }

    public void setPlanEndWeight(double planEndWeight) {
        this.planEndWeight = planEndWeight;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerInvitationid() {
        return partnerInvitationid;
    }

    public void setPartnerInvitationid(String partnerInvitationid) {
        this.partnerInvitationid = partnerInvitationid;
    }

    public String getMemberCode() {
        return memberCode;
    }

    /**
     * isMember reads this value: null, the empty string and "MORTAL" all count as non-members, and
     * the match is case-sensitive, so "mortal" would count as a member.
     */
    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Age in full years, worked out from the birthday; 0 without a birthday.
     */
    public int getAge() {
        // Returning early keeps a null birthday away from Calendar.setTime below.
        if (birthday == null) {
            return 0;
        }
        // Both calendars use the default time zone and locale, so the result follows the device's
        // clock and zone at the moment of the call.
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Subtracting years alone overcounts by one until the birthday has passed, for example 34
        // for someone whose 34th birthday is still ahead this year.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less while this year's birthday is still to come
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            // Calendar.MONTH counts from 0, but only the order matters here. Birth month 7 day 20
            // with today month 2 day 5: the month is earlier, so 34 becomes 33. Today month 7 day
            // 19: same month, earlier day, so 33. Today month 7 day 20: no decrease, 34.
            age--;
        }
        // Clamps a birthday in the future to 0: a birthday later in the current year gives 0, then
        // -1 after the decrement, and this returns 0.
        return Math.max(age, 0);
    }

    /**
     * A member has a member code other than MORTAL. A guest has no code and is no member.
     */
    public boolean isMember() {
        // The null check comes first so length() is never called on null; the constant goes on the
        // left of equals so the comparison itself cannot throw.
        return memberCode != null && memberCode.length() > 0 && !MEMBER_CODE_MORTAL.equals(memberCode);
    }
}
