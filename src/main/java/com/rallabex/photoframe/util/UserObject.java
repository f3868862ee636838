/*
 * Holds a user's id, name and photo links in one shared object reached through getInstance. The
 * nested holder class creates that instance the first time getInstance runs, and JVM class
 * initialization makes this thread-safe. The frame id is static, so it is shared no matter which
 * instance is used.
 */
package com.rallabex.photoframe.util;

public class UserObject {
    String mUserId;
    String mPhotoLink;
    String mDropboxLink;
    String mInstaGramLink;
    String mUserName;
    /**
     * mShowDialog and mFlickr start as a single space, while the other strings stay null until
     * set.
     */
    String mShowDialog = " ";
    String mFlickr = " ";
    static int Id;

    public static UserObject getInstance() {
        return LazyInitializer.instance;
    }


    private static class LazyInitializer {
        private static final UserObject instance = new UserObject();
    }

    public static void setFrameId(int fId) {
        Id = fId;
    }

    public static int getFrameId() {
        return Id;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mId) {
        this.mUserId = mId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mName) {
        this.mUserName = mName;
    }

    public String getPhotoLink() {
        return mPhotoLink;
    }

    public void setPhotoLink(String mLink) {
        this.mPhotoLink = mLink;
    }

    public String getDropboxPhotoLink() {
        return mDropboxLink;
    }

    public void setDropboxPhotoLink(String mLink) {
        this.mDropboxLink = mLink;
    }

    public String getInstagramPhotoLink() {
        return mInstaGramLink;
    }

    public void setInstagramPhotoLink(String mLink) {
        this.mInstaGramLink = mLink;
    }

    public String getFlickr() {
        return mFlickr;
    }

    public void setFlickr(String text) {
        this.mFlickr = text;
    }


}
