/*
 * Prepares menu items for editing in the cart and answers availability, schedule and price
 * questions about them. prepareMenuItemForEditing raises the shared isPreparing flag and starts a
 * background thread. That thread looks the order item up in the current menu, copies it, rebuilds
 * its modifier selections from the menu's modifier groups, stores the result in itemStore and
 * posts it on the injected bus. The other methods read MenuManager's menu or drive OrderManager's
 * active order through Response callbacks.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.events.MenuItemPreparedEvent;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuItemDaySchedule;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.menu.PriceOverride;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class MenuUtility {
    private static MenuUtility instance;

    /**
     * Last result of a preparation run, written by the background thread just before the prepared
     * event is posted; it holds null when the lookup found nothing.
     */
    public static com.ixverix.android.sdk.cart.menu.MenuItem itemStore;
    /**
     * True from the moment prepareMenuItemForEditing is called until the background run has posted
     * its event, so callers can tell a preparation is still pending.
     */
    public static AtomicBoolean isPreparing = new AtomicBoolean(false);

    @Inject
    Bus bus;

    /**
     * The bus field is filled by the application's injector here, so every later post relies on
     * construction having gone through getInstance.
     */
    private MenuUtility() {
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    /**
     * Lazily creates one shared instance on first call and returns that same object afterwards.
     */
    public static MenuUtility getInstance() {
        if (instance == null) {
            instance = new MenuUtility();
        }
        return instance;
    }

    /**
     * Takes a MenuItem and preps it for editing. Sets selected fields for ModifierGroups and Modifiers, sets quantity.
     * Fires MenuItemPreparedEvent on completion with resulting MenuItem.
     *
     * @param item
     */
    public void prepareMenuItemForEditing(com.ixverix.android.sdk.cart.menu.MenuItem item) {
        // The flag is raised before the thread starts, so a caller checking right after this call
        // already sees a preparation in progress.
        isPreparing.set(true);

        // The lookup and modifier rebuilding run off the calling thread; the result comes back
        // only through the bus event and itemStore.
        Thread t = new Thread(new PrepMenuItemRunnable(item));
        t.start();
    }

    private class PrepMenuItemRunnable implements Runnable {

        private final com.ixverix.android.sdk.cart.menu.MenuItem item;

        public PrepMenuItemRunnable(com.ixverix.android.sdk.cart.menu.MenuItem item) {
            this.item = item;
        }

        @Override
        public void run() {
            // Finds the menu's own definition of the order item, first through item groups and
            // then by plain id; null means the item is no longer on the menu.
            MenuItem menuItem = getMenuItem(item);

            //clone result
            if(menuItem != null) {
                try {
                    // Round-tripping through JSON yields a separate MenuItem, so the edits below
                    // do not change the object held by the menu; if serialization throws, the
                    // menu's own object is used instead.
                    String json = LoganSquare.serialize(menuItem);
                    menuItem = LoganSquare.parse(json, MenuItem.class);
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize MenuItem", e);
                }
            }

            if (menuItem != null) {
                // Order-specific values (order item id, quantity, and special instructions below)
                // come from the order item, since the menu copy does not carry them.
                menuItem.setOrderItemId(item.getOrderItemId());
                menuItem.setQuantity(item.getQuantity());
            
                List<Modifier> selectedModifiers = item.getModifiers();
                // The group ids include the item's own modifier groups plus any groups attached to
                // the item group the order item belongs to; duplicates are not removed.
                List<String> selectedModGroupIds = getModGroupIds(menuItem, getItemGroupId(item));
                menuItem.setSpecialInstructions(item.getSpecialInstructions());
                Menu menu = MenuManager.INSTANCE.getMenu();

                // Without a selection list or a menu with modifier groups, the copy keeps the
                // modifiers it came with from the menu.
                if (selectedModifiers != null && menu != null && menu.getModifierGroups() != null) {
                    List<Modifier> newModifiers = new ArrayList<>();
                    //temporary map for storing parent modifier. (used for subgroup modifiers)
                    HashMap<String, Modifier> parentModifiers = new HashMap<>();
                    for (String id : selectedModGroupIds) {
                        // Ids with no matching group in the menu are skipped.
                        ModifierGroup modGroup = menu.getModifierGroups().get(id);
                        if (modGroup == null) {
                            continue;
                        }

                        //In a virtual group select the modifiers belonging to this item
                        if(modGroup.getVirtual() && modGroup.getModifiers() != null) {
                            for(Modifier modifier: modGroup.getModifiers()) {
                                // In a virtual group each modifier stands for one item, so only
                                // those whose item group item id equals the order item's id are
                                // selected, with their quantity and sub modifiers kept.
                                if(modifier.getMenuItemGroupItemId().equals(item.getItemId())) {
                                    Modifier mod = modifier.clone();
                                    mod.setQuantity(modifier.getQuantity());
                                    mod.setModifiers(modifier.getModifiers());
                                    mod.setSelected(true);
                                    newModifiers.add(mod);
                                }
                            } 
                        } else {                                  
                                
                            // When the order item has selections, each one is matched against this
                            // group's modifiers; when it has none, the group's defaults are
                            // selected instead.
                            if (!selectedModifiers.isEmpty()) {
                                for(Modifier selectedModifier : selectedModifiers) {
                                    if (modGroup != null) {
                                        // The match depends on Modifier equality; a selection not
                                        // found in this group gives -1 and is ignored here, since
                                        // it may belong to another group in the loop.
                                        int position = modGroup.getModifiers().indexOf(selectedModifier);
                                        if (position >= 0 && position < modGroup.getModifiers().size()) {
                                            // The menu's version is cloned so it carries current
                                            // menu data, then takes the quantity and sub modifiers
                                            // chosen in the order.
                                            Modifier modifier = modGroup.getModifiers().get(position).clone();
                                            modifier.setQuantity(selectedModifier.getQuantity());
                                            modifier.setSelected(true);
                                            modifier.setModifiers(selectedModifier.getModifiers());
    
                                            //Group subgroup mods under their parent modifier if they have a parent modifier id
                                            if(selectedModifier.getParentModifierId() != null) {
                                                // The first child of a parent clones that parent
                                                // from the menu's modifier map, gives it an empty
                                                // child list and adds it once to the result; later
                                                // children with the same parent id attach to that
                                                // same clone through the map.
                                                Modifier tempParent = parentModifiers.get(selectedModifier.getParentModifierId());
                                                if(tempParent != null) {
                                                    tempParent.getModifiers().add(modifier);
                                                } else {
                                                    tempParent = menu.getModifiers().get(selectedModifier.getParentModifierId()).clone();
                                                    tempParent.setModifiers(new ArrayList<Modifier>());
                                                    tempParent.setSelected(true);
                                                    parentModifiers.put(tempParent.getId(), tempParent);
                                                    newModifiers.add(tempParent);                                 
                                                    tempParent.getModifiers().add(modifier);    
                                                }
                                            } else {
                                                newModifiers.add(modifier);
                                            }
                                        }
                                    }
                                }
                            } else {
                                //set default modifiers if no modifiers were selected
                                for (Modifier tempModifier : modGroup.getModifiers()) {
                                    if (tempModifier.getDefaultMod()) {
                                        Modifier selectedModifier = tempModifier.clone();
                                        // Defaults start at a quantity of one and replace whatever
                                        // sub modifiers the menu copy had with the defaults of
                                        // each sub group.
                                        selectedModifier.setQuantity(1);
                                        selectedModifier.setSelected(true);
                                        //clear sub modifiers and replace with defaults
                                        //loop mod groups with defaults and add to selectedModifier
                                        if(tempModifier.getModifierGroups() != null && !tempModifier.getModifierGroups().isEmpty()) {
                                            List<Modifier> subModifiers = new ArrayList<>();   
                                                                                 
                                            for(ModifierGroup subModGroup : tempModifier.getModifierGroups()) {
                                                if(subModGroup.getModifiers()!= null) {
                                                    for(Modifier subModifier : subModGroup.getModifiers()) {
                                                        if(subModifier.getDefaultMod()) {
                                                            Modifier selectedSubModifier = subModifier.clone();
                                                            // Sub defaults take at least their minimum required
                                                            // count: minRequired 0 gives quantity 1, minRequired
                                                            // 3 gives 3.
                                                            selectedSubModifier.setQuantity(Math.max(selectedSubModifier.getMinRequired(), 1));
                                                            subModifiers.add(selectedSubModifier);
                                                        }
                                                    }
                                                }
                                            }
                                            selectedModifier.setModifiers(subModifiers);
                                        }
                                        newModifiers.add(selectedModifier);
                                    }
                                }
                            }         
                        }
                    }
                    // The rebuilt list replaces the copy's modifiers entirely, so modifiers not
                    // selected or defaulted are dropped.
                    menuItem.setModifiers(newModifiers);
                }
            }

            // Stored and posted even when the lookup failed, in which case both carry null.
            itemStore = menuItem;
            bus.post(new MenuItemPreparedEvent(menuItem));
            // Cleared only after the event is posted, so listeners run while the flag still reads
            // true.
            isPreparing.set(false);
        }
    }

    /**
     * Returns the item group item id of the first menu modifier whose item id equals that of one
     * of the order item's selected modifiers, checking selections in order and then groups in
     * order; with no match or no selections it falls back to the item's own id.
     */
    private String getItemGroupId(com.ixverix.android.sdk.cart.menu.MenuItem item) {
        String id = item.getItemId();
        List<Modifier> selectedModifiers = item.getModifiers();
        if (selectedModifiers != null) {
            for (Modifier tempModifier : selectedModifiers) {
                if (item.getModifierGroups() != null) {
                    for (ModifierGroup group : item.getModifierGroups()) {
                        if (group.getModifiers() != null) {
                            for (Modifier tempModifier2 : group.getModifiers()) {
                                if (tempModifier.getItemId().equals(tempModifier2.getItemId())) {
                                    return tempModifier2.getMenuItemGroupItemId();
                                }
                            }
                        }
                    }
                }
            }
        }
        return id;
    }

    /**
     * Starts from the item's modifier group id list, or an empty list when that is null, and
     * appends the ids of the groups that itemGroups maps to the given item group id.
     */
    private static List<String> getModGroupIds(com.ixverix.android.sdk.cart.menu.MenuItem item, String itemGroupId) {
        List<String> ids = item.getModifierGroupIds();
        if (ids == null) {
            ids = new ArrayList<>();
        }
        if (item.getItemGroups() != null) {
            List<ModifierGroup> groups = item.getItemGroups().get(itemGroupId);
            if (groups != null) {
                for (ModifierGroup group : groups) {
                    ids.add(group.getId());
                }
            }
        }
        return ids;
    }

    /**
     * Returns the item from the menu associated with the provided OrderItem
     */public static MenuItem getMenuItem(com.ixverix.android.sdk.cart.menu.MenuItem orderItem) {
        com.ixverix.android.sdk.cart.menu.MenuItem item = orderItem;
        if(item != null) {
            // The order item's own id is first treated as an item group id, since grouped items
            // are stored under a parent menu item.
            item = findItemFromItemGroupId(orderItem.getItemId());
            
            //if no item group matched, look the item up by its own id
            if(item == null) {
                Menu menu = MenuManager.INSTANCE.getMenu();
                if(menu != null && menu.getItems() != null) {
                    item = menu.getItems().get(orderItem.getItemId());
                }
            }
        }
        
        return item;
    }
    
    /**
     * Walks every category, item, modifier group and modifier of the current menu and, at the
     * first modifier whose item group item id equals the given id, returns the menu item stored
     * under that modifier's parent menu item id. Returns null when there is no menu, no item map
     * or no match.
     */
    public static MenuItem findItemFromItemGroupId(String itemGroupId) {
        LinkedHashMap<String, com.ixverix.android.sdk.cart.menu.MenuItem> items = null;
        Menu menu = MenuManager.INSTANCE.getMenu();
        
        if(menu != null) {
            items = menu.getItems();
        } else {
            return null;
        }
        
        if(items != null) {
            List<MenuCategory> categories = menu.getCategoryList();        
            if (categories != null && !categories.isEmpty()) {
                for (MenuCategory category : categories) {
                    if(category.getItems() != null && !category.getItems().isEmpty()) {
                        for (com.ixverix.android.sdk.cart.menu.MenuItem item : category.getItems()) {
                            if(item.getModifierGroups() != null && !item.getModifierGroups().isEmpty()) {
                                for (ModifierGroup modGroup : item.getModifierGroups()) {
                                    if(modGroup.getModifiers() != null && !modGroup.getModifiers().isEmpty()) {
                                        for (com.ixverix.android.sdk.cart.menu.Modifier modifier : modGroup.getModifiers()) {
                                            // The empty check keeps modifiers that carry no item
                                            // group id from matching.
                                            if (!modifier.getMenuItemGroupItemId().isEmpty() && modifier.getMenuItemGroupItemId().equals(itemGroupId)) {
                                                return items.get(modifier.getParentMenuItemId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            return null;
        } else {
            return null;
        }
    }
    
    /**
     * Returns today's availability time ranges from the schedule, formatted for display.
     * Ranges covering the whole day are skipped.
     */
    public static List<String> getLocalScheduleForToday(Context ctx, List<MenuItemDaySchedule> schedule) {
        //input date
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the daysOfWeek array must start
        // at Sunday for this index to land on today.
        String dayOfWeek = ctx.getResources().getStringArray(R.array.daysOfWeek)[cal.get(Calendar.DAY_OF_WEEK) - 1];
        List<String> scheduleElements = new ArrayList<>();
        List<String> localScheduleForToday = new ArrayList<>();
        for (MenuItemDaySchedule day : schedule) {
            if (day.getDay().equalsIgnoreCase(dayOfWeek)) {
                String rawStart = day.getStartTime();
                String rawEnd = day.getEndTime();
                // A range from 00:00:00 to 23:59:59 means available all day, so it adds no time
                // range to show.
                if (!rawStart.equals("00:00:00") || !rawEnd.equals("23:59:59")) {
                    SimpleDateFormat inputDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String outputDateFormat = "h:mmaa";
                    try {
                        Date startTime = inputDateFormat.parse(rawStart);
                        Date endTime = inputDateFormat.parse(rawEnd);
                        SimpleDateFormat outputDateFormatter = new SimpleDateFormat(outputDateFormat, Locale.getDefault());
                        if (startTime != null && endTime != null) {
                            // For example, 09:00:00 and 17:30:00 become 9:00AM and 5:30PM in an
                            // English locale, then fill the two slots of the availability format
                            // string.
                            scheduleElements.add(String.format(ctx.getString(R.string.menuItemAvailabilityTimeFormat), outputDateFormatter.format(startTime), outputDateFormatter.format(endTime)));
                        }
                    } catch (ParseException e) {
                        // A day whose times cannot be parsed is logged and left out; the other
                        // days still appear.
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", e);
                    }
                }
            }
        }
        localScheduleForToday.addAll(scheduleElements);
        return localScheduleForToday;
    }

    /**
     * Returns the price of the first price override whose source modifier id matches, ignoring
     * case, the modifier id of any selected modifier, and the modifier's own price otherwise; a
     * null modifier costs 0. For example, an override with source "a" and price 1.5 wins when "A"
     * is selected.
     */
    public double getModifierPrice(List<Modifier> selectedModifiers, Modifier modifier) {
        if (modifier == null) {
            return 0;
        }
        if (modifier.getPriceOverrides() != null && modifier.getPriceOverrides().size() > 0 && selectedModifiers != null && selectedModifiers.size() > 0) {
            for (PriceOverride override : modifier.getPriceOverrides()) {
                String sourceModifierId = override.getSourceModifierId();
                if (sourceModifierId != null && sourceModifierId.length() > 0) {
                    for (Modifier mod : selectedModifiers) {
                        if (sourceModifierId.equalsIgnoreCase(mod.getModifierId())) {
                            // Records which selection triggered the override on the modifier
                            // itself, so this call also changes the modifier passed in.
                            modifier.setSourceModifierId(sourceModifierId);
                            return override.getPrice();
                        }
                    }
                }
            }
        }

        return modifier.getPrice();
    }
        
    /**
     * A null item counts as unavailable, as does an item flagged out of stock, unavailable or off
     * schedule, or one with any unavailable top-level modifier.
     */
    public boolean isItemUnavailable(com.ixverix.android.sdk.cart.menu.MenuItem item) {
        if (item == null) {
            return true;
        } else if (item.getCurrentlyOutOfStock() || item.getCurrentlyUnavailable() || item.getUnavailablePerSchedule()) {
            return true;
        } else if (isModifiersUnavailable(item.getModifiers())) {
            return true;
        }
        return false;
    }
    
    /**
     * Only the modifiers in the list are checked, not their sub modifiers; a null list counts as
     * available.
     */
    public boolean isModifiersUnavailable(List<Modifier> modifiers) {
        if (modifiers != null) {
            for(Modifier mod: modifiers) {
                if(mod.getCurrentlyUnavailable()) {
                    return true;
                } 
            }
        }
        return false;
    }
        
    /**
     * Reports through response which items of the order are unavailable: error(null) for a null
     * order, complete(null) when none are, and complete with the unavailable items otherwise,
     * after removing them.
     */
    public void removeUnavailableItems(final Context ctx, Order order, final Response response) {
        if(order == null) {
            if(response != null) {
                response.error(null);
            }
        } else {
            List<com.ixverix.android.sdk.cart.menu.MenuItem> unavailableItems = new ArrayList<>();
            for(com.ixverix.android.sdk.cart.menu.MenuItem item : order.getItems()) {
                if(isItemUnavailable(item)) {
                    unavailableItems.add(item);
                }
            } 
            
            //if all items are unavailable just clear the order
            if(!unavailableItems.isEmpty() && order.getItems() != null && unavailableItems.size() == order.getItems().size()) {
                OrderManager.INSTANCE.clearLastKnownOrderId();
                OrderManager.INSTANCE.setActiveOrder(null);
                
                if(response != null) {
                    response.complete(unavailableItems);
                }             
            } else if(unavailableItems.isEmpty()){
                    if(response != null) {
                        response.complete(null);
                    }
                
            } else {
                // For a partial removal the caller receives the list of unavailable items once
                // removal finishes, or the removal error.
                removeUnavailableItems(ctx, unavailableItems, new Response() {
                    @Override
                    public void complete(Object result) {
                        if(response != null) {
                            response.complete(unavailableItems);
                        }
                    }
    
                    @Override
                    public void error(Throwable error) {
                        if(response != null) {
                            response.error(error);
                        }
                    }
                });  
            }        
        }
    }
        
    /**
     * Removes each item flagged out of stock, unavailable or off schedule from the active order
     * and calls response once, after the last removal callback.
     */
    public void removeUnavailableItems(final Context ctx, List<com.ixverix.android.sdk.cart.menu.MenuItem> items, final Response response) {
        // Counts removals still awaiting a callback; the callback that brings it to zero finishes
        // the whole call.
        final AtomicInteger counter = new AtomicInteger(0);
        // Keeps an error from an earlier callback so the final callback can report it.
        final Throwable error[] = new Throwable[1];
        for(final com.ixverix.android.sdk.cart.menu.MenuItem item: items) {
            if(item.getCurrentlyOutOfStock() || item.getCurrentlyUnavailable() || item.getUnavailablePerSchedule()) {                   
                counter.incrementAndGet();
                OrderManager.INSTANCE.getActiveOrder().removeItemFromOrder(item, new Response() {
                    @Override
                    public void complete(Object result) {                                                           
                        // Each successful removal is also reported to analytics with the current
                        // store and the active order.
                        AnalyticsUtility.getInstance(ctx).removeFromCart(
                                StoreManager.INSTANCE.getCurrentStore(),
                                item,
                                OrderManager.INSTANCE.getActiveOrder()
                        );
                        // For example, with two removals, the first failing takes the counter from
                        // 2 to 1 and stores its error; the second then takes it to 0 and reports
                        // that error instead of completing.
                        if(counter.decrementAndGet() == 0 && response != null) {
                            if(error[0] != null) {
                                response.error(error[0]);
                            } else {
                                response.complete(null);
                            }
                        } 
                    }

                    @Override
                    public void error(Throwable result) {
                        // If the failing callback is the last one, its own error is reported at
                        // once; otherwise it is stored for the last callback.
                        if(counter.decrementAndGet() == 0 && response != null) {
                            response.error(result);
                        } else {
                            error[0] = result;
                        }                        
                    }
                });
            }       
        } 
                
        // With no flagged items no callback will come, so completion is reported here.
        if(counter.get() == 0 && response != null) {
            response.complete(null);
        }        
    }
}
