// Stand-in for LitePal's model base class: save, update and updateAll of the row behind a model, on the
// table that org.litepal.LitePal keeps for its class.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Arrays;

public class LitePalSupport {

    /** Inserts this object as a new row and sets its "id" field to the new row id. */
    public boolean save() {
        long id = LitePal.database(getClass()).insert(getClass().getSimpleName(), "id", values());
        LitePal.setId(this, id);
        return id != -1;
    }

    /** Writes this object's primitive and non-null fields into row id. */
    public int update(long id) {
        return LitePal.database(getClass()).update(getClass().getSimpleName(), values(), "id=?", new String[]{String.valueOf(id)});
    }

    /** Writes this object's primitive and non-null fields into every row the condition (then its values) selects. */
    public int updateAll(String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return LitePal.database(getClass()).update(getClass().getSimpleName(), values(), where, args);
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof String) values.put(field.getName(), (String) value);
                else if (value != null) values.put(field.getName(), ((Number) value).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }
}
