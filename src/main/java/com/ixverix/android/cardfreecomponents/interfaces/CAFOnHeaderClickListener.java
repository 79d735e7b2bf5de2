/*
 * Header click callbacks: buttons and icons by id, plus the title.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface CAFOnHeaderClickListener {
    void onHeaderButtonClick(int id);
    void onHeaderIconClick(int id);
    void onHeaderTitleClick();
}
