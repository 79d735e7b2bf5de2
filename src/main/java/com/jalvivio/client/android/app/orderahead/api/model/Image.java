package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A menu product's image: the image group (size) and its file name.
 */
public class Image implements Serializable {

    private String groupName;
    private String fileName;

    public String getGroupName() {
        return groupName;
    }

    public String getFileName() {
        return fileName;
    }
}
