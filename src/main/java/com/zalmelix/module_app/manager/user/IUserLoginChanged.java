/*
 * Callback run when a user logs in, given that user's row.
 */
package com.zalmelix.module_app.manager.user;

import com.zalmelix.module_app.accessor.table.AppUserTable;

public interface IUserLoginChanged {
    public void login(AppUserTable appUserTable);
}
