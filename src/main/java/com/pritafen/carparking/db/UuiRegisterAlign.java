/*
 * Builds the SQLite schema from annotated classes by reflection. createTablesByClasses reads each
 * class's @Table name and its non-static @Column fields, and runs one CREATE TABLE IF NOT EXISTS
 * per class, so running it again leaves existing tables as they are. addColumnInteger adds an
 * INTEGER column with a literal default to a table that already exists. Both methods get the table
 * name from tableName, and sqlType maps each Java field type to a column type.
 */
package com.pritafen.carparking.db;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import me.goldze.mvvmhabit.http.annotation.Column;
import me.goldze.mvvmhabit.http.annotation.Table;

/**
 * Makes and widens tables from the @Table / @Column annotations of the table classes. A column
 * named "id" is the primary key, so an insert with CONFLICT_REPLACE replaces the row of that id.
 */
public class UuiRegisterAlign {

    public static void createTablesByClasses(SQLiteDatabase db, Class<?>[] classes) {
        for (Class<?> type : classes) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
            // The separator is empty before the first column and ", " after it, so the column list
            // never starts with a comma. A class with no @Column fields yields an empty "()" list,
            // and execSQL then throws.
            String separator = "";
            // getDeclaredFields returns only the class's own fields, so @Column fields inherited
            // from a superclass get no column.
            for (Field field : type.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) continue;
                sql.append(separator).append(column.name()).append(' ').append(sqlType(field.getType()));
                if ("id".equals(column.name())) sql.append(" PRIMARY KEY");
                separator = ", ";
            }
            db.execSQL(sql.append(')').toString());
        }
    }

    /** SQLite takes no bound parameter in a column default, so the int is written into the statement. */
    public static void addColumnInteger(SQLiteDatabase db, Class<?> type, String column, int defaultValue) {
        db.execSQL("ALTER TABLE " + tableName(type) + " ADD COLUMN " + column + " INTEGER DEFAULT " + defaultValue);
    }

    private static String tableName(Class<?> type) {
        // Throws NullPointerException when the class has no @Table annotation.
        return type.getAnnotation(Table.class).name();
    }

    private static String sqlType(Class<?> type) {
        // boolean, long and short all map to INTEGER. A char field, a String or any other type
        // falls through to TEXT.
        if (type == int.class || type == long.class || type == short.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }
}
