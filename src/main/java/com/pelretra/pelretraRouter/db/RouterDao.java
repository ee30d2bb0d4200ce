/*
 * Declares storage operations on RouterData records: plain and async insert, two update forms,
 * listing all, deleting all and closing the underlying Realm, with each data method allowed to
 * throw SQLException.
 */
package com.pelretra.pelretraRouter.db;

import com.pelretra.pelretraRouter.network.net.data.RouterData;

import java.sql.SQLException;
import java.util.ArrayList;

public interface RouterDao {

    void insert(RouterData routerData) throws SQLException;
    RouterData  updateUser(RouterData routerData) throws SQLException;
    ArrayList<RouterData> getAllUser() throws SQLException;
    void deleteAll() throws SQLException;
    void closeRealm();
    void insertRouterDataAsync(RouterData routerData) throws SQLException;
    void updateUser(String deviceId,RouterData routerData) throws SQLException;
}
