/*
 * Declares a user-processing module: it names itself, lists dynamic group ids for an insert flag
 * and group type, updates a user's detailed info and one group membership, and can be terminated.
 */
package modules.validatedynamicinfo.interfaces;

import java.sql.SQLException;
import java.util.ArrayList;

import modules.validatedynamicinfo.trasnferobjects.UserDetailedInfo;

public interface ValidateDynamicInfoModule {
    public String getName();
    public ArrayList<Long> getDynamicGroupsIds(boolean isInsert, short groupType) throws SQLException;
    public void terminate();
    
    public UserDetailedInfo processUserInfo(UserDetailedInfo userinfo);
    
    public UserDetailedInfo processGroupMembership(Short groupid, UserDetailedInfo userinfo, boolean isInsert);
}
