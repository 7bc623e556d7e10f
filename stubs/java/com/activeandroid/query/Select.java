// Stand-in for ActiveAndroid's Select (no registry here serves ActiveAndroid): starts a query.
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {
    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
