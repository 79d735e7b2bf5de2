/*
 * Serializable pair of combo parameters and the combo's menu item list, set and read through plain
 * accessors with no checks.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class ComboItem implements Serializable {

    private ComboItemParams comboItemParams;
    private List<ComboMenuItem> comboMenuItem;

    public void setComboItemParems(ComboItemParams comboItemParams) {
        this.comboItemParams = comboItemParams;
    }
    
    public void setComboMenuItem(List<ComboMenuItem> comboMenuItem) {
        this.comboMenuItem = comboMenuItem;
    }

    public ComboItemParams getComboItemParams() {
        return comboItemParams;
    }

    public List<ComboMenuItem> getComboMenuItem() {
        return comboMenuItem;
    }

    /**
     * Fixed stream version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 682247190438236551L;

}
