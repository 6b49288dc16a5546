/*
 * Callback that receives a changed logout time as an int.
 */
package com.zalmelix.module_app.manager.user;

public interface IUserLogoutTimeChanged {
    void logoutTime(int time);
}
