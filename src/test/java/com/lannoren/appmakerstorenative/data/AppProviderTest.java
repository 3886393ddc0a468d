/*
 * Runs AppProvider under Robolectric through the application's ContentResolver and checks its
 * whole contract. The contract covers routing to every table and view, the URI builders for item
 * ids, limits, grouping, conflict modes and suppressed notification, and the rejection of writes
 * to views and item URIs. Rows go in through the row and named helpers and come back from rows as
 * colon-joined strings, so each assertion compares plain lists. The expected ids assume each test
 * starts with empty tables; for example, the first two inserts without _id get ids 1 and 2.
 */
package com.lannoren.appmakerstorenative.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.lannoren.appmakerstorenative.data.AppProvider.BulkInsertConflictMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppProviderTest {
    /**
     * These are the view paths, which DbHelper.TABLES does not hold, so the first test adds them
     * to reach every path the provider serves.
     */
    private static final String[] VIEWS = {"take_away_price_view", "take_away_subproduct_view",
            "about_us_location_by_gadget_id", "about_us_contacts_and_socials_by_gadget_id",
            "information_with_tags_view", "subgadget_with_gadget"};

    /**
     * Every call is routed by AppProvider.AUTHORITY, as it is in the app, rather than by calling a
     * provider instance directly.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Fixes _id so expectations can name rows, and parent_id so the views can join them. The value
     * column stays null.
     */
    private static ContentValues row(long id, long parentId, String name) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("parent_id", parentId);
        values.put("name", name);
        return values;
    }

    /**
     * Leaves _id out so the table assigns it. parent_id stays null.
     */
    private static ContentValues named(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        return values;
    }

    /**
     * Each row goes through the plain collection URI, so it gets the default conflict handling,
     * which replaces a row with the same _id, as insertReturnsIdAndFollowsConflictMode shows.
     */
    private void insert(String path, ContentValues... rows) {
        for (ContentValues values : rows) {
            resolver.insert(AppProvider.contentUri(path), values);
        }
    }

    /** Each row's columns joined with ':', in cursor order. */
    private List<String> rows(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<String> out = new ArrayList<>();
        try (Cursor c = resolver.query(uri, projection, selection, args, sort)) {
            while (c.moveToNext()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // getString returns null for a SQL NULL, and StringBuilder appends that as the
                    // text "null". This is how "2:news:null" comes out of the tags view.
                    sb.append(i == 0 ? "" : ":").append(c.getString(i));
                }
                out.add(sb.toString());
            }
        }
        return out;
    }

    private List<String> names(String path) {
        // Sorting by _id makes list order stable across tests, e.g. "1:one", "2:two".
        return rows(AppProvider.contentUri(path), new String[]{"_id", "name"}, null, null, "_id");
    }

    @Test
    public void startsFromManifestAndServesEveryTableAndView() {
        try (ContentProviderClient client = resolver.acquireContentProviderClient(AppProvider.AUTHORITY)) {
            // Proves the authority resolves to an AppProvider living in this process.
            assertTrue(client.getLocalContentProvider() instanceof AppProvider);
        }
        List<String> paths = new ArrayList<>(List.of(DbHelper.TABLES));
        // Adding a table to TABLES or removing one changes this count and fails here.
        assertEquals(45, paths.size());
        paths.addAll(List.of(VIEWS));
        for (String path : paths) {
            // A query with no projection, selection or sort returning an empty cursor shows that
            // the path is routed and that its table or view exists.
            try (Cursor c = resolver.query(AppProvider.contentUri(path), null, null, null, null)) {
                assertEquals(path, 0, c.getCount());
            }
        }
    }

    @Test
    public void getTypeGivesDirAndItemTypes() {
        // Collection URIs get the dir type and URIs ending in an id get the item type. An unknown
        // path throws rather than returning null.
        assertEquals("vnd.android.cursor.dir/vnd." + AppProvider.AUTHORITY + ".dir",
                resolver.getType(AppProvider.contentUri("gadget")));
        assertEquals("vnd.android.cursor.item/vnd." + AppProvider.AUTHORITY + ".item",
                resolver.getType(AppProvider.contentUri("gadget", 3)));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.getType(AppProvider.contentUri("nothing")));
    }

    @Test
    public void queryAppliesSelectionSortItemIdLimitAndGroupBy() {
        insert("tags", row(1, 10, "b"), row(2, 10, "a"), row(3, 20, "c"), row(4, 10, "a"));
        // parent_id 10 keeps ids 1, 2 and 4. Sorting by name and then by _id descending puts the
        // two "a" rows as 4 then 2, ahead of 1:b.
        assertEquals(List.of("4:a", "2:a", "1:b"), rows(AppProvider.contentUri("tags"),
                new String[]{"_id", "name"}, "parent_id = ?", new String[]{"10"}, "name, _id DESC"));
        // The id in the URI is ANDed with the selection. Id 2 is named "a", so it survives, while
        // id 1 is named "b", so the next query, which uses the String id overload, comes back
        // empty.
        assertEquals(List.of("2:a"), rows(AppProvider.contentUri("tags", 2),
                new String[]{"_id", "name"}, "name = ?", new String[]{"a"}, null));
        assertEquals(List.of(), rows(AppProvider.contentUri("tags", "1"),
                new String[]{"_id", "name"}, "name = ?", new String[]{"a"}, null));
        // With the limit of 2 and the sort by _id, only the first two ids come back.
        assertEquals(List.of("1", "2"), rows(AppProvider.contentUriWithLimit("tags", 2),
                new String[]{"_id"}, null, null, "_id"));
        // Grouping by parent_id counts three rows under 10 and one under 20.
        assertEquals(List.of("10:3", "20:1"), rows(AppProvider.contentUriGroupBy("tags", "parent_id"),
                new String[]{"parent_id", "count(*)"}, null, null, "parent_id"));
    }

    @Test
    public void viewsJoinTheirRows() {
        insert("gadget", row(1, 0, "shop"), row(2, 0, "info"));
        insert("sub_gadget", row(5, 1, "sub1"), row(6, 2, "sub2"));
        insert("take_away_item", row(7, 1, "pizza"), row(8, 1, "soup"));
        insert("take_away_item_price", row(1, 7, "small"), row(2, 8, "large"));
        insert("take_away_item_subproduct", row(1, 8, "bread"), row(2, 7, "cheese"));
        insert("about_us_item", row(3, 1, "about1"), row(4, 2, "about2"));
        insert("about_us_locations", row(1, 3, "here"), row(2, 4, "there"));
        insert("contacts_and_socials", row(1, 4, "mail"), row(2, 3, "phone"));
        insert("information_item", row(1, 2, "faq"), row(2, 2, "news"));
        insert("tags", row(1, 1, "t1"), row(2, 1, "t2"));

        String[] withItem = {"_id", "name", "item_name"};
        // gadget_id is the about_us_item's parent_id, which the about_us views expose.
        String[] withGadget = {"_id", "name", "gadget_id"};
        assertEquals(List.of("1:small:pizza", "2:large:soup"),
                rows(AppProvider.contentUri("take_away_price_view"), withItem, null, null, "_id"));
        assertEquals(List.of("1:bread:soup", "2:cheese:pizza"),
                rows(AppProvider.contentUri("take_away_subproduct_view"), withItem, null, null, "_id"));
        // Location 1 points at about_us_item 3, whose parent is gadget 1, so it reads 1:here:1.
        // Location 2 goes through item 4 to gadget 2.
        assertEquals(List.of("1:here:1", "2:there:2"),
                rows(AppProvider.contentUri("about_us_location_by_gadget_id"), withGadget, null, null, "_id"));
        assertEquals(List.of("2:there:2"), rows(AppProvider.contentUri("about_us_location_by_gadget_id"),
                withGadget, "gadget_id = ?", new String[]{"2"}, null));
        assertEquals(List.of("1:mail:2", "2:phone:1"), rows(
                AppProvider.contentUri("about_us_contacts_and_socials_by_gadget_id"), withGadget, null, null, "_id"));
        // Information 1 owns both tags and so appears once per tag. Information 2 has none, so the
        // LEFT JOIN gives a null tag. Sorting by "_id, tag" fixes the order of the duplicated
        // rows.
        assertEquals(List.of("1:faq:t1", "1:faq:t2", "2:news:null"),
                rows(AppProvider.contentUri("information_with_tags_view"),
                        new String[]{"_id", "name", "tag"}, null, null, "_id, tag"));
        assertEquals(List.of("5:sub1:shop", "6:sub2:info"), rows(AppProvider.contentUri("subgadget_with_gadget"),
                new String[]{"_id", "name", "gadget_name"}, null, null, "_id"));
    }

    @Test
    public void insertReturnsIdAndFollowsConflictMode() {
        Uri first = resolver.insert(AppProvider.contentUri("gadget"), named("one"));
        Uri second = resolver.insert(AppProvider.contentUri("gadget"), named("two"));
        // The returned URI is the collection URI with the new id appended.
        assertEquals(AppProvider.contentUri("gadget", 1), first);
        assertEquals(AppProvider.contentUri("gadget", 2), second);

        // CONFLICT_IGNORE against the existing _id 1 writes nothing, and the returned URI ends in
        // -1 instead of an id.
        Uri ignored = resolver.insert(AppProvider.contentUriInsert("gadget", SQLiteDatabase.CONFLICT_IGNORE),
                row(1, 0, "clash"));
        assertEquals("-1", ignored.getLastPathSegment());
        assertEquals(List.of("1:one", "2:two"), names("gadget"));

        // The default insert mode replaces the whole row that has _id 2.
        resolver.insert(AppProvider.contentUri("gadget"), row(2, 0, "replaced"));
        assertEquals(List.of("1:one", "2:replaced"), names("gadget"));
    }

    @Test
    public void bulkInsertFollowsItsMode() {
        Uri countries = AppProvider.contentUri("countries_list");
        assertEquals(3, resolver.bulkInsert(countries,
                new ContentValues[]{row(1, 0, "Kenya"), row(2, 0, "Peru"), row(3, 0, "Chad")}));

        // In INSERT mode the clash on _id 2 leaves Peru untouched but does not stop Chile. The
        // count is 1 because it covers only the rows written.
        assertEquals(1, resolver.bulkInsert(AppProvider.contentUriBulkInsert("countries_list", BulkInsertConflictMode.INSERT),
                new ContentValues[]{row(2, 0, "Kenya2"), row(4, 0, "Chile")}));
        assertEquals(List.of("1:Kenya", "2:Peru", "3:Chad", "4:Chile"), names("countries_list"));

        // The default bulk mode replaces _id 2 and adds _id 5, so both count.
        assertEquals(2, resolver.bulkInsert(countries, new ContentValues[]{row(2, 0, "Peru2"), row(5, 0, "Mali")}));
        assertEquals(List.of("1:Kenya", "2:Peru2", "3:Chad", "4:Chile", "5:Mali"), names("countries_list"));

        // An unknown bulk mode throws before writing anything; Oman never appears and the size
        // stays 5. This differs from the unparsable insert mode tested at the end, which falls
        // back to replace.
        Uri badMode = countries.buildUpon().appendQueryParameter("biMode", "UPSERT").build();
        assertThrows(IllegalArgumentException.class,
                () -> resolver.bulkInsert(badMode, new ContentValues[]{row(6, 0, "Oman")}));
        assertEquals(5, names("countries_list").size());

        // An empty array writes nothing and reports 0.
        assertEquals(0, resolver.bulkInsert(countries, new ContentValues[0]));
    }

    @Test
    public void updateAndDeleteJoinItemIdWithSelection() {
        insert("news_items", row(1, 1, "a"), row(2, 1, "b"), row(3, 2, "a"), row(4, 2, "b"));
        ContentValues renamed = named("x");

        // Row 1 is named "a", so the id and "name = b" together match nothing. In the next call
        // the OR selection is parenthesised after the id clause, so row 2 stays out even though it
        // is named "b".
        assertEquals(0, resolver.update(AppProvider.contentUri("news_items", 1), renamed, "name = ?", new String[]{"b"}));
        assertEquals(1, resolver.update(AppProvider.contentUri("news_items", 1), renamed, "name = ? OR name = ?",
                new String[]{"a", "b"}));
        assertEquals(2, resolver.update(AppProvider.contentUri("news_items"), renamed, "parent_id = ?", new String[]{"2"}));
        assertEquals(List.of("1:x", "2:b", "3:x", "4:x"), names("news_items"));
        // Updating with an empty ContentValues throws instead of reporting 0 rows.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.update(AppProvider.contentUri("news_items"), new ContentValues(), null, null));

        // Row 2 is named "b", so nothing is deleted.
        assertEquals(0, resolver.delete(AppProvider.contentUri("news_items", 2), "name = ?", new String[]{"x"}));
        // Row 1 matches "_id = 1" but lies outside item 3, because the OR sits inside parentheses.
        // Only row 3 goes.
        assertEquals(1, resolver.delete(AppProvider.contentUri("news_items", 3), "name = ? OR _id = 1",
                new String[]{"x"}));
        assertEquals(List.of("1:x", "2:b", "4:x"), names("news_items"));
        // Without an id in the URI, the selection alone picks rows 1 and 4.
        assertEquals(2, resolver.delete(AppProvider.contentUri("news_items"), "name = ?", new String[]{"x"}));
        assertEquals(List.of("2:b"), names("news_items"));
    }

    @Test
    public void applyBatchRollsBackWhenOneOperationFails() throws Exception {
        insert("key_value_saveable", row(1, 0, "kept"));
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(AppProvider.contentUri("key_value_saveable"))
                .withValues(row(2, 0, "new")).build());
        ops.add(ContentProviderOperation.newUpdate(AppProvider.contentUri("key_value_saveable", 1))
                .withValues(named("changed")).build());
        // A delete on a view throws. The insert and update before it have already run, so the
        // check on kept shows the whole batch was rolled back.
        ops.add(ContentProviderOperation.newDelete(AppProvider.contentUri("subgadget_with_gadget")).build());
        assertThrows(IllegalArgumentException.class, () -> resolver.applyBatch(AppProvider.AUTHORITY, ops));
        assertEquals(List.of("1:kept"), names("key_value_saveable"));

        ops.remove(2);
        // Without the view delete, the batch commits and returns one result for each operation.
        assertEquals(2, resolver.applyBatch(AppProvider.AUTHORITY, ops).length);
        assertEquals(List.of("1:changed", "2:new"), names("key_value_saveable"));
    }

    @Test
    public void writesNotifyUnlessNoNotify() {
        Uri users = AppProvider.contentUri("login_user");
        List<Uri> changes = new ArrayList<>();
        // notifyForDescendants is true, so changes reported for item URIs under login_user are
        // caught as well.
        resolver.registerContentObserver(users, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });

        // Each write path has a NoNotify builder. All four writes here still take effect but
        // report no change.
        resolver.insert(AppProvider.contentUriNoNotify("login_user"), row(1, 0, "quiet"));
        resolver.update(AppProvider.contentUriNoNotify("login_user", 1), named("quieter"), null, null);
        resolver.bulkInsert(AppProvider.contentUriBulkInsertNoNotify("login_user", BulkInsertConflictMode.INSERT),
                new ContentValues[]{row(2, 0, "q")});
        resolver.delete(AppProvider.contentUriNoNotify("login_user", 2), null, null);
        assertEquals(List.of(), changes);
        assertEquals(List.of("1:quieter"), names("login_user"));

        resolver.update(AppProvider.contentUri("login_user", 1), named("loud"), null, null);
        AppProvider.notifyUri(resolver, users);
        // A plain update reports its own item URI, and notifyUri reports exactly the URI it is
        // given, in call order.
        assertEquals(List.of(AppProvider.contentUri("login_user", 1), users), changes);
    }

    @Test
    public void viewsAndItemUrisRejectWhatTheyCannotServe() {
        Uri view = AppProvider.contentUri("information_with_tags_view");
        Uri item = AppProvider.contentUri("tags", 1);
        ContentValues[] one = {named("a")};
        // Views refuse every kind of write. Item URIs refuse insert and bulkInsert, and a view
        // refuses a query with an id.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(view, named("a")));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(view, named("a"), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(view, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.bulkInsert(view, one));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(item, named("a")));
        assertThrows(IllegalArgumentException.class, () -> resolver.bulkInsert(item, one));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.query(AppProvider.contentUri("information_with_tags_view", 1), null, null, null, null));
        // None of the refused writes reached the tags table.
        assertEquals(List.of(), names("tags"));
    }

    @Test
    public void selectionHelpersJoinPartsInOrder() {
        // The id clause always comes first, written inline without a placeholder, and the
        // selection is wrapped in parentheses. A null or empty selection leaves the id clause
        // alone.
        assertEquals("_id=42 AND (name = ?)", AppProvider.composeIdSelection("name = ?", "42", "_id"));
        assertEquals("_id=42", AppProvider.composeIdSelection("", "42", "_id"));
        assertEquals("_id=42", AppProvider.composeIdSelection(null, "42", "_id"));

        // Both sides are parenthesised only when both are non-empty. Otherwise the non-empty side
        // comes back as it is, and two empty sides give null.
        assertEquals("(a = ? OR b = ?) AND (_id = ?)", AppProvider.concatenateWhere("a = ? OR b = ?", "_id = ?"));
        assertEquals("_id = ?", AppProvider.concatenateWhere(null, "_id = ?"));
        assertNull(AppProvider.concatenateWhere("", null));
        assertEquals("a = ?", AppProvider.concatenateWhere("a = ?", ""));

        String[] id = {"42"};
        // The second array goes after the first. When either one is null or empty, the other array
        // itself is returned, not a copy.
        assertArrayEquals(new String[]{"x", "42"}, AppProvider.appendSelectionArgs(new String[]{"x"}, id));
        assertSame(id, AppProvider.appendSelectionArgs(null, id));
        assertSame(id, AppProvider.appendSelectionArgs(new String[0], id));
        assertSame(id, AppProvider.appendSelectionArgs(id, null));
        assertNull(AppProvider.appendSelectionArgs(null, null));
    }

    @Test
    public void unparsableInsertModeFallsBackToReplace() {
        insert("stamp_item", row(1, 0, "old"));
        // "abc" is not a conflict mode, so the insert replaces row 1 and returns its id as if no
        // mode had been given.
        Uri uri = AppProvider.contentUri("stamp_item").buildUpon().appendQueryParameter("icMode", "abc").build();
        Uri inserted = resolver.insert(uri, row(1, 0, "new"));
        assertEquals("1", inserted.getLastPathSegment());
        assertEquals(List.of("1:new"), names("stamp_item"));
    }
}
