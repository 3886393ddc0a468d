/*
 * Builds the SQLite schema behind the content provider: one table for each name in TABLES, all
 * with the same four columns, plus six read-only views that join a child table to the row that
 * owns it. SQLiteOpenHelper calls onCreate only when app.db does not yet exist, so every table and
 * view is created together in that one pass. onUpgrade does nothing, so the schema on a device
 * stays as onCreate first made it.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "app.db" and makes the tables and views that AppProvider serves. Every table has the same
 * columns; parent_id is the _id of the row that owns it (the gadget for a gadget's item, the item
 * for its prices, locations, contacts or tags).
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "app.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which is empty, so names added to
     * TABLES would never become tables in an existing database.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * The same names as the paths in AppProvider's switches.
     */
    protected static final String[] TABLES = {
            "contacts_and_socials", "tags", "about_us_item", "about_us_locations", "qr_code_item",
            "gadget_item_you_tube", "youtube_channel", "youtube_channel_video", "news_gadget_item",
            "radio_item", "gotoweb_item", "employees_item", "goods_item", "blog_item", "twitter_item",
            "information_item", "photo_item", "flickr_item", "facebook_item", "sub_gadget", "gadget",
            "key_value_saveable", "form_editor_item", "form_editor_select_options", "events_gadget_item",
            "links_item", "podcasts_item", "booking_item", "take_away_item", "take_away_item_price",
            "take_away_item_subproduct", "take_away_item_cart", "countries_list", "login_user",
            "forecast_item", "stamp_item", "poi_item", "poi_stored_geofece", "app_content",
            "form_editor_conditional_logic", "flickr_data_items", "form_editor_keep_after_submit",
            "news_items", "stamp_history_items", "twitter_users"};

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because _id is INTEGER PRIMARY KEY, it aliases the rowid. An insert without _id takes
        // the next free id (1, then 2, on an empty table), and an insert that repeats an existing
        // _id is a conflict that the insert's conflict mode settles.
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table
                    + " (_id INTEGER PRIMARY KEY, parent_id INTEGER, name TEXT, value TEXT)");
        }
        // The views must come after the loop because each one reads tables the loop creates. These
        // inner joins drop any price or subproduct row whose parent_id matches no take_away_item.
        db.execSQL("CREATE VIEW take_away_price_view AS SELECT p.*, i.name AS item_name"
                + " FROM take_away_item_price p JOIN take_away_item i ON p.parent_id = i._id");
        db.execSQL("CREATE VIEW take_away_subproduct_view AS SELECT s.*, i.name AS item_name"
                + " FROM take_away_item_subproduct s JOIN take_away_item i ON s.parent_id = i._id");
        // Lifts the owning about_us_item's parent_id out as gadget_id, so a gadget's locations can
        // be filtered in one query. For example, a location with parent_id 3 joins about_us_item
        // 3, whose parent_id 1 becomes gadget_id 1.
        db.execSQL("CREATE VIEW about_us_location_by_gadget_id AS SELECT l.*, a.parent_id AS gadget_id"
                + " FROM about_us_locations l JOIN about_us_item a ON l.parent_id = a._id");
        db.execSQL("CREATE VIEW about_us_contacts_and_socials_by_gadget_id AS SELECT c.*, a.parent_id AS gadget_id"
                + " FROM contacts_and_socials c JOIN about_us_item a ON c.parent_id = a._id");
        // LEFT JOIN keeps information rows that have no tags, with tag NULL. A row with two tags
        // comes out twice, once for each tag.
        db.execSQL("CREATE VIEW information_with_tags_view AS SELECT i.*, t.name AS tag"
                + " FROM information_item i LEFT JOIN tags t ON t.parent_id = i._id");
        db.execSQL("CREATE VIEW subgadget_with_gadget AS SELECT s.*, g.name AS gadget_name"
                + " FROM sub_gadget s JOIN gadget g ON s.parent_id = g._id");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only version, so there is nothing to migrate.
    }
}
