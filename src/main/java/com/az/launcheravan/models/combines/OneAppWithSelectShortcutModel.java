package com.az.launcheravan.models.combines;

import com.az.launcheravan.models.for_sql.OneAppModel;

/**
 * isShortcut equal to 1 marks the app as a selected shortcut.
 */
public class OneAppWithSelectShortcutModel extends OneAppModel {

    // model combine: 0 no shortcut, 1 shortcut yes
    public int isShortcut = 0;

    /**
     * Set to the current time when the app is selected in the config grid, and 0 otherwise.
     */
    public long timeShortCut;

}
