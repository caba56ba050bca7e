package I4;

import com.google.gson.internal.sql.SqlTypesSupport;

/** The recovered code's name for com.google.gson.internal.sql.SqlTypesSupport: a is SUPPORTS_SQL_TYPES. */
public final class b_2 {
    private b_2() {}

    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;
}
