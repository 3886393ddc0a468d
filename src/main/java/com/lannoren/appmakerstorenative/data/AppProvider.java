/*
 * Exposes a group of SQLite tables and views under one content authority. It maps each URI path to
 * a table name and sends query, insert, bulk insert, update and delete to the database that the
 * helper opens. A static UriMatcher turns an incoming URI into an integer code, and each
 * operation's switch turns that code into a table name. For a single-row URI the switch also adds
 * an `_id` condition. The low four bits of the code tell getType whether the URI names a whole
 * table or one row. Per-call options travel inside the URI: a no-notify fragment suppresses change
 * notifications, and query parameters carry a row limit, a GROUP BY clause and the conflict modes
 * for insert and bulk insert. The nested UriBuilder writes these options and its static getters
 * read them back. Writes notify observers on the request URI after they finish, and query
 * registers its cursor on that same URI.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Holds two pieces of per-instance state, the helper and the resolver, both set in onCreate. The
 * matcher and the custom-type table are static, so every instance in the process shares them.
 */
public class AppProvider extends ContentProvider {
    /**
     * Log tag, used when an insert conflict-mode parameter cannot be parsed as an integer.
     */
    public static final String TAG = AppProvider.class.getSimpleName();
    /**
     * Every path below is registered under this authority. A URI with any other authority gets
     * NO_MATCH, and query, getType and each write method then throw IllegalArgumentException.
     */
    public static final String AUTHORITY = "com.lannoren.appDaarulFURQANRadio.provider.data";
    /**
     * Root for every URI built by getUriBuilder. For example, contentUri("tags", 7) appends two
     * path segments to this root and names the tags row with `_id` 7.
     */
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Filled once by the static block below and shared by all calls. match returns NO_MATCH, which
     * is -1, for any URI whose path was never registered.
     */
    protected static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Maps a whole match code to a MIME type string, for codes whose low four bits equal
     * MATCH_TYPE_CUSTOM. getType returns whatever is stored for the code, or null when nothing is
     * stored for it.
     */
    protected static final SparseArray<String> customTypes = new SparseArray<String>();

    /**
     * The low four bits of each code give its kind for getType. 4098 & 0xF = 2 (MATCH_TYPE_DIR, a
     * whole table) and 4113 & 0xF = 1 (MATCH_TYPE_ITEM, one row). Each later pair steps both codes
     * by 32, which keeps those bits unchanged. The operation switches compare whole codes, so
     * every code must stay distinct from the others.
     */
    protected static final int MATCH_CONTACTSANDSOCIALS_CONTENT_URI = 4098;
    protected static final int MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM = 4113;
    protected static final int MATCH_TAG_CONTENT_URI = 4130;
    protected static final int MATCH_TAG_CONTENT_URI_ITEM = 4145;
    protected static final int MATCH_ABOUTUSGADGETITEM_CONTENT_URI = 4162;
    protected static final int MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM = 4177;
    protected static final int MATCH_LOCATIONS_CONTENT_URI = 4194;
    protected static final int MATCH_LOCATIONS_CONTENT_URI_ITEM = 4209;
    protected static final int MATCH_QRCODEGADGETITEM_CONTENT_URI = 4226;
    protected static final int MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM = 4241;
    protected static final int MATCH_YOUTUBEGADGETITEM_CONTENT_URI = 4258;
    protected static final int MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM = 4273;
    protected static final int MATCH_YOUTUBECHANNEL_CONTENT_URI = 4290;
    protected static final int MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM = 4305;
    protected static final int MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI = 4322;
    protected static final int MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM = 4337;
    protected static final int MATCH_NEWSGADGETITEM_CONTENT_URI = 4354;
    protected static final int MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM = 4369;
    protected static final int MATCH_RADIOGADGETITEM_CONTENT_URI = 4386;
    protected static final int MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM = 4401;
    protected static final int MATCH_GOTOWEBGADGETITEM_CONTENT_URI = 4418;
    protected static final int MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM = 4433;
    protected static final int MATCH_EMPLOYEESGADGETITEM_CONTENT_URI = 4450;
    protected static final int MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM = 4465;
    protected static final int MATCH_GOODSGADGETITEM_CONTENT_URI = 4482;
    protected static final int MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM = 4497;
    protected static final int MATCH_BLOGGADGETITEM_CONTENT_URI = 4514;
    protected static final int MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM = 4529;
    protected static final int MATCH_TWITTERGADGETITEM_CONTENT_URI = 4546;
    protected static final int MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM = 4561;
    protected static final int MATCH_INFORMATIONGADGETITEM_CONTENT_URI = 4578;
    protected static final int MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM = 4593;
    protected static final int MATCH_PHOTOGADGETITEM_CONTENT_URI = 4610;
    protected static final int MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM = 4625;
    protected static final int MATCH_FLICKRGADGETITEM_CONTENT_URI = 4642;
    protected static final int MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM = 4657;
    protected static final int MATCH_FACEBOOKGADGETITEM_CONTENT_URI = 4674;
    protected static final int MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM = 4689;
    protected static final int MATCH_SUBGADGET_CONTENT_URI = 4706;
    protected static final int MATCH_SUBGADGET_CONTENT_URI_ITEM = 4721;
    protected static final int MATCH_GADGET_CONTENT_URI = 4738;
    protected static final int MATCH_GADGET_CONTENT_URI_ITEM = 4753;
    protected static final int MATCH_KEYVALUESAVEABLE_CONTENT_URI = 4770;
    protected static final int MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM = 4785;
    protected static final int MATCH_FORMEDITORGADGETITEM_CONTENT_URI = 4802;
    protected static final int MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM = 4817;
    protected static final int MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI = 4834;
    protected static final int MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM = 4849;
    protected static final int MATCH_EVENTSGADGETITEM_CONTENT_URI = 4866;
    protected static final int MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM = 4881;
    protected static final int MATCH_LINKSGADGETITEM_CONTENT_URI = 4898;
    protected static final int MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM = 4913;
    protected static final int MATCH_PODCASTSGADGETITEM_CONTENT_URI = 4930;
    protected static final int MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM = 4945;
    protected static final int MATCH_BOOKINGGADGETITEM_CONTENT_URI = 4962;
    protected static final int MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM = 4977;
    protected static final int MATCH_TAKEAWAYGADGETITEM_CONTENT_URI = 4994;
    protected static final int MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM = 5009;
    protected static final int MATCH_TAKEAWAYPRICE_CONTENT_URI = 5026;
    protected static final int MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM = 5041;
    protected static final int MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI = 5058;
    protected static final int MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM = 5073;
    protected static final int MATCH_TAKEAWAYCART_CONTENT_URI = 5090;
    protected static final int MATCH_TAKEAWAYCART_CONTENT_URI_ITEM = 5105;
    protected static final int MATCH_COUNTRYRESPONSE_CONTENT_URI = 5122;
    protected static final int MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM = 5137;
    protected static final int MATCH_LOGINUSER_CONTENT_URI = 5154;
    protected static final int MATCH_LOGINUSER_CONTENT_URI_ITEM = 5169;
    protected static final int MATCH_FORECASTGADGETITEM_CONTENT_URI = 5186;
    protected static final int MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM = 5201;
    protected static final int MATCH_STAMPGADGETITEM_CONTENT_URI = 5218;
    protected static final int MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM = 5233;
    protected static final int MATCH_POIGADGETITEM_CONTENT_URI = 5250;
    protected static final int MATCH_POIGADGETITEM_CONTENT_URI_ITEM = 5265;
    protected static final int MATCH_POISTOREDGEOFENCE_CONTENT_URI = 5282;
    protected static final int MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM = 5297;
    protected static final int MATCH_APPCONTENT_CONTENT_URI = 5314;
    protected static final int MATCH_APPCONTENT_CONTENT_URI_ITEM = 5329;
    protected static final int MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI = 5346;
    protected static final int MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM = 5361;
    protected static final int MATCH_FLICKRITEM_URI = 5378;
    protected static final int MATCH_FLICKRITEM_URI_ITEM = 5393;
    protected static final int MATCH_FORMEDITORITEMKEEP_CONTENT_URI = 5410;
    protected static final int MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM = 5425;
    protected static final int MATCH_NEWSITEM_CONTENT_URI = 5442;
    protected static final int MATCH_NEWSITEM_CONTENT_URI_ITEM = 5457;
    protected static final int MATCH_ISSUANCE_CONTENT_URI = 5474;
    protected static final int MATCH_ISSUANCE_CONTENT_URI_ITEM = 5489;
    protected static final int MATCH_TWITTERITEMRESPONSE_CONTENT_URI = 5506;
    protected static final int MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM = 5521;
    /**
     * From here on, the six view codes have no row variant and step by 16, which keeps their low
     * bits at 2, so getType reports them as directories. They appear only in query's switch, so
     * insert, bulkInsert, update and delete reject them.
     */
    protected static final int MATCH_TAKEAWAYPRICEVIEW_CONTENT_URI = 5538;
    protected static final int MATCH_TAKEAWAYSUBPRODUCTVIEW_CONTENT_URI = 5554;
    protected static final int MATCH_LOCATIONSFROMGADGETID_CONTENT_URI = 5570;
    protected static final int MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI = 5586;
    protected static final int MATCH_INFORMATIONWITHTAGS_CONTENT_URI = 5602;
    protected static final int MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI = 5618;

