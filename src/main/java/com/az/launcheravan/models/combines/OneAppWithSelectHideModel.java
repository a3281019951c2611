package com.az.launcheravan.models.combines;

import com.az.launcheravan.models.for_sql.OneAppModel;

/**
 * isHide holds 1 for hidden and 0 for shown, and it starts as not hidden.
 */
public class OneAppWithSelectHideModel extends OneAppModel {

    // model combine: 0 - not hide, 1 - hide
    public int isHide = 0;
}
