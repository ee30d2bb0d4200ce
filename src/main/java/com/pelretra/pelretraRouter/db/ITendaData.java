/*
 * Defines the content-provider contract for the router_auth_info table: the authority, the
 * directory and item MIME types, the content URI and the column names that the provider uses to
 * build and serve the table.
 */
package com.pelretra.pelretraRouter.db;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public interface ITendaData {

    public static final String AUTHORITY = "com.pelretra.pelretraRouter.provider";

    // Table:  router_auth_info
    public static class RouterAuthInfo implements RouterAuthInfoColumns {

        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + ".router_auth_info";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + ".router_auth_info";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/router_auth_info");
    }

    /**
     * These column names extend BaseColumns, so each row also carries the _ID key next to
     * router_id, encrypted_password and router_product.
     */
    public interface RouterAuthInfoColumns extends BaseColumns {
        public static final String ROUTER_ID = "router_id";
        public static final String ENCRYPTED_PASSWORD = "encrypted_password";
        public static final String ROUTER_PRODUCT = "router_product";

    }
}