    /**
     * These three are kept for callers that still read them here. Each holds the same text as its
     * counterpart in UriBuilder, and the provider itself reads only the UriBuilder constants.
     */
    @Deprecated
    public static final String FRAGMENT_NO_NOTIFY = "no-notify";
    @Deprecated
    public static final String QUERY_LIMIT = "limit";
    @Deprecated
    public static final String QUERY_GROUP_BY = "groupBy";

    /**
     * Suffixes for getType's generic types. A table URI reports CURSOR_DIR_BASE_TYPE + "/vnd." +
     * AUTHORITY + ".dir", and a row URI reports the item base type with ".item".
     */
    public static final String SUBTYPE_DIR = ".dir";
    public static final String SUBTYPE_ITEM = ".item";

    /**
     * getType keeps only the low four bits of a match code. NO_MATCH (-1) masks to 15, which
     * equals none of the three kinds below, so getType throws for it.
     */
    protected static final int MATCH_TYPE_MASK = 0xF;
    protected static final int MATCH_TYPE_ITEM = 1;
    protected static final int MATCH_TYPE_DIR = 2;
    protected static final int MATCH_TYPE_CUSTOM = 3;

    /**
     * Set in onCreate and used by notifyUri after each insert, bulk insert, update and delete.
     */
    protected ContentResolver contentResolver;
    /**
     * Assigned in onCreate. query asks it for a readable database and every write asks for a
     * writable one. SQLiteOpenHelper opens the file on the first such request, not when the
     * provider starts.
     */
    protected SQLiteOpenHelper dbHelper;
    /**
     * Used by bulkInsert when the URI has no biMode parameter. REPLACE removes any row whose
     * unique key collides and writes the new row, so a collision still counts toward the returned
     * total.
     */
    protected BulkInsertConflictMode defaultBulkInsertConflictMode = BulkInsertConflictMode.REPLACE;
    /**
     * Used by insert when the URI has no icMode parameter, or when its value does not parse as an
     * integer.
     */
    protected int defaultInsertConflictMode = SQLiteDatabase.CONFLICT_REPLACE;


    static {
        // Every table path is registered twice: the bare path gets its directory code and path/#
        // gets its row code. The # matches a single segment of digits, so .../tags/7 matches but
        // .../tags/abc and .../tags/-7 get NO_MATCH. Adding a table means adding both lines here
        // and a case in each operation switch.
        matcher.addURI(AUTHORITY, "contacts_and_socials", MATCH_CONTACTSANDSOCIALS_CONTENT_URI);
        matcher.addURI(AUTHORITY, "contacts_and_socials/#", MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "tags", MATCH_TAG_CONTENT_URI);
        matcher.addURI(AUTHORITY, "tags/#", MATCH_TAG_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "about_us_item", MATCH_ABOUTUSGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "about_us_item/#", MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "about_us_locations", MATCH_LOCATIONS_CONTENT_URI);
        matcher.addURI(AUTHORITY, "about_us_locations/#", MATCH_LOCATIONS_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "qr_code_item", MATCH_QRCODEGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "qr_code_item/#", MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "gadget_item_you_tube", MATCH_YOUTUBEGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "gadget_item_you_tube/#", MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "youtube_channel", MATCH_YOUTUBECHANNEL_CONTENT_URI);
        matcher.addURI(AUTHORITY, "youtube_channel/#", MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "youtube_channel_video", MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI);
        matcher.addURI(AUTHORITY, "youtube_channel_video/#", MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "news_gadget_item", MATCH_NEWSGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "news_gadget_item/#", MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "radio_item", MATCH_RADIOGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "radio_item/#", MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "gotoweb_item", MATCH_GOTOWEBGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "gotoweb_item/#", MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "employees_item", MATCH_EMPLOYEESGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "employees_item/#", MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "goods_item", MATCH_GOODSGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "goods_item/#", MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "blog_item", MATCH_BLOGGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "blog_item/#", MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "twitter_item", MATCH_TWITTERGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "twitter_item/#", MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "information_item", MATCH_INFORMATIONGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "information_item/#", MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "photo_item", MATCH_PHOTOGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "photo_item/#", MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "flickr_item", MATCH_FLICKRGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "flickr_item/#", MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "facebook_item", MATCH_FACEBOOKGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "facebook_item/#", MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "sub_gadget", MATCH_SUBGADGET_CONTENT_URI);
        matcher.addURI(AUTHORITY, "sub_gadget/#", MATCH_SUBGADGET_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "gadget", MATCH_GADGET_CONTENT_URI);
        matcher.addURI(AUTHORITY, "gadget/#", MATCH_GADGET_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "key_value_saveable", MATCH_KEYVALUESAVEABLE_CONTENT_URI);
        matcher.addURI(AUTHORITY, "key_value_saveable/#", MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "form_editor_item", MATCH_FORMEDITORGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "form_editor_item/#", MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "form_editor_select_options", MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI);
        matcher.addURI(AUTHORITY, "form_editor_select_options/#", MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "events_gadget_item", MATCH_EVENTSGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "events_gadget_item/#", MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "links_item", MATCH_LINKSGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "links_item/#", MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "podcasts_item", MATCH_PODCASTSGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "podcasts_item/#", MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "booking_item", MATCH_BOOKINGGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "booking_item/#", MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "take_away_item", MATCH_TAKEAWAYGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "take_away_item/#", MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "take_away_item_price", MATCH_TAKEAWAYPRICE_CONTENT_URI);
        matcher.addURI(AUTHORITY, "take_away_item_price/#", MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "take_away_item_subproduct", MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI);
        matcher.addURI(AUTHORITY, "take_away_item_subproduct/#", MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "take_away_item_cart", MATCH_TAKEAWAYCART_CONTENT_URI);
        matcher.addURI(AUTHORITY, "take_away_item_cart/#", MATCH_TAKEAWAYCART_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "countries_list", MATCH_COUNTRYRESPONSE_CONTENT_URI);
        matcher.addURI(AUTHORITY, "countries_list/#", MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "login_user", MATCH_LOGINUSER_CONTENT_URI);
        matcher.addURI(AUTHORITY, "login_user/#", MATCH_LOGINUSER_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "forecast_item", MATCH_FORECASTGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "forecast_item/#", MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "stamp_item", MATCH_STAMPGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "stamp_item/#", MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "poi_item", MATCH_POIGADGETITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "poi_item/#", MATCH_POIGADGETITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "poi_stored_geofece", MATCH_POISTOREDGEOFENCE_CONTENT_URI);
        matcher.addURI(AUTHORITY, "poi_stored_geofece/#", MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "app_content", MATCH_APPCONTENT_CONTENT_URI);
        matcher.addURI(AUTHORITY, "app_content/#", MATCH_APPCONTENT_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "form_editor_conditional_logic", MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI);
        matcher.addURI(AUTHORITY, "form_editor_conditional_logic/#", MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "flickr_data_items", MATCH_FLICKRITEM_URI);
        matcher.addURI(AUTHORITY, "flickr_data_items/#", MATCH_FLICKRITEM_URI_ITEM);
        matcher.addURI(AUTHORITY, "form_editor_keep_after_submit", MATCH_FORMEDITORITEMKEEP_CONTENT_URI);
        matcher.addURI(AUTHORITY, "form_editor_keep_after_submit/#", MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "news_items", MATCH_NEWSITEM_CONTENT_URI);
        matcher.addURI(AUTHORITY, "news_items/#", MATCH_NEWSITEM_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "stamp_history_items", MATCH_ISSUANCE_CONTENT_URI);
        matcher.addURI(AUTHORITY, "stamp_history_items/#", MATCH_ISSUANCE_CONTENT_URI_ITEM);
        matcher.addURI(AUTHORITY, "twitter_users", MATCH_TWITTERITEMRESPONSE_CONTENT_URI);
        matcher.addURI(AUTHORITY, "twitter_users/#", MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM);
        // View paths are registered only in bare form, so a row-style URI under a view path
        // matches nothing.
        matcher.addURI(AUTHORITY, "take_away_price_view", MATCH_TAKEAWAYPRICEVIEW_CONTENT_URI);
        matcher.addURI(AUTHORITY, "take_away_subproduct_view", MATCH_TAKEAWAYSUBPRODUCTVIEW_CONTENT_URI);
        matcher.addURI(AUTHORITY, "about_us_location_by_gadget_id", MATCH_LOCATIONSFROMGADGETID_CONTENT_URI);
        matcher.addURI(AUTHORITY, "about_us_contacts_and_socials_by_gadget_id", MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI);
        matcher.addURI(AUTHORITY, "information_with_tags_view", MATCH_INFORMATIONWITHTAGS_CONTENT_URI);
        matcher.addURI(AUTHORITY, "subgadget_with_gadget", MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI);
    }


