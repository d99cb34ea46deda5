// Stand-in for the LitePal ORM: a small working replacement on android.database.sqlite. One table per
// model class, named after the class, with "id INTEGER PRIMARY KEY AUTOINCREMENT" and a column for each
// declared non-static int, long or String field; a model's own "id" field mirrors the row id.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static Context app;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id=?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first string is the condition, the rest are the values of its "?" marks. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(modelClass.getSimpleName(), "id=?", new String[]{String.valueOf(id)});
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            if (conditions.length == 0) return findAll(modelClass);
            return query(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
        }
    }

    /** The database, with the table of this model class created on first use. */
    public static SQLiteDatabase database(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** The model's declared non-static int, long and String fields, its "id" field left out. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")
                    && (type == int.class || type == long.class || type == String.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Sets the model's own "id" field, when it has one, to the row id. */
    public static void setId(Object model, long id) {
        try {
            Field field = model.getClass().getDeclaredField("id");
            field.setAccessible(true);
            field.set(model, field.getType() == int.class ? (Object) (int) id : (Object) id);
        } catch (NoSuchFieldException e) {
            // the model does not mirror the row id
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, selection, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int i = cursor.getColumnIndex(field.getName());
                    field.set(model, field.getType() == String.class ? cursor.getString(i)
                            : field.getType() == int.class ? (Object) cursor.getInt(i) : (Object) cursor.getLong(i));
                }
                setId(model, cursor.getLong(cursor.getColumnIndex("id")));
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }
}
