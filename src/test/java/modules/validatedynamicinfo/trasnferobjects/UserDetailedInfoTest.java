/*
 * Tests UserDetailedInfo on fresh IMUsers from the user helper. The tests check that it keeps the
 * caller's own user object and reads ids from it, rejects null, and hands out maps that later
 * writes show through. They also check how group changes are marked, and that setUserGroupId
 * writes into the caller's user and sets userDataWasChanged.
 */
package modules.validatedynamicinfo.trasnferobjects;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

import model.transferobjects.IMUser;

public class UserDetailedInfoTest {
    private static IMUser user(long userId, short groupId) {
        IMUser user = new IMUser();
        user.setUserId(userId);
        user.setGroupId(groupId);
        return user;
    }
    
    @Test
    public void wrapsTheCallersUser() {
        IMUser user = user(7L, (short) 3);
        UserDetailedInfo info = new UserDetailedInfo(user);
        assertSame(user, info.getUserNewData());
        assertEquals(Long.valueOf(7L), info.getUserId());
        assertEquals(Short.valueOf((short) 3), info.getGroupId());
    }
    
    @Test(expected = NullPointerException.class)
    public void nullUserThrows() {
        new UserDetailedInfo(null);
    }
    
    @Test
    public void detailsMapIsLive() {
        UserDetailedInfo info = new UserDetailedInfo(user(1L, (short) 1));
        HashMap<String, String> details = info.getDetails();
        info.addDetail("mail", "a@b.c");
        assertEquals("a@b.c", details.get("mail"));
    }
    
    @Test
    public void groupMarks() {
        UserDetailedInfo info = new UserDetailedInfo(user(1L, (short) 1));
        HashMap<Short, String> groups = info.getGroups();
        info.addGroup((short) 1);
        info.addGroup((short) 2);
        // Removing known group 2 marks it REMOVE_GROUP; removing unknown group 9 adds no entry.
        info.removeGroup((short) 2);
        info.removeGroup((short) 9);
        // addNewGroup keeps NOT_MODIFIED for group 1, already added, and marks new group 3 as
        // ADD_GROUP.
        info.addNewGroup((short) 1);
        info.addNewGroup((short) 3);
        assertEquals(UserDetailedInfo.REMOVE_GROUP, groups.get((short) 2));
        assertFalse(groups.containsKey((short) 9));
        assertEquals(UserDetailedInfo.NOT_MODIFIED, groups.get((short) 1));
        assertEquals(UserDetailedInfo.ADD_GROUP, groups.get((short) 3));
        // Re-adding removed group 2 turns its mark into ADD_GROUP, leaving three keys: 1, 2 and 3.
        info.addNewGroup((short) 2);
        assertEquals(UserDetailedInfo.ADD_GROUP, groups.get((short) 2));
        assertEquals(3, groups.size());
    }
    
    @Test
    public void setUserGroupIdChangesTheCallersUser() {
        IMUser user = user(1L, (short) 1);
        UserDetailedInfo info = new UserDetailedInfo(user);
        // A freshly built wrapper reports no change.
        assertFalse(info.userDataWasChanged());
        info.setUserGroupId((short) 5);
        assertEquals(Short.valueOf((short) 5), user.getGroupId());
        assertTrue(info.userDataWasChanged());
    }
}