    /**
     * Returns true without touching the database; the first query or write opens it through the
     * helper. getContext() is already set when the system calls onCreate, which both assignments
     * below rely on.
     */
    @Override
    public boolean onCreate() {
        Context ctx = getContext();
        // Stored as a plain SQLiteOpenHelper. Every database access in this class goes through
        // this one helper.
        dbHelper = new DbHelper(ctx);
        // Cached for the write methods' change notifications. query fetches the resolver again
        // from getContext() instead of using this field.
        contentResolver = ctx.getContentResolver();
        return true;
    }

    /**
     * Chooses the type from the low four bits alone, so every row code gives the item type and
     * every table or view code gives the directory type. For example, .../tags/7 matches 4145, and
     * 4145 & 0xF = 1, which gives the item string. An unregistered path gives -1, which masks to
     * 15, falls to default and throws IllegalArgumentException.
     */
    @Override
    public String getType(Uri uri) {
        final int match = matcher.match(uri);
        String rez;

        switch (match & MATCH_TYPE_MASK) {
            case MATCH_TYPE_ITEM:
                rez = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd." + AUTHORITY + SUBTYPE_ITEM;
                break;
            case MATCH_TYPE_DIR:
                rez = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + AUTHORITY + SUBTYPE_DIR;
                break;
            case MATCH_TYPE_CUSTOM:
                // Returns the string stored for this exact code, or null when customTypes holds
                // nothing for it.
                rez = customTypes.get(match);
                break;
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }
        return rez;
    }

