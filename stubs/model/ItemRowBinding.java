package model;

import work.Constraints;

/**
 * Stand-in for WorkManager's {@code WorkSpec} under the name the constraint controllers use: a work
 * item's id and its constraints.
 */
public class ItemRowBinding {
    public final String id;
    public final Constraints constraints;

    public ItemRowBinding(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
