package k2;

import androidx.room.rxjava3.EmptyResultSetException;

/** Stand-in for room-rxjava3's EmptyResultSetException under its minified name. */
public class a_2 extends EmptyResultSetException {

    public a_2(String message) {
        super(message);
    }
}