    /**
     * Sets the table or view on an SQLiteQueryBuilder, then passes the caller's projection,
     * selection, arguments and sort order through unchanged. GROUP BY and LIMIT come from the
     * URI's groupBy and limit parameters, and HAVING is always null. The returned cursor is
     * registered on the request URI, so a change notified for that URI reaches its observers.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        final int match = matcher.match(uri);
        // Cases come in table/row pairs in the order the matcher registered them, with the views
        // last. Each case only picks the table and, for a row URI, adds the id condition.
        switch (match) {
            // Table URIs pass the caller's selection through untouched, so a null selection reads
            // every row of the table.
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                qb.setTables("contacts_and_socials");
                break;
            // A row URI adds "_id = ?" after the caller's selection and appends the id as the last
            // argument, so placeholders and arguments stay in the same order. For example, "name =
            // ?" with ["x"] on .../tags/7 becomes "(name = ?) AND (_id = ?)" with ["x", "7"]. With
            // no selection it is just "_id = ?" with ["7"].
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
                qb.setTables("contacts_and_socials");
                selection = concatenateWhere(selection, "_id = ?");
                // getLastPathSegment returns the digits that /# matched, such as "7", and passes
                // them as a bound argument rather than inlining them into the SQL.
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TAG_CONTENT_URI:
                qb.setTables("tags");
                break;
            case MATCH_TAG_CONTENT_URI_ITEM:
                qb.setTables("tags");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                qb.setTables("about_us_item");
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("about_us_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_LOCATIONS_CONTENT_URI:
                qb.setTables("about_us_locations");
                break;
            case MATCH_LOCATIONS_CONTENT_URI_ITEM:
                qb.setTables("about_us_locations");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                qb.setTables("qr_code_item");
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("qr_code_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                qb.setTables("gadget_item_you_tube");
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("gadget_item_you_tube");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                qb.setTables("youtube_channel");
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
                qb.setTables("youtube_channel");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                qb.setTables("youtube_channel_video");
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
                qb.setTables("youtube_channel_video");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI:
                qb.setTables("news_gadget_item");
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("news_gadget_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI:
                qb.setTables("radio_item");
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("radio_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                qb.setTables("gotoweb_item");
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("gotoweb_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                qb.setTables("employees_item");
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("employees_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI:
                qb.setTables("goods_item");
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("goods_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI:
                qb.setTables("blog_item");
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("blog_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                qb.setTables("twitter_item");
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("twitter_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                qb.setTables("information_item");
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("information_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                qb.setTables("photo_item");
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("photo_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                qb.setTables("flickr_item");
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("flickr_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                qb.setTables("facebook_item");
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("facebook_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_SUBGADGET_CONTENT_URI:
                qb.setTables("sub_gadget");
                break;
            case MATCH_SUBGADGET_CONTENT_URI_ITEM:
                qb.setTables("sub_gadget");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_GADGET_CONTENT_URI:
                qb.setTables("gadget");
                break;
            case MATCH_GADGET_CONTENT_URI_ITEM:
                qb.setTables("gadget");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                qb.setTables("key_value_saveable");
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
                qb.setTables("key_value_saveable");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                qb.setTables("form_editor_item");
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("form_editor_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                qb.setTables("form_editor_select_options");
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
                qb.setTables("form_editor_select_options");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                qb.setTables("events_gadget_item");
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("events_gadget_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI:
                qb.setTables("links_item");
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("links_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                qb.setTables("podcasts_item");
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("podcasts_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                qb.setTables("booking_item");
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("booking_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                qb.setTables("take_away_item");
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("take_away_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                qb.setTables("take_away_item_price");
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM:
                qb.setTables("take_away_item_price");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                qb.setTables("take_away_item_subproduct");
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM:
                qb.setTables("take_away_item_subproduct");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI:
                qb.setTables("take_away_item_cart");
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI_ITEM:
                qb.setTables("take_away_item_cart");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                qb.setTables("countries_list");
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
                qb.setTables("countries_list");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_LOGINUSER_CONTENT_URI:
                qb.setTables("login_user");
                break;
            case MATCH_LOGINUSER_CONTENT_URI_ITEM:
                qb.setTables("login_user");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                qb.setTables("forecast_item");
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("forecast_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI:
                qb.setTables("stamp_item");
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("stamp_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI:
                qb.setTables("poi_item");
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
                qb.setTables("poi_item");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                qb.setTables("poi_stored_geofece");
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
                qb.setTables("poi_stored_geofece");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_APPCONTENT_CONTENT_URI:
                qb.setTables("app_content");
                break;
            case MATCH_APPCONTENT_CONTENT_URI_ITEM:
                qb.setTables("app_content");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                qb.setTables("form_editor_conditional_logic");
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
                qb.setTables("form_editor_conditional_logic");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FLICKRITEM_URI:
                qb.setTables("flickr_data_items");
                break;
            case MATCH_FLICKRITEM_URI_ITEM:
                qb.setTables("flickr_data_items");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                qb.setTables("form_editor_keep_after_submit");
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
                qb.setTables("form_editor_keep_after_submit");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_NEWSITEM_CONTENT_URI:
                qb.setTables("news_items");
                break;
            case MATCH_NEWSITEM_CONTENT_URI_ITEM:
                qb.setTables("news_items");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_ISSUANCE_CONTENT_URI:
                qb.setTables("stamp_history_items");
                break;
            case MATCH_ISSUANCE_CONTENT_URI_ITEM:
                qb.setTables("stamp_history_items");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                qb.setTables("twitter_users");
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
                qb.setTables("twitter_users");
                selection = concatenateWhere(selection, "_id = ?");
                selectionArgs = appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
                break;
            // Views can only be read through this provider: their codes appear in this switch
            // alone, and every write switch throws for them.
            case MATCH_TAKEAWAYPRICEVIEW_CONTENT_URI:
                qb.setTables("take_away_price_view");
                break;
            case MATCH_TAKEAWAYSUBPRODUCTVIEW_CONTENT_URI:
                qb.setTables("take_away_subproduct_view");
                break;
            case MATCH_LOCATIONSFROMGADGETID_CONTENT_URI:
                qb.setTables("about_us_location_by_gadget_id");
                break;
            case MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI:
                qb.setTables("about_us_contacts_and_socials_by_gadget_id");
                break;
            case MATCH_INFORMATIONWITHTAGS_CONTENT_URI:
                qb.setTables("information_with_tags_view");
                break;
            case MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI:
                qb.setTables("subgadget_with_gadget");
                break;
            // NO_MATCH also lands here. A URI with an extra segment, an unknown path or a
            // non-numeric id is refused before any database is opened.
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        // getLimit and getGroupBy return null when the URI lacks those parameters, which leaves
        // the query unbounded and ungrouped. SQLiteQueryBuilder throws IllegalArgumentException
        // for a limit that is not a count or an "offset,count" pair.
        Cursor cursor = qb.query(dbHelper.getReadableDatabase(), projection, selection, selectionArgs,
                UriBuilder.getGroupBy(uri), null, sortOrder, UriBuilder.getLimit(uri));
        // Uses the context's resolver rather than the contentResolver field; both come from the
        // same context.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    /**
     * Runs the whole batch inside one transaction on the writable database, so either all
     * operations commit or, if any operation throws, none do. The base class applies each
     * operation by calling back into insert, update or delete here. Those calls get the same
     * database object from the helper on the same thread, so their statements join this
     * transaction. Each operation still sends its own change notification as it runs, before the
     * commit.
     */
    @Override
    public ContentProviderResult[] applyBatch(
            ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentProviderResult[] res;
        db.beginTransaction();
        try {
            // If an operation throws, the next line is skipped, endTransaction rolls the batch
            // back and the exception reaches the caller. Otherwise this holds one result for each
            // operation, in order.
            res = super.applyBatch(operations);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Reached only after a successful commit, because an exception leaves the method from the
        // finally block.
        return res;
    }

    /**
     * Returns the number of rows the database reported as written, which can be less than
     * valuesArray.length. A null array throws NullPointerException inside the transaction, which
     * then ends without committing.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] valuesArray) {
        // Only table URIs are accepted. Row and view URIs fall to default and throw before the
        // conflict mode is read or a transaction starts.
        String table;
        switch (matcher.match(uri)) {
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                table = "contacts_and_socials";
                break;
            case MATCH_TAG_CONTENT_URI:
                table = "tags";
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                table = "about_us_item";
                break;
            case MATCH_LOCATIONS_CONTENT_URI:
                table = "about_us_locations";
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                table = "qr_code_item";
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                table = "gadget_item_you_tube";
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                table = "youtube_channel";
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                table = "youtube_channel_video";
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI:
                table = "news_gadget_item";
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI:
                table = "radio_item";
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                table = "gotoweb_item";
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                table = "employees_item";
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI:
                table = "goods_item";
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI:
                table = "blog_item";
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                table = "twitter_item";
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                table = "information_item";
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                table = "photo_item";
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                table = "flickr_item";
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                table = "facebook_item";
                break;
            case MATCH_SUBGADGET_CONTENT_URI:
                table = "sub_gadget";
                break;
            case MATCH_GADGET_CONTENT_URI:
                table = "gadget";
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                table = "key_value_saveable";
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                table = "form_editor_item";
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                table = "form_editor_select_options";
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                table = "events_gadget_item";
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI:
                table = "links_item";
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                table = "podcasts_item";
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                table = "booking_item";
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                table = "take_away_item";
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                table = "take_away_item_price";
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                table = "take_away_item_subproduct";
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI:
                table = "take_away_item_cart";
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                table = "countries_list";
                break;
            case MATCH_LOGINUSER_CONTENT_URI:
                table = "login_user";
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                table = "forecast_item";
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI:
                table = "stamp_item";
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI:
                table = "poi_item";
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                table = "poi_stored_geofece";
                break;
            case MATCH_APPCONTENT_CONTENT_URI:
                table = "app_content";
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                table = "form_editor_conditional_logic";
                break;
            case MATCH_FLICKRITEM_URI:
                table = "flickr_data_items";
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                table = "form_editor_keep_after_submit";
                break;
            case MATCH_NEWSITEM_CONTENT_URI:
                table = "news_items";
                break;
            case MATCH_ISSUANCE_CONTENT_URI:
                table = "stamp_history_items";
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                table = "twitter_users";
                break;
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        // Read once for the whole call, so every row in this call uses the same mode.
        BulkInsertConflictMode conflictMode = UriBuilder.getBulkInsertConflictMode(uri, defaultBulkInsertConflictMode);
        // Opened only after the URI and mode pass, so a rejected URI or a bad biMode value never
        // opens the database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows go in one transaction, so an exception part way through rolls back every row of
        // this call. A row that the database reports as failed does not stop the loop, and the
        // other rows still commit.
        db.beginTransaction();
        int count = 0;
        try {
            for (ContentValues values : valuesArray) {
                long id;
                if (conflictMode == BulkInsertConflictMode.REPLACE) {
                    // replace issues INSERT OR REPLACE. A row that collides on a unique key
                    // replaces the stored row and gets a new id, so it counts toward the total.
                    id = db.replace(table, null, values);
                } else {
                    // insert uses the table's default conflict handling and reports a constraint
                    // failure as -1 instead of throwing. For example, three rows where the second
                    // repeats a unique key return 2 and commit the other two.
                    id = db.insert(table, null, values);
                }
                // -1 - in case of conflict and fail
                if (id!=-1) {
                    count++;
                }
            }
            // Reached only when the loop ends without an exception. Rows reported as -1 do not
            // prevent the commit.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Notifies after endTransaction, so observers that requery see the committed rows. The
        // notification is sent once per call, even when count is 0.
        if (!UriBuilder.isIgnoreNotify(uri)) {
            notifyUri(contentResolver, uri);
        }
        return count;
    }


    /**
     * Accepts only table URIs. Unlike bulkInsert, the single row is written without its own
     * transaction. Its conflict handling comes from the icMode parameter as an SQLiteDatabase
     * CONFLICT_* constant, not from the two-value enum.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        String table;
        switch (matcher.match(uri)) {
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                table = "contacts_and_socials";
                break;
            case MATCH_TAG_CONTENT_URI:
                table = "tags";
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                table = "about_us_item";
                break;
            case MATCH_LOCATIONS_CONTENT_URI:
                table = "about_us_locations";
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                table = "qr_code_item";
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                table = "gadget_item_you_tube";
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                table = "youtube_channel";
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                table = "youtube_channel_video";
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI:
                table = "news_gadget_item";
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI:
                table = "radio_item";
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                table = "gotoweb_item";
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                table = "employees_item";
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI:
                table = "goods_item";
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI:
                table = "blog_item";
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                table = "twitter_item";
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                table = "information_item";
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                table = "photo_item";
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                table = "flickr_item";
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                table = "facebook_item";
                break;
            case MATCH_SUBGADGET_CONTENT_URI:
                table = "sub_gadget";
                break;
            case MATCH_GADGET_CONTENT_URI:
                table = "gadget";
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                table = "key_value_saveable";
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                table = "form_editor_item";
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                table = "form_editor_select_options";
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                table = "events_gadget_item";
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI:
                table = "links_item";
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                table = "podcasts_item";
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                table = "booking_item";
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                table = "take_away_item";
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                table = "take_away_item_price";
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                table = "take_away_item_subproduct";
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI:
                table = "take_away_item_cart";
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                table = "countries_list";
                break;
            case MATCH_LOGINUSER_CONTENT_URI:
                table = "login_user";
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                table = "forecast_item";
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI:
                table = "stamp_item";
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI:
                table = "poi_item";
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                table = "poi_stored_geofece";
                break;
            case MATCH_APPCONTENT_CONTENT_URI:
                table = "app_content";
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                table = "form_editor_conditional_logic";
                break;
            case MATCH_FLICKRITEM_URI:
                table = "flickr_data_items";
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                table = "form_editor_keep_after_submit";
                break;
            case MATCH_NEWSITEM_CONTENT_URI:
                table = "news_items";
                break;
            case MATCH_ISSUANCE_CONTENT_URI:
                table = "stamp_history_items";
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                table = "twitter_users";
                break;
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }
        // When the parameter is absent or unparsable, defaultInsertConflictMode applies, which is
        // CONFLICT_REPLACE unless a subclass changes the field.
        int conflicMode = UriBuilder.getInsertConflictMode(uri, defaultInsertConflictMode);
        // No transaction is opened here. Inside applyBatch the statement joins the batch's
        // transaction; on its own it commits immediately.
        SQLiteDatabase dbh = dbHelper.getWritableDatabase();
        // insertWithOnConflict returns the new row id, or -1 when the row was not written, as with
        // CONFLICT_IGNORE and a duplicate key. It throws SQLException for other failures, so
        // notification and the return are then skipped.
        long id = dbh.insertWithOnConflict(table, null, contentValues, conflicMode);
        if (!UriBuilder.isIgnoreNotify(uri)) {
            notifyUri(contentResolver, uri);
        }
        // The id is added as a path segment to the request URI, which keeps its query and
        // fragment. For example, a plain .../tags insert that gets row 12 returns .../tags/12, and
        // a -1 result gives a URI ending in -1.
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    /**
     * Row URIs narrow the update with composeIdSelection, which writes the id into the SQL text,
     * so selectionArgs pass on unchanged and still line up with the caller's placeholders. A table
     * URI with a null selection updates every row. Returns the count the database reports, and
     * notifies even when that count is 0.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs) {
        String table;
        switch (matcher.match(uri)) {
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                table = "contacts_and_socials";
                break;
            // For example, "name = ?" with ["x"] on .../tags/7 becomes "_id=7 AND (name = ?)" with
            // ["x"] still bound to the only placeholder. The id text goes directly into the SQL,
            // and the /# pattern lets only digits reach this point.
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
                table = "contacts_and_socials";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAG_CONTENT_URI:
                table = "tags";
                break;
            case MATCH_TAG_CONTENT_URI_ITEM:
                table = "tags";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                table = "about_us_item";
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
                table = "about_us_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_LOCATIONS_CONTENT_URI:
                table = "about_us_locations";
                break;
            case MATCH_LOCATIONS_CONTENT_URI_ITEM:
                table = "about_us_locations";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                table = "qr_code_item";
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
                table = "qr_code_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                table = "gadget_item_you_tube";
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
                table = "gadget_item_you_tube";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                table = "youtube_channel";
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
                table = "youtube_channel";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                table = "youtube_channel_video";
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
                table = "youtube_channel_video";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI:
                table = "news_gadget_item";
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
                table = "news_gadget_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI:
                table = "radio_item";
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
                table = "radio_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                table = "gotoweb_item";
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
                table = "gotoweb_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                table = "employees_item";
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
                table = "employees_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI:
                table = "goods_item";
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
                table = "goods_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI:
                table = "blog_item";
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
                table = "blog_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                table = "twitter_item";
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
                table = "twitter_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                table = "information_item";
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
                table = "information_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                table = "photo_item";
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
                table = "photo_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                table = "flickr_item";
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
                table = "flickr_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                table = "facebook_item";
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
                table = "facebook_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_SUBGADGET_CONTENT_URI:
                table = "sub_gadget";
                break;
            case MATCH_SUBGADGET_CONTENT_URI_ITEM:
                table = "sub_gadget";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_GADGET_CONTENT_URI:
                table = "gadget";
                break;
            case MATCH_GADGET_CONTENT_URI_ITEM:
                table = "gadget";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                table = "key_value_saveable";
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
                table = "key_value_saveable";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                table = "form_editor_item";
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
                table = "form_editor_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                table = "form_editor_select_options";
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
                table = "form_editor_select_options";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                table = "events_gadget_item";
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
                table = "events_gadget_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI:
                table = "links_item";
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
                table = "links_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                table = "podcasts_item";
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
                table = "podcasts_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                table = "booking_item";
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
                table = "booking_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                table = "take_away_item";
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM:
                table = "take_away_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                table = "take_away_item_price";
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM:
                table = "take_away_item_price";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                table = "take_away_item_subproduct";
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM:
                table = "take_away_item_subproduct";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI:
                table = "take_away_item_cart";
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI_ITEM:
                table = "take_away_item_cart";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                table = "countries_list";
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
                table = "countries_list";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_LOGINUSER_CONTENT_URI:
                table = "login_user";
                break;
            case MATCH_LOGINUSER_CONTENT_URI_ITEM:
                table = "login_user";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                table = "forecast_item";
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
                table = "forecast_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI:
                table = "stamp_item";
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
                table = "stamp_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI:
                table = "poi_item";
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
                table = "poi_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                table = "poi_stored_geofece";
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
                table = "poi_stored_geofece";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_APPCONTENT_CONTENT_URI:
                table = "app_content";
                break;
            case MATCH_APPCONTENT_CONTENT_URI_ITEM:
                table = "app_content";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                table = "form_editor_conditional_logic";
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
                table = "form_editor_conditional_logic";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FLICKRITEM_URI:
                table = "flickr_data_items";
                break;
            case MATCH_FLICKRITEM_URI_ITEM:
                table = "flickr_data_items";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                table = "form_editor_keep_after_submit";
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
                table = "form_editor_keep_after_submit";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_NEWSITEM_CONTENT_URI:
                table = "news_items";
                break;
            case MATCH_NEWSITEM_CONTENT_URI_ITEM:
                table = "news_items";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_ISSUANCE_CONTENT_URI:
                table = "stamp_history_items";
                break;
            case MATCH_ISSUANCE_CONTENT_URI_ITEM:
                table = "stamp_history_items";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                table = "twitter_users";
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
                table = "twitter_users";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            // Views and unregistered URIs end here, before the database is opened or any
            // notification is sent.
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        // Fetched only after the switch has accepted the URI.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The count covers the rows matched by the final WHERE clause. A row URI whose id does not
        // exist returns 0.
        int affected = db.update(table, contentValues, selection, selectionArgs);

        if (!UriBuilder.isIgnoreNotify(uri)) {
            notifyUri(contentResolver, uri);
        }
        return affected;
    }

    /**
     * Builds the row condition the same way as update. A table URI with a null selection deletes
     * every row in that table, and the database reports how many rows were removed.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table;
        switch (matcher.match(uri)) {
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                table = "contacts_and_socials";
                break;
            // For .../tags/7 with no selection, the WHERE clause is just "_id=7", so only rows
            // whose `_id` is 7 are removed. A caller's extra selection can only narrow that
            // further, because it sits inside parentheses after AND.
            case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
                table = "contacts_and_socials";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAG_CONTENT_URI:
                table = "tags";
                break;
            case MATCH_TAG_CONTENT_URI_ITEM:
                table = "tags";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                table = "about_us_item";
                break;
            case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
                table = "about_us_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_LOCATIONS_CONTENT_URI:
                table = "about_us_locations";
                break;
            case MATCH_LOCATIONS_CONTENT_URI_ITEM:
                table = "about_us_locations";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                table = "qr_code_item";
                break;
            case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
                table = "qr_code_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                table = "gadget_item_you_tube";
                break;
            case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
                table = "gadget_item_you_tube";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                table = "youtube_channel";
                break;
            case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
                table = "youtube_channel";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                table = "youtube_channel_video";
                break;
            case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
                table = "youtube_channel_video";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI:
                table = "news_gadget_item";
                break;
            case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
                table = "news_gadget_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI:
                table = "radio_item";
                break;
            case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
                table = "radio_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                table = "gotoweb_item";
                break;
            case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
                table = "gotoweb_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                table = "employees_item";
                break;
            case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
                table = "employees_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI:
                table = "goods_item";
                break;
            case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
                table = "goods_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI:
                table = "blog_item";
                break;
            case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
                table = "blog_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                table = "twitter_item";
                break;
            case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
                table = "twitter_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                table = "information_item";
                break;
            case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
                table = "information_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                table = "photo_item";
                break;
            case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
                table = "photo_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                table = "flickr_item";
                break;
            case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
                table = "flickr_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                table = "facebook_item";
                break;
            case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
                table = "facebook_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_SUBGADGET_CONTENT_URI:
                table = "sub_gadget";
                break;
            case MATCH_SUBGADGET_CONTENT_URI_ITEM:
                table = "sub_gadget";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_GADGET_CONTENT_URI:
                table = "gadget";
                break;
            case MATCH_GADGET_CONTENT_URI_ITEM:
                table = "gadget";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                table = "key_value_saveable";
                break;
            case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
                table = "key_value_saveable";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                table = "form_editor_item";
                break;
            case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
                table = "form_editor_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                table = "form_editor_select_options";
                break;
            case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
                table = "form_editor_select_options";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                table = "events_gadget_item";
                break;
            case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
                table = "events_gadget_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI:
                table = "links_item";
                break;
            case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
                table = "links_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                table = "podcasts_item";
                break;
            case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
                table = "podcasts_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                table = "booking_item";
                break;
            case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
                table = "booking_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                table = "take_away_item";
                break;
            case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM:
                table = "take_away_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                table = "take_away_item_price";
                break;
            case MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM:
                table = "take_away_item_price";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                table = "take_away_item_subproduct";
                break;
            case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM:
                table = "take_away_item_subproduct";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI:
                table = "take_away_item_cart";
                break;
            case MATCH_TAKEAWAYCART_CONTENT_URI_ITEM:
                table = "take_away_item_cart";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                table = "countries_list";
                break;
            case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
                table = "countries_list";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_LOGINUSER_CONTENT_URI:
                table = "login_user";
                break;
            case MATCH_LOGINUSER_CONTENT_URI_ITEM:
                table = "login_user";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                table = "forecast_item";
                break;
            case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
                table = "forecast_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI:
                table = "stamp_item";
                break;
            case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
                table = "stamp_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI:
                table = "poi_item";
                break;
            case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
                table = "poi_item";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                table = "poi_stored_geofece";
                break;
            case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
                table = "poi_stored_geofece";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_APPCONTENT_CONTENT_URI:
                table = "app_content";
                break;
            case MATCH_APPCONTENT_CONTENT_URI_ITEM:
                table = "app_content";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                table = "form_editor_conditional_logic";
                break;
            case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
                table = "form_editor_conditional_logic";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FLICKRITEM_URI:
                table = "flickr_data_items";
                break;
            case MATCH_FLICKRITEM_URI_ITEM:
                table = "flickr_data_items";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                table = "form_editor_keep_after_submit";
                break;
            case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
                table = "form_editor_keep_after_submit";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_NEWSITEM_CONTENT_URI:
                table = "news_items";
                break;
            case MATCH_NEWSITEM_CONTENT_URI_ITEM:
                table = "news_items";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_ISSUANCE_CONTENT_URI:
                table = "stamp_history_items";
                break;
            case MATCH_ISSUANCE_CONTENT_URI_ITEM:
                table = "stamp_history_items";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                table = "twitter_users";
                break;
            case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
                table = "twitter_users";
                selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                break;
            // Views have no case here, so deleting through a view URI throws instead of reaching
            // SQLite.
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Row URIs inline the id, so selectionArgs must match only the caller's own placeholders.
        int affected = db.delete(table, selection, selectionArgs);

        // Notifies only after the statement has finished. A URI carrying the no-notify fragment
        // skips this, and observers are not told about the change.
        if (!UriBuilder.isIgnoreNotify(uri)) {
            notifyUri(contentResolver, uri);
        }
        return affected;
    }


    /**
     * Notifies on exactly the URI given, passing null as the observer to skip, so no observer is
     * left out. The write methods pass the request URI, so a change made through .../tags/7 is
     * announced on .../tags/7.
     */
    public static void notifyUri(ContentResolver cr, Uri uri) {
        cr.notifyChange(uri, null);
    }

    /**
     * Runs the same test as UriBuilder.isIgnoreNotify: it is true only when the fragment is
     * exactly "no-notify".
     */
    @Deprecated
    protected static boolean ignoreNotify(Uri uri) {
        return UriBuilder.isIgnoreNotify(uri);
    }

    /**
     * Gives the same result as contentUri(path). A null or empty path leaves BASE_URI unchanged,
     * and BASE_URI matches no registered path.
     */
    @Deprecated
    public static Uri getContentUri(String path) {
        return getUriBuilder().append(path).build();
    }

    /**
     * Table URI for a registered path; for example, contentUri("tags") gives the authority root
     * plus /tags, which reaches the directory cases.
     */
    public static Uri contentUri(String path) {
        return getUriBuilder().append(path).build();
    }

    /**
     * Gives the same result as contentUri(path, id).
     */
    @Deprecated
    public static Uri getContentUri(String path, long id) {
        return getUriBuilder().append(path).append(id).build();
    }

    /**
     * The id becomes its own path segment, so contentUri("tags", 7) matches tags/# and reaches the
     * row cases. A negative id gives "-7", which # does not match, so every operation throws for
     * it.
     */
    public static Uri contentUri(String path, long id) {
        return getUriBuilder().append(path).append(id).build();
    }

    /**
     * Gives the same result as contentUri(path, String id), including the fallback to the table
     * URI when id is empty.
     */
    @Deprecated
    public static Uri getContentUri(String path, String id) {
        return getUriBuilder().append(path).append(id).build();
    }

    /**
     * Goes through append(String), so a null or empty id adds no segment, and the result is the
     * table URI rather than a row URI.
     */
    public static Uri contentUri(String path, String id) {
        return getUriBuilder().append(path).append(id).build();
    }

    /**
     * Gives the same result as contentUriNoNotify(path).
     */
    @Deprecated
    public static Uri getNoNotifyContentUri(String path) {
        return getUriBuilder().append(path).noNotify().build();
    }

    /**
     * Adds the no-notify fragment, so insert, bulkInsert, update and delete through this URI skip
     * notifyUri. query still registers its cursor on the URI.
     */
    public static Uri contentUriNoNotify(String path) {
        return getUriBuilder().append(path).noNotify().build();
    }

    /**
     * Gives the same result as contentUriNoNotify(path, id).
     */
    @Deprecated
    public static Uri getNoNotifyContentUri(String path, long id) {
        return getUriBuilder().append(path).append(id).noNotify().build();
    }

    /**
     * For example, ("tags", 7) gives .../tags/7#no-notify, which still matches the row code
     * because UriMatcher ignores the fragment.
     */
    public static Uri contentUriNoNotify(String path, long id) {
        return getUriBuilder().append(path).append(id).noNotify().build();
    }

    /**
     * With a null or empty id this gives the table URI, still carrying the fragment.
     */
    public static Uri contentUriNoNotify(String path, String id) {
        return getUriBuilder().append(path).append(id).noNotify().build();
    }

    /**
     * Gives the same result as contentUriGroupBy.
     */
    @Deprecated
    public static Uri getContentUriGroupBy(String path, String groupBy) {
        return getUriBuilder().append(path).groupBy(groupBy).build();
    }

    /**
     * The groupBy text is stored as given and read back unchanged by query for its GROUP BY
     * clause; nothing checks it here.
     */
    public static Uri contentUriGroupBy(String path, String groupBy) {
        return getUriBuilder().append(path).groupBy(groupBy).build();
    }

    /**
     * Gives the same result as contentUriWithLimit.
     */
    @Deprecated
    public static Uri getContentWithLimitUri(String path, int limit) {
        return getUriBuilder().append(path).limit(limit).build();
    }

    /**
     * For example, ("tags", 5) adds ?limit=5, and query reads it back as the LIMIT clause.
     */
    public static Uri contentUriWithLimit(String path, int limit) {
        return getUriBuilder().append(path).limit(limit).build();
    }

    /**
     * Sets both the fragment and icMode. Only insert reads icMode, so the conflict part has no
     * effect on query, update, delete or bulkInsert.
     */
    public static Uri contentUriInsertNoNotify(String path, int conflicResolution) {
        return getUriBuilder().append(path).noNotify().insertConflictMode(conflicResolution).build();
    }

    /**
     * Notifies after the insert, with the conflict algorithm taken from conflicResolution.
     */
    public static Uri contentUriInsert(String path, int conflicResolution) {
        return getUriBuilder().append(path).insertConflictMode(conflicResolution).build();
    }

    /**
     * Only bulkInsert reads biMode. The mode is stored by its enum name, and
     * getBulkInsertConflictMode parses it back with valueOf.
     */
    public static Uri contentUriBulkInsertNoNotify(String path, BulkInsertConflictMode conflict) {
        return getUriBuilder().append(path).noNotify().bulkInsertMode(conflict).build();
    }

    /**
     * Same as the no-notify form but without the fragment, so bulkInsert notifies once after its
     * commit.
     */
    public static Uri contentUriBulkInsert(String path, BulkInsertConflictMode conflict) {
        return getUriBuilder().append(path).bulkInsertMode(conflict).build();
    }

    /**
     * Returns a fresh builder on each call, because UriBuilder changes its wrapped Uri.Builder in
     * place and a shared one would keep earlier segments.
     */
    public static UriBuilder getUriBuilder() {
        return new UriBuilder(BASE_URI);
    }

    /**
     * INSERT keeps the stored row on a key collision and skips the new one. REPLACE removes the
     * stored row and writes the new one. The names travel as URI text, so renaming a constant
     * breaks URIs built with the old name.
     */
    public enum BulkInsertConflictMode {INSERT, REPLACE}

    /**
     * Writes idColumn=id into the SQL text with no placeholder, and puts any existing selection in
     * parentheses after AND, so an OR in that selection cannot widen the match. For example, ("a =
     * 1 OR b = 2", "7", "_id") gives "_id=7 AND (a = 1 OR b = 2)". The caller's selectionArgs need
     * no change because no ? is added.
     */
    public static String composeIdSelection(String originalSelection, String id, String idColumn) {
        StringBuffer sb = new StringBuffer();
        // No quoting is applied to id, so it must be plain digits. The provider's own callers pass
        // the segment matched by /#.
        sb.append(idColumn).append('=').append(id);
        // TextUtils.isEmpty treats null and "" alike, so both give just "_id=7".
        if (!TextUtils.isEmpty(originalSelection)) {
            sb.append(" AND (").append(originalSelection).append(')');
        }
        return sb.toString();
    }

    /**
     * A mutable, chained builder: each method changes the wrapped Uri.Builder and returns this.
     * build() captures the current state, so one instance can produce several URIs in turn, each
     * including everything added so far. The provider reads back what it writes through the static
     * getters further down.
     */
    public static class UriBuilder {
        /**
         * These are the keys that the static getters look up, so writers and readers must share
         * these constants for an option to take effect.
         */
        public static final String FRAGMENT_NO_NOTIFY = "no-notify";
        public static final String QUERY_LIMIT = "limit";
        public static final String QUERY_GROUP_BY = "groupBy";
        public static final String QUERY_INSERT_CONFLICT_MODE = "icMode";
        public static final String QUERY_BULK_INSERT_CONFLICT_MODE = "biMode";

        /**
         * The wrapped builder. raw() hands it out, so changes made through that reference appear
         * in later build() calls.
         */
        private Uri.Builder uri;

        /**
         * Uri is immutable. buildUpon copies its parts, including any query and fragment, into a
         * new builder, so those options carry over into whatever is built.
         */
        public UriBuilder(Uri uri) {
            this.uri = uri.buildUpon();
        }

        /**
         * Uri.parse does not validate its input, so a malformed string only shows up later, when
         * the built URI fails to match.
         */
        public UriBuilder(String uri) {
            this.uri = Uri.parse(uri).buildUpon();
        }

        /**
         * Skips null or empty paths, which lets contentUri(path, id) with an empty id fall back to
         * the table URI.
         */
        public UriBuilder append(String path) {
            if (!TextUtils.isEmpty(path)) uri.appendPath(path);
            return this;
        }

        /**
         * Always adds a segment, so append(0) gives a .../0 row URI.
         */
        public UriBuilder append(long id) {
            uri.appendPath(String.valueOf(id));
            return this;
        }

        /**
         * Sets the fragment, replacing any earlier one, so calling this twice has the same effect
         * as calling it once.
         */
        public UriBuilder noNotify() {
            uri.fragment(FRAGMENT_NO_NOTIFY);
            return this;
        }

        /**
         * Each call adds another pair. getQueryParameter returns the first value, so only the
         * first limit set on a builder reaches query.
         */
        public UriBuilder limit(int limit) {
            uri.appendQueryParameter(QUERY_LIMIT, String.valueOf(limit));
            return this;
        }

        /**
         * Stores the SQLiteDatabase CONFLICT_* constant as decimal text for getInsertConflictMode
         * to parse back.
         */
        public UriBuilder insertConflictMode(int conflictMode) {
            uri.appendQueryParameter(QUERY_INSERT_CONFLICT_MODE, String.valueOf(conflictMode));
            return this;
        }

        /**
         * Stores the enum's name(), so a null mode throws NullPointerException here.
         */
        public UriBuilder bulkInsertMode(BulkInsertConflictMode conflict) {
            uri.appendQueryParameter(QUERY_BULK_INSERT_CONFLICT_MODE, conflict.name());
            return this;
        }

        /**
         * The text is stored URI-encoded and decoded on read, so spaces and commas in a column
         * list survive the round trip.
         */
        public UriBuilder groupBy(String groupBy) {
            uri.appendQueryParameter(QUERY_GROUP_BY, groupBy);
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a Uri of the state so far, and later changes
         * do not alter it.
         */
        public Uri build() {
            return uri.build();
        }

        public Uri.Builder raw() {
            return uri;
        }


        // STATIC

        public static boolean isIgnoreNotify(Uri uri) {
            // Uses an exact, case-sensitive comparison. A URI with no fragment gives null and so
            // returns false, which means writes notify by default.
            return FRAGMENT_NO_NOTIFY.equals(uri.getFragment());
        }

        /**
         * For example, biMode=INSERT gives INSERT, and no parameter or an empty value gives
         * defValue. biMode=insert throws IllegalArgumentException from valueOf, because enum names
         * are case-sensitive.
         */
        public static BulkInsertConflictMode getBulkInsertConflictMode(Uri uri, BulkInsertConflictMode defValue) {
            String mode = uri.getQueryParameter(QUERY_BULK_INSERT_CONFLICT_MODE);
            return !TextUtils.isEmpty(mode) ? BulkInsertConflictMode.valueOf(mode) : defValue;
        }

        /**
         * Accepts any integer text without checking it against the CONFLICT_* constants, and
         * insert passes the value straight to insertWithOnConflict. For example, "icMode=abc" is
         * logged and treated as absent.
         */
        public static int getInsertConflictMode(Uri uri, int defValue) {
            String mode = uri.getQueryParameter(QUERY_INSERT_CONFLICT_MODE);
            if (!TextUtils.isEmpty(mode)) {
                try {
                    defValue = Integer.parseInt(mode);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "getInsertConflict parse mode error", e);
                }
            }
            return defValue;
        }

        /**
         * Returns null when the parameter is absent, which query passes on as no LIMIT.
         */
        public static String getLimit(Uri uri) {
            return uri.getQueryParameter(QUERY_LIMIT);
        }

        /**
         * Returns null when the parameter is absent, which means no GROUP BY.
         */
        public static String getGroupBy(Uri uri) {
            return uri.getQueryParameter(QUERY_GROUP_BY);
        }

        /**
         * Adds the id to an existing URI while keeping its query and fragment, so options already
         * on a table URI carry over to the row URI.
         */
        public static Uri contentUri(Uri uri, long id) {
            return new UriBuilder(uri).append(id).build();
        }

        /**
         * As with append(String), a null or empty id leaves the path unchanged.
         */
        public static Uri contentUri(Uri uri, String id) {
            return new UriBuilder(uri).append(id).build();
        }

        /**
         * Adds the no-notify fragment to an existing URI, replacing any fragment it already had.
         */
        public static Uri contentUriNoNotify(Uri uri) {
            return new UriBuilder(uri).noNotify().build();
        }

        /**
         * The id segment goes into the path and the fragment after it, so the order of these calls
         * does not affect the result.
         */
        public static Uri contentUriNoNotify(Uri uri, long id) {
            return new UriBuilder(uri).append(id).noNotify().build();
        }

        public static Uri contentUriNoNotify(Uri uri, String id) {
            return new UriBuilder(uri).append(id).noNotify().build();
        }

        /**
         * If the URI already carries a limit, this adds a second one, and query reads only the
         * first.
         */
        public static Uri contentUriWithLimit(Uri uri, int limit) {
            return new UriBuilder(uri).limit(limit).build();
        }

        /**
         * If the URI already has a groupBy, the first one wins, in the same way as for limit.
         */
        public static Uri contentUriGroupBy(Uri uri, String groupBy) {
            return new UriBuilder(uri).groupBy(groupBy).build();
        }

        /**
         * Combines the fragment and icMode on an existing URI; only insert reads the conflict
         * value.
         */
        public static Uri contentUriInsertNoNotify(Uri uri, int conflicResolution) {
            return new UriBuilder(uri).noNotify().insertConflictMode(conflicResolution).build();
        }

        public static Uri contentUriInsert(Uri uri, int conflicResolution) {
            return new UriBuilder(uri).insertConflictMode(conflicResolution).build();
        }

        /**
         * Adds biMode and the fragment; only bulkInsert reads biMode.
         */
        public static Uri contentUriBulkInsertNoNotify(Uri uri, BulkInsertConflictMode conflict) {
            return new UriBuilder(uri).noNotify().bulkInsertMode(conflict).build();
        }

        public static Uri contentUriBulkInsert(Uri uri, BulkInsertConflictMode conflict) {
            return new UriBuilder(uri).bulkInsertMode(conflict).build();
        }

    }

    /**
     * Returns b alone when a is empty, even if b is null, and a alone when b is empty; otherwise
     * it returns "(a) AND (b)". For example, ("name = ?", "_id = ?") gives "(name = ?) AND (_id =
     * ?)", which keeps the caller's placeholders ahead of the id placeholder that
     * appendSelectionArgs puts last.
     */
    public static String concatenateWhere(String a, String b) {
        if (!TextUtils.isEmpty(a)) {
            if (TextUtils.isEmpty(b)) {
                b = a;
            } else {
                b = "(" + a + ") AND (" + b + ")";
            }
        }
        return b;
    }

    /**
     * Joins the arrays in order, original first, so arguments line up with the clause order that
     * concatenateWhere produces. When either side is null or empty, the other array is returned as
     * it is, not copied; otherwise a new array is built. For example, ["x"] and ["7"] give ["x",
     * "7"], and null with ["7"] returns that ["7"] array itself.
     */
    public static String[] appendSelectionArgs(String[] originalValues, String[] newValues) {
        // An empty original array is treated like null, so new String[0] with ["7"] returns ["7"].
        if ((originalValues == null) || (originalValues.length == 0)) {
            originalValues = newValues;
        } else if ((newValues != null) && (newValues.length != 0)) {
            final String[] result = new String[originalValues.length + newValues.length];
            System.arraycopy(originalValues, 0, result, 0, originalValues.length);
            System.arraycopy(newValues, 0, result, originalValues.length, newValues.length);
            originalValues = result;
        }
        return originalValues;
    }
}
