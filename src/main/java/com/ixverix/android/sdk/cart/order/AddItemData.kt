/*
 * Collects the menu items, store and optional fulfillment type for adding items, and turns them
 * into the JSON body used to create an order. Every constructor sets all three fields, taking
 * either a single item or a list. menuItem gives a one-item view over menuItems.
 * toCreateOrderJSONObject reads the current field values when it is called, so any later changes
 * to the fields or the list affect its output.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.order.interfaces.AddItemDataInterface
import com.ixverix.android.sdk.store.Store

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddItemData : AddItemDataInterface<MenuItem, Store> {

    override var menuItems: MutableList<MenuItem> = mutableListOf()
    override var store: Store? = null
    override var fulfillmentType: String? = null

    override var menuItem: MenuItem?
        get() {
            // Returns the first item, or null when the list is empty, even if the list holds
            // several items.
            return if (this.menuItems.size > 0) {
                this.menuItems[0]
            } else null
        }
        set(item) {
            // Setting replaces the whole list, so any earlier items are dropped; a null item
            // leaves the list empty.
            this.menuItems = mutableListOf()
            if (item != null) {
                this.menuItems.add(item)
            }
        }

    constructor(item: MenuItem, store: Store?) {
        this.menuItems = mutableListOf()
        this.menuItems.add(item)
        this.store = store
        this.fulfillmentType = null
    }

    constructor(items: MutableList<MenuItem>, store: Store?) {
        // The caller's list is kept by reference, not copied, so the caller's later changes to it
        // show up here.
        this.menuItems = items
        this.store = store
        this.fulfillmentType = null
    }

    constructor(item: MenuItem, store: Store?, fulfillmentType: String? = null) {
        this.menuItems = mutableListOf()
        this.menuItems.add(item)
        this.store = store
        this.fulfillmentType = fulfillmentType
    }

    constructor(items: MutableList<MenuItem>, store: Store?, fulfillmentType: String? = null) {
        this.menuItems = items
        this.store = store
        this.fulfillmentType = fulfillmentType
    }

    override fun toCreateOrderJSONObject(): JSONObject {
        val jo = JSONObject()
        // Without a store, an empty object is returned, because storeId cannot be filled in.
        if (store == null) {
            return jo
        }

        try {
            // storeId is sent as a number. A non-numeric value makes parseInt throw
            // NumberFormatException, which is not a JSONException and so passes out of this
            // method.
            jo.put("storeId", Integer.parseInt(store!!.storeId))
            val jaOrderItems = JSONArray()
            for (i in this.menuItems.indices) {
                jaOrderItems.put(this.menuItems[i].toOrderAddUpdateJSONObject())
            }

            jo.put("orderItems", jaOrderItems)

            // When fulfillmentType is null, the key is left out rather than written as null.
            if (fulfillmentType != null) {
                jo.put("fulfillmentType", fulfillmentType)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jo
    }
}
