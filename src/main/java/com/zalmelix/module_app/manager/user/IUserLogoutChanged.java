/*
 * Callback run when a user logs out, given that user's row.
 */
package com.zalmelix.module_app.manager.user;

import com.zalmelix.module_app.accessor.table.AppUserTable;

public interface IUserLogoutChanged {
     void logout(AppUserTable appUserTable);
}
