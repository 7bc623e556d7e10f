// Stand-in for ActiveAndroid's From (no registry here serves ActiveAndroid): a parameterised
// SELECT on a Model's table, made from its annotations if missing; each row is read into the
// class's @Column fields.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class From {
    private final Class<? extends Model> type;
    private String where;
    private String[] arguments = new String[0];

    From(Class<? extends Model> type) {
        this.type = type;
    }

    public From where(String clause, Object... args) {
        where = clause;
        arguments = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            arguments[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return this;
    }

    public <T extends Model> List<T> execute() {
        return query(null);
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Field> columns() {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String table = type.getAnnotation(Table.class).name();
        List<Field> fields = columns();
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table
                + "\" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            create.append(", \"").append(field.getAnnotation(Column.class).name()).append("\" TEXT");
        }
        db.execSQL(create.append(")").toString());

        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query("\"" + table + "\"", null, where, arguments, null, null, null, limit)) {
            while (cursor.moveToNext()) {
                T row = (T) type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, cursor.getString(index));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read a row of " + table, e);
        }
        return rows;
    }
}
