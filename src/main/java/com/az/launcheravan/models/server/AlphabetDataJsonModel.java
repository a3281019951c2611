package com.az.launcheravan.models.server;

import java.util.List;

/**
 * An 8x8 grid template: one show status per cell (1 shown, 0 hidden), row by row, and the letter
 * it is listed under.
 */
public class AlphabetDataJsonModel {
    public String letter;
    public List<Integer> value;
}
