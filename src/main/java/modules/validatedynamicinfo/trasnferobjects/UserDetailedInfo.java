/*
 * Holds one user's record, a map of detail fields to values, and a map from group id to a change
 * marker (unchanged, add or remove). Groups loaded through addGroup start as unchanged.
 * addNewGroup and removeGroup then mark changes, and setUserGroupId records that the user's own
 * data changed.
 */
package modules.validatedynamicinfo.trasnferobjects;

import java.util.HashMap;

import model.transferobjects.IMUser;

public final class UserDetailedInfo {
    public static final String NOT_MODIFIED = "notModified";
    public static final String ADD_GROUP = "addGroup";
    public static final String REMOVE_GROUP = "deleteGroup";
    
    private final HashMap<String, String> details;
    private final HashMap<Short,String> groups;
    private boolean userDataWasChanged;
    private IMUser userNewData;
    
    public UserDetailedInfo(IMUser iuser){
        details = new HashMap<>();
        groups = new HashMap<>();
        userDataWasChanged = false;
        userNewData = null;
        // The IMUser is kept by reference, not copied, so setUserGroupId also changes the caller's
        // object; a null user throws NullPointerException on the next line.
        setUser(iuser);
        userNewData.setUserId(iuser.getUserId());
    }
    
    public void addDetail(String field, String value) {
        details.put(field, value);
    }
    
    public void addGroup(Short groupId) {
        groups.put(groupId, NOT_MODIFIED);
    }
    
    // Groups the user already belongs to unchanged are left as they are
    public void addNewGroup(Short newGroupId){
        // A new id, or one marked REMOVE_GROUP, becomes ADD_GROUP; for example, id 3 loaded,
        // removed and then re-added ends as ADD_GROUP.
        if(!groups.containsKey(newGroupId) || (groups.containsKey(newGroupId) && !groups.get(newGroupId).equals(NOT_MODIFIED)))
            groups.put(newGroupId, ADD_GROUP);
    }
    
    public HashMap<String, String> getDetails() {
        return details;
    }
    
    public Short getGroupId() {
        return userNewData.getGroupId();
    }
    
    public HashMap<Short,String> getGroups() {
        return groups;
    }

    public Long getUserId() {
        return userNewData.getUserId();
    }
    
    public IMUser getUserNewData(){
        return userNewData;
    }
    
    public void removeGroup(Short groupToDelete){
        // Ids not already in the map are ignored, so only known groups can be marked for removal.
        if(groups.containsKey(groupToDelete))
            groups.put(groupToDelete, REMOVE_GROUP);
    }
    
    private void setUser(IMUser iuser){
        userNewData = iuser;
    }
    
    public void setUserGroupId(Short newGroupId) {
        userNewData.setGroupId(newGroupId);
        userDataWasChanged = true;
    }

    public boolean userDataWasChanged() {
        return userDataWasChanged;
    }
}
