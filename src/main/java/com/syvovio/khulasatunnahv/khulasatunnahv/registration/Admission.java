/*
 * Carries one registration's twenty fields, each a String, with a public no-argument constructor
 * and a getter and setter per field. The database builds an Admission by calling the constructor
 * and then the setter for each stored key it finds. Because of that matching by name, the accessor
 * names here and the keys stored under "DoneRegistration" must stay in step. The class itself does
 * no validation or conversion.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.registration;

/**
 * One registration as stored under "DoneRegistration". The database maps each stored child onto
 * these properties by name, through the no-argument constructor and the setters.
 */
public class Admission {

    /**
     * All values are text: dates, age and contact number are held and returned exactly as stored,
     * with no parsing or range check here.
     */
    private String registerID;
    private String studentName;
    private String dob;
    private String age;
    private String gender;
    private String education;
    private String religious;
    private String fatherName;
    private String countryName;
    private String cityName;
    private String language;
    private String courseName;
    private String classTime;
    private String contactNo;
    /**
     * Held as text like pendingDate, so comparing two of these values compares characters, not
     * dates.
     */
    private String submitDate;
    private String suggestMessage;
    private String tvUnread;
    private String officeUse;
    private String updateMessage;
    private String pendingDate;

    /**
     * Every field starts null, and a key absent from the stored child leaves its field null, so
     * callers of the getters must allow for null.
     */
    public Admission() {
    }

    /**
     * Stored keys are matched to these accessors by name, so renaming getRegisterID or
     * setRegisterID, or any pair below, changes which stored key fills or exposes that field.
     */
    public String getRegisterID() {
        return registerID;
    }

    public void setRegisterID(String registerID) {
        this.registerID = registerID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getReligious() {
        return religious;
    }

    public void setReligious(String religious) {
        this.religious = religious;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getSuggestMessage() {
        return suggestMessage;
    }

    public void setSuggestMessage(String suggestMessage) {
        this.suggestMessage = suggestMessage;
    }

    public String getTvUnread() {
        return tvUnread;
    }

    public void setTvUnread(String tvUnread) {
        this.tvUnread = tvUnread;
    }

    public String getOfficeUse() {
        return officeUse;
    }

    public void setOfficeUse(String officeUse) {
        this.officeUse = officeUse;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getPendingDate() {
        return pendingDate;
    }

    public void setPendingDate(String pendingDate) {
        this.pendingDate = pendingDate;
    }
}
