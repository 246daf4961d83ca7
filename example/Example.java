/*
 * Shows a caller-written ValidateDynamicInfoModule editing a UserDetailedInfo. main wraps an
 * IMUser, records a detail and two existing groups, then hands the info to the module to drop
 * group 2 and add group 3. Finally it moves the user's own group id to 3 and prints the group
 * marks, the group id and the changed flag.
 */
import java.util.ArrayList;

import model.transferobjects.IMUser;
import modules.validatedynamicinfo.interfaces.ValidateDynamicInfoModule;
import modules.validatedynamicinfo.trasnferobjects.UserDetailedInfo;

public class Example {
    // A caller's module: joins the user to the group on insert and takes it out otherwise.
    static class GroupModule implements ValidateDynamicInfoModule {
        public String getName() {
            return "groups";
        }
        
        public ArrayList<Long> getDynamicGroupsIds(boolean isInsert, short groupType) {
            return new ArrayList<>();
        }
        
        public void terminate() {
        }
        
        public UserDetailedInfo processUserInfo(UserDetailedInfo userinfo) {
            return userinfo;
        }
        
        /**
         * Returns the same object it was given, so the caller may keep using its own reference.
         */
        public UserDetailedInfo processGroupMembership(Short groupid, UserDetailedInfo userinfo, boolean isInsert) {
            if(isInsert)
                userinfo.addNewGroup(groupid);
            else
                userinfo.removeGroup(groupid);
            return userinfo;
        }
    }
    
    public static void main(String[] args) {
        IMUser user = new IMUser();
        user.setUserId(42L);
        user.setGroupId((short) 1);
        UserDetailedInfo info = new UserDetailedInfo(user);
        info.addDetail("mail", "ann@example.org");
        info.addGroup((short) 1);
        info.addGroup((short) 2);
        ValidateDynamicInfoModule module = new GroupModule();
        module.processGroupMembership((short) 2, info, false);
        module.processGroupMembership((short) 3, info, true);
        // Unlike the group marks, this writes through to the wrapped IMUser, which is what makes
        // userDataWasChanged report a change.
        info.setUserGroupId((short) 3);
        System.out.println("groups: " + info.getGroups());
        System.out.println("group id: " + info.getGroupId());
        System.out.println("user data changed: " + info.userDataWasChanged());
    }
}
