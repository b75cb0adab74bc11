package com.telsalor.baiscope.pojo;

import java.util.ArrayList;

/**
 * One named group of media: a row on the home and sub-category screens, a cell in the grid.
 */
public class Category {
    int categoryId;
    String categoryName;
    ArrayList<Medias> mediasArrayList;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<Medias> getMediasArrayList() {
        return mediasArrayList;
    }

    public void setMediasArrayList(ArrayList<Medias> mediasArrayList) {
        this.mediasArrayList = mediasArrayList;
    }
}
